/*
 * Binds feed rows through data binding, and AsyncListDiffer diffs list updates off the main thread
 * with FeedDiffCallback. onCreateViewHolder gives each row its own NineImageAdapter on a 3-column
 * grid. onBindViewHolder then picks, by the feed's type ordinal, which of that grid, a single
 * photo view and a play icon are visible. Binds that carry payloads run only the base binding and
 * leave the media views as they are.
 */
package app.dynamic

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.collections.CollectionUtils
import app.common.adapter.BaseBindingAdapter
import app.dynamic.binding.FeedBindingIds
import app.dynamic.ui.binding.DetailsDynamicItemBinding
import app.manager.ImageLoader
import com.example.module_dynamic.R
import com.example.module_dynamic.bean.Feeds
import com.example.module_dynamic.viewModel.DynamicViewModel

class FeedAdapter : BaseBindingAdapter<Feeds, DetailsDynamicItemBinding, DynamicViewModel>() {

    init {
        // The differ is installed during construction, so the feed diff callback is in place
        // before any list is submitted.
        differ = AsyncListDiffer(this, FeedDiffCallback())
    }

    override fun getLayoutId(): Int = R.layout.details_dynamic_item_layout;

    override fun getVariableId() = FeedBindingIds.feeds
    override fun getViewModelVariableId() = FeedBindingIds.viewModel

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val feed = getItem(position)
        val recyclerView = holder.binding.root.findViewById<RecyclerView>(R.id.recyclerView)
        val playView = holder.binding.root.findViewById<ImageView>(R.id.iv_play)
        val photoView = holder.binding.root.findViewById<ImageView>(R.id.iv_photo)
        // Types are matched by enum ordinal. A type outside these three branches changes no
        // visibility, so the views keep whatever state the recycled holder had.
        when (feed?.type) {
            Feeds.Type.TYPE_IMAGE.ordinal -> {
                //图片
                playView.visibility = View.GONE
                val urls = feed?.imgUrls
                if (CollectionUtils.isNotEmpty(urls)) {
                    // Two or more URLs go to the nine-image grid. Exactly one is loaded straight
                    // into photoView.
                    if (urls!!.size > 1) {
                        recyclerView.visibility = View.VISIBLE
                        photoView.visibility = View.GONE

                        val adapter = recyclerView.adapter
                        // Holders built by onCreateViewHolder always carry a NineImageAdapter.
                        // setContainer hands it the grid so image clicks can pass the grid along.
                        if (adapter is NineImageAdapter) {
                            val glm = recyclerView.layoutManager as GridLayoutManager
                            // Four images use 2 columns to form a 2x2 block. Other counts use 3
                            // columns, so 5 images give a row of 3 and a row of 2.
                            val spanCount = if (urls.size == 4) 2 else 3;
                            glm.spanCount = spanCount
                            adapter.setItems(urls)
                            adapter.setContainer(recyclerView)
                        }
                    } else {
                        recyclerView.visibility = View.GONE
                        photoView.visibility = View.VISIBLE
                        ImageLoader.loadResized(
                            holder.binding.root.context, urls[0], photoView
                        )
                    }

                } else {
                    // A null or empty URL list hides both the grid and the single photo.
                    recyclerView.visibility = View.GONE
                    photoView.visibility = View.GONE
                }
            }

            Feeds.Type.TYPE_VIDEO.ordinal -> {
                //视频
                recyclerView.visibility = View.GONE
                playView.visibility = View.VISIBLE
                // Video rows show the cover image in photoView with the play icon visible.
                photoView.visibility = View.VISIBLE
                ImageLoader.loadResized(holder.binding.root.context, feed?.coverUrl, photoView)
            }

            Feeds.Type.TYPE_TEXT.ordinal -> {
                //纯文字
                recyclerView.visibility = View.GONE
                playView.visibility = View.GONE
                photoView.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val recyclerView = holder.binding.root.findViewById<RecyclerView>(R.id.recyclerView)
        // The grid adapter is created once per holder and reused each time that holder is rebound
        // to another feed.
        val adapter = NineImageAdapter()
        adapter.setViewModel(viewModel)
        recyclerView.adapter = adapter
        // 3 columns is the starting value; each image bind sets spanCount again for its own image
        // count.
        recyclerView.layoutManager = GridLayoutManager(parent.context, 3)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any?>) {
        // No payloads means a full rebind through the override above. With payloads, only the base
        // two-argument bind runs, skipping the media layout.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

}
