/*
 * A gift record stored through ObjectBox with id as its key, so an id of 0 lets ObjectBox assign
 * one on put.
 */
package com.live.base.bean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class Gift(
    @Id
    var id: Long = 0,
    var uid: Int = 0,
    var name: String? = null,
    var diamonds: Int = 0,
    var icon: String? = null,
    var quantity: Int = 0,
    var message: String? = null,
    var gid: Int = 0,
    var animEffectUrl: String? = null
) {

    /**
     * Lists every field in declaration order, printing null for unset text fields.
     */
    override fun toString(): String {
        return "Gift(id=" + id + ", uid=" + uid + ", name=" + name + ", diamonds=" + diamonds + ", icon=" + icon + ", quantity=" + quantity + ", message=" + message + ", gid=" + gid + ", animEffectUrl=" + animEffectUrl + ")"
    }
}
