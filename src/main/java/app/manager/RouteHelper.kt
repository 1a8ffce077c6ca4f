package app.manager

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

object RouteHelper {

    /**
     * Opens the account screen; the bundle, if any, goes along as its extras.
     */
    fun openAccount(activity: Activity, bundle: Bundle?) {
        ARouter.getInstance().build("/persion/account").with(bundle).navigation(activity)
    }
}
