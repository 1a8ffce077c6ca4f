/*
 * Wraps a single Extra value, which is null until it is set.
 */
package com.example.module_message_chat.bean

class UserExtra {
    var extra: Extra? = null
}
