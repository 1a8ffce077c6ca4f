/*
 * Response wrapper whose tag list stays null until assigned.
 */
package com.example.module_video.bean

class TagResult {
    var tags: List<Tags>? = null
}
