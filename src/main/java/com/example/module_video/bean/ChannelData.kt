package com.example.module_video.bean

/**
 * Reply of chat/video/call: the channel the server opened for the call.
 */
class ChannelData {
    var channel: String = ""
}
