/*
 * Plain holder for a notice's codes, text, call id and duration.
 */
package com.example.module_video.bean

class Notify {
    var type: Int = 0
    var action: Int = 0
    var content = ""
    var call_id = 0
    var duration: Long = 0

}
