package app.base.ui.widget.floating.utils

import android.content.Context

/**
 * The screen a floating view moves on: register keeps the app context, setup reads the screen size,
 * attach marks the view as placed on that screen.
 */
object WindowHelper {
    private var appContext: Context? = null
    private var screenWidth = 0
    private var screenHeight = 0
    private var attached = false

    @JvmStatic
    fun register(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun setup(context: Context) {
        val metrics = context.resources.displayMetrics
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
    }

    @JvmStatic
    fun attach(context: Context) {
        attached = appContext != null && screenWidth > 0 && screenHeight > 0
    }
}
