/*
 * Keeps a RecyclerView's rows in an optional AsyncListDiffer and binds each row through data
 * binding. Callers must assign differ, and optionally viewModel, before submitting. While differ
 * is null, every list operation does nothing and the count is zero. onCreateViewHolder sets the
 * shared view model variable once per holder, and onBindViewHolder sets the row item variable on
 * every bind.
 */
package app.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.AsyncListDiffer

abstract class BaseBindingAdapter<T : Any, DB : ViewDataBinding, VM>() :
    RecyclerView.Adapter<BaseBindingAdapter.BindingViewHolder>() {

  var differ: AsyncListDiffer<T>? = null
  var viewModel: VM? = null

  abstract fun getLayoutId(): Int

  abstract fun getVariableId(): Int

  abstract fun getViewModelVariableId(): Int

  fun setItems(newItems: List<T>) = mergeItems(newItems, null)

  // New items first, then the current ones; a duplicate keeps its last position.
  fun mergeItems(
    newItems: List<T>,
    runnable: Runnable?,
  ) {
    val temps = LinkedHashSet<T>()
    // Only an ArrayList argument is processed, because that same list is mutated and then
    // submitted; any other List leaves the adapter unchanged.
    if (newItems !is ArrayList) return
    differ?.currentList?.let { newItems.addAll(it) }
    // Example: new [b, a] plus current [a, c] gives [b, a, a, c], reversed [c, a, a, b], set {c,
    // a, b}, reversed back [b, a, c]. Duplicates are found by equals and hashCode of T.
    temps.addAll(newItems.reversed())
    newItems.clear()
    newItems.addAll(temps.reversed())
    // The caller's own list object is what the differ now holds, so the caller must not change it
    // afterwards.
    differ?.submitList(newItems, runnable)
  }

  fun clearItems() = clearItems(null)

  fun clearItems(runnable: Runnable?) {
    differ?.submitList(null, runnable)
  }

  open fun getItem(position: Int): T? = differ?.currentList?.get(position)

  fun createViewHolder(binding: DB) = BindingViewHolder(binding)

  fun removeItem(index: Int) {
    differ?.let {
      val temp = ArrayList<T>()
      temp.addAll(it.currentList)
      // An index outside the current list throws IndexOutOfBoundsException.
      temp.removeAt(index)
      it.submitList(temp)
    }
  }

  fun updateItems(newItems: List<T>) = updateItems(newItems, null)

  fun updateItems(
    newItems: List<T>,
    runnable: Runnable?,
  ) {
    // Submitting null first empties the list, so the following submission is inserted whole
    // instead of being diffed against the old items.
    clearItems()
    differ?.submitList(newItems, runnable)
  }

  fun submitItems(newItems: List<T>) = submitItems(newItems, null)

  fun submitItems(
    newItems: List<T>,
    runnable: Runnable?,
  ) {
    differ?.submitList(newItems, runnable)
  }

  fun appendItems(newItems: List<T>) = appendItems(newItems, null)

  fun appendItems(
    newItems: List<T>,
    runnable: Runnable?,
  ) {
    // mutableSetOf keeps insertion order: current items first, then only those new items not
    // already present.
    val mutableSet = mutableSetOf<T>()
    differ?.currentList?.let { mutableSet.addAll(it) }
    mutableSet.addAll(newItems)
    // A non-ArrayList argument is ignored, as in mergeItems.
    if (newItems is ArrayList) {
      newItems.clear()
      newItems.addAll(mutableSet)
      differ?.submitList(newItems, runnable)
    }
  }

  override fun getItemCount(): Int = differ?.currentList?.size ?: 0

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): BindingViewHolder {
    val binding = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(parent.context),
        getLayoutId(),
        parent,
        false
    )
    viewModel?.let { binding.setVariable(getViewModelVariableId(), it) }
    // Unchecked cast; the layout from getLayoutId must generate a binding of type DB.
    return createViewHolder(binding as DB)
  }

  override fun onBindViewHolder(
    holder: BindingViewHolder,
    position: Int,
  ) {
    holder.binding.setVariable(getVariableId(), getItem(position))
  }

  class BindingViewHolder(
    item: ViewDataBinding,
  ) : RecyclerView.ViewHolder(item.root) {
    val binding: ViewDataBinding = item
  }
}
