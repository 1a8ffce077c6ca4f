/*
 * Binds feed rows, with data-binding variable ids and the layout supplied by the overrides and
 * list diffs done by FeedDiffCallback. onCreateViewHolder gives each row its own nested
 * NineImageAdapter on a grid. onBindViewHolder then asks the IM service about the author's uid to
 * pick the greeting icon. It shows a multi-image grid, one photo, a video cover with a play icon,
 * or no media, by feed type. Binds with payloads skip all of this and run only the base bind.
 */
package com.example.module_dynamic.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dynamic.binding.FeedBindingIds
import com.example.module_dynamic.R
import com.example.module_dynamic.bean.Feeds
import app.dynamic.ui.binding.BaseDynamicItemBinding
import com.example.module_dynamic.viewModel.DynamicViewModel
import app.common.adapter.BaseBindingAdapter
import app.manager.ImageLoader
import app.collections.CollectionUtils
import app.services.ServiceLocator
import androidx.recyclerview.widget.AsyncListDiffer
import app.dynamic.FeedDiffCallback
import app.dynamic.NineImageAdapter

class DynamicAdapter : BaseBindingAdapter<Feeds, BaseDynamicItemBinding, DynamicViewModel>() {
    init {
        // Replaces the base class's differ with one that compares Feeds through FeedDiffCallback.
        differ = AsyncListDiffer(this, FeedDiffCallback())
    }

    override fun getVariableId(): Int {
        return FeedBindingIds.VARIABLE_ID
    }

    override fun getLayoutId(): Int {
        return R.layout.dynamic_item_layout
    }

    override fun getViewModelVariableId(): Int {
        return FeedBindingIds.VIEW_MODEL_ID
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        i: Int
    ) {
        super.onBindViewHolder(holder, i)
        // item is treated as nullable; a null item matches no branch of the type switch, so the
        // media views keep whatever visibility they had.
        val item = getItem(i)
        val recyclerView = holder.binding.root.findViewById<RecyclerView>(R.id.recyclerView)
        val play = holder.binding.root.findViewById<ImageView>(R.id.iv_play)
        val ivPhoto = holder.binding.root.findViewById<ImageView>(R.id.iv_photo)
        val ivHi = holder.itemView.findViewById<ImageView>(R.id.iv_say_hi)
        // The tag lets the callback below check that this view still shows the same uid before it
        // changes the icon.
        ivHi?.setTag(R.id.iv_say_hi, item?.uid)
        // When getImService returns null, neither the hi flag nor the icon is updated.
        ServiceLocator.getInstance().getImService()?.checkPermission(item?.uid.toString()) {
            // hi is the inverse of the check result. The icon is the message icon when the check
            // passes and the hi icon otherwise.
            item?.hi = !it
            if (ivHi?.getTag(R.id.iv_say_hi) == item?.uid) {
                if (it) {
                    ivHi?.setImageResource(R.mipmap.base_icon_message)

                } else {
                    ivHi?.setImageResource(R.mipmap.details_icon_hi)
                }
            }

        }

        when (item?.type) {
            Feeds.Type.TYPE_IMAGE.ordinal -> {
                play.visibility = View.GONE
                val urls = item.imgUrls
                if (CollectionUtils.isNotEmpty(urls)) {
                    // Two or more urls use the nested grid, and exactly one goes into ivPhoto.
                    // Four images get 2 columns (2 by 2); any other count uses 3, so 5 images fill
                    // rows of 3 and 2.
                    if (urls!!.size > 1) {
                        recyclerView.visibility = View.VISIBLE
                        ivPhoto.visibility = View.GONE
                        // onCreateViewHolder installs a NineImageAdapter and GridLayoutManager, so
                        // this holds for holders created by this adapter.
                        if (recyclerView.adapter is NineImageAdapter) {
                            (recyclerView.layoutManager as GridLayoutManager).setSpanCount(
                                if (urls.size == 4) 2 else 3
                            )
                            val adapter = recyclerView.adapter as NineImageAdapter
                            adapter.setItems(urls)
                            adapter.setContainer(recyclerView)
                        }
                    } else {
                        recyclerView.visibility = View.GONE
                        ivPhoto.visibility = View.VISIBLE
                        ImageLoader.loadResized(
                            holder.binding.root.context, urls[0],
                            ivPhoto
                        )
                    }
                } else {
                    // A null or empty url list hides both the grid and the single photo.
                    recyclerView.visibility = View.GONE
                    ivPhoto.visibility = View.GONE

                }
            }

            Feeds.Type.TYPE_VIDEO.ordinal -> {
                // Video rows reuse ivPhoto for coverUrl and show the play icon; videoUrl is not
                // read here.
                recyclerView.visibility = View.GONE
                play.visibility = View.VISIBLE
                ivPhoto.visibility = View.VISIBLE
                ImageLoader.loadResized(holder.binding.root.context, item.coverUrl, ivPhoto)
            }

            Feeds.Type.TYPE_TEXT.ordinal -> {
                recyclerView.visibility = View.GONE
                play.visibility = View.GONE
                ivPhoto.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BindingViewHolder {
        val holder = super.onCreateViewHolder(parent, position)
        val recyclerView = holder.binding.root.findViewById<RecyclerView>(R.id.recyclerView)
        // Each row gets its own NineImageAdapter and a three-column grid once. Binding only changes
        // the span count and items.
        val adapter = NineImageAdapter()
        // viewModel is handed to the nested adapter once, when the holder is created.
        adapter.setViewModel(viewModel)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(parent.context, 3)
        return holder
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full rebind through the two-argument override above. Otherwise
        // only the base class's two-argument bind runs, and the hi icon and media views stay as
        // they were.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }
}
