/*
 * Holds one entry's nickname, integer type and Long diamond value.
 */
package com.live.module_main.bean

class NoticeInfo(
    var nickName: String,
    var type: Int,
    var diamond: Long
) {

}
