/*
 * Mutable holder for a version number, force flag, summary text and url.
 */
package com.live.base.bean

class UpdateVersion(
    var version: Int = 0,
    var force: Boolean = false,
    var summary: String = "",
    var url: String = ""
)
