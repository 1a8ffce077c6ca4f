/*
 * Pairs a name with a code; toString prints "+" and the code, then the name.
 */
package com.live.module_login.bean

class CountryCode {
    var name: String? = null
    var code: String? = null

    override fun toString(): String {
        return "+$code      $name"
    }
}
