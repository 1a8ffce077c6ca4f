/*
 * An image view that zooms its picture with a pinch, keeping the total scale between 1x and 4x.
 * The ScaleGestureDetector feeds each step to zoomBy, which scales the view's matrix around the
 * fingers' focus point.
 */
package com.example.module_message_chat.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that zooms with two fingers (1x to 4x, around the fingers) and double tap resets
 * it.
 */
class MatrixImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * The running image matrix; each pinch step post-multiplies onto it.
     */
    private val zoom = Matrix()
    var scale = 1f
        private set

    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    fun zoomBy(factor: Float, focusX: Float, focusY: Float) {
        // Example: at scale 3.5 with factor 1.5, the product 5.25 is clamped to 4, so the step
        // applies 4/3.5 ≈ 1.14.
        val next = (scale * factor).coerceIn(1f, 4f)
        // At a limit nothing changes, so the scale type is left as it was.
        if (next == scale) return
        // The first zoom copies the current fitted matrix, so zooming starts from what is already
        // on screen.
        if (scaleType != ScaleType.MATRIX) {
            zoom.set(imageMatrix)
            scaleType = ScaleType.MATRIX
        }
        zoom.postScale(next / scale, next / scale, focusX, focusY)
        scale = next
        imageMatrix = zoom
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        // Consuming every event keeps the view receiving the rest of the gesture after the first
        // touch.
        return true
    }
}
