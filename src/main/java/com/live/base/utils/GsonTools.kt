/*
 * Holds one shared Gson instance for the app, built lazily on first use, plus helpers to convert
 * between JSON and objects with it. The instance applies the project's exclusion strategy and
 * custom readers for primitive booleans and dates. It also writes NaN and infinities and leaves
 * HTML characters unescaped. fromJson2 swallows any error and returns null, while fromJsonType
 * lets parse errors reach the caller.
 */
package com.live.base.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.live.base.bean.BoxData.MyGsonExclusionStrategy
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date

object GsonTools {
    /**
     * Every access returns the same instance, which is created by the first access.
     */
    val gson: Gson
        get() = gsonLazy.value
    private val gsonLazy: Lazy<Gson> =
        lazy {
            // This boolean reader is registered for the primitive boolean type. A numeric value
            // counts as true only when it is exactly 1, so 0 and 2 both read as false. When the
            // value cannot be read as an int, such as the text "true", the reader falls back to
            // asBoolean.
            GsonBuilder().setExclusionStrategies(MyGsonExclusionStrategy())
                .registerTypeAdapter(Boolean::class.javaPrimitiveType, JsonDeserializer<Boolean> { json, typeOfT, context ->
                    try {
                        val code = json.asInt
                        code == 1
                    } catch (e: NumberFormatException) {
                        json.asBoolean
                    }
                })
                .registerTypeAdapter(Date::class.java, JsonDeserializer<Date> { json, typeOfT, context ->
                    try {
                        // A date is read first as epoch milliseconds; otherwise it is parsed as
                        // "yyyy-MM-dd" in the default zone, and a parse failure escapes from the
                        // deserializer.
                        Date(json.asLong)
                    } catch (e: NumberFormatException) {
                        System.out.println(json.asString)
                        val d = SimpleDateFormat("yyyy-MM-dd").parse(json.asString)
                        System.out.println("aaaa" + d.time)
                        d
                    }
                })
                .serializeSpecialFloatingPointValues()
                .disableHtmlEscaping()
                .create()
        }

    /**
     * json字符串转成对象，解析失败返回 null
     */
    fun <T> fromJson2(
        json: String?,
        any: Class<T>
    ): T? {
        // Null or empty input, and any exception during parsing, both give null.
        var t: T? = null
        try {
            t = if (json == null || json.isEmpty()) null
            else gson.fromJson<T>(json, any)
        } catch (e: Exception) {
        }
        return t
    }

    /**
     * json字符串转成对象
     */
    fun <T> fromJsonType(
        json: String?,
        any: Type
    ): T? {
        // Takes a Type, so generic targets such as a list of beans can be parsed; parse errors are
        // not caught here.
        return if (json == null || json.isEmpty()) null
        else gson.fromJson<T>(json, any)
    }

    /**
     * 对象转json字符串
     *
     * @param any 对象
     * @return json字符串
     */
    fun toJson2(any: Any): String {
        return gson.toJson(any)
    }
}
