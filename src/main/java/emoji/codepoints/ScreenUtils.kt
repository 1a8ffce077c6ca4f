package emoji.codepoints

import android.app.Activity
import app.manager.StatusBarHelper

/** Screen sizes the emoji keyboard measures the soft keyboard against. */
object ScreenUtils {
    @JvmStatic
    fun getScreenHeight(activity: Activity): Int = activity.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getStatusBarHeight(activity: Activity): Int = StatusBarHelper.getStatusBarHeight(activity)
}
