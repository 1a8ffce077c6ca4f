/*
 * Holds a user's introduction text, empty by default and never null.
 */
package com.live.base.bean

class UserIntroduction {
    var intro: String = ""
}
