/*
 * Wraps a nullable list of Feeds, the items DynamicAdapter displays.
 */
package com.example.module_dynamic.bean

class DynamicBean {
    var feeds: List<Feeds>? = null

}
