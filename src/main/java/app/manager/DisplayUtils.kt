/*
 * Formats epoch milliseconds as yyyy/MM/dd HH:mm in the default time zone, so 0 in UTC gives
 * 1970/01/01 00:00, and maps VIP levels 1 to 3 to icon resources and any other level to 0.
 */
package app.manager

import com.live.base.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DisplayUtils {
    fun formatDateTime(time: Long): String {
        val pattern = "yyyy/MM/dd HH:mm"
        val format = SimpleDateFormat(pattern, Locale.US)
        return format.format(Date(time))
    }

    fun getVipLevelIcon(vipLevel: Int): Int = when (vipLevel) {
        1 -> R.mipmap.base_vip_level_1
        2 -> R.mipmap.base_vip_level_2
        3 -> R.mipmap.base_vip_level_3
        else -> 0
    }
}
