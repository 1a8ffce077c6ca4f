package com.live.base.language

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import app.manager.KvStore
import java.util.Locale

/**
 * The app's chosen language: its type (LanguageConfig.LANGUAGE_TYPE_*) is kept under "language" in
 * KvStore, -1 while none was chosen, and the locale for a type comes from the provider given to init.
 */
object MultiLanguage {

    private const val KEY_LANGUAGE = "language"

    private var localeProvider: LanguageLocalListener? = null

    fun init(provider: LanguageLocalListener) {
        localeProvider = provider
    }

    fun getLocaleType(): Int = KvStore.getInt(KEY_LANGUAGE, -1)

    fun setLocale(languageType: Int) {
        KvStore.putInt(KEY_LANGUAGE, languageType)
    }

    fun isNeedSwitchLanguage(languageType: Int): Boolean = languageType != getLocaleType()

    /** The type of a language by the name the language list shows (LanguageConfig.LANGUAGES), -1 if unknown. */
    fun getLanguageType(language: String): Int = when (language) {
        LanguageConfig.ENGLISH -> LanguageConfig.LANGUAGE_TYPE_0
        LanguageConfig.INDONESIA -> LanguageConfig.LANGUAGE_TYPE_1
        LanguageConfig.ARABIC -> LanguageConfig.LANGUAGE_TYPE_2
        LanguageConfig.HINDI -> LanguageConfig.LANGUAGE_TYPE_3
        else -> -1
    }

    fun getSystemLocal(context: Context): Locale {
        val configuration = Resources.getSystem().configuration
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) configuration.locales[0] else configuration.locale
    }

    /** The chosen locale, or null while none was chosen. */
    private fun chosenLocale(context: Context): Locale? {
        if (getLocaleType() == -1) return null
        return localeProvider?.getSetLanguageLocale(context)
            ?: LanguageConfig.getLocale(context, getLocaleType())
    }

    /** Applies the chosen locale to the application's resources. */
    fun setApplicationLanguage(context: Context) {
        val locale = chosenLocale(context) ?: return
        val resources = context.applicationContext.resources
        val configuration = Configuration(resources.configuration)
        applyLocale(configuration, locale)
        Locale.setDefault(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** A context whose resources use the chosen locale, for attachBaseContext; the same context without one. */
    fun setLocal(context: Context): Context {
        val locale = chosenLocale(context) ?: return context
        val configuration = Configuration(context.resources.configuration)
        applyLocale(configuration, locale)
        return context.createConfigurationContext(configuration)
    }

    fun onConfigurationChanged(context: Context) {
        setApplicationLanguage(context)
    }

    private fun applyLocale(configuration: Configuration, locale: Locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(LocaleList(locale))
        } else {
            @Suppress("DEPRECATION")
            configuration.locale = locale
        }
        configuration.setLayoutDirection(locale)
    }
}
