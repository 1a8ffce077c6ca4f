/*
 * Extends the JzvdStd player with its own layout, sends URLs starting with "http" through the disk
 * cache's proxy URL with looping turned on, and replaces tap handling with checks on the player's
 * state value.
 */
package com.example.library_videoplayer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.download.DiskCacheManager
import cn.jzvd.JzvdStd
import com.example.library_videoplayer.R
import cn.jzvd.JZDataSource

class MyVideoPlayer constructor(context: Context?, attrs: AttributeSet?) : JzvdStd(context, attrs) {

    override fun getLayoutId(): Int = R.layout.jz_layout_std

    override fun setUp(url: String, title: String, screen: Int) {
        // "http" also matches "https"; such URLs go through the disk cache's proxy URL before playback,
        // other sources reach the base setUp unchanged.
        if (url.startsWith("http")) {
            val proxy = DiskCacheManager.getDiskCache(context)
            // If getDiskCache returns null, proxyUrl is null and that null goes into the data
            // source.
            val proxyUrl = proxy?.getProxyUrl(url)
            val videoSource = JZDataSource(proxyUrl, title).apply { this.looping = true }
            super.setUp(videoSource, screen)
        } else {
            super.setUp(url, title, screen)
        }
    }

    override fun onClickUiToggle() {
        // When the bottom controls are hidden, the time, battery and clarity label are refreshed
        // before the state branches run.
        if (bottomContainer.visibility != View.VISIBLE) {
            setSystemTimeAndBattery()
            clarity.text = jzDataSource.currentKey.toString()
        }

        // Only state values 1, 5 and 6 act here; 5 and 6 go through the start button's own click
        // handling.
        val state = state
        if (state == 1) {
            changeUiToPreparing()
            if (bottomContainer.visibility != View.VISIBLE) {
                setSystemTimeAndBattery()
            }
        } else if (state == 5) {
            startButton.performClick()
            startButton.visibility = View.VISIBLE
            bottomProgressBar.visibility = View.VISIBLE
        } else if (state == 6) {
            startButton.performClick()
            startButton.visibility = View.GONE
        }
    }
}
