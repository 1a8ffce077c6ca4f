/*
 * Persists one card user through ObjectBox: a like value and raw data text.
 */
package com.live.module_home.bean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class CardUser {
    @Id
    var id: Long = 0
    var like = 1001
    var data: String? = null

    constructor()
}
