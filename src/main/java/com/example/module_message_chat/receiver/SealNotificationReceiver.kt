/*
 * Receives push notifications from the Rong push SDK when they arrive and when they are clicked.
 * Both callbacks only touch the message's push content, accept a null message through the safe
 * call, and return false.
 */
package com.example.module_message_chat.receiver

import android.content.Context
import io.rong.push.PushType
import io.rong.push.notification.PushMessageReceiver
import io.rong.push.notification.PushNotificationMessage

class SealNotificationReceiver: PushMessageReceiver() {
    override fun onNotificationMessageArrived(
        p0: Context?,
        p1: PushType?,
        p2: PushNotificationMessage?
    ): Boolean {
        p2?.pushContent
        return false
    }

    override fun onNotificationMessageClicked(
        p0: Context?,
        p1: PushType?,
        p2: PushNotificationMessage?
    ): Boolean {
        p2?.pushContent
        return false
    }
}
