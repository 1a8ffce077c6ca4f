/*
 * Groups separate start-up steps, each called on its own by the host. The Adjust and AppsFlyer
 * callbacks turn attribution and conversion data into JSON strings and post them on LiveEventBus
 * under "adjust_map_data" and "APPS_FLYER_MAP". initFacebook reads KvStore, which initSettings
 * initializes, so it belongs after initSettings. Adjust gets pause and resume events from
 * ActivityLifecycleTracker, which initAdjust registers once it has created the SDK.
 */
package app.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.collections.toJsonOrDefault
import app.common.CommonSettings
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.facebook.stetho.Stetho
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.bean.AdJustConfig
import com.live.base.language.LanguageConfig
import com.live.base.language.MultiLanguage
import com.live.base.utils.GsonTools
import java.util.Locale

/**
 * 应用级别的初始化。
 */
object AppInitializer {

    fun initEmpty(app: Application) {}

    fun initSettings(context: Context) {
        KvStore.init(context)
    }

    fun initLanguage(context: Context) {
        // The locale comes from getLocale, which asks LanguageConfig for the current locale type
        // on every call.
        MultiLanguage.init(::getLocale)
        // The application language is applied only when the locale type is not -1; otherwise the
        // context is left unchanged.
        if(MultiLanguage.getLocaleType() != -1){
            MultiLanguage.setApplicationLanguage(context.applicationContext)
        }
    }

    fun initLiveDataStore(context: Context) {
        LiveBoxStore.init(context)
    }

    fun initFacebook(context: Context) {
        // An absent or empty key leaves the Facebook SDK uninitialized, and the init callback is
        // empty.
        val spKey = KvStore.getString("SP_FACEBOOK_KEY", "")
        if (!spKey.isNullOrEmpty()) {
            FacebookSdk.setApplicationId(spKey)
            FacebookSdk.sdkInitialize(context, ::onFacebookInitialized)
        }
    }

    fun initAdjust(app: Application?, config: String?) {
        // A null or empty config string returns before any Adjust setup.
        config ?: return
        if (config.isEmpty()) return
        val adjustConfig = GsonTools.fromJson2(config, AdJustConfig::class.java)
        // If the JSON fails to parse or has no appToken, the chain stops here and neither Adjust
        // nor the lifecycle tracker is set up.
        adjustConfig?.appToken?.also {
            // When CommonSettings.INSTANCE.isEnabled() is true, the sandbox environment is chosen;
            // when it is false, production is chosen.
            val environment = if (CommonSettings.INSTANCE.isEnabled()) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
            val appConfig = AdjustConfig(app, it, environment)
            appConfig.setLogLevel(LogLevel.VERBOSE)
            appConfig.setOnAttributionChangedListener(::onAttributionChanged)
            Adjust.onCreate(appConfig)
            // Registered only after Adjust.onCreate, and skipped when app is null.
            app?.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        }
    }

    fun initAppsFlyer(context: Context?, key: String) {
        val conversionListener: AppsFlyerConversionListener = AppsFlyerListener()
        val appsFlyer: AppsFlyerLib = AppsFlyerLib.getInstance()
        appsFlyer.init(key, conversionListener, context)
        appsFlyer.startTracking(context)
    }

    fun initStetho(app: Application) {
        Stetho.initializeWithDefaults(app)
    }

    private fun onFacebookInitialized() {
    }

    private fun getLocale(applicationContext: Context): Locale {
        return LanguageConfig.getLocale(applicationContext, MultiLanguage.getLocaleType())
    }

    private fun onAttributionChanged(attribution: AdjustAttribution?) {
        // A null attribution is ignored; otherwise it is serialized with toJsonOrDefault and
        // posted as a string.
        attribution?.also {
            val map = it.toJsonOrDefault()
            LiveEventBus.get("adjust_map_data", String::class.java)
                .post(it.toJsonOrDefault())
        }
    }

    /**
     * Only pause and resume reach Adjust; the other lifecycle events do nothing.
     */
    class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    /**
     * Only successful conversion data is forwarded; failures and app-open attribution are dropped.
     */
    class AppsFlyerListener() : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
            LiveEventBus.get("APPS_FLYER_MAP", String::class.java)
                .post(conversionData.toJsonOrDefault())
        }

        override fun onConversionDataFail(errorMessage: String) {
        }

        override fun onAppOpenAttribution(conversionData: Map<String, String>) {
        }

        override fun onAttributionFailure(errorMessage: String) {
        }
    }
}
