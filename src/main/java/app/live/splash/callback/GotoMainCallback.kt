package app.live.splash.callback

/**
 * Told when the app config is loaded and the splash may go on to the main screen.
 */
interface GotoMainCallback {
    fun onReady()
}
