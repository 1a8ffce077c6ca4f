/*
 * Wraps the default MMKV instance behind typed put and get calls keyed by strings. init must run
 * before any other call, because all of them use the lateinit kv. Calling init again runs
 * MMKV.initialize again but keeps the first instance. Getters without a default return false, "",
 * 0L or 0 for keys that were never written.
 */
package app.manager

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * 基于 MMKV 的键值存储
 */
object KvStore {

        private lateinit var kv: MMKV

        fun init(context: Context) {
                // 初始化 MMKV
                MMKV.initialize(context)
                if (!this::kv.isInitialized) {
                        kv = MMKV.defaultMMKV()
                }
        }


        fun putBoolean(key: String, value: Boolean) {
                kv.encode(key, value)
        }

        fun getBoolean(key: String): Boolean {
                return kv.decodeBool(key, false)
        }

        fun getBoolean(key: String, defValue: Boolean): Boolean {
                return kv.decodeBool(key, defValue)
        }

        fun putString(key: String, value: String?) {
                kv.encode(key, value)
        }

        fun getString(key: String, defValue: String): String {
                return kv.decodeString(key, defValue).toString()
        }

        fun getString(key: String): String {
                return kv.decodeString(key, "").toString()
        }


        fun putLong(key: String, value: Long) {
                kv.encode(key, value)
        }

        fun getLong(key: String): Long {
                return kv.decodeLong(key, 0L)
        }

        fun putInt(key: String, value: Int) {
                kv.encode(key, value)
        }

        fun getInt(key: String): Int {
                return kv.decodeInt(key, 0)
        }

        fun getInt(key: String, defValue: Int): Int {
                return kv.decodeInt(key, defValue)
        }



        // 账号登录数据
        fun clearUserData() {
                // Overwrites these keys with empty strings rather than removing them, so a later
                // getString returns "" just as it does for keys never set.
                putString("apikey", "")
                putString("token", "")
                putString("my_userid", "")
                putString("apikey", "")
                putString("nick_name", "")
                putString("RONGYUN_TOKEN", "")
                putString("portrait", "")
        }

        /**
         * Appends the stored my_userid to key. For example, "chat" with user id "42" gives
         * "chat42"; after clearUserData it gives just "chat".
         */
        fun suffixWithUserId(key:String) = "$key${getString("my_userid")}"
}
