/*
 * Runs the calling screen of a one-to-one video call: it reads the peer uid and call mode from the
 * route, rings, starts the local camera preview and loads the peer's profile. LiveData from
 * VideoCallViewModel then drives everything else: ringing on or off, sending the RTM invitation
 * once a channel exists, moving to /video/home once a join key arrives, and ending on toasts,
 * timeouts or pay dialogs. The observers share the fields allowAutoPlay, player, broadcaster and
 * the two timers. onDestroy stops the ringtone and timers, then releases the player, the video
 * engine and the RTM listener.
 */
package com.example.module_video.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_video.R
import com.example.module_video.viewModel.VideoCallViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.base.BaseActivity
import com.live.base.bean.Broadcaster
import com.live.base.utils.GsonTools
import video.BindingIds
import video.binding.VideoCallBaseBinding
import app.rtm.call.AgoraRtmManager
import app.cache.DialogHelper
import app.video.sound.SoundPlayer
import app.common.ui.BaseDialogFragment
import app.manager.AppActivityStack
import app.manager.CountdownTimer
import app.manager.KvStore
import app.manager.LiveBoxStore
import app.manager.StatusBarHelper
import app.manager.StatusBarUtils
import app.floating.view.FloatingViewManager
import app.services.ServiceLocator

@Route(path = "/video/call")
class VideoCallActivity : BaseActivity<VideoCallBaseBinding, VideoCallViewModel>() {
    /**
     * Filled by ARouter injection from the "isCall" extra and passed to setCallState. It stays 0
     * when the extra is absent.
     */
    @Autowired(name = "isCall")
    @JvmField
    var callMode = 0
    /**
     * Written on the main thread and read by the delayed ringtone thread started in onPreInit, so
     * changes must be visible across threads.
     */
    @Volatile
    private var allowAutoPlay = true
    /**
     * Call timeout timer. It is cancelled when a diamond dialog opens, when a join key or toast
     * arrives, and in onDestroy.
     */
    private val rxTimerUtil by lazy { CountdownTimer() }
    /**
     * Started only when LiveBoxStore reports no valid broadcaster, and cancelled only in
     * onDestroy.
     */
    private val vipTimer by lazy { CountdownTimer() }

    /**
     * 共用铃声置播放器
     */
    private lateinit var player: SoundPlayer

    /**
     * Peer uid from the "callUid" extra. It is used for the profile load, the invitation, hang-up
     * and the next screen.
     */
    @Autowired(name = "callUid")
    @JvmField
    var callUid = ""

    /**
     * 当前的对象信息
     */
    private var broadcaster: Broadcaster? = null

    override fun getLayoutId(bundle: Bundle?): Int = R.layout.video_acitivity_call

    override fun getVariableId(): Int = BindingIds.viewModel


    override fun onPreInit() {
        FloatingViewManager.getInstance().addClassName(localClassName)
        ARouter.getInstance().inject(this)
        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        player = SoundPlayer(this)
        // The ringtone starts one second later on a background thread, unless allowAutoPlay has
        // been cleared by then.
        Thread {
            Thread.sleep(1000)
            if (allowAutoPlay) {
                player.play(-1)
            }
        }.start()
    }


    override fun onBindData() {
        StatusBarHelper.setup(this)
        StatusBarUtils.detectAndApplyStyle(this)
    }

    /**
     * Clears allowAutoPlay, stops the ringtone and cancels the timeout so the call cannot time out
     * while paying. The charge falls back to 100 when no broadcaster has been stored yet.
     */
    private fun showDiamondPayDialog() {
        allowAutoPlay = false
        player.stop()
        rxTimerUtil.cancel()
        val path = "/pay/pay_dialog_diamonds"
        val dialog = ARouter.getInstance().build(path)
            .withInt("pay_charge", broadcaster?.charge ?: 100)
            .navigation()
        // Any other navigation result is ignored, and the call then stays open.
        if (dialog is BaseDialogFragment<*, *>) {
            // FragmentManager throws if a commit happens after state is saved. In that case the
            // dialog is skipped and no dismiss listener is set.
            if (!supportFragmentManager.isStateSaved) {
                dialog.show(supportFragmentManager, "tag_diamonds")
                // Dismissing ends the call through finishCall. Cancelling does nothing extra.
                dialog.listener = object : BaseDialogFragment.DismissListener {
                    override fun onDismiss(dialog: DialogInterface) {
                        finishCall()
                    }

                    override fun onCancel(dialog: DialogInterface) {
                    }
                }
            }
        }
    }

    /**
     * Unlike the diamond dialog, this does not cancel rxTimerUtil. On its only path, from
     * initData's else branch, the timeout timer was never started.
     */
    private fun showVipPayDialog() {
        allowAutoPlay = false
        player.stop()
        val path = "/pay/VIP_pay_dialog"
        val dialog = ARouter.getInstance().build(path).navigation()
        if (dialog is BaseDialogFragment<*, *>) {
            if (!supportFragmentManager.isStateSaved) {
                dialog.show(supportFragmentManager, "tag_vip")
                dialog.listener = object : BaseDialogFragment.DismissListener {
                    override fun onDismiss(dialog: DialogInterface) {
                        finishCall()
                    }

                    override fun onCancel(dialog: DialogInterface) {
                    }
                }
            }
        }
    }


    private fun startTimeoutTimer() {
        // A single delayed tick with a delay of 32 ends the call through handleCallTimeout.
        rxTimerUtil.startDelayed(32L, object : CountdownTimer.TickListener {
            override fun onTick(second: Long) {
                handleCallTimeout()
            }
        })
    }


    private fun handleCallTimeout() {
        // The toast resource comes from the IM service's getVolume, using callState or 0.
        // R.string.video_hang_up_tip is used only when that chain yields null.
        viewModel?.toastIntLiveData?.value = ServiceLocator.getInstance()
            .getImService()?.getVolume(true, ServiceLocator.getInstance().getImService()?.callState ?: 0)
            ?: R.string.video_hang_up_tip
        viewModel?.baseCommand?.hangUp?.invoke(callUid, 6)
    }

    override fun initData() {
        val message = "isCall =" + callMode + "    callUid = " + callUid
        viewModel?.setCallState(callMode)
        val fullContainer = findViewById<FrameLayout>(R.id.fl_full)
        viewModel?.videoControl?.setupFullLayout(fullContainer)
        viewModel?.videoControl?.startLocalPreview()
        viewModel?.loadUserInfo(callUid)

        // With a valid broadcaster the timeout is armed. Otherwise the VIP dialog opens after a
        // delay of 2 and no timeout runs.
        if (LiveBoxStore.isBroadcasterValid()) {
            startTimeoutTimer()
        } else {
            vipTimer.startDelayed(2, object : CountdownTimer.TickListener {
                override fun onTick(second: Long) {
                    showVipPayDialog()
                }
            })
        }
        // Routes RTM call events to the ViewModel. This is cleared again in onDestroy.
        AgoraRtmManager.getInstance().listener = viewModel?.getAgoraCallback()
    }

    override fun observeLiveData() {
        super.observeLiveData()
        /*播放铃声*/
        viewModel?.playBells?.observe(this, Observer {
            // Null is ignored: true starts the ringtone and false stops it.
            if (it != null) {
                if (it) {
                    player.play(-1)
                } else {
                    player.stop()
                }
            }
        })

        /*进入房间*/
        viewModel?.liveData?.channel?.observe(this, Observer {
            if (it != null) {
                val message = "进入房间   Channel=${it.channel}"
                // The channel id is stored under "channel_id" before any invitation goes out.
                KvStore.putString("channel_id", it.channel)
                if (AgoraRtmManager.getInstance().isLoggedIn()) {
                    // The invitation payload is the stored broadcaster as JSON, or an empty string
                    // when there is none.
                    AgoraRtmManager.getInstance()
                        .sendInvitation(it.channel, callUid, GsonTools.toJson2(LiveBoxStore.getBroadcaster() ?: ""))
                } else {
                    // Without an RTM login, the toast set below reaches the toast observer, which
                    // shows the message and calls cancelJoin.
                    ServiceLocator.getInstance().getMissedCallNotifier()?.stop()
                    viewModel?.liveData?.toast?.value = this.getString(R.string.video_hang_up_tip)
                }
            }
        })

        /*显示挂断弹框*/
        viewModel?.liveData?.dialog?.observe(this, Observer {
            if (it != null) {
                showHangUpDialog()
            }
        })

        /*进入房间 获取key*/
        viewModel?.liveData?.joinKey?.observe(this, Observer {
            // Ringing and the timeout stop even for a null key.
            player.stop()
            rxTimerUtil.cancel()
            if (it != null) {
                ARouter.getInstance().
                build("/video/home")
                    .withString("callUid", callUid)
                    .withInt("isCall", 1)
                    .withSerializable("channel_key", it) // 跳转频道携带的 参数
                    .withSerializable("call_user_info", broadcaster)
                    .navigation(this, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            // This screen is finished only on arrival, so a failed navigation
                            // leaves it open.
                            AppActivityStack.getInstance().finishActivity(this@VideoCallActivity)
                        }
                    })
            }
        })
        /*此为取消接听  显示*/
        viewModel?.liveData?.toast?.observe(this, Observer {
            // Clearing the flag also stops a pending delayed ringtone start from playing after the
            // cancel.
            allowAutoPlay = false
            player.stop()
            rxTimerUtil.cancel()
            if (it != null) {
                DialogHelper.showMessage(this, it)
                viewModel?.cancelJoin()
            }
        })

        viewModel?.liveData?.buyDiamondsDialog?.observe(this, Observer {
            showDiamondPayDialog()
        })

        viewModel?.balance?.observe(this, Observer {
            // The balance text is shown as a toast before the diamond dialog opens.
            viewModel?.toastStringLiveData?.value = it
            showDiamondPayDialog()
        })
        viewModel?.liveData?.callUserInfo?.observe(this) {
            // The profile is kept only with a valid broadcaster. Otherwise the VIP timer path from
            // initData applies.
            if (LiveBoxStore.isBroadcasterValid()) {
                broadcaster = it
                // A profile whose auth is not USER_IS_SHOW posts hang_up_tip_1, which cancels the
                // join through the toast observer.
                if (it.auth == Broadcaster.USER_IS_SHOW) {
                    viewModel?.startVideoCall(callUid)
                } else {
                    viewModel?.liveData?.toast?.value = this.getString(R.string.video_hang_up_tip_1)
                }
            }
        }

        // A successful payment from either dialog ends this call.
        LiveEventBus.get<Any>("pay_successful").observe(this) {
            finishCall()
        }
    }

    private fun finishCall() {
        // Sends the IM call message with callType (or 0) and "0", then finishes the activity.
        ServiceLocator.getInstance().getImService()?.sendCallMessage(callUid, ServiceLocator.getInstance().getImService()?.callType ?: 0, "0")
        AppActivityStack.getInstance().finishActivity(this)
    }

    override fun onDestroy() {
        // The flag is cleared before stopping so the background thread cannot restart the
        // ringtone. The player is stopped before it is released.
        allowAutoPlay = false
        player.stop()
        rxTimerUtil.cancel()
        vipTimer.cancel()
        player.release()
        val stack = AppActivityStack.getInstance()
        val message = "退出  ${stack.currentActivity().localClassName}       ${stack.hasActivity(VideoChatViewActivity::class.java.simpleName)}"
        // The video engine is released only when no activity with VideoChatViewActivity's simple
        // name is on the stack.
        if (!stack.hasActivity(VideoChatViewActivity::class.java.simpleName)) {
            viewModel?.videoControl?.releaseEngine()
        }
        AgoraRtmManager.getInstance().listener = null
        super.onDestroy()
    }


    /**
     *主动挂断
     */
    private fun showHangUpDialog() {
        // Hands the ViewModel's hangUp callback, callUid and 1 to the dialog, which performs the
        // hang-up.
        DialogHelper.showHangUp(this, this.getString(R.string.video_hang_up), callUid, 1, viewModel?.baseCommand?.hangUp)
    }

    /***
     * 监听返回键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key opens the hang-up confirmation instead of leaving directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showHangUpDialog()
        }
        return false
    }
}
