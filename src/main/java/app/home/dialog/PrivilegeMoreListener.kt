/*
 * Handles the VIP privilege dialog's more button: it opens the VIP recharge route from the current
 * activity unless a gate is present that does not allow it, and it always returns true.
 */
package app.home.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.live.module_home.R
import app.manager.AppActivityStack
import app.call.api.CallController.CallGate
import app.dialog2.ButtonClickListener

internal class PrivilegeMoreListener(
    var callGate: CallGate?
) : ButtonClickListener {
    override fun onClick(view: View): Boolean {
        // With no gate it navigates; with a gate it navigates only when isAllowed is true.
        if (!(callGate != null && !callGate!!.isAllowed)) {
            ARouter.getInstance().build("/recharge/vip")
                .withTransition(R.anim.slide_in_bottom, R.anim.fixation_out_anim)
                .navigation(AppActivityStack.getInstance().currentActivity())
        }
        return true
    }
}
