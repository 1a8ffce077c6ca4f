package com.example.library_videoplayer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.download.DiskCacheManager
import cn.jzvd.Jzvd
import com.example.library_videoplayer.R
import f.a.t

class VideoPlayer constructor(context: Context?, attrs: AttributeSet?) : Jzvd(context, attrs) {

    interface StateCallback {
        fun onReset()
        fun onStatePlaying()
        fun onStatePaused()
    }

    /**
     * Each callback runs after the superclass call, and only while a callback is set.
     */
    override fun B() {
        super.B()
        stateCallBack?.onReset()
    }

    override fun y() {
        super.y()
        stateCallBack?.onStatePlaying()
    }

    override fun x() {
        super.x()
        stateCallBack?.onStatePaused()
    }

    override fun C() {
        super.C()
    }

    /**
     * Null by default; setting null stops all state callbacks.
     */
    private var stateCallBack: StateCallback? = null

    fun getStateCallBack(): StateCallback? = stateCallBack

    fun setStateCallBack(callBack: StateCallback?) {
        this.stateCallBack = callBack
    }

    override fun getLayoutId(): Int = R.layout.video_player_layout

    /**
     * Both branches play through JZMediaExo; only URLs starting with "http" are first passed to
     * the disk cache's j.
     */
    override fun setUp(url: String, title: String, screen: Int) {
        if (url.startsWith("http")) {
            val proxy = DiskCacheManager.instance.getDiskCache(context)
            val proxyUrl = proxy?.j(url)
            super.N(t(proxyUrl, title), screen, JZMediaExo::class.java)
        } else {
            super.setUp(url, title, screen, JZMediaExo::class.java)
        }

    }

    override fun onClick(v: View?) {
        super.onClick(v)
    }

    /**
     * The same level is set on both channels; mute sets both to zero.
     */
    fun setVolumeNormal() {
        k.setVolume(0.6f, 0.6f)
    }

    fun mute() {
        k.setVolume(0f, 0f)
    }
}
