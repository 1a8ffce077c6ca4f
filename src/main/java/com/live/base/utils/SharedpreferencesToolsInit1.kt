/*
 * Acts as a bound, mutable property reference to kv on one SharedpreferencesTools; set casts the
 * value to a nullable MMKV before assigning it.
 */
package com.live.base.utils

import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class SharedpreferencesToolsInit1(receiver: SharedpreferencesTools) :
    MutablePropertyReference0Impl(receiver, SharedpreferencesTools::class.java, "kv", "getKv()Lcom/tencent/mmkv/MMKV;", 0) {
    override fun get(): Any? = (receiver as SharedpreferencesTools).kv

    override fun set(value: Any?) { (receiver as SharedpreferencesTools).kv = value as MMKV? }
}
