/*
 * Mutable string fields for a gift message, defaulting to event "gift".
 */
package com.live.module_video_chat.bean

class RtmGiftMessageContent {
    var messageID = "-1"

    var event = "gift"

    var content = ""

    var time = ""

    var isRongCloud = "have"

    var request = "-1"
}
