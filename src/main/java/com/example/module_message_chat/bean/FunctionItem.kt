/*
 * Mutable holder of a name, an image integer and a functionId, all defaulted.
 */
package com.example.module_message_chat.bean

class FunctionItem {
    var name: String = ""
    var image: Int = 0
    var functionId: Int = 0
}
