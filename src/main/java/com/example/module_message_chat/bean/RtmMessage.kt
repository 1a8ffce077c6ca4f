/*
 * Holds one stored message content along with shared constants for message kinds and the way
 * message IDs are built.
 */
package com.example.module_message_chat.bean

import app.manager.KvStore

class RtmMessage {
    var message: RtmMessageContent? = null

    companion object{
        const val GIFT = "gift"
        const val request_gift = "-3"
        object MsgType {
            const val TEXT = 1
            const val IMAGE = 2
            const val GIFT = 8
            const val TIPS = 10
            const val VIDEO = 14
            const val SHARE = 15
            const val GAME = 16
            const val CALL_STATE = 18
        }


        const val MESSAGE_CONNECTOR = "_"

        /**
         * Joins the value stored under my_userid and the time with "_"; a stored id of "42" and a
         * time of 1000 give "42_1000".
         */
        fun getMessageID(time: Long): String {
            return KvStore.getString("my_userid") + MESSAGE_CONNECTOR + time
        }

        fun getMessageID(uid: String, time: Long): String {
            return uid + MESSAGE_CONNECTOR + time
        }
    }



}
