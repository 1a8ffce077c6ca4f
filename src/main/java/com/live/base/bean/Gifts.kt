/*
 * Nullable gift list, readable from outside but assignable only inside this class.
 */
package com.live.base.bean

class Gifts {
    var gifts: MutableList<Gift?>? = null
        private set
}
