/*
 * Extends the base Jzvd player with its own layout, an optional StateCallback notified after three
 * of the base state handlers, and a setUp that plays through JZMediaSystem, passing URLs that
 * start with "http" through the disk cache's proxy URL first. Volume helpers set both channels on
 * the current media interface.
 */
package com.example.library_videoplayer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.download.DiskCacheManager
import cn.jzvd.Jzvd
import com.example.library_videoplayer.R
import cn.jzvd.JZDataSource
import cn.jzvd.JZMediaSystem

class VideoPlayer constructor(context: Context?, attrs: AttributeSet?) : Jzvd(context, attrs) {

    interface StateCallback {
        fun onReset()
        fun onStatePlaying()
        fun onStatePaused()
    }

    override fun onStatePlaying() {
        super.onStatePlaying()
        stateCallBack?.onReset()
    }

    override fun onStateError() {
        super.onStateError()
        stateCallBack?.onStatePlaying()
    }

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        stateCallBack?.onStatePaused()
    }

    override fun onStatePreparing() {
        super.onStatePreparing()
    }

    /**
     * Null until setStateCallBack is called; while null, the state overrides only run the base
     * handling.
     */
    private var stateCallBack: StateCallback? = null

    fun getStateCallBack(): StateCallback? = stateCallBack

    fun setStateCallBack(callBack: StateCallback?) {
        this.stateCallBack = callBack
    }

    override fun getLayoutId(): Int = R.layout.video_player_layout

    /**
     * Both branches play through the library's JZMediaSystem; only URLs starting with "http" are
     * first passed to the disk cache's proxy URL.
     */
    override fun setUp(url: String, title: String, screen: Int) {
        if (url.startsWith("http")) {
            val proxy = DiskCacheManager.getDiskCache(context)
            // If getDiskCache returns null, a null proxy URL is passed to the data source.
            val proxyUrl = proxy?.getProxyUrl(url)
            super.setUp(JZDataSource(proxyUrl, title), screen, JZMediaSystem::class.java)
        } else {
            super.setUp(url, title, screen, JZMediaSystem::class.java)
        }

    }

    override fun onClick(v: View?) {
        super.onClick(v)
    }

    fun setVolumeNormal() {
        // Restores 0.6 on both channels after mute has set them to zero.
        mediaInterface.setVolume(0.6f, 0.6f)
    }

    fun mute() {
        mediaInterface.setVolume(0f, 0f)
    }
}
