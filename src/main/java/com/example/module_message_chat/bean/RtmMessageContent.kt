/*
 * Database entity for one message record, stored through ObjectBox, with string and numeric fields
 * that start at placeholder defaults.
 */
package com.example.module_message_chat.bean

import io.objectbox.annotation.Entity

@Entity
class RtmMessageContent {
    var id: Long = 0
    var time: Long = 0
    var messageID: String = "-1" //相当于唯一id
    var event: String = ""
    var content: String = ""
    var image: String? = null
    var request: String? = null
    var type: Int = -1
    var isRongCloud: String = "have"
}
