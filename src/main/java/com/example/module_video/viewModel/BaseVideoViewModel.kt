/*
 * Drives a video call screen: it keeps the call state and call mode, wraps server requests made
 * through VideoCallModel, and exposes lazily built command lambdas, LiveData holders and a
 * bindable view state to the page. A MediaCallback reacts to invitation events by sending IM
 * service messages and posting toasts, and it asks for a fresh join key on error.
 * BaseCommand.hangUp chooses IM, server and RTM invitation calls by state and then closes the
 * current page. Callers must keep callState current through setCallState, because the callback
 * only reports finished calls when it equals 3. Subclasses can override isInviteAllowed and
 * onCallFinished.
 */
package com.example.module_video.viewModel

import android.app.Activity
import android.app.Application
import android.text.SpannableStringBuilder
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleEventLiveData
import app.manager.AppActivityStack
import app.manager.KvStore
import app.manager.SpanUtils
import app.network.BaseObserver
import app.rtm.BR
import app.rtm.call.AgoraRtmManager
import app.rtm.call.MediaCallback
import app.services.ServiceLocator
import com.example.module_video.R
import com.example.module_video.bean.ChannelData
import com.example.module_video.bean.JoinKey
import com.example.module_video.model.EndType
import com.example.module_video.model.VideoCallModel
import com.example.module_video.model.VirtualModel
import com.example.module_video.ui.VideoChatViewActivity
import com.example.module_video.utils.VideoControl
import com.live.base.base.BaseApp
import com.live.base.base.BaseViewModel
import com.live.base.bean.Broadcaster
import com.live.base.expanding.runInBackground
import com.live.base.expanding.showLongToast
import com.live.base.language.ServiceUtils
import com.live.base.net.exception.OtherException
import com.live.base.net.exception.ServerException

/**
 * @Description 视频通话基类ViewModel 对于通话页面的抽象与处理
 */
abstract class BaseVideoViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts at 0 and changes only through setCallState, so finish and progress events send
     * reportCallError only after a caller has set it to 3.
     */
    private var callState = 0

    /**
     * onSwitchCamera uses its rtcEngine, and the safe call turns a switch into a no-op while that
     * engine is null.
     */
    val videoControl = VideoControl()

    /**
     * Every server request here goes through this model: join key, join cancel, refusal and user
     * info.
     */
    val videoCallModel = VideoCallModel()

    /**
     * The holders are built on first access through baseCommand, liveData and
     * viewStyle.
     */
    private val viewStyleLazy = lazy { CallViewState() }

    private val commandLazy = lazy { BaseCommand() }

    private val liveDataLazy = lazy { BaseLiveData() }

    //通话方式
    private var callMode = "0"

    /**
     * The peerId!! arguments below are evaluated only when getImService() is non-null, so a null
     * peer throws only while an IM service exists.
     */
    private val agoraInviteByPeerCallBack = object : MediaCallback {

        // A report is sent here only in the overseas region, but the hang-up toast is posted in
        // every case.
        override fun onStart(channelId: String?, peerId: String?) {
            if (isOverseas()){
                ServiceLocator.getInstance().getImService()?.reportCallError(peerId!!,  ServiceLocator.getInstance().getImService()?.callDuration ?: 0,"0")
            }

            runInBackground {
                liveData.toast.value = getApplication<Application>().getString(R.string.video_hang_up_tip)
            }
        }

        // The status message's last flag is callState == 3, so a call in progress is marked
        // differently from an unanswered one.
        override fun onFinish(channelId: String?, peerId: String?) {
            ServiceLocator.getInstance().getImService()?.joinCall(
                peerId!!,
                ServiceLocator.getInstance().getMissedCallNotifier()?.token ?: "", true, true
            )
            ServiceLocator.getInstance().getImService()?.sendVideoCallStatusMessage(
                peerId!!,
                ServiceLocator.getInstance().getImService()?.videoState ?: 0, "0",
                callState == 3
            )

            // state 3: the call is in progress
            if (callState == 3) {
                ServiceLocator.getInstance().getImService()?.reportCallError(peerId!!, ServiceLocator.getInstance().getImService()?.videoState ?: 0,"0")
            }

            runInBackground {
                liveData.toast.value = getApplication<Application>().getString(R.string.video_hang_up_tip)
            }
        }

        // Base isInviteAllowed returns true, so an invitation error re-requests a join key unless
        // a subclass overrides it.
        override fun onError(channelId: String?, peerId: String?) {
            val message = "是否是AIB :${isInviteAllowed()}"
            if (isInviteAllowed()) {
                requestJoinKey()
            }
        }

        // This follows onFinish but passes retryCount where onFinish passes videoState, and it
        // posts a different toast string.
        override fun onProgress(channelId: String?, peerId: String?, code: Int) {
            ServiceLocator.getInstance().getImService()?.joinCall(
                peerId!!,
                ServiceLocator.getInstance().getMissedCallNotifier()?.token ?: "", true, true
            )
            ServiceLocator.getInstance().getImService()?.sendVideoCallStatusMessage(
                peerId!!,
                ServiceLocator.getInstance().getImService()?.retryCount ?: 0, "0",
                callState == 3
            )

            if (callState == 3) {
                ServiceLocator.getInstance().getImService()?.reportCallError(peerId!!, ServiceLocator.getInstance().getImService()?.retryCount ?: 0,"0")
            }

            runInBackground {
                liveData.toast.value = getApplication<Application>().getString(R.string.video_hang_up_tip_1)
            }
        }
    }

    /**
     * Returns the same callback instance every time, for callers that need a MediaCallback.
     */
    fun getAgoraCallback() = agoraInviteByPeerCallBack

    val baseCommand
        get() = commandLazy.value

    val liveData
        get() = liveDataLazy.value

    val viewStyle
        get() = viewStyleLazy.value

    fun getCallMode(): String = callMode

    fun setCallMode(callMode: String) {
        this.callMode = callMode
    }

    fun getCallState() = callState

    fun setCallState(callState: Int) {
        this.callState = callState
    }

    fun cancelJoin() {
        videoCallModel.joinCancel(object : BaseObserver<String>() {
            override fun onNext(t: String) {

            }
        })
    }

    /**
     * Nothing is requested while a VideoChatViewActivity is on the activity stack, which keeps an
     * open chat page from triggering another key fetch.
     */
    fun requestJoinKey() {
        if (AppActivityStack.getInstance()
                .hasActivity(VideoChatViewActivity::class.java.simpleName)
        ) {
            return
        }
        runInBackground {
            showDialogLiveData.value = true
        }
        // showDialogLiveData is also handed to the observer. A successful key clears the loading
        // flag and is posted to liveData.joinKey for the page to act on.
        videoCallModel.joinGetKey(object : BaseObserver<JoinKey>(showDialogLiveData) {
            override fun onNext(t: JoinKey) {
                showDialogLiveData.value = false
                val message = "获取到Key   key=$t"
                liveData.joinKey.value = t
            }

            override fun onError(e: Throwable) {
                // Only ServerException and OtherException carry a code, and any other throwable
                // maps to 0. For example, a ServerException with code 8 leads to the balance
                // branch, while code 5 falls to super.onError.
                val code = when (e) {
                    is ServerException -> e.code
                    is OtherException -> e.code
                    else -> 0
                }
                // code 8: the balance is too low for the call
                if (code == 8) {
                    e.message?.let {
                        if (it.isNotEmpty()) {
                            BaseApp.INSTANCE.showLongToast(it)
                        }
                    }
                    // The value 1 is only a signal: the page should hang up and offer the diamond
                    // purchase dialog.
                    liveData.insufficientBalanceHangUp.value = 1
                    liveData.buyDiamondsDialog.value = 1
                } else {
                    super.onError(e)
                }
            }
        })
    }

    /**
     * Returns true only when ServiceUtils reports region 2. This gates reportCallError in onStart
     * and in hangUp states 2 and 7.
     */
    fun isOverseas(): Boolean {
        return ServiceUtils.getServiceRegion() == 2
    }

    open fun isInviteAllowed(): Boolean = true

    /**
     * Hook run by hangUp state 3 before the RTM invitation ends. The base version does nothing.
     */
    open fun onCallFinished() {}

    fun refuseJoin(type: EndType) {
        videoCallModel.joinRefuse(type.type, object : BaseObserver<String>() {
            override fun onNext(t: String) {

            }
        })
    }

    /**
     * Sets showDialogLiveData here and passes it to the observer. On success the broadcaster goes
     * to callUserInfo and viewStyle.user, which recomputes the price text.
     */
    fun loadUserInfo(uid: String) {
        showDialogLiveData.value = true
        videoCallModel.loadMenberInfoShow(object :
            BaseObserver<Broadcaster>(showDialogLiveData) {
            override fun onNext(t: Broadcaster) {
                showDialogLiveData.value = false
                val message = "获取到用户信息   Broadcaster=$t"
                liveData.callUserInfo.value = t
                viewStyle.user = t
            }
        }, uid)
    }

    /**
     * Bindable state for the layout. Each setter calls notifyPropertyChanged with the matching BR
     * id so bound views refresh.
     */
    inner class CallViewState : BaseObservable() {

        @get:Bindable
        var text: SpannableStringBuilder? = null
            set(value) {
                field = value
                notifyPropertyChanged(BR.text)
            }

        @get:Bindable
        var user: Broadcaster? = null
            set(value) {
                field = value
                // The price text is built against the current top activity from the broadcaster's
                // charge. Setting text notifies BR.text before BR.user is notified.
                val activity: Activity = AppActivityStack.getInstance().currentActivity()
                viewStyle.text = SpanUtils.createPriceText(activity, value?.charge)
                notifyPropertyChanged(BR.user)
            }
    }

    /**
     * Each LiveData is created on first access. The three SingleEventLiveData fields carry
     * one-shot signals, while the rest hold plain values.
     */
    inner class BaseLiveData {

        val toast by lazy { MutableLiveData<String>() }
        val dialog by lazy { MutableLiveData<String>() }
        val channel by lazy { MutableLiveData<ChannelData>() }
        val joinKey by lazy { MutableLiveData<JoinKey>() }
        val callUserInfo by lazy { MutableLiveData<Broadcaster>() }
        val buyDiamondsDialog by lazy { SingleEventLiveData<Int>() }
        val insufficientBalanceHangUp by lazy { SingleEventLiveData<Int>() }
        val stopCall by lazy { SingleEventLiveData<Int>() }
    }

    inner class BaseCommand {

        /**
         * hangUp("u1", 6) calls joinCall, sends a status message with the IM callState, cancels
         * the join, ends the invitation on the channel stored under "channel_id", and then closes
         * the page. hangUp("u1", 9) returns before finishCurrent.
         */
        val hangUp: (callUid: String, state: Int) -> Unit = hangUp@{ callUid, state ->
            when (state) {
                1, 6 -> {
                    ServiceLocator.getInstance().getImService()?.joinCall(
                        callUid,
                        ServiceLocator.getInstance().getMissedCallNotifier()?.token ?: "", true, true
                    )
                    ServiceLocator.getInstance().getImService()?.sendVideoCallStatusMessage(
                        callUid,
                        if (state == 1) {
                            ServiceLocator.getInstance().getImService()?.callDuration ?: 0
                        } else {
                            ServiceLocator.getInstance().getImService()?.callState ?: 0
                        },
                        "0", false
                    )
                    cancelJoin()
                    AgoraRtmManager.getInstance().endInvitation(
                        KvStore.getString("channel_id"),
                        callUid
                    )
                }
                // Refusal path: besides the optional overseas report, the server gets
                // EndType.REFUSE and the RTM invitation is refused rather than ended.
                2, 7 -> {
                    if (isOverseas()){
                        if (state == 2) {
                            ServiceLocator.getInstance().getImService()?.reportCallError(callUid,  ServiceLocator.getInstance().getImService()?.videoState ?: 0,"0")
                        } else {
                            ServiceLocator.getInstance().getImService()?.reportCallError(callUid,  ServiceLocator.getInstance().getImService()?.callState ?: 0,"0")
                        }
                    }

                    refuseJoin(EndType.REFUSE)
                    AgoraRtmManager.getInstance().refuseInvitation(
                        KvStore.getString("channel_id"),
                        callUid
                    )
                }
                // The status flag is true here, and the report is sent whatever the region or
                // callState.
                3 -> {
                    ServiceLocator.getInstance().getImService()?.joinCall(
                        callUid,
                        ServiceLocator.getInstance().getMissedCallNotifier()?.token ?: "", true, true
                    )
                    ServiceLocator.getInstance().getImService()?.sendVideoCallStatusMessage(
                        callUid,
                        ServiceLocator.getInstance().getImService()?.callDuration ?: 0,
                        "0",
                        true
                    )
                    ServiceLocator.getInstance().getImService()?.reportCallError(callUid, ServiceLocator.getInstance().getImService()?.callDuration ?: 0,"0")
                    onCallFinished()
                    AgoraRtmManager.getInstance().endInvitation(
                        KvStore.getString("channel_id"),
                        callUid
                    )
                }
                // State 4 makes no calls but still reaches finishCurrent below.
                4 -> {
                }
                5 -> {
                    ServiceLocator.getInstance().getImService()?.reportCallError(callUid, ServiceLocator.getInstance().getImService()?.callDuration ?: 0,"0")
                    VirtualModel().videoCancel(callUid,object :BaseObserver<String>(){
                        override fun onNext(t: String) {
                        }
                    })
                }
                // unknown states leave the current page open
                else -> return@hangUp
            }
            // Reached for states 1 through 7 only.
            AppActivityStack.getInstance().finishCurrent()
        }

        /**
         * Only posts the hang-up confirmation text to liveData.dialog. The actual hang-up goes
         * through hangUp.
         */
        val onEnCall: () -> Unit = {
            liveData.dialog.value = BaseApp.INSTANCE.getString(R.string.video_hang_up)
        }
        val onSwitchCamera: () -> Unit = {
            videoControl.rtcEngine?.switchCamera()
        }
    }
}
