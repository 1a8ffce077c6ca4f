/*
 * Binds SimpleBroadcaster cards through the base binding adapter, with the list held by an
 * AsyncListDiffer keyed on uid plus video mid. Each card shows either a still portrait or a video
 * player. Only the card at playingPosition starts playback, and only when hasActivity accepts the
 * activity helper's title. Card size comes from itemWidth and itemHeight, which must be set before
 * holders are created.
 */
package com.live.module_home.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import app.common.adapter.BaseBindingAdapter
import app.manager.AppActivityStack
import app.manager.ImageLoader
import app.core.home.BR
import app.home.HomeBindingVariables
import app.home.ui.HomeItemBaseBinding
import app.services.ServiceLocator
import com.example.library_videoplayer.widget.MyVideoPlayer
import com.live.base.bean.SimpleBroadcaster
import com.live.module_home.R
import com.live.module_home.model.HomeModel
import com.live.module_home.viewModel.HomeItemViewModel

class HomeCardAdapter :
    BaseBindingAdapter<SimpleBroadcaster, HomeItemBaseBinding, HomeItemViewModel>() {

    init {
        // listSize, getItemCount and reverseHalves all read differ.currentList, so they see
        // nothing until a list has been submitted.
        differ = AsyncListDiffer(this, BroadcasterDiffCallback())
    }

    var itemWidth: Int = 0

    var itemHeight: Int = 0

    /**
     * Index of the one card allowed to start playback when bound, and the default 0 means the
     * first card. A change takes effect only when that card is bound again.
     */
    var playingPosition: Int = 0

    val mModel by lazy {
        HomeModel()
    }

    /**
     * DiffItemcallback 判断数据相等
     */
    class BroadcasterDiffCallback : DiffUtil.ItemCallback<SimpleBroadcaster>() {
        override fun areItemsTheSame(
            oldItem: SimpleBroadcaster,
            newItem: SimpleBroadcaster
        ): Boolean {
            // Two null videos count as a match. A broadcaster whose video mid changes is treated
            // as a new item rather than updated in place.
            return oldItem.uid == newItem.uid && oldItem.video?.mid == newItem.video?.mid
        }

        override fun areContentsTheSame(
            oldItem: SimpleBroadcaster,
            newItem: SimpleBroadcaster
        ): Boolean {
            return newItem == oldItem
        }
    }

    override fun getVariableId(): Int {
        return BR.broadcaster
    }

    override fun getLayoutId(): Int {
        return R.layout.home_item_card
    }

    override fun getViewModelVariableId(): Int {
        return HomeBindingVariables.viewModel
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        if (listSize <= 0) {
            return
        }
        super.onBindViewHolder(holder, position)
        val broadcaster = getItem(position)
        if (broadcaster != null) {
            val ivHi = holder.itemView.findViewById<ImageView?>(R.id.iv_hi)
            // The uid tag records which broadcaster this recycled ImageView currently shows, so
            // the asynchronous callback below can tell whether the view was rebound meanwhile.
            ivHi?.setTag(R.id.iv_hi, broadcaster.uid)
            ServiceLocator.getInstance().getImService()?.checkPermission(broadcaster.uid) {
                // isHi is the inverse of the permission result. A true result shows the message
                // icon, and false shows the hi icon.
                broadcaster.isHi = !it
                // Without this check a late callback could paint the icon on another broadcaster's
                // card.
                if (ivHi?.getTag(R.id.iv_hi) == broadcaster.uid) {
                    ivHi?.setImageResource(if (it) R.mipmap.base_icon_message else R.mipmap.details_icon_hi)
                }
            }

            val videoPlayer = holder.itemView.findViewById<MyVideoPlayer>(R.id.item_video)

            val imageView = holder.itemView.findViewById<ImageView>(R.id.item_image)

            val video = broadcaster.video

            // With no video or an empty path, the card hides the player and loads the portrait,
            // using the small portrait as thumbnail.
            if (video == null || video.path.isNullOrEmpty()) {

                videoPlayer.visibility = View.GONE

                imageView.visibility = View.VISIBLE

                ImageLoader.loadWithThumbnail(
                    imageView.context,
                    broadcaster.portrait, broadcaster.portraitSmall,
                    imageView,
                    R.mipmap.default_video_big_bg
                )

            } else {

                videoPlayer.visibility = View.VISIBLE

                imageView.visibility = View.GONE

                val videoUrl = video.path ?: ""

                // setUp runs on every bind, so a recycled player always gets this card's URL.
                videoPlayer.setUp(videoUrl, "", 0)

                // Example: with playingPosition 2, binding positions 0, 1 and 3 only sets up their
                // players. Binding position 2 also starts the video and calls mediaPlay with its
                // mid.
                if (playingPosition == position) {
                    if (AppActivityStack.getInstance().hasActivity(
                            ServiceLocator.getInstance().getActivityHelper()?.title
                        )
                    ) {
                        videoPlayer.startVideo()
                        mModel.mediaPlay(video.mid)
                    }
                }

                //封面
                videoPlayer?.posterImageView?.let {
                    it.scaleType = ImageView.ScaleType.CENTER_CROP
                    // The poster is loaded from the video URL itself rather than from the
                    // portrait, with the default background as placeholder.
                    ImageLoader.loadVideoFrame(
                        videoPlayer.context,
                        videoUrl,
                        it,
                        1,
                        R.mipmap.default_video_big_bg
                    )
                }
            }
        }

        // Runs on every bind, even when getItem returns null.
        holder.itemView.findViewById<ImageView>(R.id.iv_report).setColorFilter(Color.WHITE)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingAdapter.BindingViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Applied once per holder, so later changes to itemWidth or itemHeight affect only newly
        // created holders.
        holder.itemView.findViewById<View>(R.id.fl_content).let {
            val layoutParams = it.layoutParams
            layoutParams.width = itemWidth
            layoutParams.height = itemHeight
            it.layoutParams = layoutParams
        }
        return holder
    }

    val listSize: Int
        get() = differ?.currentList?.size ?: 0

    override fun getItemCount(): Int {
        return listSize
    }

    fun reverseHalves() {
        differ?.currentList?.run {
            // Example: for 5 items size is 2, so the new list is items 2, 3, 4, 0, 1, and the
            // middle item comes first when the length is odd. An empty list submits an empty list.
            val size = size / 2
            ArrayList<SimpleBroadcaster>().apply {
                addAll(this@run.subList(size, this@run.size))
                addAll(this@run.subList(0, size))
            }.run {
                submitItems(this)
            }
        }
    }

}
