/*
 * Feed item model whose equality and hash use only id, so instances with equal ids match whatever
 * their content. DynamicAdapter compares type with Type ordinals.
 */
package com.example.module_dynamic.bean

class Feeds {
    var id: Long = 0
    var uid = 0
    var nickName: String? = null
    var avatar: String? = null
    var type = 0
    var imgUrls: List<String>? = null
    var videoUrl: String? = null
    var coverUrl: String? = null
    var content: String? = null
    var isLike: Boolean= false
    var likedTimes: Long = 0
    var publishTime: Long = 0
    /**
     * DynamicAdapter sets this to the inverse of the IM permission check.
     */
    var hi: Boolean = false
    var createdTime: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The exact class check means a subclass instance never equals a Feeds.
        return if (null == other || other.javaClass != Feeds::class.java) {
            false
        } else id == (other as Feeds).id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    enum class Type(value: Int) {
        TYPE_IMAGE(0), TYPE_VIDEO(1), TYPE_TEXT(1)
    }
}
