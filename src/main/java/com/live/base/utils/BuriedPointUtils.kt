/*
 * Reports named events by building a country-prefixed id and a one-entry map, then passing both to
 * b.e. Every point method follows the same order: return early when isDebug is true, clear the
 * shared map, put the given value under "type", then send. Because one map instance is reused, its
 * contents after any call are those of the latest event. Clearing before filling keeps keys from
 * an earlier event out of a later one.
 */
package com.live.base.utils

import android.content.Context
import android.util.ArrayMap
import androidx.annotation.Keep
import app.manager.KvStore
import com.live.library_router_and_eventbus.Constants
import g.h.a.b

@Keep
object BuriedPointUtils {

    // Prefixes the event id with the code of the stored server country
    private fun transformId(id: String): String {
        // Reads serverCountry on every call, so a changed setting applies to the next event. For
        // example, a value of 2 with "c_mute" yields "ar_c_mute", and any value outside 0 to 3
        // falls back to the "id_" prefix.
        return when(KvStore.getInt("serverCountry")) {
            0 -> "us_$id"
            1 -> "id_$id"
            2 -> "ar_$id"
            3 -> "in_$id"
            else -> "id_$id"
        }
    }

    /**
     * Read from Constants.DEBUG once, on first access, and cached for the life of the object.
     */
    val isDebug: Boolean by lazy {
        Constants.DEBUG
    }

    /**
     * Single map shared by all point methods; each call clears and refills it before sending, so
     * each event carries only one entry.
     */
    val map: ArrayMap<String, String?> by lazy{
        ArrayMap<String, String?>()
    }

    /**
     * Key under which each method stores its type or id argument.
     */
    const val KEY_TYPE = "type"

    const val TYPE_1 = "1"
    const val TYPE_2 = "2"
    const val TYPE_3 = "3"
    const val TYPE_4 = "4"
    const val TYPE_5 = "5"
    const val TYPE_6 = "6"
    const val TYPE_7 = "7"
    const val TYPE_8 = "8"

    fun pointMute(context: Context?, type: String?) {
        if (isDebug)
            return
        // Clearing first drops whatever the previous event left in the shared map.
        map.clear()
        map[KEY_TYPE] = type
        b.e(transformId("c_mute"), map)
    }

    fun pointUnmute(context: Context?, type: String?) {
        if (isDebug)
            return
        map.clear()
        map[KEY_TYPE] = type
        b.e(transformId("c_unmute"), map)
    }

    fun pointLike(context: Context?, type: String?) {
        if (isDebug)
            return
        map.clear()
        map[KEY_TYPE] = type
        b.e(transformId("c_like"), map)
    }

    fun pointUnlike(context: Context?, type: String?) {
        if (isDebug)
            return
        map.clear()
        map[KEY_TYPE] = type
        b.e(transformId("c_unlike"), map)
    }

    fun pointHello(context: Context?, type: String?) {
        if (isDebug)
            return
        map.clear()
        map[KEY_TYPE] = type
        b.e(transformId("c_hello"), map)
    }

    fun pointCancelhello(context: Context?, type: String?) {
        if (isDebug)
            return
        map.clear()
        map[KEY_TYPE] = type
        b.e(transformId("c_cancelhello"), map)
    }

    fun pointSendhello(context: Context?, type: String?) {
        if (isDebug)
            return
        map.clear()
        map[KEY_TYPE] = type
        b.e(transformId("c_sendhello"), map)
    }

    fun pointInformation(context: Context?, type: String?) {
        if (isDebug)
            return
        map.clear()
        map[KEY_TYPE] = type
        b.e(transformId("c_information"), map)
    }

    fun pointOpenbroadcast(context: Context?, type: String?) {
        if (isDebug)
            return
        map.clear()
        map[KEY_TYPE] = type
        b.e(transformId("c_openbroadcast"), map)
    }

    fun pointMutebroadcast(context: Context?, type: String?) {
        if (isDebug)
            return
        map.clear()
        map[KEY_TYPE] = type
        b.e(transformId("c_mutebroadcast"), map)
    }

    fun pointPickup(context: Context, type: String?) {
        if (isDebug)
            return
        map.clear()
        map[KEY_TYPE] = type
        b.e(transformId("c_pickup"), map)
    }

    fun pointHangup(context: Context, type: String?) {
        if (isDebug)
            return
        map.clear()
        map[KEY_TYPE] = type
        b.e(transformId("c_hangup"), map)
    }

    fun pointTextchat(context: Context, type: String?) {
        if (isDebug)
            return
        map.clear()
        map[KEY_TYPE] = type
        b.e(transformId("c_textchat"), map)
    }

    fun pointVideoCall(context: Context, type: String) {
        if (isDebug)
            return
        map.clear()
        map[KEY_TYPE] = type
        b.e(transformId("c_videocall"), map)
    }

    fun pointNewOpenVip(context: Context?, type: String?) {
        if (isDebug)
            return
        map.clear()
        map[KEY_TYPE] = type
        // This id has no "c" before the underscore, which gives "us__newopenvip" when
        // serverCountry is 0.
        b.e(transformId("_newopenvip"), map)
    }

    fun pointNewRecharge(context: Context?, type: String?) {
        if (isDebug)
            return
        map.clear()
        map[KEY_TYPE] = type
        b.e(transformId("_newrecharge"), map)
    }

    fun pointDiamondsrecharge(context: Context, id: String?) {
        if (isDebug)
            return
        map.clear()
        // The id argument is stored under the same "type" key that the other methods use.
        map[KEY_TYPE] = id
        b.e(transformId("c_diamondsrecharge"), map)
    }

    fun pointOpenvip(context: Context, id: String?) {
        if (isDebug)
            return
        map.clear()
        map[KEY_TYPE] = id
        b.e(transformId("c_openvip"), map)
    }
}
