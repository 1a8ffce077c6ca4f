/*
 * Holds profile-screen state and click handlers for data binding. Command's no-arg lambdas
 * navigate through ARouter to profile routes, and the two merit handlers share one path, differing
 * only by key_merit_type (1 or 2). ObservableBroadcaster keeps the current Broadcaster and
 * notifies bindings when it is replaced. toSettingTipMessage reads that value to choose between
 * the tip-message screen and the call service. Both properties are built lazily on first access.
 */
package com.live.module_persion.viewmodel

import android.app.Application

import androidx.databinding.BaseObservable

import com.alibaba.android.arouter.launcher.ARouter
import com.live.base.base.BaseViewModel
import com.live.base.bean.Broadcaster

import app.manager.AppActivityStack
import app.core.binding.BR
import app.services.ServiceLocator

class ProfileViewModel(application: Application) : BaseViewModel(application) {

    /**自定义点击事件的常量*/
    val command by lazy { Command() }

    /**可观察的主播信息，供数据绑定使用*/
    val viewStyle by lazy { ObservableBroadcaster() }
    inner class ObservableBroadcaster : BaseObservable() {
        var broadcaster: Broadcaster? = null
            set(value) {
                field = value
                // Fires on every assignment, null included; only assigning this property notifies,
                // not changing fields of the held Broadcaster.
                notifyPropertyChanged(BR.broadcaster)
            }
    }

    inner class Command {
        val toRelationship: () -> Unit = {
            ARouter.getInstance().build("/persion/relationship").navigation()
        }
        val gotoInterest: () -> Unit = {
            ARouter.getInstance().build("/persion/merit")
                .withInt("key_merit_type", 1).navigation()
        }
        val gotoCharmingPint: () -> Unit = {
            ARouter.getInstance().build("/persion/merit")
                .withInt("key_merit_type", 2).navigation()
        }
        val toSettingAge: () -> Unit = {
            ARouter.getInstance().build("/persion/setting_age").navigation()
        }
        val toSettingNickName: () -> Unit = {
            ARouter.getInstance().build("/persion/setting_nickName").navigation()
        }
        val toSettingSex: () -> Unit = {
            ARouter.getInstance().build("/persion/setting_sex").navigation()
        }
        val gotoIntroduction: () -> Unit = {
            ARouter.getInstance().build("/persion/introduction").navigation()
        }
        val toSettingTipMessage: () -> Unit = {
            when (viewStyle.broadcaster?.isValid ?: false) {
                true -> ARouter.getInstance().build("/persion/setting_tip_message").navigation()
                else -> ServiceLocator.getInstance().getCallService()?.openCallScreen(
                    AppActivityStack.getInstance().currentActivity(),
                    5
                )
            }
        }
    }
}
