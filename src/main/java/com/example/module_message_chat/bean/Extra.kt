/*
 * Holds a single integer isRobot field, 0 unless set.
 */
package com.example.module_message_chat.bean

class Extra {
    var isRobot = 0
}
