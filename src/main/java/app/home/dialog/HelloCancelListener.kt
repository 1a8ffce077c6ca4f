package app.home.dialog

import android.view.View

internal class HelloCancelListener : g.k.a.c.a {
    /**
     * Always returns true; cancel does nothing else.
     */
    override fun a(view: View): Boolean {
        return true
    }
}
