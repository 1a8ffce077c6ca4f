/*
 * Shows a feed's image URLs as grid cells. A click goes through the companion onItemClick to the
 * view model's gotoPhoto command, passing the clicked view, the grid RecyclerView, the full URL
 * list and the position. The grid is held weakly, and setContainer must run before any click
 * because containerRef is lateinit.
 */
package app.dynamic

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.dynamic.binding.FeedBindingIds
import app.dynamic.ui.binding.AvatarBindingBase
import com.example.module_dynamic.R
import com.example.module_dynamic.viewModel.DynamicViewModel
import com.live.base.adapter.BaseAdapter
import java.lang.ref.WeakReference

class NineImageAdapter : BaseAdapter<String, AvatarBindingBase, DynamicViewModel>() {

    companion object{
        fun onItemClick(adapter:NineImageAdapter,position: Int,view:View){
            // Nothing happens if the view model, command or gotoPhoto is null, or if the grid has
            // already been collected.
            adapter.viewModel?.command?.gotoPhoto?.let { callback ->
                adapter.containerRef.get()?.let { callback.invoke(view, it, adapter.list as ArrayList<String>, position) }
            }
        }
    }

    lateinit var containerRef: WeakReference<RecyclerView>
    override fun getVariableId(): Int = FeedBindingIds.data
    override fun getLayoutId() = R.layout.dynamic_itme_image
    override fun getViewModelVariableId() = FeedBindingIds.viewModel

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val photoView = holder.binding.root.findViewById<ImageView>(R.id.iv_photo)
        // The position is captured at bind time, so the click reports the index this cell had when
        // it was last bound.
        photoView.setOnClickListener { onItemClick(this,position,it) }
    }


    fun setContainer(view: RecyclerView) {
        containerRef = WeakReference<RecyclerView>(view)
    }
}
