/*
 * Mutable pair of an integer aid and optional text, defaulting to 0 and null.
 */
package com.example.module_message_chat.bean

class ExtraResponseBean(var aid: Int = 0, var text: String?=null) {

}
