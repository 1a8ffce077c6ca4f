/*
 * Plays a list of videos as full-page horizontal pages that snap into place. parseIntentData reads
 * a JSON Media list and a start index from the intent. initViews then builds the pager, and during
 * binding the adapter auto-starts the page at currentPosition. When a scroll settles on a new
 * page, the listener releases all players and starts that page's player unless its lock icon is
 * showing. The pause, resume and destroy callbacks are forwarded to Jzvd, which owns the players.
 */
package com.example.module_details.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.collections.CollectionUtils
import app.common.adapter.BaseRecyclerAdapter
import app.manager.ImageLoader
import app.manager.StatusBarUtils
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.library_videoplayer.widget.MyVideoPlayer
import com.example.module_details.R
import com.google.gson.reflect.TypeToken
import com.live.base.base.BaseAppCompatActivity
import com.live.base.bean.Media
import com.live.base.utils.GsonTools
import androidx.recyclerview.widget.PagerSnapHelper

@Route(path = "/details/video_player")
class VideoPlayerActivity : BaseAppCompatActivity() {

    private var recyclerView: RecyclerView? = null
    private var snapHelper: PagerSnapHelper? = null// 页面滑动自动沾边
    private var layoutManager: LinearLayoutManager? = null// 横向RecyclerView
    private var adapter: VideoPlayerAdapter? = null

    //当前播放的位置
    private var currentPosition = 0
    private var mediaList: List<Media>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 禁止截屏和录屏
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        setContentView(R.layout.activity_video_player_layout)
        initToolbar()
        // Must run before initViews, because the adapter is built from mediaList and binding
        // compares against currentPosition.
        parseIntentData()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every Jzvd player once the activity is gone, so no video keeps playing or
        // holding resources.
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onStart() {
        super.onStart()
        Jzvd.setVideoImageDisplayType(0)
    }


    private fun setScrollListener() {
        recyclerView?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Acts only once scrolling settles, when PagerSnapHelper has aligned a single
                    // page. The snap view is taken as the page now shown.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val snapView = snapHelper?.findSnapView(layoutManager)
                        val position = recyclerView.getChildAdapterPosition(snapView!!)
                        // For example, settling on page 3 after page 2 releases all players and
                        // may start page 3. Settling back on page 2 leaves its playback untouched.
                        if (currentPosition != position) {
                            Jzvd.releaseAllVideos()
                            val tempViewHolder = recyclerView.getChildViewHolder(snapView)
                            if (tempViewHolder != null && tempViewHolder is VideoViewHolder) {
                                val holder = tempViewHolder
                                if (holder.lockIcon.visibility == View.GONE) { // 锁定时滚动不自动播放
                                    holder.player.startVideo()
                                }
                            }
                        }
                        currentPosition = position
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                }
            }
        )
    }

    /**
     * 解析传入的视频列表和当前播放位置
     */
    private fun parseIntentData() {
        val dataStr = intent.getStringExtra("key_video_player_list")
        // Gson needs the full generic type through a TypeToken, because of erasure; without it the
        // elements would not come back as Media.
        val type = object : TypeToken<ArrayList<Media>>() {}.type
        mediaList = GsonTools.fromJsonType(dataStr, type)
        // Falls back to the first page when no index is passed.
        currentPosition = intent.getIntExtra("key_video_position", 0)
    }

    private fun initViews() {
        recyclerView = findViewById(R.id.rv_page2)
        snapHelper = PagerSnapHelper()
        snapHelper?.attachToRecyclerView(recyclerView)
        adapter = VideoPlayerAdapter(mediaList)
        // also stores the manager in the field as well, so the scroll listener's findSnapView and
        // the RecyclerView share one instance.
        layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false).also { recyclerView?.layoutManager = it }
        recyclerView?.adapter = adapter
        //滚动到当前播放位置
        scrollToCurrentPosition()
        // The listener is attached after the initial jump, and currentPosition already holds the
        // start index. So the first settle on that page does not restart it.
        setScrollListener()
    }

    private fun initToolbar() {
        val toolbar = findViewById<View>(R.id.iToolbar)
        StatusBarUtils.setToolbarPadding(this, toolbar as Toolbar)
    }

    private inner class VideoPlayerAdapter(list: List<Media>?) :
        BaseRecyclerAdapter<Media, VideoViewHolder>(list) {

        override fun createViewHolder(): VideoViewHolder {
            return VideoViewHolder(inflateItemView(R.layout.item_video_player))
        }

        /**
         * Each bind sets up the player with the item's URL, or an empty string when the URL is
         * null. Only the page matching currentPosition is started. A poster frame is then loaded
         * from the same URL, with a default background image.
         */
        override fun bindItem(holder: VideoViewHolder?, media: Media?, position: Int) {
            val layoutParams = holder?.itemView?.layoutParams
            // Forces each page to fill the RecyclerView's height, so one page covers the screen.
            layoutParams?.height = RecyclerView.LayoutParams.MATCH_PARENT
            //未播放视频
            holder?.player?.setUp(
                media?.resUrl ?: "", "", 0
            )

            //自动播放视频
            if (position == currentPosition && holder != null) {
                // Autoplay at bind covers the start page. Later page changes are started by the
                // scroll listener instead.
                holder.player.startVideo()
            }
            //获取视频第一帧
            holder?.player?.posterImageView?.let {
                ImageLoader.loadVideoFrame(
                    context,
                    media?.resUrl, it, 1000L,
                    R.mipmap.default_video_big_bg
                )
            }
        }

    }

    private fun scrollToCurrentPosition() {
        // Scrolls only when the list is non-empty and the index is below its size and not -1. For
        // example, with 5 items and index 7 the pager stays on the first page.
        if (CollectionUtils.isNotEmpty(mediaList) && mediaList!!.size > currentPosition && currentPosition != -1) {
            recyclerView?.scrollToPosition(currentPosition)
            (recyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(currentPosition, 0)
        }
    }

    private inner class VideoViewHolder(private val view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder. The scroll listener reads lockIcon's visibility,
         * and only GONE allows autoplay.
         */
        val player: MyVideoPlayer = view.findViewById<MyVideoPlayer>(R.id.mp_video)
        val lockIcon: ImageView = view.findViewById(R.id.iv_locked)

    }

}
