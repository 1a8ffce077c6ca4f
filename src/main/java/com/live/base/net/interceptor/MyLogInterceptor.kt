package com.live.base.net.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request's method and URL and the reply's code and time (added in debug builds only).
 */
class MyLogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val millis = (System.nanoTime() - start) / 1_000_000
        Log.d("MyLogInterceptor", "${request.method} ${request.url} -> ${response.code} (${millis} ms)")
        return response
    }
}
