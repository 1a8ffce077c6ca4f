/*
 * One selectable tag, with an id, nullable text and an isCheck flag that starts false.
 */
package com.example.module_video.bean

class Tags {

    /**
     * id : 1
     * content : 挂机中
     */

    var id: Int = 0
    var content: String? = null
    var isCheck: Boolean = false
}
