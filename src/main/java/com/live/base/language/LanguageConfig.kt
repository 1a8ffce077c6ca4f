/*
 * Holds constants for four app languages and a lookup from a language type number to its Locale.
 * The type numbers, locale constants and message prefixes share the same order: 0 is English, 1 is
 * Indonesian, 2 is Arabic and 3 is Hindi. Country lists are single comma-separated strings, so
 * callers must split them or search them as text.
 */
package com.live.base.language

import android.content.Context
import java.util.Locale

object LanguageConfig {

    const val LANGUAGE_TYPE_0 = 0
    const val LANGUAGE_TYPE_1 = 1
    const val LANGUAGE_TYPE_2 = 2
    const val LANGUAGE_TYPE_3 = 3

    val LOCALE_ENGLISH = Locale.US
    val LOCALE_IND = Locale("id", "ID")
    val LOCALE_AR = Locale("ar", "AR")
    val LOCALE_INDIA = Locale("hi", "IN")

    /**
     * Both "in" and "ind" are kept as Indonesian language codes.
     */
    const val LANGUAGE_TYPE_CODE_IND_1 = "in"
    const val LANGUAGE_TYPE_CODE_IND = "ind"
    /**
     * Two-letter and three-letter country codes, joined by commas in one string.
     */
    const val LANGUAGE_TYPE_CODE_IND_COUNTRY = "ID,IDN"
    const val LANGUAGE_TYPE_CODE_AR = "ar"
    const val LANGUAGE_TYPE_CODE_AR_COUNTRY = "BH,CY,EG,IR,IQ,IL,JO,KW,LB,OM,QA,SA,SY,TR,AE,YE,DZ,KM,DJ,LY,MR,MA,PS,SO,SS,SD,TN"
    const val LANGUAGE_TYPE_CODE_IN = "hi"
    const val LANGUAGE_TYPE_CODE_IN_COUNTRY = "BD,IN,PK,FJ,MU"
    const val LANGUAGE_TYPE_CODE_EN = "en"
    const val message_prefix_0 = "us-oa"
    const val message_prefix_1 = "id-id"
    const val message_prefix_2 = "ar-sa"
    const val message_prefix_3 = "in-da"


    const val LANGUAGE_TYPE_CODE_MYS = "ms"
    const val LANGUAGE_TYPE_CODE_MYS_COUNTRY = "MY,MYS"


    const val ENGLISH = "English"
    const val HINDI    = "हिन्दी"
    const val ARABIC    = "اللغة العربية"
    const val INDONESIA    = "Indonesia"

    /**
     * Native-script display names, in the order English, Hindi, Arabic, Indonesian.
     */
    val LANGUAGES = arrayOf(ENGLISH,HINDI,ARABIC,INDONESIA)

    /**
     * A when expression picks the locale. Type 1 gives Indonesian, 2 gives Arabic and 3 gives
     * Hindi-India. Type 0 and any other value, such as -1 or 7, fall back to US English. The
     * context parameter is never read.
     */
    fun getLocale(context: Context, languageType: Int): Locale {
        val selectLog = "语言选择   " + languageType
        val locale = when(languageType){
            LANGUAGE_TYPE_1 -> LOCALE_IND
            LANGUAGE_TYPE_2 -> LOCALE_AR
            LANGUAGE_TYPE_3 -> LOCALE_INDIA
            else -> LOCALE_ENGLISH
        }

        val langLog = "langeu:" + locale.displayLanguage

        return locale
    }
}
