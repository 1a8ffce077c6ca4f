/*
 * Configures Glide so that every GlideUrl load goes through an OkHttp client built here instead of
 * Glide's default network loader. Those image requests pass through TokenInterceptor and use
 * three-second timeouts. Glide's annotation processor finds the class through @GlideModule.
 */
package com.live.base.base

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.live.base.net.interceptor.TokenInterceptor
import okhttp3.OkHttpClient
import java.io.InputStream
import java.util.concurrent.TimeUnit

@GlideModule
class MyAppGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // OkHttpClient.Builder.build() does not return null, so the non-null assertion holds.
        val client = OkHttpClientHolder.createOkHttpClient()!!
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }


    object OkHttpClientHolder {
        fun createOkHttpClient(): OkHttpClient? {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(3000, TimeUnit.MILLISECONDS)
            builder.readTimeout(3000, TimeUnit.MILLISECONDS)
            builder.writeTimeout(3000, TimeUnit.MILLISECONDS)
            builder.addInterceptor(TokenInterceptor())
            // Lets OkHttp retry a failed connection attempt before reporting the load as an error.
            builder.retryOnConnectionFailure(true)
            return builder.build()
        }

    }

}
