/*
 * Supplies the stored like-count Long from KvStore key sp_add_like_count on each call.
 */
package com.live.module_main.utils

import app.manager.KvStore

object AddLikeCountInitializer : () -> Long {
    override fun invoke(): Long = KvStore.getLong("sp_add_like_count")
}
