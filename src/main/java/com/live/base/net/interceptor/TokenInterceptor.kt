/*
 * Adds a fixed set of client headers to each request that passes through this OkHttp interceptor:
 * the stored app key, app info, language, a device ID, a constant system value, the send time in
 * milliseconds and the local version code. intercept copies the incoming request into a builder,
 * adds the headers and passes the rebuilt request on down the chain. A private helper turns
 * form-style text into a JSON object string.
 */
package com.live.base.net.interceptor

import app.manager.KvStore
import com.live.base.base.BaseApp
import com.live.base.config.SystemConfig
import com.live.base.utils.MobileUtils
import com.live.base.utils.Utils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class TokenInterceptor : Interceptor {
    /**
     * 将请求体的字符串,转换成 {"":""},类型的JSON
     */
    private fun mapToJsonString(request: String): String {
        // Example: "a=1&b=true&c" gives {"a":"1","b":true}; a piece that does not split into
        // exactly two parts, such as "c" or "x=1=2", is skipped.
        val requests = request.split("&")
        val jsonObject = JSONObject()
        for (key in requests) {
            val j = key.split("=")
            if (j.size != 2) {
                continue
            }
            // Only the exact strings "true" and "false" become JSON booleans; every other value,
            // numbers included, stays a string.
            if ("true" != j[1] && "false" != j[1]) {
                jsonObject.put(j[0], j[1])
            } else {
                jsonObject.put(j[0], j[1].toBoolean())
            }
        }
        return jsonObject.toString()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The builder starts from the original request, so its existing headers are kept and
        // addHeader appends to them rather than replacing them.
        val builder: Request.Builder = chain.request().newBuilder()
        builder.addHeader("appkey", KvStore.getString("apikey", ""))
        builder.addHeader("user-Agent", SystemConfig.getApplicationInfo())
        builder.addHeader("user-Language", SystemConfig.getLanguage())
        // A null device ID is sent as an empty value, so the header is always present.
        builder.addHeader(
            "device-id-ds",
            MobileUtils.getDeviceId(BaseApp.INSTANCE) ?: ""
        )
        builder.addHeader("system", "-1")
        builder.addHeader("sendTime", System.currentTimeMillis().toString())
        builder.addHeader("build-no", Utils.getLocalVersionCode(BaseApp.INSTANCE).toString())
        return chain.proceed(builder.build())
    }

    constructor() {}
}
