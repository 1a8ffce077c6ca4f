/*
 * One profile tag with text and a count, defaulting to null and 0.
 */
package com.example.module_details.bean

class Tag {
    var content: String? = null
    var count = 0
}
