/*
 * Plays one video from the launching intent's "videoPath" Uri extra in a MyVideoPlayer, under a
 * toolbar padded for the status bar. onCreate marks the window secure, inflates the layout, then
 * runs the toolbar and player setup, which both need the inflated views. The pause, resume and
 * destroy callbacks forward to Jzvd's static calls, so playback follows the activity's lifecycle.
 */
package com.example.module_message_chat.ui

import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.library_videoplayer.widget.MyVideoPlayer
import com.example.module_message_chat.R
import com.live.base.base.BaseAppCompatActivity
import com.live.base.widget.IToolbar
import app.manager.ImageLoader
import app.manager.StatusBarUtils

@Route(path = "/message/video")
class PlayVideoActivity : BaseAppCompatActivity() {

    private var player: MyVideoPlayer? = null


    private fun initPlayer() {
        player = findViewById(R.id.view_player)
        val videoUri = intent.getParcelableExtra<android.net.Uri?>("videoPath")
        // Without a "videoPath" extra the player is looked up but never set up or started.
        videoUri?.let { uri ->
            "打开地址     ${uri}"
            player?.setUp(uri.toString(), "", 0)
            player?.startVideo()

            // If the player exposes a poster view, ImageLoader fills it from the same video
            // address.
            player?.posterImageView?.let { imageView ->
                ImageLoader.loadVideoFrame(
                    this,
                    uri.toString(),
                    imageView,
                    1000L,
                    R.mipmap.default_video_big_bg
                )
            }
        }
    }

    private fun initToolbar() {
        val toolbar = findViewById<IToolbar>(R.id.iToolbar)
        StatusBarUtils.setToolbarPadding(this, toolbar)
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
        setContentView(R.layout.message_activity_play_video)
        initToolbar()
        initPlayer()
    }

    override fun onStart() {
        super.onStart()
        Jzvd.setVideoImageDisplayType(0)
    }

    override fun onDestroy() {
        super.onDestroy()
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
}
