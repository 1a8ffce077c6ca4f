/*
 * Confirm handler for the visited-VIP dialog. With a gate, it only returns the gate's isAllowed
 * value and opens nothing. Without a gate, it opens the VIP recharge route with the slide
 * transition on the current activity and returns true.
 */
package app.home.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.live.module_home.R
import app.manager.AppActivityStack
import app.call.api.CallController.CallGate
import app.dialog2.ButtonClickListener

internal class VisitedOkListener(
    var callGate: CallGate?
) : ButtonClickListener {
    override fun onClick(view: View): Boolean {
        return if (callGate != null) {
            callGate?.isAllowed ?: true
        } else {
            // This branch runs when the dialog was built with a null gate, as showVisitedVip does.
            ARouter.getInstance().build("/recharge/vip")
                .withTransition(R.anim.slide_in_bottom, R.anim.fixation_out_anim)
                .navigation(AppActivityStack.getInstance().currentActivity())
            true
        }
    }

}
