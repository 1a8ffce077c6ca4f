/*
 * Runs a one-to-one IM chat screen with a single peer whose uid and nickname come from the
 * launching intent. initData sets view-model flags, the message list, voice recording, the first
 * history page, the emoticon keyboard, the gift panel and the event-bus subscriptions. Pages from
 * the view model's messageList and single messages from LiveEventBus both reach
 * MessageChatAdapter, and each single message is first checked against targetId. Text, voice and
 * image messages leave through MessageController, and images are also uploaded through the view
 * model's model. targetId, pagingMessageId, recyclerHeight and payPending are shared across the
 * callbacks.
 */
package com.example.module_message_chat.ui

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.emoji.text.utils.EmojiTextUtils
import com.example.library_audio.AudioPlayManager
import com.example.library_audio.AudioRecordManager
import com.example.library_audio.IAudioRecordListener
import app.library.audio.widget.RecordVoicePopup
import com.example.library_audio.widget.RecordAudioButton
import emoticon.keyboard.EmoticonFragment
import emoticon.keyboard.EmoticonKeyboard
import com.example.library_matisse.ImagePicker
import com.example.library_matisse.OnSelectedListener
import com.example.library_matisse.utils.ofImage
import com.example.library_matisse.utils.ofImageAndGif
import app.feature.messagechat.BR
import com.example.module_message_chat.R
import com.example.module_message_chat.adapter.MessageChatAdapter
import app.feature.messagechat.adapter.MessageResponseAdapter
import com.example.module_message_chat.bean.ExtraResponseBean
import com.example.module_message_chat.bean.GiftMessage
import com.example.module_message_chat.bean.MessageExtraBean
import com.example.module_message_chat.bean.RtmMessage
import com.example.module_message_chat.bean.SystemVoiceMessage
import com.example.module_message_chat.bean.VideoCallStatusMessage
import com.example.module_message_chat.bean.VideoMessage
import app.feature.messagechat.databinding.MessageChatBaseBinding
import com.example.module_message_chat.utils.ChatUserUtils
import com.example.module_message_chat.utils.ImManager
import com.example.module_message_chat.utils.MessageController
import com.example.module_message_chat.viewModel.MessageChatVIewModel
import app.dialog2.CommonDialog
import app.dialog2.ButtonClickListener
import app.preview.viewer.MediaPreviewer
import app.preview.viewer.LongClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.base.BaseActivity
import com.live.base.base.BaseApp
import com.live.base.bean.Gift
import app.network.BaseObserver
import com.live.base.record.page.PageRecorder
import app.manager.BroadcasterStore
import app.manager.StorageUtils
import com.live.base.utils.GsonTools
import app.manager.ImageLoader
import com.live.base.utils.MessageCache
import app.manager.showReportDialog
import app.manager.StatusBarUtils
import app.manager.LiveBoxStore
import com.live.base.utils.Utils
import com.live.base.utils.formatDate
import com.live.base.utils.buildFileName
import com.live.base.widget.GiftSelectorLayout
import app.services.ServiceLocator
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.MessageTag
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.typingmessage.TypingStatus
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import io.rong.imlib.model.Conversation
import kotlinx.android.synthetic.main.message_chat_activity_layout.*
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * IM聊天界面
 */
@Route(path = "/message/messageChat")
class MessageChatActivity : BaseActivity<MessageChatBaseBinding, MessageChatVIewModel>(),
    EmoticonFragment.OnEmoticonSelectedListener, OnSelectedListener {
    /**
     * Returns the generated binding id of the layout variable named viewModel.
     */
    override fun getVariableId(): Int = BR.viewModel

    // A picked photo or album image comes back here, also to a screen rebuilt while the picker was
    // open. Only the first selected path is sent.
    override fun onSelected(selectedList: List<String>?) {
        // A null or empty selection does nothing, and so does a null first entry.
        if (selectedList != null && selectedList.size > 0) {
            if (selectedList.get(0) != null) {
                // The path must be stored before sendImage runs, because sendImage reads imagePath
                // back with a non-null assertion.
                api.setImagePath(selectedList.get(0))
                api.sendImage()
            }
        }
    }

    /**
     * Applies the status bar style and tints the right toolbar icon white.
     */
    override fun onBindData() {
        StatusBarUtils.detectAndApplyStyle(this)
        findViewById<ImageView>(R.id.toolber_iv_right).setColorFilter(Color.WHITE)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.message_chat_activity_layout
    }

    /**
     * Connects each view-model LiveData and the two global bus events to a UI action, with every
     * observer bound to this activity's lifecycle.
     */
    override fun observeLiveData() {
        super.observeLiveData()
        viewModel?.livedata?.refresh?.observe(this) {
            updateBroadcasterInfo(true)
        }
        viewModel?.livedata?.gotoDetails?.observe(this) {
            openUserDetails()
        }
        viewModel?.livedata?.messageList?.observe(this) {
            if (it != null) {
                // pagingMessageId equals noPosition only for a load started by loadFirstPage. In
                // that case the adapter is emptied and the newest message's extra is checked for
                // quick replies. A history page keeps the existing rows.
                if (pagingMessageId == noPosition) {
                    mAdapter.clearMessages()
                    checkMessageExtra(it.last())
                }
                mAdapter.addMessageList(it)
            }
            if (pagingMessageId == noPosition) {
                // Only the first page scrolls, and it scrolls to the last index: a page of 20
                // messages lands on position 19.
                recycler.scrollToPosition(it.size - 1)
            }
        }
        viewModel?.livedata?.banlance?.observe(this) {
            // giftLayout is assigned in initGift, and the non-null assertion assumes that step has
            // already run.
            giftLayout!!.setBanlance(it)
        }
        viewModel?.livedata?.user?.observe(this) {
        }
        viewModel?.livedata?.sendMessage?.observe(this) {
            // Sends whatever text is bound to viewStyle.remark. sendTextMessage clears that text
            // only after a send it allowed.
            sendTextMessage(viewModel?.viewStyle?.remark.toString())
        }
        viewModel?.livedata?.delete?.observe(this) {
            deleteEmoji()
        }
        viewModel?.livedata?.showRecording?.observe(this) {
            // true hides the emoticon panel and the keyboard, and false restores the layout after
            // a delay (see onKeyboardChanged).
            onKeyboardChanged(it)
        }
        viewModel?.livedata?.sendPicture?.observe(this) {
            showPictureDialog()
        }

        viewModel?.livedata?.report?.observe(this) {
            // The first callback fetches call info and then reports the peer with it, and the
            // second blocks the peer.
            showReportDialog(this, targetId, {
                ServiceLocator.getInstance().getCallService()?.fetchCallInfo(this) {
                    viewModel?.reportUser(targetId, it)
                }
            }, {
                viewModel?.blockUser(targetId)
            })
        }

        viewModel?.livedata?.showPromptDialog?.observe(this) {
            showVipDialog()
        }

        // payPending tells onRestart to close the pay dialogs. The peer info and the gift balance
        // are refreshed here, and the balance falls back to 0 when no broadcaster is stored.
        LiveEventBus.get<Any>("pay_successful").observe(this) {
            payPending = true
            updateBroadcasterInfo(true)
            giftLayout?.setBanlance(LiveBoxStore.getBroadcaster()?.deposit ?: 0L)
        }

        // Any report_user event closes this screen, whatever user the event is about.
        LiveEventBus.get("report_user", Int::class.java).observe(this) {
            finish()
        }
    }

    /**
     * Missing extras become empty strings. targetId is the key used to filter every incoming
     * message and typing event.
     */
    override fun onPreInit() {
        targetId = intent.getStringExtra("uid") ?: ""
        nickname = intent.getStringExtra("nickname") ?: ""
        PageRecorder.getInstance().setCurrentPage(localClassName)
    }

    /**
     * The order matters. initChatData gives the adapter and view model the peer before the first
     * load. initRecycler attaches the adapter before loadFirstPage delivers rows. initEmoji
     * creates emojiHelper, which later callbacks dereference with non-null assertions.
     */
    override fun initData() {
        initChatData()
        initRecycler()
        initAudio()
        loadFirstPage()
        initEmoji()
        initGift()
        registerMessageEvents()
    }

    /**
     * 初始化数据
     */
    private fun initChatData() {
        // The signature first shows the intent nickname. updateBroadcasterInfo and the typing
        // listener replace it later.
        if (viewModel != null)
            viewModel?.viewStyle?.signature = nickname
        mAdapter.peerUserId = targetId
        viewModel?.targetUid = targetId

        // Service accounts get the view model's service setup plus a peer refresh with loaded =
        // false. Any other peer gets the plain message layout with the menu and bottom button
        // hidden, and peer "9999" also loses the gift button.
        if (ChatUserUtils.isServiceAccount(targetId)) {
            viewModel?.initServiceAccount(targetId)
            updateBroadcasterInfo(false)
        } else {
            viewModel?.viewStyle?.messageLayout = true
            viewModel?.viewStyle?.showMenu = false
            viewModel?.viewStyle?.showBottomButton = false

            if (targetId.equals("9999")) {
                viewModel?.viewStyle?.showGift = false
            }
        }
    }

    /**
     * 初始化布局
     */
    private fun initRecycler() {
        val layoutManager = LinearLayoutManager(this)
        recycler.layoutManager = layoutManager
        recycler.adapter = mAdapter
        mAdapter.listener = imOnClickListener

        // Paging fires only when the user scrolls upward, the list cannot move further up, and at
        // least 10 rows are loaded. The top row's messageId becomes pagingMessageId. If that id
        // has not changed, the request is skipped: with the top id at 120, loadHistory(120) runs
        // once, and repeated onScrolled calls at the top return early until a new page changes the
        // top row.
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 滑到顶部时加载更早的消息
                if (dy < 0 && !recyclerView.canScrollVertically(-1) && mAdapter.itemCount >= 10) {
                    val first = mAdapter.getCurrentList()[0]
                    if (pagingMessageId == first.messageId) {
                        return
                    }
                    pagingMessageId = first.messageId
                    loadHistory(pagingMessageId)
                }
            }
        })

        // recyclerHeight keeps the largest height seen so far. A smaller height, for example 1600
        // shrinking to 900 when the keyboard opens, jumps to the last row. A larger or equal
        // height only updates the stored value.
        recycler.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val height = recycler.height
                    // 列表高度变小（如弹出键盘）时滚动到最后一条
                    if (recyclerHeight > height) {
                        if (mAdapter.itemCount > 0) {
                            recycler.scrollToPosition(mAdapter.itemCount - 1)
                        }
                    } else {
                        recyclerHeight = height
                    }
                }
            })


    }

    /**
     * 录音按钮
     */
    private fun initAudio() {
        // Recordings are written to a "community_audio" folder in the cache directory, which is
        // created if missing. The maximum duration is recordMaxSeconds.
        val rootLl: LinearLayout = findViewById(R.id.message_ll_root)
        val audioButton: RecordAudioButton = findViewById(R.id.view_keyboard_recording_bar)
        val audioDir: File = File(StorageUtils.getCacheDirectory(this), "community_audio")
        if (!audioDir.exists()) {
            audioDir.mkdirs()
        }
        AudioRecordManager.getInstance(BaseApp.INSTANCE).setAudioSavePath(audioDir.absolutePath)
        AudioRecordManager.getInstance(BaseApp.INSTANCE).setMaxVoiceDuration(recordMaxSeconds)
        // Each press gesture on the record button is forwarded to the shared AudioRecordManager
        // instance.
        audioButton.setOnVoiceButtonCallBack(object : RecordAudioButton.OnVoiceButtonCallBack {
            override fun onWillCancelRecord() {
                AudioRecordManager.getInstance(BaseApp.INSTANCE).willCancelRecord()
            }

            override fun onContinueRecord() {
                AudioRecordManager.getInstance(BaseApp.INSTANCE).continueRecord()
            }

            override fun onStartRecord() {
                AudioRecordManager.getInstance(BaseApp.INSTANCE).startRecord()
            }

            override fun onStopRecord() {
                AudioRecordManager.getInstance(BaseApp.INSTANCE).stopRecord()
            }
        })

        // The manager drives the popup through this listener. The popup is created on the first
        // recording and then reused, and every state change only updates it.
        AudioRecordManager.getInstance(BaseApp.INSTANCE).setAudioRecordListener(object : IAudioRecordListener {
            override fun initTipView() {
                if (audioPopup == null) {
                    audioPopup = RecordVoicePopup(this@MessageChatActivity)
                }
                audioPopup?.showAtLocation(rootLl, Gravity.CENTER, 0, 0)
            }

            override fun onStartRecord() {

            }

            override fun destroyTipView() {
                audioPopup?.dismiss()
            }

            override fun onFinish(uri: Uri?, duration: Int) {
                // The recording is sent only when the file exists at the returned path, together
                // with the duration the manager reports.
                val file = File(uri?.path)
                if (file.exists()) {
                    sendVoiceMessage(file, duration)
                }
            }

            override fun setTimeoutTipView(offset: Int) {
                audioPopup?.showCountdown(offset)
            }

            override fun setAudioShortTipView() {
                audioPopup?.showWarningState()
            }

            override fun setRecordingTipView() {
                audioPopup?.showMicrophoneState()
            }

            override fun setCancelTipView() {
                audioPopup?.showCancelState()
            }

            override fun onAudioDBChanged(offset: Int) {
                audioPopup?.setVolumeLevel(offset)
            }
        })
    }

    /**
     * Set by the pay_successful event and cleared by dismissPayDialogs on the next onRestart.
     */
    private var payPending: Boolean = false

    /**
     * 录音提示的Popup
     */
    private var audioPopup: RecordVoicePopup? = null

    /**
     * 最大录音时长，单位 : 秒
     */
    private val recordMaxSeconds = 60

    /**
     * 更新主播信息
     */
    fun updateBroadcasterInfo(loaded: Boolean) {
        // 10000、9999 为系统账号
        if (targetId == "10000" || targetId == "9999") {//系统消息过滤
        } else {
            // Peers 10000 and 9999 are skipped entirely. For any other peer the cached broadcaster
            // supplies the portrait, which goes to both the adapter and viewStyle.city, and the
            // nickname, which goes to the signature. A missing broadcaster gives empty strings.
            val broadcaster = BroadcasterStore.findByUid(targetId)
            if (!loaded) {
                viewModel?.viewStyle?.city = broadcaster?.portrait ?: ""
                mAdapter.peerPortrait = broadcaster?.portrait ?: ""
            }
            mAdapter.peerPortrait = broadcaster?.portrait ?: ""
            // Redraws every row so that the peer avatar picks up the new portrait.
            mAdapter.notifyDataSetChanged()
            viewModel?.viewStyle?.city = broadcaster?.portrait ?: ""
            viewModel?.viewStyle?.signature = broadcaster?.nickname ?: ""
            // enabled becomes true only when isVip returns false, and showGift only when it
            // returns true, so a null view model leaves both false.
            viewModel?.viewStyle?.enabled = viewModel?.isVip() == false
            viewModel?.viewStyle?.showGift = viewModel?.isVip() == true

        }
    }

    /**
     * 发送消息
     *
     * @param content 发送的内容
     */
    fun sendTextMessage(content: String) {
        // Empty text is dropped. A send happens only when canSend returns true, and only then is
        // the bound input cleared.
        if (TextUtils.isEmpty(content)) {
            return
        }

        if (viewModel != null) {
            if (viewModel?.canSend() == true) {
                MessageController.sendTextMessage(targetId, content)
                viewModel?.viewStyle?.remark = ""
            }
        }
    }

    /**
     * 发送语音消息
     *
     * @param file 语音文件
     * @param second 录音时长
     */
    private fun sendVoiceMessage(file: File, second: Int) {
        // Voice uses the same canSend gate as text. A refused recording is not sent, and its file
        // is left in the cache folder.
        if (viewModel != null) {
            if (viewModel?.canSend() == true) {
                MessageController.sendVoiceMessage(targetId, file, second)
            }
        }
    }

    /**
     * 软键盘、表情和更多显示隐藏执行
     */
    fun onKeyboardChanged(isShow: Boolean) {
        // When isShow is true, the panel and keyboard are hidden unless the emoticon panel is
        // currently shown. When it is false, the body weight is restored 200 ms later on a Handler
        // created once and reused, and the emoji and more flags are cleared at once.
        if (isShow) {
            if (!emojiHelper!!.emoticonPanel.isShown) {//如果不是显示状态
                emojiHelper!!.hidePanel(false)
                emojiHelper!!.hideKeyboard()
            }
        } else {
            if (handler == null) {
                handler = Handler()
            }
            handler?.postDelayed({ emojiHelper!!.restoreBodyWeight() }, 200)
            viewModel?.viewStyle?.showEmoji = false//隐藏表情
            viewModel?.viewStyle?.showMore = false
        }
    }

    /**
     * 显示VIP支付弹窗
     */
    fun showVipDialog() {
        // The routed dialog is shown under tag "tag_vip", and dismissPayDialogs looks it up by
        // that tag. A route result that is not a DialogFragment is ignored.
        val vipPayDialog = ARouter.getInstance().build("/pay/VIP_pay_dialog").navigation()
        if (vipPayDialog is DialogFragment) {
            vipPayDialog.show(supportFragmentManager, "tag_vip")
        }
    }

    /**
     * 撤回消息
     *
     * @param message 消息
     */
    private fun recallMessage(message: Message) {
        // Recall is handed to MessageController with the long-pressed message.
        MessageController.onMessageRecalled(message)
    }

    /**
     * 获取附加信息
     */
    private fun checkMessageExtra(it: Message) {
        // Extra is read from the five known content types, and any other type yields "". Quick
        // replies are parsed only when isBroadcaster returns false.
        var extra = when (it.content) {
            is TextMessage -> (it.content as TextMessage).extra
            is VoiceMessage -> (it.content as VoiceMessage).extra
            is SystemVoiceMessage -> (it.content as SystemVoiceMessage).extra
            is ImageMessage -> (it.content as ImageMessage).extra
            is VideoMessage -> (it.content as VideoMessage).extra
            else -> ""
        }
        if (viewModel?.isBroadcaster() == false) {
            parseResponse(extra)

        }
    }

    /**
     * Runs at most once per payment: the flag is cleared, then each of the three tagged pay
     * dialogs that is still attached is dismissed.
     */
    private fun dismissPayDialogs() {
        if (payPending) {
            payPending = false
            val vip = supportFragmentManager.findFragmentByTag("tag_vip")
            if (vip is DialogFragment) {
                vip.dismiss()
            }

            val primeBottomDialog =
                supportFragmentManager.findFragmentByTag("tag_vip_select")
            if (primeBottomDialog is DialogFragment) {
                primeBottomDialog.dismiss()
            }

            val diamondsBottomDialog =
                supportFragmentManager.findFragmentByTag("tag_diamonds_select")
            if (diamondsBottomDialog is DialogFragment) {
                diamondsBottomDialog.dismiss()
            }
        }
    }


    /**
     * A message is added only when ImManager.getUid maps its targetId to this peer. The scroll
     * Runnable is passed only if the list was at the bottom before the insert, so a user reading
     * older messages keeps their place.
     */
    fun insertMessage(message: Message?) {
        if (message != null) {
            if (ImManager.getUid(message.targetId) == targetId) {
                // 列表在底部时，插入后滚动到最后一条
                mAdapter.addMessage(message, if (Utils.isVisBottom(recycler)) Runnable {
                    recycler.scrollToPosition(mAdapter.itemCount - 1)
                } else null)
            }
        }
    }

    /**
     * If the adapter finds and replaces a matching message it returns true. Otherwise the message
     * is inserted as new, so a status event still shows a message that is not yet in the list.
     */
    fun updateMessage(message: Message?) {
        if (message != null) {
            if (ImManager.getUid(message.targetId) == targetId) {
                if (mAdapter.replaceMessage(message)) return
                insertMessage(message)
            }
        }
    }

    /**
     * 弹出拍照、相册dialog
     */
    fun showPictureDialog() {
        // The camera and album entries each open the picker only when canSend is true. The camera
        // takes images only and captures with compression at quality 80. The album allows images
        // and GIFs, offers the original, and compresses at quality 80. Picks return through
        // onSelected, because this activity is the OnSelectedListener.
        val editTextOperationDialog = CommonDialog.LayoutBuilder(this)
        editTextOperationDialog.setContentLayout(R.layout.message_dialog_bottom).withBottomDialog()
            .withClickListener(
                R.id.tv_camera,
                object : ButtonClickListener {
                    override fun onClick(v: View): Boolean {
                        if (viewModel?.canSend() == true) {
                            val picker = ImagePicker(this@MessageChatActivity, ofImage())
                            picker.setCompress(true)
                            picker.setCompressQuality(80)
                            picker.setCapture(true)
                            picker.start(this@MessageChatActivity)
                        }
                        return true
                    }
                })
            .withClickListener(
                R.id.tv_album,
                object : ButtonClickListener {
                    override fun onClick(v: View): Boolean {
                        if (viewModel?.canSend() == true) {
                            val picker = ImagePicker(this@MessageChatActivity, ofImageAndGif())
                            picker.setCompress(true)
                            picker.setOriginalEnable(true)
                            picker.setCompressQuality(80)
                            picker.start(this@MessageChatActivity)

                        }

                        return true
                    }
                })
            .withClickListener(
                R.id.tv_cancel,
                object : ButtonClickListener {
                    override fun onClick(v: View): Boolean {
                        return true
                    }
                })
            .show2()
    }

    /**
     * 解析msg获取response
     */
    private fun parseResponse(extra: String?) {
        // A null or empty extra, a parse exception, or a missing or empty respond list each
        // returns without touching the UI. Otherwise the menu is shown and a new
        // MessageResponseAdapter, bound to the view model, lists the replies.
        if (extra != null && extra.isNotEmpty()) {
            val responds: List<ExtraResponseBean>?
            try {
                val messageExtraBean =
                    GsonTools.fromJson2(extra, MessageExtraBean::class.java)
                responds = messageExtraBean?.respond
            } catch (e: Exception) {
                return
            }
            if (responds == null || responds.isEmpty()) {
                return
            }
            viewModel?.viewStyle?.showMenu = true
            val adapter = MessageResponseAdapter()
            adapter.setViewModel(viewModel)
            response_recycler.setLayoutManager(
                LinearLayoutManager(
                    this
                )
            )
            // Each call installs a new layout manager and adapter, but the divider is added only
            // the first time; without this check every incoming message with replies would stack
            // another divider.
            if (response_recycler.itemDecorationCount == 0) {
                response_recycler.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
            }
            response_recycler.setAdapter(adapter)
            adapter.setItems(responds)
        }
    }

    /**
     * Sentinel pagingMessageId value meaning "the next result is the first page".
     */
    val noPosition = -1

    /**
     * 分页加载的messageId
     */
    var pagingMessageId: Int = noPosition

    /**
     * 移除最后一个表情
     */
    private fun deleteEmoji() {
        // Works only when the cursor is inside the text (1 to length). The text before the cursor
        // is measured and cut with EmojiTextUtils rather than by chars, and the text after the
        // cursor is kept. The cursor is then placed at the end of the shortened prefix.
        val selectionStart = et_input.selectionStart
        val builder = StringBuilder(et_input.text.toString())
        if (selectionStart > 0 && selectionStart <= builder.length) {
            //emoji去掉最后一个字符
            val start = builder.substring(0, selectionStart)
            val size = EmojiTextUtils.emojiLength(start)
            val end = builder.substring(selectionStart)
            val emoji = EmojiTextUtils.emojiSubSequence(start, 0, size - 1)
            //重置Edit内容
            et_input.setText(emoji.toString() + end)
            //重置光标位置
            et_input.setSelection(emoji.length)
        }
    }

    /**
     * One adapter per screen. initChatData and updateBroadcasterInfo fill in its peer fields.
     */
    private val mAdapter: MessageChatAdapter by lazy {
        MessageChatAdapter()
    }
    private val recycler: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.chat_recycler)
    }

    /**
     * The largest list height seen by the global layout listener, starting at 0.
     */
    var recyclerHeight = 0

    private val api: ImageSender by lazy {
        ImageSender()
    }


    /**
     * Carries the picked path from onSelected to sendImage. Each call to sendImage uses whatever
     * path was set last.
     */
    inner class ImageSender {
        @JvmField
        var imagePath: String? = null

        fun setImagePath(path: String?) {
            imagePath = path
        }

        fun sendImage() {
            formatDate("yyyyMMddHHmmss", System.currentTimeMillis())
            val path = imagePath!!
            val uuid = buildFileName("sendimg", path)
            MessageController.sendImageWithUpload(
                targetId,
                "file:///" + path, object :
                    RongIMClient.SendImageMessageWithUploadListenerCallback() {

                    override fun onAttached(
                        message: Message?,
                        listener: IRongCoreListener.UploadImageStatusListener?
                    ) {
                        message?.sentStatus = Message.SentStatus.SENDING
                        viewModel?.mModel?.Upload(
                            File(path).asRequestBody("image/*".toMediaType()),
                            uuid,
                            1,
                            object : BaseObserver<String>() {
                                override fun onNext(t: String) {
                                    val uri = Uri.parse(t)
                                    val content = message?.content
                                    if (content is ImageMessage) {
                                        // extra is read as a numeric id. The cache stores the
                                        // local messageId under that id's key, or 0 when the
                                        // message is null.
                                        val key = MessageCache.keyOf(RtmMessage.getMessageID(content.extra.toLong()))
                                        MessageCache.save(key, message?.messageId ?: 0)
                                        MessageController.sendImageRtmMessage(targetId, content.extra.toLong(), "", t)
                                    }
                                    listener?.success(uri)
                                }
                            })
                        insertMessage(message)
                    }

                    // Same steps as the overload above, for RongIMClient's listener type.
                    override fun onAttached(
                        message: Message?,
                        listener: RongIMClient.UploadImageStatusListener?
                    ) {
                        message?.sentStatus = Message.SentStatus.SENDING
                        viewModel?.mModel?.Upload(
                            File(path).asRequestBody("image/*".toMediaType()),
                            uuid,
                            1,
                            object : BaseObserver<String>() {
                                override fun onNext(t: String) {
                                    val uri = Uri.parse(t)
                                    val content = message?.content
                                    if (content is ImageMessage) {
                                        val key = MessageCache.keyOf(RtmMessage.getMessageID(content.extra.toLong()))
                                        MessageCache.save(key, message?.messageId ?: 0)
                                        MessageController.sendImageRtmMessage(targetId, content.extra.toLong(), "", t)
                                    }
                                    listener?.success(uri)
                                }
                            })
                        insertMessage(message)
                    }

                    // Both error overloads post the message so that the send_message_error
                    // observer redraws its status.
                    override fun onError(message: Message?, code: IRongCoreEnum.CoreErrorCode?) {
                        LiveEventBus.get<Message?>("send_message_error").post(message)
                    }

                    override fun onError(message: Message?, code: RongIMClient.ErrorCode?) {
                        LiveEventBus.get<Message?>("send_message_error").post(message)
                    }

                    override fun onProgress(message: Message?, progress: Int) {
                    }

                    // Marks the message SENT before posting it, so the row replaced through
                    // updateMessage shows the final state.
                    override fun onSuccess(message: Message?) {
                        message?.sentStatus = Message.SentStatus.SENT
                        LiveEventBus.get<Message?>("send_message_success").post(message)
                    }

                }
            )
        }
    }


    /**
     * Created lazily the first time initRecycler reads it, and handles every row action the
     * adapter reports.
     */
    private val imOnClickListener by lazy {
        object : MessageChatAdapter.ChatActionListener {

            /**
             * 图片点击事件
             */
            override fun onImagePreview(imageUrl: Uri) {
                // The panel and keyboard are closed before the preview opens. The preview starts
                // at the clicked URL's index among all adapter image URLs, or at 0 if it is
                // absent: with [a, b, c] and c clicked the position is 2. Long clicks in the
                // preview do nothing.
                emojiHelper!!.hidePanel(false)
                emojiHelper!!.hideKeyboard()
                val list = mAdapter.getImageUrls()
                if (list.size > 0) {
                    val clickedUrl = imageUrl.toString()
                    if (clickedUrl != null) {
                        MediaPreviewer.setMediaList(list)
                        MediaPreviewer.setPosition(if (list.indexOf(clickedUrl) < 0) 0 else list.indexOf(clickedUrl))
                        MediaPreviewer.setRecyclerView(recycler)
                        MediaPreviewer.setImageLoader { iv: ImageView, url: String ->
                                ImageLoader.loadWithErrorImage(iv.context, url, iv)
                        }
                        MediaPreviewer.setLongClickListener(object : LongClickListener {
                            override fun onLongClick(view: View) {
                            }
                        })
                        MediaPreviewer.show(this@MessageChatActivity)
                    }
                }
            }

            override fun onVideoCallClick() {
                // Runs the view model's callVideo command if it is set.
                viewModel?.command?.callVideo?.invoke()
            }

            /**
             * 头像点击事件
             */
            override fun onAvatarClick() {
                openUserDetails()
            }

            /**
             * 长按弹出撤回菜单
             */
            override fun onMessageLongClick(message: Message, view: View) {
                // The content is measured unconstrained so its size is known before showing. The x
                // offset is the popup width minus half the anchor width, and the y offset lifts
                // the popup above the anchor. With a 200x80 anchor and a 120x60 popup, x = 120 -
                // 100 = 20 and y = -80 - 60 = -140.
                val contentView = layoutInflater.inflate(R.layout.message_popup_long_click, null)
                val popupWindow = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                contentView.findViewById<View>(R.id.popup_tv_recall).setOnClickListener {
                    recall(message)
                    popupWindow.dismiss()
                }
                popupWindow.contentView = contentView
                popupWindow.setBackgroundDrawable(resources.getDrawable(R.color.transparent))
                popupWindow.isOutsideTouchable = true
                popupWindow.isTouchable = true
                popupWindow.animationStyle = 2
                popupWindow.contentView.measure(0, 0)
                popupWindow.showAsDropDown(
                    view,
                    popupWindow.contentView.measuredWidth - view.width / 2,
                    -view.height - popupWindow.contentView.measuredHeight
                )
            }

            /**
             * Only text messages are resent, through the same canSend gate as a new send. Other
             * types are ignored.
             */
            override fun onResend(item: Message) {
                val content = item.content
                if (content is TextMessage) sendTextMessage(content.content)
            }

            /**
             * Maps each supported content type to a quote label, using the text itself for text
             * messages. Any other type is not quoted.
             */
            fun onQuoteClick(message: Message) {
                when (val content = message.content) {
                    is TextMessage -> ImManager.quoteMessage(message, content.content)
                    is VoiceMessage -> ImManager.quoteMessage(message, getString(R.string.voice))
                    is ImageMessage -> ImManager.quoteMessage(message, getString(R.string.pic))
                    is GiftMessage -> ImManager.quoteMessage(message, getString(R.string.gift_tag))
                    is VideoMessage -> ImManager.quoteMessage(message, getString(R.string.video))
                    is VideoCallStatusMessage -> ImManager.quoteMessage(message, getString(R.string.video_call))
                }
            }

            /**
             * 视频点击事件
             */
            override fun onVideoPlay(message: VideoMessage) {
                // The video link is parsed to a Uri and passed to the video route as "videoPath".
                val uri = Uri.parse(message.link)
                ARouter.getInstance().build("/message/video").withParcelable("videoPath", uri).navigation()
            }

            /**
             * Called from the long-press popup's recall entry.
             */
            fun recall(message: Message) {
                recallMessage(message)
            }
        }
    }

    /**
     * 充值Fragment的标签
     */
    private val rechargeTag: String = "rechagerTag"


    /**
     * System peers 10000 and 9999 open nothing. Any other peer opens the details route with this
     * uid.
     */
    private fun openUserDetails() {
        if (targetId == "10000" || targetId == "9999") {//系统消息过滤
        } else {
            ARouter.getInstance()
                .build("/details/details")//用户详情页
                .withInt("key_details_type", 1002)
                .withString("base_uid", targetId)
                .navigation()
        }

    }


    /**
     * 礼物控件初始化和监听
     */
    private var giftLayout: GiftSelectorLayout? = null

    /**
     * A gift click sends through the view model only when the gift is non-null. The balance starts
     * from the stored broadcaster deposit, or 0 when none is stored.
     */
    private fun initGift() {
        giftLayout = findViewById(R.id.giftLayout)
        giftLayout!!.setiGridViewClickListener(object : GiftSelectorLayout.OnGiftSelectorListener {
            override fun onGiftClick(gift: Gift?) {
                if (gift != null) {
                    viewModel?.sendGift(gift, targetId)
                }
            }

            override fun onPageChanged(id: Int) {
            }

            fun onRechargeClick(containerId: Int) {
                val transaction = supportFragmentManager.beginTransaction()
                // If a fragment with rechargeTag is already attached, nothing is added, so
                // repeated taps do not stack pay fragments.
                if (supportFragmentManager.findFragmentByTag(rechargeTag) != null) return
                val fragment = ARouter.getInstance().build("/pay/pay_gift_diamonds").navigation() as Fragment
                transaction.add(containerId, fragment, rechargeTag)
                transaction.commitAllowingStateLoss()
            }

        })
        giftLayout!!.setDiamondsOnClick(View.OnClickListener {
            ARouter.getInstance().build("/recharge/diamonds").navigation()
        })
        val list = viewModel?.gifts
        giftLayout!!.setGiftsAndBalance(
            list,
            LiveBoxStore.getBroadcaster()?.deposit ?: 0L
        )
    }


    /**
     * 表情控件初始化和监听
     */
    private var emojiHelper: EmoticonKeyboard? = null
    /**
     * Adds the emoticon fragment into ll_emoji and builds EmoticonKeyboard over the input, panel,
     * toggle icon and content area. Touches on the message list go through the keyboard's body
     * listener. Picked emoticons arrive in onEmoticonPicked, because this activity implements the
     * fragment's listener.
     */
    private fun initEmoji() {
        val llEmoji = findViewById<FrameLayout>(R.id.ll_emoji)
        val tvShowEmoji = findViewById<ImageView>(R.id.tv_showEmoji)
        val addEmoji = EmoticonFragment.newInstance(1)
        val flContent = findViewById<FrameLayout>(R.id.fl_content)
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(R.id.ll_emoji, addEmoji, "EmojiFragment");
        beginTransaction.commitAllowingStateLoss();
        val editText = findViewById<EditText>(R.id.et_input)
        inputEditText = editText
        emojiHelper = EmoticonKeyboard(
            this,
            editText,
            llEmoji,
            tvShowEmoji,
            flContent
        )
        recycler.setOnTouchListener(emojiHelper?.createBodyTouchListener())
        emojiHelper!!.setListener(object : EmoticonKeyboard.EmoticonKeyboardListener {

            override fun onInputFocusChanged(isShow: Boolean?) {
                emojiHelper?.hideKeyboard()
            }

            // Every panel opening hides the keyboard and ends recording mode. The emoji icon
            // clears "more", while the more icon toggles "more" and hides the emoji container.
            // showEmoji ends up false either way.
            override fun onPanelShown(v: View) {
                emojiHelper?.hideKeyboard()
                viewModel?.viewStyle?.recording = false
                if (v.id == R.id.tv_showEmoji) {
                    viewModel?.viewStyle?.showMore = false
                } else if (v.id == R.id.iv_more) {
                    viewModel?.viewStyle
                        ?.showMore = !(viewModel?.viewStyle?.showMore ?: false)
                    llEmoji.visibility = View.GONE
                }
                viewModel?.viewStyle?.showEmoji = false
            }

            // Both branches clear showEmoji. showMore is cleared only when isVisibility is true or
            // null.
            override fun onPanelHidden(isVisibility: Boolean?) {
                if (isVisibility == false) {
                    viewModel?.viewStyle?.showEmoji = false
                } else {
                    viewModel?.viewStyle?.showEmoji = false
                    viewModel?.viewStyle?.showMore = false
                }
            }
        })
        emojiHelper?.bindClickListener(findViewById<View>(R.id.iv_more))

        // 回车发送
        et_input.setOnKeyListener { _, _, event ->
            val content = et_input.text.toString().trim { it <= ' ' }
            // Only a key-down Enter with non-blank text sends, so the key-up of the same press
            // does not send twice. The trimmed text is sent and the event is consumed. Blank text
            // lets Enter pass through.
            if (!TextUtils.isEmpty(content) && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                sendTextMessage(content)
                true
            } else {
                false
            }
        }
        et_input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Runs on every change, including the setText calls made by emoticon insert,
                    // emoji delete and clearing after a send.
                    ImManager.sendTypingStatus(targetId)
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        et_input.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                // Gaining focus also reports typing, even before anything is typed.
                ImManager.sendTypingStatus(targetId)
            }
        }
        //对方输入状态监听
        ImManager.setTypingStatusListener { type, userId, statusSet ->
            if (type?.name == Conversation.ConversationType.PRIVATE.name) {
                // Applies only to private conversations from this peer. A non-empty set whose
                // first entry has the TextMessage tag shows the typing text. Other content types
                // leave the signature unchanged, and an empty set restores the cached nickname, or
                // else the intent nickname.
                if (ImManager.getUid(userId!!) == targetId) {
                    if ((statusSet?.size ?: 0) > 0) {
                        val status = statusSet?.iterator()?.next() as TypingStatus
                        val typingContentType = status.typingContentType
                        if (typingContentType.equals(TextMessage::class.java.getAnnotation(MessageTag::class.java)?.value)) {
                            viewModel?.viewStyle?.signature = getString(R.string.message_typing)
                        }
                    } else {
                        viewModel?.viewStyle?.signature = BroadcasterStore.findByUid(targetId)?.nickname ?: nickname
                    }
                }
            }
        }
    }

    /**
     * Inserts the emoticon name at the cursor and moves the cursor past it: "hi" with the cursor
     * at 2 plus "[smile]" becomes "hi[smile]" with the cursor at 9.
     */
    override fun onEmoticonPicked(code: Int, emoticonName: String) {
        val selectionStart = et_input.selectionStart
        val builder = StringBuilder(et_input.text.toString())
        builder.insert(selectionStart, emoticonName)
        et_input.setText(builder.toString())
        et_input.setSelection(selectionStart + emoticonName.length)
    }

    /**
     * Resetting to noPosition makes the messageList observer treat the result as the first page.
     */
    fun loadFirstPage() {
        pagingMessageId = noPosition
        viewModel?.loadConversations(targetId, pagingMessageId)
    }

    /**
     * The scroll listener has already set pagingMessageId to this id, so the observer adds the
     * page without clearing.
     */
    private fun loadHistory(messageId: Int) {
        viewModel?.loadConversations(targetId, messageId)
    }

    /**
     * The activity's own back handling runs only when the emoticon keyboard reports it did not
     * handle the press.
     */
    override fun onBackPressed() {
        if (!emojiHelper!!.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Peer uid from the intent. Every bus event is compared against it after ImManager.getUid.
     */
    var targetId = ""
    var nickname = ""

    /**
     * Set in initEmoji, and refers to the same field as et_input.
     */
    private var inputEditText: EditText? = null

    /**
     * 处理键盘和更多界面的相关事件
     */
    private var handler: Handler? = null

    /**
     * Clears the typing listener and the recording listener so that neither calls back into a
     * destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        ImManager.setTypingStatusListener(null)
        AudioRecordManager.getInstance(BaseApp.INSTANCE).setAudioRecordListener(null)
    }

    /**
     * Returning from a payment screen closes any pay dialogs left open when pay_successful fired.
     */
    override fun onRestart() {
        super.onRestart()
        dismissPayDialogs()
    }

    override fun onStop() {
        super.onStop()
        // Stops any voice playback once the screen is no longer visible.
        AudioPlayManager.getInstance().stopPlay()
    }


    /**
     * 注册消息
     */
    private fun registerMessageEvents() {
        //发送消息
        LiveEventBus.get("send_message_success", Message::class.java).observe(this) { it ->
            updateMessage(it)
        }
        //接收消息
        LiveEventBus.get("send_recevied", Message::class.java).observe(this) { it ->
            if (ImManager.getUid(it.targetId) == targetId) {
                // A received message from this peer is marked read, inserted, and checked for
                // quick replies. Sent, failed and inserted messages go through updateMessage
                // instead, so a message already in the list is replaced rather than duplicated.
                ImManager.markRead(targetId)
                insertMessage(it)
                checkMessageExtra(it)
            }
        }
        //插入消息
        LiveEventBus.get("insert_message_sucess", Message::class.java).observe(this) { it ->
            if (ImManager.getUid(it.targetId) == targetId) {
                // A locally inserted message for this peer marks the conversation read and
                // replaces or adds its row.
                ImManager.markRead(targetId)
                updateMessage(it)
            }
        }
        //发送失败
        LiveEventBus.get("send_message_error", Message::class.java).observe(this) { it ->
            updateMessage(it)
        }
    }

    /**
     * While the emoji flag is set, Back only clears the flag and consumes the key, so a later
     * press reaches onBackPressed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewModel?.viewStyle?.showEmoji == true) {
                viewModel?.viewStyle?.showEmoji = false
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
