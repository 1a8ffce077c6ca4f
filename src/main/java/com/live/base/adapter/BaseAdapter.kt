/*
 * A generic RecyclerView adapter that inflates one data-binding layout per row. It pushes each
 * row's item, optionally its position, and an optional shared view model into the binding.
 * Subclasses supply the layout and variable ids. The item list is held here and changed through
 * the set, add and clear methods, each of which notifies the RecyclerView.
 */
package com.live.base.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

@SuppressLint("NotifyDataSetChanged")
abstract class BaseAdapter<T, DB : ViewDataBinding, VM> :
    RecyclerView.Adapter<BaseAdapter.BindingViewHolder>() {

    /**
     * item列表
     */
    val list: MutableList<T> by lazy { mutableListOf() }

    /**
     * 指定item列表在Adapter中所代表的的布局id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 指定item实体类在布局文件中所代表的id
     */
    abstract fun getVariableId(): Int

    /**
     * 需要接收position的布局文件中变量id,如果不需要,则不必覆写此方法
     */
    open fun getExtraVariableId(): Int {
        // Zero means the layout has no position variable; onBindViewHolder sets the position only
        // when the id is positive.
        return 0
    }

    /**
     * 如果需要绑定viewModel,则ViewModel实例不能为null
     */
    @JvmField
    var viewModel: VM? = null

    fun setViewModel(viewModel: VM?) {
        this.viewModel = viewModel
    }

    /**
     * 获取绑定的viewModel在xml布局文件中的id
     */
    open fun getViewModelVariableId(): Int {
        return 0
    }

    /**
     * 根据viewDataBinding对象创建ViewHolder
     */
    fun createViewHolder(binding: DB): BindingViewHolder {
        return BindingViewHolder(binding)
    }

    fun getItem(position: Int): T = list[position]

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Runs on every bind, so a recycled holder picks up the item at its new position.
        holder.binding.setVariable(getVariableId(), list[position])
        if (getExtraVariableId() > 0) {
            holder.binding.setVariable(getExtraVariableId(), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), parent, false)
        // The view model is bound once, when a holder is created, so assigning it later reaches
        // only holders inflated afterwards.
        if (viewModel != null) {
            binding.setVariable(getViewModelVariableId(), viewModel)
        }
        return createViewHolder(binding as DB)
    }

    fun setItems(newItems: List<T>) {
        list.clear()
        list.addAll(newItems)
        notifyDataSetChanged()
    }

    fun addItem(items: T) {
        list.add(items)
        notifyDataSetChanged()
    }

    fun addItems(newItems: List<T>) {
        val oldSize = list.size
        list.addAll(newItems)
        // Only the appended range is announced; for example, adding 3 items to a list of 5 reports
        // positions 5 to 7.
        notifyItemRangeInserted(oldSize, newItems.size)
    }

    override fun getItemCount(): Int = list.size

    fun clearItems() {
        list.clear()
        notifyDataSetChanged()
    }

    class BindingViewHolder(var binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
