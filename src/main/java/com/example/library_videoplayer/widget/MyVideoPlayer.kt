package com.example.library_videoplayer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.download.DiskCacheManager
import cn.jzvd.JzvdStd
import com.example.library_videoplayer.R
import f.a.t

class MyVideoPlayer constructor(context: Context?, attrs: AttributeSet?) : JzvdStd(context, attrs) {

    override fun getLayoutId(): Int = R.layout.jz_layout_std

    override fun setUp(url: String, title: String, screen: Int) {
        // "http" also matches "https"; such URLs go through the disk cache's j before playback,
        // other sources reach the base setUp unchanged.
        if (url.startsWith("http")) {
            val proxy = DiskCacheManager.instance.getDiskCache(context)
            val proxyUrl = proxy?.j(url)
            val videoSource = t(proxyUrl, title).apply { this.e = true }
            super.M(videoSource, screen)
        } else {
            super.setUp(url, title, screen)
        }
    }

    override fun z0() {
        if (v_2.visibility != View.VISIBLE) {
            D0()
            t0.text = c.b().toString()
        }

        // Only states 1, 5 and 6 act here; any other value leaves the views as set above.
        val state = a_4
        if (state == 1) {
            k0()
            if (v_2.visibility != View.VISIBLE) {
                D0()
            }
        } else if (state == 5) {
            o.performClick()
            o.visibility = View.VISIBLE
            k0.visibility = View.VISIBLE
        } else if (state == 6) {
            o.performClick()
            o.visibility = View.GONE
        }
    }
}
