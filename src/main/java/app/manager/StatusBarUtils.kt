/*
 * Switches status bar icons between dark and light through the mechanism the device supports:
 * MIUI's setExtraFlags or Flyme's meizuFlags, both reached by reflection, or
 * View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR from Android M on. detectAndApplyStyle tries them in that
 * order with dark icons and stores the first that works in mode, which is shared by all activities
 * and never reset. applyStoredStyle then reuses mode to turn dark icons off, so it changes nothing
 * until detection has succeeded once.
 */
package app.manager

import android.annotation.TargetApi
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar

object StatusBarUtils {

    val STYLE_DEFAULT = 0
    val STYLE_MIUI = 1
    val STYLE_FLYME = 2
    val STYLE_ANDROID_M = 3

    private var mode = STYLE_DEFAULT

    /**
     * && binds tighter than ||, so this is true for MIUI below M, or for Flyme, ColorOS, Vivo or
     * Smartisan on any version.
     */
    val isStyleSupported: Boolean get() = RomUtils.isMiui && Build.VERSION.SDK_INT < Build.VERSION_CODES.M || RomUtils.isFlyme || RomUtils.isColorOs || RomUtils.isVivo || RomUtils.isSmartisan

    /**
     * 分别适配，需要把原本view的StatusBar高度加上
     */
    fun setViewPadding(activity: Activity, toolbar: View) {
        // setPadding replaces all four sides: left, right and bottom become 0 and top becomes the
        // status bar height. Calling it twice does not add the height twice.
        if (!StatusBarHelper.hasStatusBar(activity)) return

        toolbar.setPadding(0, StatusBarHelper.getStatusBarHeight(activity), 0, 0)
    }

    fun setToolbarPadding(activity: Activity, toolbar: Toolbar) {
        if (!StatusBarHelper.hasStatusBar(activity)) return
        toolbar.setPadding(0, StatusBarHelper.getStatusBarHeight(activity), 0, 0)

    }

    /**
     * 应用已经获得的设置
     */
    fun applyStoredStyle(activity: Activity?): Boolean {
        if (activity == null) return false
        // STYLE_DEFAULT means nothing was detected, so the window is left alone and true is still
        // returned. Every other branch passes dark = false and clears dark icons.
        if (mode == STYLE_DEFAULT) return true

        return if (mode == STYLE_MIUI) {
            setMiuiStyle(activity.window, false)
        } else if (mode == STYLE_FLYME) {
            setFlymeStyle(activity.window, false)
        } else if (mode == STYLE_ANDROID_M) {
            setAndroidMStyle(activity.window, false)
        } else true
    }

    fun detectAndApplyStyle(activity: Activity?): Boolean {
        if (activity == null) return false
        if (RomUtils.isEmui) return false
        // A stored mode is reapplied with dark icons without probing again.
        if (mode != STYLE_DEFAULT) {
            return applyStyle(activity, mode)
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return false
            // isStyleSupported is also true on Flyme, ColorOS, Vivo and Smartisan. There the MIUI
            // reflection throws, setMiuiStyle returns false and the checks below run.
            if (isStyleSupported && setMiuiStyle(activity.window, true)) {
                mode = STYLE_MIUI
                return true
            }

            // setFlymeStyle calls setAndroidMStyle before its reflection, so the platform flag is
            // written even when it then returns false and the M branch below writes it again.
            if (setFlymeStyle(activity.window, true)) {
                mode = STYLE_FLYME
                return true
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setAndroidMStyle(activity.window, true)
                mode = STYLE_ANDROID_M
                return true
            }
            return false
        }
    }

    fun applyStyle(activity: Activity, style: Int): Boolean {
        if (style == STYLE_MIUI) {
            return setMiuiStyle(activity.window, true)
        } else if (style == STYLE_FLYME) {
            return setFlymeStyle(activity.window, true)
        } else if (style == STYLE_ANDROID_M) {
            return setAndroidMStyle(activity.window, true)
        }
        return false
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun setAndroidMStyle(
        window: Window,
        dark: Boolean
    ): Boolean {
        val decorView = window.decorView
        // dark selects LIGHT_STATUS_BAR, which gives dark icons, and otherwise only LAYOUT_STABLE.
        // The assignment replaces the whole value, so computeFlags carries over any fullscreen and
        // navigation bits already set. For example, with FULLSCREEN and LIGHT_STATUS_BAR set and
        // dark false, the result is LAYOUT_STABLE | FULLSCREEN.
        val systemUiVisibility = computeFlags(
            window,
            if (dark)
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        )
        decorView.systemUiVisibility = systemUiVisibility
        // On MIUI the vendor flag is set to match the platform flag.
        if (RomUtils.isMiui) {
            setMiuiStyle(window, dark)
        }
        return true
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun computeFlags(window: Window, flags: Int): Int {
        var flag = flags
        flag = addFlagIfSet(
            window, flag,
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
        flag = addFlagIfSet(window, flag, View.SYSTEM_UI_FLAG_FULLSCREEN)
        flag = addFlagIfSet(
            window, flag,
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        )
        flag = addFlagIfSet(
            window, flag,
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        )
        flag = addFlagIfSet(
            window, flag,
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
        flag = addFlagIfSet(
            window, flag,
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        )
        return flag
    }

    fun addFlagIfSet(window: Window, flags: Int, flag: Int): Int {
        // The bit is added only when every bit of flag is already set on the decor view. For flags
        // 0 with FULLSCREEN present on the decor, the result is FULLSCREEN.
        return if ((window.decorView.systemUiVisibility and flag) == flag) flags or flag else flags
    }

    fun setFlymeStyle(window: Window?, dark: Boolean): Boolean {
        if (window == null) return false
        setAndroidMStyle(window, dark)
        try {
            // The dark-icon bit is read from a static field and then set or cleared in meizuFlags
            // of the window's attributes. If a field is missing, the exception makes the method
            // return false.
            val lp = window.attributes
            val darkFlag = WindowManager.LayoutParams::class.java
                .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags = WindowManager.LayoutParams::class.java
                .getDeclaredField("meizuFlags")
            darkFlag.isAccessible = true
            meizuFlags.isAccessible = true
            val bit = darkFlag.getInt(null)
            var value = meizuFlags.getInt(lp)

            if (dark) {
                value = value or bit
            } else {
                value = value and bit.inv()
            }
            meizuFlags.setInt(lp, value)
            // Assigning the attributes back lets the window apply the changed params.
            window.attributes = lp
            return true
        } catch (e: Exception) {
            return false
        }

    }

    fun setMiuiStyle(window: Window?, dark: Boolean): Boolean {

        if (window != null) {
            val clazz = window.javaClass
            try {

                // If this class or the method is absent, the exception is swallowed and false is
                // returned. Because getInt reads a static field, its argument is ignored.
                val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                val darkModeFlag = field.getInt(layoutParams)
                val extraFlagField = clazz.getMethod(
                    "setExtraFlags", Int::class.javaPrimitiveType
                    , Int::class.javaPrimitiveType
                )
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag)//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag)//清除黑色字体
                }
                return true
            } catch (e: Exception) {

            }

        }
        return false
    }

}
