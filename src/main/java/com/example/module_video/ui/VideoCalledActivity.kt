/*
 * Runs the screen shown while a video call is being set up and not yet joined. Setup happens in
 * two stages: onPreInit reads the intent extras, creates the SoundPlayer and starts a background
 * thread that begins the ring tone, then initData passes the call mode and uid to the view model,
 * may send an RTM invitation and starts a countdown whose tick hangs up. The view model reports
 * outcomes through LiveData subscribed in observeLiveData, and each handler navigates onward,
 * shows a dialog or closes the screen. The playing flag, guarded by the activity's monitor, is
 * shared by the sound thread and the UI thread, so a stop that lands before the delay ends keeps
 * the sound from starting.
 */
package com.example.module_video.ui

import android.content.DialogInterface
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_video.R
import com.example.module_video.bean.JoinKey
import com.example.module_video.model.EndType
import com.example.module_video.model.RefuseResponseModel
import com.example.module_video.viewModel.VideoCalledViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.base.BaseActivity
import com.live.base.bean.Broadcaster
import com.live.base.utils.GsonTools
import com.live.base.utils.getNowData
import app.common.ui.BaseDialogFragment
import app.floating.view.FloatingViewManager
import app.collections.toJsonOrDefault
import app.manager.AppActivityStack
import app.manager.CountdownTimer
import app.manager.KvStore
import app.manager.LiveBoxStore
import app.manager.StatusBarHelper
import app.services.ServiceLocator
import app.video.module.BR
import video.binding.VideoCalledBaseBinding
import app.cache.DialogHelper
import app.rtm.call.AgoraRtmManager
import app.video.sound.SoundPlayer

@Route(path = "/video/called")
class VideoCalledActivity : BaseActivity<VideoCalledBaseBinding, VideoCalledViewModel>() {

    /**
     * onPreInit also assigns these three fields straight from the intent extras.
     */
    @JvmField
    @Autowired(name = "isCall")
    var callMode: Int = 0

    @JvmField
    @Autowired(name = "call_user_info")
    var callUserInfo: Broadcaster? = null

    @JvmField
    @Autowired(name = "callUid")
    var callUid = ""

    /**
     * Only stopTimerAndPlayer sets this to false, under the same lock that playSoundDelayed reads
     * it with, so once it is cleared the delayed play never starts.
     */
    private var playing = true
    /**
     * Read from the "key_virtual" extra and passed on unchanged to the virtual call route.
     */
    private var virtualKey: String? = null
    private val rxTimerUtil by lazy { CountdownTimer() }
    /**
     * Created in onPreInit; stopTimerAndPlayer and onDestroy both use it, so onPreInit has to run
     * before either of them.
     */
    lateinit var player: SoundPlayer

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.video_activity_called

    override fun getVariableId(): Int = BR.viewModel

    override fun initData() {
        // The listener is set before syncCallState so that RTM callbacks for the invitation it may
        // send reach the view model.
        AgoraRtmManager.getInstance().listener = viewModel?.getAgoraCallback()
        val msg = "isCall =$callMode" + "    callUid = $callUid"
        // The state must be set before syncCallState, which checks it through hasValidModel.
        viewModel?.setCallState(callMode)
        viewModel?.setCallMode(callUid)
        syncCallState()
        // States four and five force the refuse flag on, overriding the value syncCallState took
        // from the extra.
        if (viewModel?.isStateFour() == true || viewModel?.isStateFive() == true) {
            viewModel?.setRefuseAib(true)
        }

        // With no user info, loadUserInfo fetches it, and the result comes back through
        // liveData.callUserInfo to onCallUserInfoChanged.
        if (callUserInfo == null) {
            viewModel?.loadUserInfo(callUid)
        } else {
            callUserInfo.let { viewModel?.viewStyle?.user = it }
        }

        (findViewById<AppCompatImageView>(R.id.video_iv_1).background as AnimationDrawable).start()
        startCallTimer()
    }

    /**
     * Acts only in state three. A missing "is_real_call" extra sets the refuse flag, so no
     * invitation goes out. With true, the invitation uses the stored channel_id. If RTM is not
     * logged in, the notifier is reset instead and a toast is posted, which observeLiveData routes
     * to onCallEnded, closing the screen.
     */
    private fun syncCallState() {
        if (!hasValidModel()) return
        viewModel?.setRefuseAib(!intent.getBooleanExtra("is_real_call", false))
        if (viewModel?.isRefuseAib == false) {
            val id = KvStore.getString("channel_id")
            val broadcaster = GsonTools.toJson2(LiveBoxStore.getBroadcaster() ?: "")
            if (AgoraRtmManager.getInstance().isLoggedIn()) {
                AgoraRtmManager.getInstance().sendInvitation(id, callUid, broadcaster)
            } else {
                val signalService = ServiceLocator.getInstance().getMissedCallNotifier()
                signalService?.reset()
                viewModel?.liveData?.toast?.setValue(getString(R.string.video_hang_up_tip))
            }
        }
        // The current time is stored under a per-user key only when the total inpour is above
        // zero, and a null broadcaster counts as 0.
        val liveBroadcaster = LiveBoxStore.getBroadcaster()
        val coinsScore = liveBroadcaster?.getTotalInpour() ?: 0L
        if (coinsScore > 0L) {
            KvStore.putLong(KvStore.suffixWithUserId("sp_is_run_ai_b"), getNowData())
        }
    }

    private fun stopTimerAndPlayer() {
        synchronized(this) {
            playing = false
        }
        rxTimerUtil.cancel()
        player.stop()
    }

    /**
     * The "0" call message is sent only in state three, and the activity is finished either way.
     */
    private fun finishCall() {
        if (hasValidModel()) {
            ServiceLocator.getInstance().getImService()?.sendCallMessage(callUid, ServiceLocator.getInstance().getImService()?.callType ?: 0, "0")
        }
        AppActivityStack.getInstance().finishActivity(this)
    }

    /**
     * When the chat screen is on the stack, finishCurrent closes the current top activity first,
     * and then this one is finished.
     */
    private fun closeChatAndFinish() {
        if (AppActivityStack.getInstance().hasActivity(VideoChatViewActivity::class.java.simpleName)) {
            AppActivityStack.getInstance().finishCurrent()
        }
        AppActivityStack.getInstance().finishActivity(this)
    }

    private fun startCallTimer() {
        // When the timer fires, the toast id comes from getVolume, or the hang-up tip if that is
        // null, and then hangUp runs with callUid and 7.
        rxTimerUtil.startDelayed(32.toLong(), object : CountdownTimer.TickListener {
            override fun onTick(millisUntilFinished: Long) {
                viewModel?.toastIntLiveData?.value = ServiceLocator.getInstance().getImService()?.getVolume(false, ServiceLocator.getInstance().getImService()?.callState ?: 0)
                    ?: R.string.video_hang_up_tip
                viewModel?.baseCommand?.hangUp?.invoke(callUid, 7)
            }
        })
    }

    /**
     * Returns false when the view model is null.
     */
    private fun hasValidModel() = viewModel?.isStateThree() ?: false

    override fun onPreInit() {
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        FloatingViewManager.getInstance().addClassName(localClassName)
        callUid = intent?.extras?.getString("callUid") ?: ""
        callMode = intent?.extras?.getInt("isCall", 0) ?: 0
        callUserInfo = GsonTools.fromJson2("call_user_info", Broadcaster::class.java)
        virtualKey = intent.getStringExtra("key_virtual")
        player = SoundPlayer(this)
        // The one-second wait runs on its own thread so it does not block the main thread.
        Thread { playSoundDelayed() }.start()
    }

    // Starts the sound after a second unless the timer and player were already stopped.
    private fun playSoundDelayed() {
        Thread.sleep(1000)
        synchronized(this) {
            if (playing) {
                player.play(-1)
            }
        }
    }

    override fun onBindData() {
        StatusBarHelper.setup(this)
    }

    override fun observeLiveData() {
        super.observeLiveData()
        viewModel?.liveData?.joinKey?.observe(this) { key ->
            onJoinKeyReceived(key)
        }
        viewModel?.liveData?.toast?.observe(this) { msg ->
            onCallEnded(msg)
        }
        viewModel?.liveData?.dialog?.observe(this) { msg ->
            onHangUpSignal(msg)
        }
        viewModel?.liveData?.callUserInfo?.observe(this) { broadcaster ->
            onCallUserInfoChanged(broadcaster)
        }
        viewModel?.virtualVideoData?.observe(this) { uid ->
            onVirtualCallRequested(uid)
        }
        viewModel?.liveData?.insufficientBalanceHangUp?.observe(this) { time ->
            onNoDiamonds(time)
        }
        viewModel?.liveData?.buyDiamondsDialog?.observe(this) { charge ->
            onRechargeRequested(charge)
        }
        LiveEventBus.get<Any>("pay_successful").observe(this) { result ->
            onPaySuccess(result)
        }
    }

    override fun onDestroy() {
        stopTimerAndPlayer()
        player.release()
        AgoraRtmManager.getInstance().listener = null
        super.onDestroy()
    }

    /**
     * The back key opens the hang-up confirmation, and returning false leaves the event
     * unconsumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hangUp()
        }
        return false
    }

    override fun onStop() {
        super.onStop()
        // Once the chat screen exists and this one is no longer visible, this activity closes
        // itself.
        if (AppActivityStack.getInstance().hasActivity(VideoChatViewActivity::class.java.simpleName)) {
            AppActivityStack.getInstance().finishActivity(this)
        }
    }

    private fun showRechargeDialog() {
        stopTimerAndPlayer()
        val fragment =
            ARouter.getInstance().build("/pay/pay_dialog_diamonds").withInt("pay_charge", callUserInfo?.getCharge() ?: 100).navigation()
        // Showing the dialog after the state is saved would throw IllegalStateException.
        // Dismissing ends the call through finishCall, and cancelling does nothing.
        if (fragment is BaseDialogFragment<*, *> && !supportFragmentManager.isStateSaved) {
            fragment.show(supportFragmentManager, "tag_diamonds")
            fragment.listener = object : BaseDialogFragment.DismissListener {
                override fun onDismiss(dialog: DialogInterface) {
                    finishCall()
                }

                override fun onCancel(dialog: DialogInterface) {}
            }
        }
    }

    private fun hangUp() {
        DialogHelper.showHangUp(this, getString(R.string.video_hang_up), callUid, callMode, viewModel?.baseCommand?.hangUp)
    }

    private fun onPaySuccess(result: Any?) {
        finishCall()
    }

    private fun onJoinKeyReceived(key: JoinKey?) {
        // The ring and timer always stop, but navigation to the call screen happens only for a
        // non-null key.
        stopTimerAndPlayer()
        key?.let { joinKey ->
            ARouter.getInstance().build("/video/home").withString("callUid", callUid).withInt("isCall", callMode)
                .withSerializable("channel_key", joinKey).withSerializable("call_user_info", callUserInfo)
                .navigation(this@VideoCalledActivity, object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {}
                })
        }
    }

    private fun onCallEnded(msg: String?) {
        player.stop()
        // cancelJoin runs only in state three, and the screen closes in every case.
        if (hasValidModel()) viewModel?.cancelJoin()
        closeChatAndFinish()
    }

    private fun onHangUpSignal(msg: String?) {
        // A null message is ignored, and any other message opens the hang-up confirmation.
        if (msg != null) hangUp()
    }

    private fun onCallUserInfoChanged(broadcaster: Broadcaster?) {
        callUserInfo = broadcaster
    }

    private fun onVirtualCallRequested(uid: Int?) {
        // Forwards the uid as an Int and the virtual key, then closes this screen and the chat
        // screen if one is open.
        ARouter.getInstance().build("/video/virtual").withInt("base_uid", callUid.toInt()).withString("key_virtual", virtualKey)
            .navigation()
        closeChatAndFinish()
    }

    private fun onNoDiamonds(time: Int?) {
        // Refuses locally with NO_DIAMONDS_REFUSE and also tells the peer over RTM, with a JSON
        // body holding the call type and the not-enough-diamonds text.
        viewModel?.refuseJoin(EndType.NO_DIAMONDS_REFUSE)
        AgoraRtmManager.getInstance().refuseInvitation(
            KvStore.getString("channel_id"),
            callUid, RefuseResponseModel(ServiceLocator.getInstance().getImService()?.callType ?: 0, getString(R.string.video_not_diamonds)).toJsonOrDefault()
        )
    }

    private fun onRechargeRequested(charge: Int?) {
        // Stops the ring and timer first, inside showRechargeDialog, and then the charge comes
        // from callUserInfo.
        showRechargeDialog()
    }
}
