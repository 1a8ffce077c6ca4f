/*
 * Holds the end-of-call totals, which are two Long money values, and the call length as text that
 * starts as an all-zero hours:minutes:seconds string.
 */
package com.example.module_video.bean

import java.io.Serializable

class JoinEndBean : Serializable {

    //视频聊天总花费
    var video: Long = 0
    //剩余多少金币
    var gift: Long = 0
    var callTime="00:00:00"
    override fun toString(): String {
        return "JoinEndBean(video=$video, gift=$gift ,callTime=$callTime)"
    }
}
