/*
 * Mutable holder for one account result: numeric user id, alias, app key, token with a Long
 * expiry, a new-user flag, nickname, portrait, and RCToken and RTMToken values. Each starts as
 * null, zero or false until set.
 */
package com.live.module_login.bean

import com.live.base.bean.RCToken

class ApiKeyResultBean {
    /**
     * 用户ID
     */
    var uid = 0

    /**
     * 极光推送绑定key
     */
    var jpushAlias: String? = null

    /**
     * 用户的 appkey
     */
    var appkey: String? = null

    var token: String? = null

    /**
     * 过期时间
     */
    var expire: Long = 0

    /**
     * 是否新创建用户
     */
    var newCreated = false

    /**
     * 用户昵称
     */
    var nickname: String? = null

    /**
     * 用户头像地址
     */
    var portrait: String? = null

    var RCToken: RCToken? = null
    var RTMToken: String? = null
    /**
     * Prints every field except RTMToken, so that value never shows up in logs built from this
     * string.
     */
    override fun toString(): String {
        return "ApiKeyResult(uid=$uid, jpushAlias=$jpushAlias, appkey=$appkey, token=$token, " +
                "expire=$expire, newCreated=$newCreated, nickname=$nickname, portrait=$portrait, " +
                "RCToken=$RCToken)"
    }
}
