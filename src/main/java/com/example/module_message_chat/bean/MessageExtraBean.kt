/*
 * Wraps an optional list of ExtraResponseBean in the field respond.
 */
package com.example.module_message_chat.bean

class MessageExtraBean {
    var respond: List<ExtraResponseBean>? = null
}
