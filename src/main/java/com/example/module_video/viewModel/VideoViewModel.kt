/*
 * Runs one video call screen. A delayed hang-up timer is armed first, and RTC events then drive
 * the call: when the remote user joins, seconds are counted, and the call key is renewed after 60
 * counted seconds. Every ending goes through endCall. The shared fields callStartTime, secondCount
 * and renewCount decide whether an ending is reported to the server with a settlement page or only
 * hung up locally. One-shot events reach the screen through LiveDatas, while CallState is a
 * data-binding observable for texts and visibility flags, and Command holds lambdas the layout
 * invokes.
 */
package com.example.module_video.viewModel

import android.app.Application
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_video.BR
import com.example.module_video.R
import com.example.module_video.bean.JoinEndBean
import com.example.module_video.bean.JoinKey
import com.example.module_video.manager.GiftManager
import com.example.module_video.model.EndType
import com.example.module_video.ui.VideoChatViewActivity
import com.example.module_video.utils.VideoCallRecordUtils
import com.live.base.bean.Broadcaster
import com.live.base.bean.Gift
import com.live.base.bean.GiftUid
import app.network.BaseObserver
import com.live.base.net.exception.ServerException
import app.manager.AppActivityStack
import app.manager.CountdownTimer
import app.manager.KvStore
import app.manager.LiveBoxStore
import app.services.ServiceLocator
import com.live.base.utils.GsonTools
import com.live.base.utils.formatHoursMinutesSeconds
import com.live.rtc.listener.RtcEventListener

class VideoViewModel(app: Application) : BaseVideoViewModel(app) {
    private val command by lazy { Command() }

    val liveDatas by lazy { LiveDatas() }

    private var titleShown = false

    /** 通话开始时间 */
    private var callStartTime = 0L
    /**
     * Seconds counted by the renew timer since the last renewal; renewKey paths reset it to 0, so
     * in normal flow it cycles up to 60.
     */
    private var secondCount: Long = 0

    /**
     * Renewals done so far in this call; while it is 0 the call is in its first minute, which
     * gates the one-time newUserPay2 call at second 40.
     */
    private var renewCount = 0

    /**
     * Loaded from KvStore key "warn_state" in onCreate; only read and changed through isWarnState
     * and setWarnState here.
     */
    private var warnState = false

    val callState2 by lazy { CallState() }

    /**
     * True while waiting for the remote side to answer; cleared in onRemoteUserJoined.
     */
    val waitingAnswerLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Three independent timers: hangUpTimer ends an unanswered call, titleTimer hides the title
     * overlay, renewTimer ticks every second during the call.
     */
    val hangUpTimer by lazy { CountdownTimer() }
    val titleTimer by lazy { CountdownTimer() }
    val renewTimer by lazy { CountdownTimer() }


    /**
     * 40,000 ms. Remote net errors and leaves only try newUserPay2 when at least this long has
     * passed since callStartTime. Before createCall succeeds callStartTime is 0, so the difference
     * is huge, but newUserPay2 still does nothing because isCallStarted is false.
     */
    private var checkIntervalMs = 1000 * 40

    /** 启动挂断计时器*/
    fun startHangUpTimer() {
        waitingAnswerLiveData.value = true
        // Fires once after the delay of 30 unless onRemoteUserJoined cancels it first; it then
        // shows the hang-up toast and ends the call as TIME_OUT.
        hangUpTimer.startDelayed(30, object : CountdownTimer.TickListener {
            override fun onTick(number: Long) {
                toastStringLiveData.value = getApplication<Application>().getString(R.string.video_hang_up_tip)
                endCall(EndType.TIME_OUT)
            }
        })
    }

    fun startCallTimer(title: String, second: Long) {
        titleShown = true
        callState2.setTitle(title)
        callState2.setOverlayShown(true)
        // The overlay stays visible for `second`; the tick hides it and cancels the timer so it
        // does not fire again. titleShown stays true afterwards.
        titleTimer.startDelayed(second, object : CountdownTimer.TickListener {
            override fun onTick(number: Long) {
                callState2.setOverlayShown(false)
                titleTimer.cancel()
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        warnState = KvStore.getBoolean("warn_state")
        // The hang-up timer is armed before the RTC listener is attached, so the timeout runs even
        // if no remote event ever arrives.
        startHangUpTimer()
        videoControl.listener = object : RtcEventListener() {
            override fun onRemoteNetError() {
                showNetError()
                // showNetError has already called endCall with OFFLINE at this point; the pay
                // check only runs after that.
                if (System.currentTimeMillis() - callStartTime >= checkIntervalMs) {
                    newUserPay2()
                }
            }

            override fun onRemoteUserJoined(uid: Int) {
                hangUpTimer.cancel()
                waitingAnswerLiveData.value = false
                liveDatas.getRemoteUserJoin().value = 1
                // 每秒更新通话时长，满60秒续key
                renewTimer.startInterval(1, object : CountdownTimer.TickListener {
                    override fun onTick(number: Long) {
                        secondCount++
                        val time = formatHoursMinutesSeconds(number)
                        callState2.setTimeText(time)
                        if (secondCount >= 60L) {
                            if (callStartTime < 60000L) {
                                return
                            }
                            // Reset before renewKey so the next renewal is due 60 ticks later;
                            // renewCount is raised after the request is sent, not when it
                            // succeeds.
                            secondCount = 0
                            renewKey()
                            renewCount++
                        }
                        // Only in the first minute: at the 40th counted second with no renewal
                        // yet, newUserPay2 is tried once.
                        if (secondCount == 40L && renewCount == 0) {
                            newUserPay2()
                        }
                    }
                })

            }

            override fun onRemoteUserLeft(uid: Int) {
                toastStringLiveData.value = getApplication<Application>().getString(R.string.video_hang_up_tip)
                // A uid of 0 is treated as the remote side refusing the call; any other uid is
                // treated as the remote user going offline.
                endCall(if (uid == 0) EndType.REFUSE_CALL else EndType.OFFLINE)
                if (System.currentTimeMillis() - callStartTime >= checkIntervalMs) {
                    newUserPay2()
                }
            }

            // Renews only while fewer renewals have been done than `second`. For example, with
            // renewCount 0 and second 1, the key is renewed, newUserPay2 is tried, and renewCount
            // becomes 1, so a repeated check with 1 does nothing.
            override fun onRenewKeyCheck(second: Long) {
                if (renewCount < second) {
                    secondCount = 0
                    renewKey()
                    if (renewCount == 0) {
                        newUserPay2()
                    }
                    renewCount++
                }

            }

            override fun onLocalNetError() {
                toastIntLiveData.value = R.string.video_chat_my_net_error
                endCall(EndType.MY_OFFLINE)
            }
        }
    }

    /**
     * Cancels the hang-up and renew timers so their ticks cannot call endCall or renewKey after
     * the screen is gone.
     */
    override fun onDestroy() {
        hangUpTimer.cancel()
        renewTimer.cancel()
    }

    fun joinRefuse() {
        // The server reply is ignored; only the request matters here.
        videoCallModel.joinRefuseAIB(true, getCallMode(), object : BaseObserver<String>() {
            override fun onNext(joinRefuseBean: String) {
            }
        })
    }

    /**
     * 创建通话
     */
    fun createCall(key: JoinKey) {
        // A null key is sent as an empty string.
        videoCallModel.createCall(key.key ?: "", key.expireAt, object : BaseObserver<JoinKey>() {
            override fun onNext(key: JoinKey) {
                // This is the point where the call counts as started: callStartTime becomes
                // non-zero, which switches endCall to the report path. A record with duration 0 is
                // saved at the start.
                setCallStartTime(System.currentTimeMillis())
                saveCallRecord(0L)
                showBalance(key.deposit)
            }

            override fun onError(e: Throwable) {
                //创建通话失败
                toastStringLiveData.value = e.message
                // A failed create ends the call before callStartTime is set, so endCall takes the
                // local hang-up path.
                endCall(EndType.CREATE_CALL_ERROR)
            }
        })
    }

    fun isTitleShown(): Boolean = titleShown

    fun isCallStarted(): Boolean = callStartTime > 0L

    /**
     * Two paths: a started call saves its elapsed duration and reports the end reason, and the
     * server reply later closes the screen. A call that never started just hangs up through
     * baseCommand and releases the RTC engine.
     */
    fun endCall(endType: EndType) {
        /** 通话页面已不存在时不处理*/
        if (!AppActivityStack.getInstance().hasActivity(VideoChatViewActivity::class.java.simpleName)) {
            return
        }
        if (isCallStarted()) {
            saveCallRecord(System.currentTimeMillis() - callStartTime)
            reportJoinEnd(endType)
        } else {
            baseCommand.hangUp.invoke(getCallMode(), getCallState())
            videoControl.releaseEngine()
        }
    }

    fun newUserPay2() {
        LiveBoxStore.getBroadcaster()?.let {
            // Requires a stored broadcaster that is created, whose auth is not USER_IS_SHOW, and a
            // started call; otherwise nothing is sent.
            if (it.isCreated && it.auth != Broadcaster.USER_IS_SHOW && isCallStarted()) {
                videoCallModel.newUserPay()
            }
        }
    }

    /**
     * 视频通话续key
     */
    fun renewKey() {
        // The record is saved with the duration so far before each renewal request, whatever its
        // outcome.
        val duration = System.currentTimeMillis() - callStartTime
        saveCallRecord(duration)
        videoCallModel.RenewKey(object : BaseObserver<JoinKey>() {
            override fun onNext(key: JoinKey) {
                // The new key is published and its token handed to the RTC engine so the media
                // session continues.
                liveData.joinKey.value = key
                showBalance(key.deposit)
                videoControl.renewToken(key.key)
            }

            override fun onError(e: Throwable) {
                toastStringLiveData.value = e.message
                // Maps server error codes to end reasons: a ServerException with code 8 ends as
                // NO_ENOUTH_MONEY, code 24 as FORBID_CUT_DOWN; any other code, or any non-server
                // error, ends as JOIN_RENEW_ERR_CODE.
                val endType: EndType = if (e is ServerException) {
                    when ((e as? ServerException)?.code ?: 0) {
                        8 -> EndType.NO_ENOUTH_MONEY
                        24 -> EndType.FORBID_CUT_DOWN
                        else -> EndType.JOIN_RENEW_ERR_CODE
                    }
                } else {
                    EndType.JOIN_RENEW_ERR_CODE
                }
                endCall(endType)
            }
        })
    }

    /**
     * 保存通话记录
     */
    fun saveCallRecord(duration: Long) {
        // Records are keyed by the channel id kept in KvStore.
        VideoCallRecordUtils.saveRecord(VideoCallRecordUtils.createRecord(KvStore.getString("channel_id"), duration))
    }

    /**
     * 上报挂断原因
     */
    fun reportJoinEnd(endType: EndType) {
        videoCallModel.joinEnd(endType.type, object : BaseObserver<JoinEndBean>() {
            override fun onNext(end: JoinEndBean) {
                // The settlement page opens only if video plus gift is above 0; e.g. video 0 and
                // gift 0 finishes the screen directly.
                if (end.video + end.gift > 0) {
                    viewStyle.user?.let {
                        // Call state 1 sends a call message, 2 or 3 reports a call error, and any
                        // other state sends nothing over IM.
                        when (getCallState()) {
                            1 -> ServiceLocator.getInstance().getImService()?.sendCallMessage(it.uid, ServiceLocator.getInstance().getImService()?.callDuration
                                ?: 0, end.callTime)
                            2, 3 -> ServiceLocator.getInstance().getImService()?.reportCallError(it.uid, ServiceLocator.getInstance().getImService()?.callDuration
                                ?: 0, end.callTime)
                        }
                    }
                    //通话结束后显示结算页面
                    ARouter.getInstance().build("/video/SETTLEMENT")
                            .withSerializable("call_user_info", viewStyle.user)
                            .withSerializable("call_end_info", end)
                            .navigation(null, object : NavCallback() {
                                // The call activity is finished only after the settlement page has
                                // been reached, so the user is never left without a screen.
                                override fun onArrival(postcard: Postcard?) {
                                    finishCallActivity()
                                }
                            })
                } else {
                    finishCallActivity()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // A failed report still closes the screen so the call cannot stay open.
                finishCallActivity()
            }
        })
    }

    /**
     * 发送礼物
     */
    fun sendGift2(mGift: Gift, receiverId: String) {
        // The server returns a uid for this send; it is written into mGift as gid before the gift
        // is serialized and pushed over IM, so the receiver gets that id.
        videoCallModel.sendGift(mGift.uid.toString(), receiverId, object : BaseObserver<GiftUid>() {
            override fun onNext(giftUid: GiftUid) {
                mGift.gid = giftUid.uid
                val giftStr = GsonTools.toJson2(mGift)
                ServiceLocator.getInstance().getImService()?.setCallStatus(receiverId, giftStr)
                GiftManager.getInstance().addSendRecord(receiverId, giftUid.uid.toString())
                liveDatas.getGift2().value = mGift
                showBalance(giftUid.deposit)
            }
        })
    }

    fun loadGift(giftUid: String) {
        videoCallModel.getGift(giftUid, object : BaseObserver<Gift>() {
            override fun onNext(gift: Gift) {
                // Loaded gifts go to the same LiveData as sent ones, so one observer shows both.
                liveDatas.getGift2().value = gift
            }
        })
    }

    fun getCheckIntervalMs() = checkIntervalMs

    fun getCallStartTime(): Long = callStartTime

    fun getRenewCount() = renewCount

    /**
     * Comes straight from videoCallModel; no copy is made here.
     */
    fun getGiftList(): List<Gift> = videoCallModel.getGifts()

    fun getCommand3(): Command = command

    /**
     * 显示余额
     */
    fun showBalance(balance: Long) {
        // The balance goes to three places: the LiveData, the bound elapsedText string, and the
        // shared deposit in LiveBoxStore.
        liveDatas.getBalance().value = balance
        callState2.setElapsedText(balance.toString())
        LiveBoxStore.updateDeposit(balance)
    }


    fun getSecondCount() = secondCount

    fun setRenewCount(count: Int) {
        renewCount = count
    }

    fun setCallStartTime(startTime: Long) {
        callStartTime = startTime
    }

    fun setSecondCount(seconds: Long) {
        secondCount = seconds
    }


    /**
     * 更新照片
     */
    fun updateLocalView(isFirstVoice: Boolean?) {
        // The small layout's tag says which stream it holds. With a non-null isFirstVoice only one
        // flag is set to !isFirstVoice. With null, the "LOCAL" branch shows the local view and
        // hides the remote, and the other branch does the opposite.
        var fl = videoControl.smallLayout
        if (fl?.tag == "LOCAL") {
            if (isFirstVoice != null) {
                callState2.setLocalView(!isFirstVoice)
            } else {
                callState2.setRemoteVisible(false)
                callState2.setLocalView(true)
            }
        } else if (isFirstVoice != null) {
            callState2.setRemoteVisible(!isFirstVoice)
        } else {
            callState2.setRemoteVisible(true)
            callState2.setLocalView(false)
        }
    }


    fun isWarnState(): Boolean {
        return warnState
    }

    fun setWarnState(state: Boolean) {
        this.warnState = state
    }

    fun finishCallActivity() {
        videoControl.releaseEngine()
        liveDatas.getFinishActivity().value = 1
    }

    fun setRemoteUser(t: Broadcaster) {
        viewStyle.user = t
        callState2.setBirAge(t.getBirAge())
        // A user shows as valid if flagged valid or if their auth is USER_IS_SHOW.
        callState2.setValid(t.isValid || t.auth == Broadcaster.USER_IS_SHOW)
        callState2.setLocation(t.location)
        callState2.setNickname(t.nickname)
    }

    fun showNetError() {
        toastIntLiveData.value = R.string.video_chat_net_error
        // Any net error ends the call as OFFLINE.
        endCall(EndType.OFFLINE)
    }

    /**
     * Each LiveData is created on first access and exposed mutable, so the ViewModel posts events
     * and the screen observes them.
     */
    inner class LiveDatas {
        private val giftLive: MutableLiveData<Gift> by lazy { MutableLiveData<Gift>() }
        private val balanceLive: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
        private val remoteUserJoinLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
        private val finishActivityLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

        fun getBalance(): MutableLiveData<Long> = balanceLive

        fun getGift2(): MutableLiveData<Gift> = giftLive

        fun getRemoteUserJoin(): MutableLiveData<Int> = remoteUserJoinLive

        fun getFinishActivity(): MutableLiveData<Int> = finishActivityLive
    }

    /** 界面Ui状态表示*/
    inner class CallState : BaseObservable() {
        private var localView = false
        /** 标题显示 */
        private var overlayShown = false
        private var remoteVisible = false

        /**
         * Starts true; setRemoteFirst is its only writer here.
         */
        private var remoteFirst = true

        private var title: String = ""

        private var nickname: String = ""

        @Bindable
        fun getElapsedText(): String = elapsedText

        /**
         * Holds the balance text that showBalance writes, starting at "0".
         */
        private var elapsedText: String = "0"

        private var micOn: Boolean = true

        @Bindable
        fun isGiftShown(): Boolean = giftShown

        private var giftShown = false

        @Bindable
        fun getNickname(): String = nickname

        @Bindable
        fun isLocalView(): Boolean = localView

        /** 充值页面显示 */
        private var rechargeShown = false

        @Bindable
        fun isRechargeShown(): Boolean = rechargeShown

        @Bindable
        fun isMicOn(): Boolean = micOn

        @Bindable
        fun isRemoteVisible(): Boolean = remoteVisible

        /** 通话期间时间 */
        private var timeText = "00:00:00"

        @Bindable
        fun getTimeText(): String = timeText

        @Bindable
        fun isRemoteFirst(): Boolean = remoteFirst

        @Bindable
        fun getTitle(): String = title

        @Bindable
        fun isOverlayShown(): Boolean = overlayShown

        private var birAge = ""

        /** 出生日期 */
        @Bindable
        fun getBirAge(): String = birAge

        fun setBirAge(birAge: String) {
            this.birAge = birAge
            notifyPropertyChanged(BR.birAge)
        }

        fun setElapsedText(timeContent: String) {
            elapsedText = timeContent
            notifyPropertyChanged(BR.elapsedText)
        }

        fun setGiftShown(isShown: Boolean) {
            this.giftShown = isShown
            notifyPropertyChanged(BR.giftShown)
        }

        private var location = ""

        @Bindable
        fun getLocation(): String = location

        fun setLocation(location: String) {
            this.location = location
            notifyPropertyChanged(BR.location)
        }

        fun setNickname(nickname: String) {
            this.nickname = nickname
            notifyPropertyChanged(BR.nickname)
        }

        fun setLocalView(localView: Boolean) {
            this.localView = localView
            notifyPropertyChanged(BR.localView)
        }

        fun setRechargeShown(isShow: Boolean) {
            this.rechargeShown = isShow
            notifyPropertyChanged(BR.rechargeShown)
        }

        fun setRemoteVisible(isShow: Boolean) {
            this.remoteVisible = isShow
            notifyPropertyChanged(BR.remoteVisible)
        }

        fun setRemoteFirst(isVoice: Boolean) {
            this.remoteFirst = isVoice
            notifyPropertyChanged(BR.remoteFirst)
        }

        fun setTimeText(timeText: String) {
            this.timeText = timeText
            notifyPropertyChanged(BR.timeText)
        }

        fun setValid(valid: Boolean) {
            notifyPropertyChanged(BR.valid)
        }

        fun setTitle(title: String) {
            this.title = title
            notifyPropertyChanged(BR.title)
        }

        /**
         * Flips only the bound flag; no RTC call is made here.
         */
        fun toggleMic() {
            micOn = !micOn
            notifyPropertyChanged(BR.micOn)
        }

        fun setOverlayShown(isShow: Boolean) {
            this.overlayShown = isShow
            notifyPropertyChanged(BR.overlayShown)
        }

    }

    /** 操作命令类 */
    inner class Command {
        /**
         * Bound as a click action; its only effect is toggling the mic flag.
         */
        val showRemoteUser: () -> Unit by lazy { { callState2.toggleMic() } }
        val switchCamera: () -> Unit by lazy {
            {
                /** 切换前后摄像头 */
                videoControl.rtcEngine?.switchCamera()
            }
        }

        /** 视频页面切换 */
        val switchVideoView: () -> Unit by lazy {
            {
                // Swaps the small layout's tag, then sets up both views again. The visibility
                // flags are swapped only if the side being moved was the one shown.
                if (videoControl.smallLayout?.tag == "LOCAL") {
                    videoControl.smallLayout?.tag = "REMOTE"
                    videoControl.setupLocalView()
                    videoControl.setupRemoteView(videoControl.remoteUid)
                    if (callState2.isLocalView()) {
                        callState2.setRemoteVisible(true)
                        callState2.setLocalView(false)
                    }
                } else {
                    videoControl.smallLayout?.tag = "LOCAL"
                    videoControl.setupLocalView()
                    videoControl.setupRemoteView(videoControl.remoteUid)
                    if (callState2.isRemoteVisible()) {
                        callState2.setLocalView(true)
                        callState2.setRemoteVisible(false)
                    }
                }
            }
        }

        /** 发送礼物*/
        val sendGift: () -> Unit by lazy {
            {
                // Only shows the gift panel; sending happens through sendGift2.
                callState2.setGiftShown(true)
            }
        }

        /** 充值界面*/
        val recharge: () -> Unit by lazy {
            {
                openRecharge()
                // The recharge route is opened first, then the flag is cleared.
                callState2.setRechargeShown(false)
            }
        }

        /** 跳转充值页面*/
        fun openRecharge() {
            ARouter.getInstance().build("/recharge/diamonds").navigation()
        }
    }
}
