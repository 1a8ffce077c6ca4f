/*
 * Formats times and durations as text and derives a few values from timestamps and stored data.
 * Date helpers all go through formatDate, which uses US-locale digits and the device's default
 * time zone. Duration helpers take seconds and zero-pad each field to two digits;
 * formatHoursMinutesSeconds builds its minutes and seconds by calling formatMinutesSecondsLong.
 * Other helpers build a display location with fallbacks and an upload file name from the stored
 * user id, the current time and a file extension.
 */
@file:JvmName("FormatUtilsKt")

package com.live.base.utils

import android.text.TextUtils
import androidx.annotation.Keep
import app.manager.KvStore
import app.manager.LiveBoxStore
import com.live.base.R
import com.live.base.base.BaseApp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun formatDateTime(time: Long): String = formatDate("yyyy-MM-dd HH:mm:ss", time)
/**
 * A new SimpleDateFormat is built on every call, so callers never share a formatter instance.
 */
fun formatDate(dataformat: String, time: Long): String =
    SimpleDateFormat(dataformat, Locale.US).format(Date(time))

fun formatDateSlash(time: Long): String = formatDate("yyyy/MM/dd", time)

/**
 * The age is a difference of calendar years only, so someone born late in a year already counts a
 * year older from January of the current year.
 */
fun getAgeFromBirthTimestamp(birth: String?): String {
    if (TextUtils.isEmpty(birth)) return ""
    // birth is read as epoch milliseconds; a non-numeric value becomes 0, so the year is the epoch
    // year in the local time zone.
    val year = getYear(birth?.toLongOrNull() ?: 0L)
    return (Calendar.getInstance()[Calendar.YEAR] - year).toString()
}

fun getToday(): String = formatDate("yyyy-MM-dd", System.currentTimeMillis())

/**
 * 格式化输出 00：00：00
 * 时分秒
 *
 * @param value 秒
 */
fun formatMinutesSeconds(value: Int): String {
    // Example: 3725 seconds gives hours 1, minutes 2, seconds 5, so the result is "01:02:05";
    // hours are not wrapped at 24, so 360000 gives "100:00:00".
    val hours = value / 3600
    val minutes = value / 60 % 60
    val seconds = value % 60
    val minutesStr: String?
    val secondsStr: String?
    minutesStr = if (minutes == 0) {
        "00"
    } else {
        val sb = StringBuilder()
        if (minutes <= 9) {
            sb.append('0')
            sb.append(minutes)
        } else {
            sb.append(minutes)
            sb.append("")
        }
        sb.toString()
    }
    secondsStr = if (seconds == 0) {
        "00"
    } else {
        // 秒
        if (seconds <= 9) {
            "0$seconds"
        } else {
            "$seconds"
        }
    }
    val sub = "${if (hours <= 9) "0$hours" else "$hours"}:$minutesStr:$secondsStr"
    return sub
}

/**
 * Example: 3725 gives hours "01" and then "02:05" from formatMinutesSecondsLong, so the result is
 * "01:02:05".
 */
fun formatHoursMinutesSeconds(value: Long): String {
    val hoursStr: String =
        if (value / 3600 == 0L) {
            "00"
        } else {
            val sb = StringBuilder()
            if (value / 3600 <= 9) {
                sb.append('0')
                sb.append(value / 3600)
            } else {
                sb.append(value / 3600)
                sb.append("")
            }
            sb.toString()
        }
    return "$hoursStr:${formatMinutesSecondsLong(value)}"
}

@Keep
fun getNowData(): Long {
    // Returns the local date as an eight-digit number (year×10000 + month×100 + day), or 0 if the
    // text cannot be parsed as a number.
    val format = formatDate("yyyyMMdd", System.currentTimeMillis())
    return try {
        format.toLong()
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        0L
    }
}

@Keep
fun getNowTime(): Int {
    // Returns the current local hour of day, in the range 0 to 23.
    val timeStr = formatDate("HH", System.currentTimeMillis())
    return if (timeStr.isEmpty()) {
        0
    } else {
        timeStr.toInt()
    }
}

/**
 * 格式化输出 00：00
 * 时分秒
 *
 * @param value 秒
 */
fun formatMinutesSecondsLong(value: Long): String {
    val minutesStr: String
    val secondsStr: String

    // Whole hours are dropped, so 3725 seconds gives "02:05".
    val minutes = value / 60 % 60
    val seconds = value % 60
    minutesStr = if (minutes == 0L) {
        "00"
    } else {
        val sb = StringBuilder()
        if (minutes <= 9) {
            sb.append('0')
            sb.append(minutes)
        } else {
            sb.append(minutes)
            sb.append("")
        }
        sb.toString()
    }
    secondsStr = if (seconds == 0L) {
        // 秒
        "00"
    } else {
        if (seconds <= 9) {
            "0$seconds"
        } else {
            "$seconds"
        }
    }
    return "$minutesStr:$secondsStr"
}

/**
 * Country and city are joined with no separator, so "A" and "B" give "AB".
 */
fun getDisplayLocation(country: String?, cityName: String?, uid: String): String {
    val location = StringBuilder()
    if (!country.isNullOrEmpty()) {
        //国家
        location.append(country)
    }
    if (!cityName.isNullOrEmpty()) {
        //城市
        location.append(cityName)
    }
    // The broadcaster's stored location is used only when nothing was built, uid is not the
    // broadcaster's uid, and the broadcaster's isValid is not true; a missing broadcaster counts
    // as not valid.
    if (location.isEmpty() &&
        uid != LiveBoxStore.getBroadcaster()?.uid &&
        !(LiveBoxStore.getBroadcaster()?.isValid ?: false)
    ) {
        //主播未设置位置则拿主播位置  真实位置
        location.append(LiveBoxStore.getBroadcaster()?.location ?: "")
    }
    // When every other source is empty, the string resource base_mars is the final fallback.
    if (location.isEmpty()) {
        location.append(BaseApp.INSTANCE.getString(R.string.base_mars))
    }
    return location.toString()
}


fun buildFileName(name: String, original: String): String {
    val myUserId = KvStore.getString("my_userid")
    val time_tamp = System.currentTimeMillis()
    // The extension keeps its leading dot; with no dot the extension is empty. Example: "pic.jpg"
    // with name "a" gives "<userid>_<millis>_a.jpg".
    val endStr = original.substring(
        original.lastIndexOf(".").let { if (it < 0) original.length else it }
    )
    return myUserId + "_" + time_tamp + "_" + name + endStr
}

/**
 * The year comes from a default-zone Calendar, so a timestamp near New Year can give different
 * years in different zones.
 */
fun getYear(timestamp: Long) = Calendar.getInstance().run {
    setTimeInMillis(timestamp)
    get(Calendar.YEAR)
}
