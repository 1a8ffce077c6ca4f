package app.manager

import android.os.Build

/**
 * Which vendor ROM the device runs, told by the build's manufacturer (Flyme by its display id).
 */
object RomUtils {

    val isMiui: Boolean get() = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)

    val isFlyme: Boolean get() = Build.DISPLAY?.contains("Flyme", ignoreCase = true) == true

    val isColorOs: Boolean get() = Build.MANUFACTURER.equals("OPPO", ignoreCase = true)

    val isVivo: Boolean get() = Build.MANUFACTURER.equals("vivo", ignoreCase = true)

    val isSmartisan: Boolean get() = Build.MANUFACTURER.equals("smartisan", ignoreCase = true)

    val isEmui: Boolean get() = Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)
}
