/*
 * Gson exclusion strategy that drops every field carrying the FieldTag annotation during
 * serialization and deserialization, and never skips a whole class.
 */
package com.live.base.bean.BoxData

import app.common.annotation.FieldTag
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class MyGsonExclusionStrategy : ExclusionStrategy {

    override fun shouldSkipClass(clazz: Class<*>?): Boolean {
        return false
    }

    override fun shouldSkipField(f: FieldAttributes): Boolean {
        // Only the annotation's presence is checked; none of its values are read.
        return (f.getAnnotation(FieldTag::class.java) != null)
    }
}
