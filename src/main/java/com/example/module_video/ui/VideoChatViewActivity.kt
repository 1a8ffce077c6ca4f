/*
 * Runs a one-to-one video call screen. It starts the video engine, joins the channel using the
 * stored channel id and user id, and accepts the peer's invitation when the call type is 2. Big
 * gift animations share a queue, bigGiftList, whose head is the one on screen: enqueueBigGift
 * starts playback only for a lone entry, and the Lottie listener or the out-of-memory path pops
 * the head and plays the next. View model live data and event bus messages drive remaining-time
 * toasts, gift display, balance updates, warning dialogs and finishing the activity.
 */
package com.example.module_video.ui

import android.animation.Animator
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.floating.view.FloatingViewManager
import app.manager.AppActivityStack
import app.manager.KvStore
import app.manager.LiveBoxStore
import app.manager.StatusBarUtils
import app.dialog2.ButtonClickListener
import app.video.chat.BR
import video.binding.AbstractVideoBinding
import app.cache.DialogHelper
import app.cache.ResourceCache
import ui.dialog.WarnDialog
import app.rtm.call.AgoraRtmManager
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_video.R
import com.example.module_video.bean.JoinKey
import com.example.module_video.bean.LiveWarnMessage
import com.example.module_video.model.EndType
import com.example.module_video.viewModel.VideoViewModel
import com.example.module_video.widget.GiftShowView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.base.BaseActivity
import com.live.base.bean.Broadcaster
import com.live.base.bean.Gift
import com.live.base.expanding.showLongToast
import com.live.base.utils.formatMinutesSeconds
import com.live.base.widget.GiftSelectorLayout

@Route(path = "/video/home")
class VideoChatViewActivity : BaseActivity<AbstractVideoBinding, VideoViewModel>() {

    /**
     * Call type from the "isCall" extra; a value of 2 makes initChannel accept the peer's RTM
     * invitation.
     */
    @JvmField
    @Autowired(name = "isCall")
    var callType: Int = 0

    @JvmField
    @Autowired(name = "channel_key")
    var channelKey: JoinKey? = null

    /**
     * Peer info handed to setRemoteUser in observeLiveData with !!, so the extra must be present.
     */
    @JvmField
    @Autowired(name = "call_user_info")
    var callUserInfo: Broadcaster? = null

    override fun onBindData() {
        //设置头Pding
        val iToolbar = findViewById<View>(R.id.iToolbar)
        StatusBarUtils.setViewPadding(this, iToolbar)
    }
    private var warnDialog: WarnDialog? = null
    /**
     * Views by id; only views that were found get stored.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Peer uid; initChannel parses it with toInt, so it must hold a decimal integer.
     */
    @JvmField
    @Autowired(name = "callUid")
    var callUid: String = ""
    private val bigAnimationView by lazy { findViewById<LottieAnimationView>(R.id.video_animation_view) }
    private val bigGiftList by lazy { arrayListOf<String>() }
    /**
     * Set false once the low-time warning shows; any later update that doesn't show it sets it
     * back to true.
     */
    private var timeWarnPending = true
    private val rechargeTag = "rechagerTag"

    fun findCachedView(id: Int): View? {
        // The non-local return leaves getOrPut before it inserts, so a null lookup is retried on
        // the next call.
        return viewCache.getOrPut(id) { findViewById<View>(id) ?: return null }
    }



    fun enqueueBigGift(url:String) {
        val message = "大礼物特效地址：$url"
        bigGiftList.add(url)
        // The range 1..1 means the new url is the only queued one; a playing or loading animation
        // keeps the view from being GONE, and the listener reaches the new url later.
        if (bigGiftList.size in 1..1 && bigAnimationView.visibility == View.GONE) {
            loadGiftAnimation(bigGiftList[0])
        }
    }


    /**
     * A value of -1 means no limit for that side. Example: sustain 2 with the warning pending
     * shows the recharge panel and the video_chat_time text; a peerSustain of 1 then replaces that
     * text with the one-minute text. Empty text shows no toast.
     */
    fun handleSustainTime(key: JoinKey){
        val sustain = key.sustain
        val associatedSustain = key.peerSustain
        var warnMessage = if (sustain != -1) {
            if (sustain <= 2 && timeWarnPending) {
                formatMinutesSeconds(sustain)
                val remainText = getString(R.string.video_chat_time)
                viewModel?.callState2?.setRechargeShown(true)
                timeWarnPending = false
                remainText
            } else {
                timeWarnPending = true
                ""
            }
        } else {
            ""
        }
        if (associatedSustain != -1 && associatedSustain <= 1) {
            warnMessage = getString(R.string.video_short_one_mintues)
        }
        val toastMsg = if (warnMessage.isNotEmpty()) warnMessage else ""
        if (toastMsg.isNotEmpty()) {
            showLongToast(toastMsg)
        }

    }

    /**
     * An open gift panel is closed and consumes the press; otherwise a cancelable dialog ends the
     * call with EndType.DEFAULT when confirmed.
     */
    private fun confirmHangUp() {
        val viewModel = this.viewModel
        if (viewModel != null) {
            val callState = viewModel.callState2
            if (callState != null) {
                if (callState.isGiftShown()) {
                    callState.setGiftShown(false)
                    return
                }
            }
        }
        val message = getString(R.string.video_hang_up)
        val buttonClick = object : ButtonClickListener {
            override fun onClick(btn: View): Boolean {
                viewModel?.endCall(EndType.DEFAULT)
                return true
            }
        }

        DialogHelper.showCancelable(this, message, buttonClick)
    }

    private fun setupListeners() {
        bigAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                bigAnimationView.setVisibility(View.VISIBLE);
            }

            // Pops the finished head and plays the next one, keeping the head as the animation on
            // screen.
            override fun onAnimationEnd(animation: Animator) {
                bigGiftList.removeAt(0);
                if (bigGiftList.size > 0) {
                    loadGiftAnimation(bigGiftList[0]);
                } else {
                    bigAnimationView.setVisibility(View.GONE);
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                bigAnimationView.setVisibility(View.GONE);
            }

            override fun onAnimationRepeat(animation: Animator) {}

        });
        (findCachedView(R.id.video_gift_show_view) as GiftShowView).setCallBack { returnText ->
            val url = returnText.animEffectUrl
            // Only gifts carrying an effect url enter the big-animation queue.
            if (url != null) {
                enqueueBigGift(url);
            }
        }

    }


    private fun initChannel() {
        // The uid must be numeric, since toInt throws otherwise.
        val channelStr = KvStore.getString("channel_id");
        val uid = KvStore.getString("my_userid");
        viewModel?.videoControl?.joinChannel(
            channelKey?.key ?: "",
            channelStr,
            uid.toInt()
        )

        // With callType 2, the invitation from callUid for the same channel is accepted.
        if (2 == callType) {
            AgoraRtmManager.getInstance().acceptInvitation(channelStr, callUid)
        }
        viewModel?.videoControl?.remoteUid = callUid.toInt()
    }

    private fun loadGiftAnimation(url: String) {
        // INVISIBLE rather than GONE, so enqueueBigGift won't start a second load while this one
        // downloads.
        bigAnimationView.setVisibility(View.INVISIBLE)
        // Keeps the leading slash, so "x/y/a.json" gives "/a.json", which is passed as Lottie's
        // cache key; the url must contain '/', or substring(-1) throws.
        val fileName: String = url.substring(url.lastIndexOf("/"));
        ResourceCache.loadOrDownload(url) { file ->
            runOnUiThread {
                try {
                    bigAnimationView.setVisibility(View.VISIBLE)
                    bigAnimationView.setAnimationFromJson(file, fileName);
                    bigAnimationView.playAnimation()
                } catch (e: OutOfMemoryError) {
                    // animations too large to decode are skipped
                    bigGiftList.removeAt(0)
                    // Same pop-and-advance as onAnimationEnd, so one oversized file doesn't stall
                    // the queue.
                    if (bigGiftList.size > 0) {
                        loadGiftAnimation(bigGiftList[0])
                    } else {
                        bigAnimationView.setVisibility(View.GONE)
                    }
                }
            }
        }

    }

    fun setBalance(balance:Long) {
        (findCachedView(R.id.video_gift_layout) as GiftSelectorLayout).setBanlance(balance)
    }


    override fun initData() {
        // The engine receives the full-screen and small containers before initChannel joins.
        viewModel?.videoControl?.initEngine(findViewById<FrameLayout>(R.id.fl_full),findViewById<FrameLayout>(R.id.fl_small))

        initChannel()
        (findCachedView(R.id.video_gift_layout)as GiftSelectorLayout).setiGridViewClickListener(object :
            GiftSelectorLayout.OnGiftSelectorListener {
            override fun onPageChanged(pageCount: Int) {
                val beginTransaction = supportFragmentManager.beginTransaction()
                var rechargeFragment = supportFragmentManager.findFragmentByTag(rechargeTag)
                // The tag lookup keeps a single recharge fragment; pageCount serves as the
                // container view id.
                if (rechargeFragment != null) return
                rechargeFragment = ARouter.getInstance().build("/pay/pay_gift_diamonds").navigation() as Fragment
                beginTransaction.add(pageCount, rechargeFragment, rechargeTag);
                beginTransaction.commitAllowingStateLoss();
            }

            override fun onGiftClick(gift: Gift?) {
                gift.toString()
                gift?.let {
                    viewModel?.sendGift2(it,callUid)
                }
            }

        })
        (findCachedView(R.id.video_gift_layout)as GiftSelectorLayout).setGiftsData( viewModel?.getGiftList())
        (findCachedView(R.id.video_gift_layout)as GiftSelectorLayout).setCancelVisible(true,{viewModel?.callState2?.setGiftShown(false) })

        val broadcastBean = LiveBoxStore.getBroadcaster()
        // The remote view is visible only when a broadcaster is stored, its auth isn't
        // USER_IS_SHOW, and isCreated() isn't true.
        val remoteVisibility = (broadcastBean != null && broadcastBean.auth != Broadcaster.USER_IS_SHOW) && (broadcastBean != null && broadcastBean.isCreated() != true)
        viewModel?.callState2?.setRemoteVisible(remoteVisibility)
        viewModel?.setCallState(callType)
        viewModel?.setCallMode(callUid)

        setupListeners()
    }

    fun showWarnDialog(warningMessage:String) {
        var warn: BooleanArray = booleanArrayOf(false)
        // The dialog is built once; later calls reuse it and keep the first message.
        if (warnDialog == null) {
            warnDialog = WarnDialog(
                this, R.style.warnSheetDialogStyle,
                warningMessage,
                object : WarnDialog.WarnDialogListener {
                    override fun onCheckChanged(isSelected: Boolean) {
                        warn[0] = isSelected
                    }

                    override fun onSubmit(isOver: Boolean) {
                        viewModel?.updateLocalView(isOver)
                        viewModel?.setWarnState(warn[0])
                        // warn_state is persisted only when it is true.
                        if (viewModel?.isWarnState() == true) KvStore.putBoolean("warn_state", viewModel?.isWarnState()?:false)
                    }
                })
        }
        warnDialog?.let {
            if (!it.isShowing) {
                it.show()
                // Showing passes null to updateLocalView; submitting passes isOver.
                viewModel?.updateLocalView(null)
            }
        }
    }


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.video_activity_video_chat_view
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun onBackPressed() {
        confirmHangUp()

    }

    /**
     * Timers are stopped and the engine released before the base class tears down.
     */
    override fun onDestroy() {
        viewModel?.let {
            it.hangUpTimer.cancel()
            it.renewTimer.cancel()
            it.titleTimer.cancel()
            it.videoControl?.releaseEngine()
        }
        super.onDestroy()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val message = "onKeyDown     keyCode=$keyCode"
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            confirmHangUp()
        }
        // Returns false for every key, including back after confirmHangUp.
        return false
    }

    override fun onResume() {
        super.onResume()
        // Without a stored broadcaster, 0 is shown as both the elapsed text and the gift balance.
        var deposit = 0L
        LiveBoxStore.getBroadcaster()?.let {
            deposit =  it.deposit
        }
        viewModel?.callState2?.setElapsedText(deposit.toString())
        setBalance(deposit)

    }

    override fun observeLiveData() {
        super.observeLiveData()
        // Any emitted value finishes this activity.
        viewModel?.liveDatas?.getFinishActivity()?.observe(this, Observer<Int> {
            AppActivityStack.getInstance().finishActivity(this)
        })
        viewModel?.liveData?.dialog?.observe(this, Observer<String> {
            if (it!=null){
                confirmHangUp()
            }
        })
        viewModel?.liveData?.joinKey?.observe(this, Observer<JoinKey> {
            if (it !=null){
                handleSustainTime(it)
            }
        })
        // Throws if the call_user_info extra was absent.
        viewModel?.setRemoteUser( callUserInfo!!)

        LiveEventBus.get("send_gift", Array<String>::class.java).observe(this,
            Observer { data ->
                if (data.size >= 2 && data[0] == callUid) {
                    viewModel?.loadGift(data[1])
                }
            })
         viewModel?.liveDatas?.getGift2()?.observe(this, Observer<Gift> {
            (findCachedView(R.id.video_gift_show_view) as GiftShowView).showGift(it)
        })

        viewModel?.liveDatas?.getBalance()?.observe(this, Observer<Long> {
                data ->
            setBalance(data)
        })
        viewModel?.liveDatas?.getRemoteUserJoin()?.observe(this,
            Observer<Int?> { data ->
                channelKey?.let {
                    // Each remote-join notification creates the call when a channel key is
                    // present.
                    viewModel?.createCall(it)
                }
            }

        )

        LiveEventBus.get("message_blur", LiveWarnMessage::class.java).observe(this, Observer<LiveWarnMessage>{message ->
            val push = message.push
            if (push != null) {
                // Type 100 opens the warning dialog unless the warn state is set; other pushes
                // with a positive duration start the title timer unless a title is already
                // showing. Both !! throw when viewModel is null.
                if (push.type == 100) {
                    if (!viewModel?.isWarnState()!!) {
                        showWarnDialog(push.content)
                    }
                } else if (!viewModel?.isTitleShown()!! && push.duration > 0) {
                    viewModel?.startCallTimer(push.content,push.duration)

                }
            }
        }
        )
    }

    override fun onPreInit() {
        FloatingViewManager.getInstance().addClassName(localClassName);
        // FLAG_SECURE blocks screenshots and non-secure display of the call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Fills the Autowired fields from the intent extras.
        ARouter.getInstance().inject(this);
    }


}
