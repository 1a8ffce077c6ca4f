/*
 * Shows the main_rating_prompt toast on the current activity. No toast appears when there is no
 * current activity. It returns true from onClick.
 */
package app.main.rating

import android.view.View
import app.dialog2.ButtonClickListener
import app.manager.AppActivityStack
import com.live.base.expanding.showToast
import com.live.module_main.R

class RateClickListener : ButtonClickListener {

    override fun onClick(view: View): Boolean {
        AppActivityStack.getInstance().currentActivity()?.showToast(R.string.main_rating_prompt)
        return true
    }

}
