/*
 * Draws three rings that grow from the centre out to half the shorter side and fade as they grow,
 * each a third of a cycle behind the previous one. Every frame schedules the next, so the
 * animation runs as long as the view draws.
 */
package com.example.module_video.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Rings that spread out from the centre and fade, over and over, while a call rings.
 */
class RippleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }
    private val start = System.currentTimeMillis()

    override fun onDraw(canvas: Canvas) {
        val max = minOf(width, height) / 2f
        for (ring in 0 until RINGS) {
            // Each ring is offset by 800 ms. At 1000 ms elapsed, ring 1 has phase
            // (1000+800)%2400/2400 = 0.75, so its radius is 0.75·max and its alpha is 30.
            val phase = ((System.currentTimeMillis() - start) % PERIOD_MS + ring * PERIOD_MS / RINGS) % PERIOD_MS / PERIOD_MS.toFloat()
            paint.alpha = ((1 - phase) * 120).toInt()
            canvas.drawCircle(width / 2f, height / 2f, max * phase, paint)
        }
        // This requests the next frame about 50 ms later.
        postInvalidateDelayed(FRAME_MS)
    }

    private companion object {
        const val RINGS = 3
        const val PERIOD_MS = 2400L
        const val FRAME_MS = 50L
    }
}
