/*
 * Backs the person settings screen with click actions exposed as lambdas for binding. Most Command
 * entries build an ARouter path and navigate to it. One entry hands the current activity to a
 * helper from ServiceLocator, and another passes IM service values as route extras. Command and
 * SubscriptionChecker are created eagerly when the view model is built, so SubscriptionChecker
 * reads LiveBoxStore broadcaster state at that moment.
 */
package com.live.module_persion.viewmodel

import android.app.Application
import androidx.databinding.BaseObservable
import com.alibaba.android.arouter.launcher.ARouter
import app.manager.AppActivityStack
import app.manager.LiveBoxStore
import app.services.ServiceLocator
import com.live.base.base.BaseViewModel
import com.live.base.bean.Broadcaster

class PersonSettingViewModel(application: Application) :
    BaseViewModel(application) {
    /**
     * Unlike the lazy fields in the sibling view models, these are plain initialisers and are
     * built inside the constructor.
     */
    val command = Command()
    val subscriptionChecker = SubscriptionChecker()


    inner class Command{
        val goToComplaints: () -> Unit = {
            ARouter.getInstance().build("/persion/complaints").navigation()
        }

        val gotoAccount: () -> Unit = {
            ARouter.getInstance().build("/persion/account").navigation()
        }

        val goDiamonds: () -> Unit = {
            ARouter.getInstance().build("/recharge/diamonds").navigation()
        }

        val gotoLanguage: () -> Unit = { ARouter.getInstance().build("/language/language").navigation() }

        // If AppActivityStack has no current activity, nothing happens. If getActivityHelper()
        // returns null, the safe call skips attachActivity.
        val showRatingThisApp: () -> Unit = {
            val activity = AppActivityStack.getInstance().currentActivity()

            if (activity != null) {
                ServiceLocator
                    .getInstance()
                    .getActivityHelper()
                    ?.attachActivity(activity)
            }
        }

        val gotoSettingPush: () -> Unit = {
            ARouter.getInstance().build("/persion/setting_Push").navigation()
        }

        val gotoAboutYseek: () -> Unit = {
            ARouter.getInstance().build("/persion/setting_about_yseek").navigation()
        }


        // The "uid" extra gets the IM service's roomId and "nickname" gets getStatusMessage for
        // the application. Both are read at click time and are null when getImService() returns
        // null.
        val gotoServiceMessageChat: () -> Unit = {
            ARouter
                .getInstance()
                .build("/message/messageChat")
                .withString("uid", ServiceLocator.getInstance().getImService()?.roomId)
                .withString(
                    "nickname",
                    ServiceLocator.getInstance().getImService()?.getStatusMessage( getApplication())
                )
                .navigation()
        }
    }

    inner class SubscriptionChecker constructor() : BaseObservable() {

        init {
            // Reads the subscription state; the result is not used.
            val broadcaster = LiveBoxStore.getBroadcaster()
            if (broadcaster?.isValid == true) {
                val broadcaster = LiveBoxStore.getBroadcaster()
                if (broadcaster?.subsSystem == Broadcaster.SUB_GPPAY || LiveBoxStore.getBroadcaster()?.status == 4) {
                } else {
                }
            } else {
            }
        }
    }

}
