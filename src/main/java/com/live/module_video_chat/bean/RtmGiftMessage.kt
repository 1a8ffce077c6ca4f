/*
 * Holds one optional gift message payload, which stays null until set.
 */
package com.live.module_video_chat.bean

class RtmGiftMessage {
    var message: RtmGiftMessageContent? = null
}
