/*
 * Holds a relationship code as an integer, zero by default.
 */
package com.live.base.bean

class UserRelationshipBean {
    var relationship: Int = 0
}
