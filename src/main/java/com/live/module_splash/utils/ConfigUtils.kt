/*
 * Fetches the app config on each call, then applies it or falls back. A success writes the values
 * to KvStore under fixed keys. A failure reads them back and goes ahead if a Facebook app id was
 * cached; otherwise it posts a delayed RE_REQUEST_CONFIG event. Applying either calls onReady or
 * stops the session, then starts Adjust and AppsFlyer for each non-null key. retryCount is shared
 * by every call.
 */
package com.live.module_splash.utils

import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.base.BaseApp
import com.live.base.bean.Config
import com.live.base.model.BaseModel
import app.manager.AppInitializer
import app.manager.KvStore
import app.call.api.SessionController
import app.services.ServiceLocator
import app.network.BaseObserver
import app.live.splash.callback.GotoMainCallback

object ConfigUtils {

    private val tag = "ConfigUtils"
    /**
     * Grows by one for each failed fetch that has no cache, and sets the retry delay.
     */
    private var retryCount = 0
    private val reRequestEventKey = "RE_REQUEST_CONFIG"
    private val model by lazy { BaseModel() }

    fun loadConfig(gotoMainNow: Boolean, gotoMain: GotoMainCallback) {
        model.getAppConfig(ConfigCallback(gotoMainNow, gotoMain))
    }

    private fun clearCache() {
        val sessionController: SessionController? = ServiceLocator.getInstance().getLoginProvider()
        if (sessionController != null) {
            sessionController.onStop()
        }
    }

    private class ConfigCallback(
        private val gotoMainNow: Boolean,
        private val callback: GotoMainCallback
    ) : BaseObserver<Config>() {
        /**
         * Null fields are stored as empty strings, except whatsapp. The keys passed to applyConfig
         * come straight from the body, so a missing config gives null keys and skips both SDK
         * inits.
         */
        override fun onNext(body: Config) {
            KvStore.putString("AGORA_APPID", body.config?.agoraAppId ?: "")
            KvStore.putString("sp_whatsapp", body.config?.whatsapp)
            KvStore.putString("sp_appsflyer_key", body.config?.AppsFlyerKey ?: "")
            KvStore.putString("sp_adjust_key", body.config?.adJustConfig ?: "")
            KvStore.putString("SP_FACEBOOK_KEY", body.config?.facebook_app_id ?: "")
            KvStore.putString("SP_RONG_CLOUD_KEY", body.config?.rongLibFig ?: "")
            KvStore.putString("SP_UPDETE_SCALE_KEY", body.config?.scale ?: "")
            val facebookKey = body.config?.facebook_app_id
            val adjustKey = body.config?.adJustConfig
            val appsFlyerKey = body.config?.AppsFlyerKey
            applyConfig(gotoMainNow, facebookKey, adjustKey, appsFlyerKey, callback)
        }

        /**
         * An empty cached Facebook app id, as stored after a response without config, leads to a
         * retry instead of onReady.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            val appsFlyerKey = KvStore.getString("sp_appsflyer_key", "")
            val facebookKey = KvStore.getString("SP_FACEBOOK_KEY", "")
            val adjustKey = KvStore.getString("sp_adjust_key", "")
            if (facebookKey.isNotEmpty()) {
                val message = "$tag 有缓存  直接初始化"
                applyConfig(gotoMainNow, facebookKey, adjustKey, appsFlyerKey, callback)
            } else {
                scheduleReRequest()
            }
        }
    }

    /**
     * When gotoMainNow is false, the caller's onReady is never called.
     */
    private fun applyConfig(gotoMainNow: Boolean, facebookKey: String?, adjustKey: String?, appsFlyerKey: String?, callback: GotoMainCallback) {
        if (gotoMainNow) {
            callback.onReady()
        } else {
            clearCache()
        }
        if (adjustKey != null) {
            AppInitializer.initAdjust(BaseApp.INSTANCE, adjustKey)
        }
        if (appsFlyerKey != null) {
            AppInitializer.initAppsFlyer(BaseApp.INSTANCE, appsFlyerKey)
        }
    }

    // Each retry waits five seconds longer than the previous one.
    private fun scheduleReRequest() {
        val message = "$tag 重新请求"
        retryCount = retryCount + 1
        // The delay is 5000 ms times retryCount: 5000 ms after the first failure and 10000 ms
        // after the second. The posted value is always 1.
        LiveEventBus.get<Int>(reRequestEventKey).postDelay(1, (5 * retryCount * 1000).toLong())
    }
}
