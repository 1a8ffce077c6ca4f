package com.live.module_video_chat.bean

/**
 * Reply of getRTMToken: the RTM login token.
 */
class RtmToken {
    var token: String = ""
}
