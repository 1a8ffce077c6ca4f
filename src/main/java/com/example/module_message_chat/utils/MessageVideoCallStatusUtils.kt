/*
 * Returns true when the message content contains any of the fixed marker strings as a substring;
 * matching is case-sensitive, and null content yields false.
 */
package com.example.module_message_chat.utils

import androidx.annotation.Keep

@Keep
object MessageVideoCallStatusUtils {
    const val missCall: String = "miss"
    const val missCall3: String = "मिस्ड"
    const val missCall1: String = "فائت"
    const val missCall2: String = "miss"

    // 判断 content 是否包含任一语言的未接通话标识
    fun isVideoCall(content:String?):Boolean{
        return content?.contains(missCall) == true ||
                content?.contains(missCall1) == true ||
                content?.contains(missCall2) == true ||
                content?.contains(missCall3) == true
    }
}
