/*
 * Picks and remembers the server region, and derives the channel id, API base URL and locale-style
 * tag from it. setServiceRegion(Locale) maps an Arabic, Indonesian or Malay language to a region,
 * stores it through setServerConfig and sets the select_service flag. The getters read that stored
 * value back from KvStore under serverCountry. isDefault runs this from the device locale.
 * onServerSetting lets the yseek.server system property redirect any returned base URL.
 */
package com.live.base.language

import android.content.Context
import android.os.Build
import app.manager.KvStore
import java.util.Locale

object ServiceUtils {

    /**
     * Region codes stored under serverCountry; each lookup below switches on them, and a value
     * outside 0–3 keeps that method's initial default.
     */
    const val SERVICE_REGION_0 = 0
    const val SERVICE_REGION_1 = 1
    const val SERVICE_REGION_2 = 2
    const val SERVICE_REGION_3 = 3

public fun isDefault(context: Context): Boolean {
    // API 24 and up expose a locale list, so the first (preferred) entry is used; older releases
    // only have the single configuration locale.
    val systemLanguage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        context.resources.configuration.locales[0]
    } else {
        context.resources.configuration.locale
    }
    var result = false
    // The configuration locale is tried first and the JVM default only if it matched no region; a
    // match stores the region and language as a side effect, so a false result means nothing was
    // written.
    if (setServiceRegion(systemLanguage)) {
        result = true
    } else {
        if (setServiceRegion(Locale.getDefault())) {
            result = true
        }
    }

    return result
    }

    public fun getChannel(serviceRegionType: Int): String {

        // This default equals region 1's id, so an unknown region type is treated as region 1.
        var serverId = "yseek201"

        when (serviceRegionType) {

            SERVICE_REGION_0 -> {

                serverId = "yseek203"
            }

            SERVICE_REGION_1 -> {

                serverId = "yseek201"
            }
            SERVICE_REGION_2 -> {

                serverId = "yseek202"
            }
            SERVICE_REGION_3 -> {
                serverId = "yseek204"
            }
        }


        return serverId
    }

    /**
     * The one setting that points the app at another server: the JVM system property yseek.server
     * (e.g. http://127.0.0.1:PORT/, set by the stand-in backend of the tests and the launcher). Set,
     * the given URL keeps its path under that address; unset, the URL is returned as it is.
     */
    fun onServerSetting(url: String): String {
        val server = System.getProperty("yseek.server")
        if (server.isNullOrEmpty()) {
            return url
        }
        val rest = url.substringAfter("://")
        val path = if (rest.contains('/')) rest.substringAfter('/') else ""
        return server.trimEnd('/') + "/" + path
    }

    public fun getBaseUrl(): String {

        var url = "https://id.region-api.example/api/"

        // Regions 0 and 1 share one host, and an unstored or unknown value falls back to that same
        // host.
        when (KvStore.getInt( "serverCountry")) {

            SERVICE_REGION_0 -> {
                url = "https://id.region-api.example/api/"
            }

            SERVICE_REGION_1 -> {
                url = "https://id.region-api.example/api/"
            }
            SERVICE_REGION_2 -> {

                url = "https://ar.region-api.example/api/"
            }
            SERVICE_REGION_3 -> {
                url = "https://in.region-api.example/api/"
            }
        }


        return onServerSetting(url)
    }
    /**
     * Same mapping as getBaseUrl except for region 3, which resolves to a different host here.
     */
    public fun getBaseUrlJava(): String {

        var url = "https://id.region-api.example/api/"

        when (KvStore.getInt( "serverCountry")) {

            SERVICE_REGION_0 -> {
                url = "https://id.region-api.example/api/"
            }

            SERVICE_REGION_1 -> {
                url = "https://id.region-api.example/api/"
            }
            SERVICE_REGION_2 -> {

                url = "https://ar.region-api.example/api/"
            }
            SERVICE_REGION_3 -> {
                url = "https://service.backend-host.example/api/"
            }
        }


        return onServerSetting(url)
    }
    public fun getServiceRegion(): Int {

        // Returns the raw stored int, unchecked against the four region constants.
        return KvStore.getInt( "serverCountry")
    }

    fun getServerLocal(): String {

        // The default matches region 1's tag, so unknown values read as region 1.
        var serviceRegion = "id-id";

        when (KvStore.getInt("serverCountry")) {

            SERVICE_REGION_0 -> {
                serviceRegion = "us-oa";
            }

            SERVICE_REGION_1 -> {
                serviceRegion = "id-id";
            }
            SERVICE_REGION_2 -> {

                serviceRegion = "ar-sa"
            }

            SERVICE_REGION_3 -> {

                serviceRegion = "in-da"
            }
        }

        return serviceRegion;
    }

    fun isSetService(): Boolean {

        return KvStore.getBoolean( "select_service")
    }

    fun isChooseService(): Boolean {

        // Gives the same answer as isSetService; both only read the select_service flag.
        val message = "--isSetLanguage->" + isSetService()

        return isSetService()

    }

    fun setServerConfig(serviceRegionType: Int) {

        // Region and channel are written together so the stored channel always comes from the same
        // region type.
        KvStore.putInt("serverCountry", serviceRegionType)
        KvStore.putString("ymchannel", getChannel(serviceRegionType))

        val message = "   " + getChannel(serviceRegionType) + "    " + serviceRegionType
    }


    public fun setServiceRegion(serviceRegionType: Int) {

        ServiceUtils.setServerConfig(serviceRegionType)

        // The flag is set after the config, so isSetService only turns true once a region has been
        // stored.
        KvStore.putBoolean( "select_service", true)

    }

    public fun setServiceRegion(local: Locale): Boolean {

        var isSettedLocal = false

        val localCountryLanguage = local.language

        val message = "本地地址     " + localCountryLanguage + "   国家码 " + (if (local.country.isEmpty()) "-----" else local.country) + "  aa  " + Locale("ar").country

        // Each branch builds its code with Locale(...), so it goes through the same conversion as
        // local.language before comparing; every match stores the region and then passes the same
        // constant to MultiLanguage.setLocale.
        when (localCountryLanguage) {

            Locale("ar").language -> {

                ServiceUtils.setServiceRegion(SERVICE_REGION_2)

                isSettedLocal = true

                MultiLanguage.setLocale(SERVICE_REGION_2)

            }
            Locale("ind").language -> {

                ServiceUtils.setServiceRegion(SERVICE_REGION_1)
                isSettedLocal = true
                MultiLanguage.setLocale(SERVICE_REGION_1)
            }
            Locale("in").language -> {

                ServiceUtils.setServiceRegion(SERVICE_REGION_1)
                isSettedLocal = true
                MultiLanguage.setLocale(SERVICE_REGION_1)
            }
            Locale("ms").language -> {

                ServiceUtils.setServiceRegion(SERVICE_REGION_1)
                isSettedLocal = true
                MultiLanguage.setLocale(SERVICE_REGION_1)
            }
        }

        // False for any other language, and in that case neither KvStore nor MultiLanguage is
        // touched.
        return isSettedLocal
    }

}
