/*
 * Decides what answering an incoming call does, based on the refuse flag and the call state. The
 * flag set by setRefuseAib is read by pinkUp and sent, negated, to the server when the call
 * finishes. The state checks for 3, 4 and 5 all compare getCallState. The Command instance is
 * created lazily and handed out through getCommand2.
 */
package com.example.module_video.viewModel

import android.app.Application
import app.call.api.CallController
import app.livedata.SingleEventLiveData
import app.manager.AppActivityStack
import app.network.BaseObserver
import app.services.ServiceLocator
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_video.R

class VideoCalledViewModel(application: Application): BaseVideoViewModel(application) {
    private var refuseAib = false
    val isRefuseAib: Boolean
        get() = refuseAib

    /**
     * Invites are blocked only while the call is in state 3.
     */
    override fun isInviteAllowed() = !isStateThree()

    override fun onCallFinished() {
        // Sends the inverse of refuseAib with the current call mode, and ignores the reply.
        videoCallModel.joinRefuseAIB(!refuseAib, getCallMode(), object : BaseObserver<String>() {
            override fun onNext(s: String) {}
        })
    }

    inner class Command {
        val pinkUp: () -> Unit = {
            if (viewStyle.user != null) {
                if (!isRefuseAib) {
                    requestJoinKey()
                } else {
                    if (isStateThree()) {
                        toastIntLiveData.value = R.string.video_diamond_insufficient
                        onCallFinished()
                        liveData.stopCall.value = 1
                    } else if (!isStateFive()) {
                        val callService = ServiceLocator.getInstance().getCallService()
                        callService?.registerListener(AppActivityStack.getInstance().currentActivity(), 3,
                                object : CallController.CallGate {
                                    override fun isBlocked(): Boolean {
                                        return true
                                    }

                                    // Opens the recharge route from the current activity, finishes
                                    // that activity and reports the gate as allowed.
                                    override fun isAllowed(): Boolean {
                                        ARouter.getInstance().build("/recharge/vip")
                                                .withTransition(R.anim.slide_in_bottom,
                                                        R.anim.fixation_out_anim).navigation(AppActivityStack.getInstance()
                                                        .currentActivity())
                                        AppActivityStack.getInstance().finishCurrent()
                                        return true
                                    }
                                })
                    } else {
                        virtualVideoData.value = 1
                    }
                }
            }
        }
    }

    /** The duration line shows on a call the server put through (state 3). */
    fun isDurationVisible() = isStateThree()

    fun isStateFour() = getCallState() == 4
    fun isStateThree() = getCallState() == 3
    fun isStateFive() = getCallState() == 5

    fun setRefuseAib(refuseAib: Boolean) {
        this.refuseAib = refuseAib
    }

    private val command by lazy { Command() }
    fun getCommand2() = command

    val virtualVideoData by lazy { SingleEventLiveData<Int>() }
}
