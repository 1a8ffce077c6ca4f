/*
 * Returns true for every dialog button click and does nothing else.
 */
package com.example.module_message_chat.ui

import android.view.View
import app.dialog2.ButtonClickListener

/**
 * 取消点击事件监听器
 */
class CancelClickListener : ButtonClickListener {
    override fun onClick(v: View): Boolean {
        return true
    }
}
