/*
 * Turns touches on the button into the four callbacks: down starts, up or cancel stops, and
 * crossing the top edge switches between will-cancel and continue.
 */
package com.example.library_audio.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * Hold to talk: pressing starts a recording, sliding up off the button asks to cancel it (sliding
 * back continues), and releasing stops it.
 */
class RecordAudioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    interface OnVoiceButtonCallBack {
        fun onStartRecord()
        fun onStopRecord()
        fun onWillCancelRecord()
        fun onContinueRecord()
    }

    private var callBack: OnVoiceButtonCallBack? = null
    private var cancelling = false

    fun setOnVoiceButtonCallBack(callBack: OnVoiceButtonCallBack?) {
        this.callBack = callBack
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                cancelling = false
                isPressed = true
                callBack?.onStartRecord()
            }
            MotionEvent.ACTION_MOVE -> {
                val outside = event.y < 0
                // A y below 0 is above the button's top edge; callbacks fire only when the finger
                // changes side, not on every move.
                if (outside != cancelling) {
                    cancelling = outside
                    if (outside) callBack?.onWillCancelRecord() else callBack?.onContinueRecord()
                }
            }
            // A cancelled gesture also stops the recording; whether it is kept depends on the
            // cancel state the receiver last heard.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                callBack?.onStopRecord()
            }
        }
        // Consuming every event, ACTION_DOWN included, keeps the move and up events coming to this
        // view.
        return true
    }
}
