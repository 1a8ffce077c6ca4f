/*
 * Holds the isDND flag that the observer of setDND receives back.
 */
package com.live.module_persion.bean

class DndBean {

    var isDND = false
}
