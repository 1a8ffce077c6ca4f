package com.example.module_video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.manager.ImageLoader
import com.live.base.bean.Gift

/**
 * Shows a gift sent or received in a call (its icon and name) for a few seconds; a gift with an
 * animation file is also handed to the callback, which plays it.
 */
class GiftShowView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val icon = ImageView(context)
    private val name = TextView(context)
    private var callBack: ((Gift) -> Unit)? = null
    private val hide = Runnable { visibility = GONE }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(icon, LayoutParams(SIZE, SIZE))
        name.setTextColor(0xFFFFFFFF.toInt())
        addView(name)
        visibility = GONE
    }

    fun setCallBack(callBack: (Gift) -> Unit) {
        this.callBack = callBack
    }

    fun showGift(gift: Gift) {
        ImageLoader.loadWithErrorImage(context, gift.icon, icon)
        name.text = gift.name
        visibility = VISIBLE
        removeCallbacks(hide)
        postDelayed(hide, SHOWN_MS)
        if (!gift.animEffectUrl.isNullOrEmpty()) callBack?.invoke(gift)
    }

    private companion object {
        const val SIZE = 240
        const val SHOWN_MS = 3000L
    }
}
