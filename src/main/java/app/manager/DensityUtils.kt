package app.manager

import android.content.Context
import android.content.res.Resources

object DensityUtils {

    /**
     * Rounds to the nearest pixel; without a context the system display metrics are used.
     */
    fun dpToPx(context: Context?, dp: Float): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
