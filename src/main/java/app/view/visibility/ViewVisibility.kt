/*
 * Maps an integer flag to a view's visibility and runs the matching slide-fade toggle, exposed as
 * a static method for Java callers.
 */
package app.view.visibility

import android.view.View
import app.anim.ViewAnimUtils

class ViewVisibility {

    companion object {
        // 0 shows the view, 1 hides it; any other value leaves it untouched
        @JvmStatic
        fun setVisibility(view: View, visibility: Int) {
            when (visibility) {
                0 -> {
                    view.visibility = View.VISIBLE
                    // The toggle receives false when the view is shown and true when it is hidden.
                    ViewAnimUtils.toggleSlideFade(view, false)
                }
                1 -> {
                    view.visibility = View.GONE
                    ViewAnimUtils.toggleSlideFade(view, true)
                }
            }
        }
    }

}
