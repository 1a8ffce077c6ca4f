/*
 * Holds a merit string, empty by default and never null.
 */
package com.live.base.bean

class UserMeritBean {
    var merit: String = ""
}
