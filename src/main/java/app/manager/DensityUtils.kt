package app.manager

import android.content.Context
import android.content.res.Resources

object DensityUtils {

    /**
     * dp to whole pixels, rounded to the nearest; without a context the system density is used.
     */
    fun dpToPx(context: Context?, dp: Float): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
