/*
 * Handles the rating dialog's dislike button by routing to "/persion/complaints". It returns true
 * from onClick.
 */
package app.main.rating

import android.view.View
import app.dialog2.ButtonClickListener
import com.alibaba.android.arouter.launcher.ARouter

class ComplaintClickListener : ButtonClickListener {

    override fun onClick(view: View): Boolean {
        ARouter.getInstance().build("/persion/complaints").navigation()
        return true
    }

}
