/*
 * Keeps lists of SimpleBroadcaster as JSON in CardUser records and reads them back, and checks
 * whether the last card refresh time has passed. saveCardUsers serializes a list and writes it to
 * the record keyed by startNum plus the stored "my_userid". loadCachedCards reads a record by the
 * key it is given, so callers must pass that same sum to get back what was saved.
 * isCardCacheExpired compares the current time with a per-user timestamp that other code writes.
 */
package com.live.module_home.utils

import androidx.annotation.Keep
import app.manager.KvStore
import app.collections.isNotEmpty
import app.home.dialog.CardUserBox
import com.google.gson.reflect.TypeToken
import com.live.base.bean.SimpleBroadcaster
import com.live.base.utils.GsonTools
import com.live.base.utils.getNowData
import com.live.module_home.bean.CardUser

@Keep
fun sendHi(text: String) = Unit

//获取缓存的 用户信息
    fun loadCachedCards(likeuid: Int): MutableList<SimpleBroadcaster>? {
        val myId = if (isNotEmpty(KvStore.getString("my_userid"))) {
            KvStore.getString("my_userid").toInt()
        } else {
            0
        }
        val user = CardUserBox.findByLike(likeuid)
        var data: String? = user?.data
        val s = "获取到的user 信息  ${likeuid}  ${data}"
        // Returns null when no record exists for the key or its data is empty; otherwise the JSON
        // is parsed into a mutable list.
        return if (isNotEmpty(data)) {
            // The anonymous TypeToken subclass keeps the generic List<SimpleBroadcaster> type so
            // Gson can build typed elements.
            val listType = object : TypeToken<List<SimpleBroadcaster>>() {}.type
            return GsonTools.fromJsonType<MutableList<SimpleBroadcaster>>(data, listType)

        } else {
            null
        }
    }

    fun saveCardUsers(startNum: Int,list: List<SimpleBroadcaster>) {
        val simples: String = GsonTools.toJson2(list)
        // Example: startNum 1001 with my_userid "42" gives key 1043; parseInt throws if the stored
        // id is empty or not numeric.
        val key: Int = startNum + Integer.parseInt(KvStore.getString("my_userid"))
        val s = "SP 保存的用户 " + key + "    " + list.size + "   " + "\n " + simples
        var user = CardUserBox.findByLike(key)
        // Upsert: at most one record is written per key, and an existing record has its data
        // replaced.
        if (user == null) {
            user = CardUser()
            user.data = simples
            user.like = key
        } else {
            user.data = simples
        }
        CardUserBox.put(user)
    }

    fun isCardCacheExpired():Boolean {
        val suffixWithUserId =
            KvStore.getLong(KvStore.suffixWithUserId("get_card_user_data"))
        // Example: stored 100 and now 101 gives true, while equal values give false.
        return getNowData() - suffixWithUserId > 0
    }
