/*
 * Renders a chat conversation of IM `Message` objects in a RecyclerView, with incoming messages on
 * the left and outgoing ones on the right. Callers change the list only through `addMessage`,
 * `addMessageList`, `replaceMessage` and `clearMessages`; each copies the current list and submits
 * it to the `AsyncListDiffer`, which feeds `getItemCount` and `getItem`. `onCreateViewHolder`
 * picks a layout by message direction and loads the avatar once per holder. `onBindViewHolder`
 * hides every content view, sets the timestamp, then dispatches on the content class to a `bind*`
 * helper. Those helpers read the `context` captured at holder creation and send every tap or long
 * press out through `ChatActionListener`, so peer fields and `listener` should be set before the
 * first layout pass.
 */
package com.example.module_message_chat.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.example.module_message_chat.R
import com.example.module_message_chat.bean.CallVideoMessage
import com.example.module_message_chat.bean.GiftMessage
import com.example.module_message_chat.bean.SystemMessage
import com.example.module_message_chat.bean.SystemVoiceMessage
import com.example.module_message_chat.bean.TipsMessage
import com.example.module_message_chat.bean.VideoCallStatusMessage
import com.example.module_message_chat.bean.VideoMessage
import com.example.module_message_chat.utils.MessageVideoCallStatusUtils
import com.live.base.expanding.runInBackground
import com.live.base.expanding.showToast
import com.live.base.utils.GsonTools
import com.live.base.utils.formatMinutesSeconds
import app.download.DiskCacheManager
import app.download.Downloader
import app.chat.rongyun.formatMessageTime
import app.chat.rongyun.isWithinOneMinute
import app.manager.DensityUtils
import app.manager.DisplayUtils
import app.manager.ImageLoader
import app.manager.LiveBoxStore
import app.common.voice.VoicePlayCallback
import app.common.voice.VoicePlayer
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage

/**
 * 聊天消息 Adapter
 *
 * 列表数据由 AsyncListDiffer 管理，所有列表修改都通过 differ.submitList() 完成，
 * 差异在后台计算，只刷新真正变化的 item。
 *
 * 按消息方向分两种 ViewHolder：收到的消息（ReceivedHolder，左侧）和发出的消息（SentHolder，右侧），
 * 再根据 content 类型分发到对应的 bind 方法。
 */
class MessageChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only in `onCreateViewHolder` for received holders. The fixed ids "9999" and "10000" get
     * a built-in icon and no avatar click, so changing this after holders exist does not update
     * them.
     */
    var peerUserId: String = ""
    /**
     * Used together with `peerPortrait` only when a received holder is created. Recycled holders
     * keep the avatar they were created with, because bind never reloads it.
     */
    var peerName: String = ""
    var peerPortrait: String = ""
    /**
     * Filled from the stored broadcaster in `init`, then loaded into each sent holder at creation,
     * with `base_icon_man` as placeholder.
     */
    var selfPortrait: String? = ""
    /**
     * Nullable; only an exact `true` shows the VIP icon and send-state icon. `null` (no
     * broadcaster) behaves like `false`.
     */
    var broadcasterValid: Boolean? = false
    var broadcasterLevel: Int = 0
    /**
     * Assigned on every `onCreateViewHolder`. Bind helpers dereference it with `!!`, which relies
     * on RecyclerView always creating a holder before binding one.
     */
    var context: Context? = null
    /**
     * Every user action goes through `?.` on this field, so while it is null, taps, long presses
     * and resend clicks do nothing.
     */
    var listener: ChatActionListener? = null

    /**
     * Reads the broadcaster once at construction; later changes to the store are not seen. With no
     * broadcaster, `broadcasterValid` and `selfPortrait` become null and `broadcasterLevel` falls
     * back to 0.
     */
    init {
        val broadcaster = LiveBoxStore.getBroadcaster()
        broadcasterValid = broadcaster?.isValid
        selfPortrait = broadcaster?.portrait
        broadcasterLevel = broadcaster?.level ?: 0
    }

    /**
     * DiffUtil 回调：
     * - areItemsTheSame 用 id 判断是不是"同一个 item"，用于 diff 算法决定 add/remove/change
     * - areContentsTheSame 在 item 相同后进一步判断内容是否变化，触发对应 ViewHolder 的重新 bind
     */
    private class DiffCallback : DiffUtil.ItemCallback<Message>() {
        /**
         * Identity is the messageId alone, so a replacement with the same id is diffed as a change
         * of the existing row rather than a remove plus insert.
         */
        override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean {
            return oldItem.messageId == newItem.messageId
        }

        /**
         * Contents count as the same only when `equals` reports the two messages equal and their
         * `sentStatus` values also match. Any pair that `equals` rejects is treated as changed,
         * and its holder is rebound.
         */
        override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean {
            if (oldItem == newItem) {  // 相等时再比较发送状态
                // 额外检查 sentStatus，如果变化，也算内容变
                return oldItem.sentStatus?.value == newItem.sentStatus?.value
            }
            return false
        }
    }

    /**
     * The adapter itself is the update target, so diff results arrive as notify calls on this
     * adapter. `submitList` computes the diff off the main thread and commits on the main thread,
     * so `getCurrentList` reflects a submission only after it finishes.
     */
    val differ: AsyncListDiffer<Message> by lazy {
        AsyncListDiffer<Message>(
            this, DiffCallback()
        )
    }

    /**
     * Prefers `remoteUri` and falls back to `thumUri`. When both are null it returns null, which
     * `bindImage`, `getImageUrls` and `getImagePositions` all treat as "no image to open".
     */
    private fun getImageUri(message: ImageMessage, isSend: Boolean): Uri? {

        return if (message.remoteUri == null) { //没有 remoteUri 时使用缩略图
            message.thumUri
        } else {
            message.remoteUri
        }
    }

    /**
     * 视图类型取消息方向的值，方向为空时按 SEND 处理。
     */
    override fun getItemViewType(position: Int): Int {
        // A null direction maps to SEND, so such a message gets the sent layout and
        // `onBindSentHolder`.
        val message = getItem(position)
        return (message.messageDirection ?: Message.MessageDirection.SEND).value
    }


    /**
     * 根据 getItemViewType 的结果创建对应 ViewHolder：RECEIVE 用收到的布局，其余用发出的布局。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This is the only place `context` is set; every bind helper below depends on it.
        context = parent.context
        //如果是接受消息，就创建一个布局
        if (viewType == Message.MessageDirection.RECEIVE.value) {

            // Inflated with `attachToRoot=false`, as RecyclerView attaches item views itself.
            val receive =  ReceivedHolder(LayoutInflater.from(context).inflate(R.layout.message_item_received_chat_layout, parent, false))

            // 特定账号显示固定头像，且不设置头像点击
            if (peerUserId == "9999") {
                // The avatar is set once here, because holders are reused only within the same
                // view type. `onBindReceivedHolder` never touches the image, only its visibility.
                receive.portraitView.setImageResource(R.mipmap.base_icon_logo)
            } else if (peerUserId == "10000") {
                receive.portraitView.setImageResource(R.mipmap.base_icon_msg)
            } else {
                ImageLoader.loadWithThumbnail(
                    context!!,
                    peerName,
                    peerPortrait,
                    receive.portraitView,
                    R.mipmap.base_icon_woman
                )

                // Set only for non-fixed peers, so the two fixed accounts never reach
                // `onAvatarClick`.
                receive.portraitView.setOnClickListener {
                    onAvatarTap(it)
                }
            }

            return receive
        } else {
            // Sent holders always use the self portrait, loaded once per holder like the received
            // avatar.
            val send = SentHolder(LayoutInflater.from(context).inflate(R.layout.message_item_send_chat_layout, parent, false))
            val drawableResId = R.mipmap.base_icon_man
            ImageLoader.loadWithPlaceholder(
                context!!,
                selfPortrait,
                send.portraitView,
                drawableResId
            )
            return send
        }
    }

    /**
     * 按 ViewHolder 类型分发到收到/发出两种 bind。
     * 图片预览 / 视频播放 等操作都通过 listener 回给调用方处理，Adapter 保持纯渲染层。
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 只给第一项加 paddingTop=10dp；其它恢复为 0。
        val itemView = holder.itemView
        // The padding is reset on every bind because holders are recycled. Without the else
        // branch, a holder that once showed position 0 would keep its 10dp top gap at any later
        // position.
        if (position == 0) {
            itemView.setPadding(0, DensityUtils.dpToPx(context, 10f), 0, 0)
        } else {
            itemView.setPadding(0, 0, 0, 0)
        }
        // The holder class mirrors the view type chosen in `getItemViewType`, so exactly one
        // branch runs.
        if (holder is ReceivedHolder) {
            onBindReceivedHolder(holder, position)
        } else if (holder is SentHolder) {
            onBindSentHolder(holder, position)
        }
    }

    override fun getItemCount(): Int {
        return differ.getCurrentList().size
    }

    /**
     * 收到消息的 bind：先隐藏所有内容控件，处理时间显示，再按 content 类型渲染。
     */
    private fun onBindReceivedHolder(holder: ReceivedHolder, position: Int) {


        // The received bind first resets shared state, then shows only the views for this content.
        // For example, a holder that last showed a picture and is now bound to a text hides the
        // picture in `hideReceivedViews` and shows `messageView` in `bindText`.
        val message = getItem(position)
        // The portrait is restored here because the Tips branch hides it, and a recycled holder
        // would otherwise stay without an avatar.
        holder.portraitView.visibility = View.VISIBLE
        hideReceivedViews(holder)
        bindReceivedTime(holder, position)

        val messageContent = message.content

        if (messageContent is TextMessage) {
            // Received text goes through the JSON check in `bindText`.
            bindText(holder.messageView, messageContent, message)
        } else if (messageContent is ImageMessage) {//图片消息
            // `isSend=false`; `getImageUri` picks remote or thumbnail regardless of direction.
            bindImage(holder.pictureView, messageContent, false)
        } else if (messageContent is GiftMessage) {//礼物
            bindGift(holder.giftText, holder.giftImage, messageContent)
        } else if (messageContent is VideoMessage) {//视频
            bindVideoMessage(
                holder.videoPromptView,
                holder.videoLockLayout,
                holder.videoStartIcon,
                holder.pictureView,
                messageContent
            )
        }else if (messageContent is VoiceMessage) {  //语音消息
            // The voice uri must be non-null here. `bindVoice` always passes `isSend=false` to
            // `bindVoiceContent`.
            bindVoice(
                holder.voiceLayout,
                holder.durationView, holder.lottieView, holder.voicePlayView, messageContent.duration,
                messageContent.uri!!,
                message
            )
        }else if (messageContent is CallVideoMessage) {  //视频通话消息
            // A `CallVideoMessage` carries no status of its own and is always drawn as NOT_PICK_UP
            // with an empty duration. For a received message, `bindVideoCallStatus` maps that to
            // `message_video_call_status_cancel_by`.
            bindVideoCallStatus(
                holder.videoCallView,
                VideoCallStatusMessage.Status.NOT_PICK_UP.status,
                "",
                false
            )
        }else if (messageContent is VideoCallStatusMessage) {  //视频通话状态消息
            // Status messages use their own `callStatus` and `duration`, with `isSend=false`
            // picking the receiver-side strings.
            bindVideoCallStatus(
                holder.videoCallView,
                messageContent.callStatus,
                messageContent.duration,
                false
            )
        }
        else if (messageContent is SystemVoiceMessage) { //系统语音消息
            // System voice uses `remoteUrl` parsed to a Uri. An http(s) address is then routed
            // through the disk-cache proxy in `bindVoiceContent`.
            bindVoice(
                holder.voiceLayout,
                holder.durationView, holder.lottieView, holder.voicePlayView, messageContent.duration,
                Uri.parse(messageContent.remoteUrl),
                message
            )
        }else if (messageContent is TipsMessage) { //提示消息
            // Tip text recognised by `MessageVideoCallStatusUtils.isVideoCall` is shown like an
            // unanswered call. Any other tip becomes a plain text row without an avatar.
            if(MessageVideoCallStatusUtils.isVideoCall(messageContent.content)) {
                bindVideoCallStatus(
                    holder.videoCallView,
                    VideoCallStatusMessage.Status.NOT_PICK_UP.status,
                    "",
                    false
                )
            }else{
                // Hiding the portrait is undone on the next bind, at the top of
                // `onBindReceivedHolder`.
                holder.portraitView.visibility = View.GONE
                holder.tipView.visibility = View.VISIBLE
                holder.tipView.text = messageContent.content
            }
        }
    }

    /**
     * 发出消息的 bind。
     * 主播身份有效时显示 VIP 等级图标和发送状态图标（SENDING/SENT/FAILED），
     * 发送失败时点击图标重发。
     */
    private fun onBindSentHolder(holder: SentHolder, position: Int) {
        // The sent bind resets views, sets the timestamp and the send state, then renders the
        // content and attaches type-specific long-press handlers.
        val message = getItem(position)
        hideSentViews(holder)

        // 处理时间显示，自己发的消息
        bindSentTimestamp(holder, position)

        // Every bind first installs a long-click handler that returns false. This keeps a recycled
        // holder that last held text from opening the menu for a gift or tip. The text branch
        // below replaces it again.
        holder.itemView.let {
            it.setOnLongClickListener {
                return@setOnLongClickListener ignoreLongClick(it)
            }
        }
        // Restored on every bind because the Tips branch hides both the portrait and the VIP icon.
        holder.portraitView.visibility = View.VISIBLE

        // The send-state icon stays hidden by `hideSentViews` unless the broadcaster is valid, so
        // invalid broadcasters never see a retry icon.
        if (broadcasterValid == true) {

            holder.vipIconView.visibility = View.VISIBLE
            // The level is read once in `init`, so every sent row shows the same icon.
            holder.vipIconView.setImageResource(DisplayUtils.getVipLevelIcon(broadcasterLevel))
            //根据消息发送状态，设置不同的显示
            when (message.sentStatus) {

                // SENDING shows a spinner: the rotation animation is attached and started on the
                // state icon.
                Message.SentStatus.SENDING -> {
                    holder.sendStateImage.visibility = View.VISIBLE
                    holder.sendStateImage.setImageResource(R.mipmap.message_send_ing)
                    // `setAnimation` only attaches the animation; the next line starts it.
                    holder.sendStateImage.setAnimation(AnimationUtils.loadAnimation(context!!,R.anim.base_anim_rotation))
                    holder.sendStateImage.animation.start()
                }

                Message.SentStatus.SENT -> {
                    holder.sendStateImage.visibility = View.GONE
                    // The animation is cleared so a holder recycled from a SENDING row stops
                    // spinning once it is hidden.
                    holder.sendStateImage.setAnimation(null)
                }

                Message.SentStatus.FAILED -> {
                    holder.sendStateImage.visibility = View.VISIBLE
                    holder.sendStateImage.setImageResource(R.mipmap.message_send_error)
                    holder.sendStateImage.setAnimation(null)
                    // The click captures this bind's `message`, so a retry always resends the row
                    // currently shown. The listener is set only for FAILED, while other states
                    // hide the icon.
                    holder.sendStateImage.setOnClickListener {
                        onResendClick(
                            message,
                            it
                        )
                    }
                }

                else -> {

                }
            }
        }

        val messageContent = message.content
        // Text is the only type whose long-press target is the whole item view. It replaces the
        // ignore handler set above.
        if (messageContent is TextMessage) {  //文本消息
            holder.itemView.let {
                it.setOnLongClickListener {
                    return@setOnLongClickListener onTextLongClick(message, holder, it)
                }
            }
            bindText(holder.messageView, messageContent, message)
        } else if (messageContent is ImageMessage) { //图片消息
            // Images, videos and voice attach their long press to the content view itself, not the
            // row. All of them report `sendContentLayout` as the anchor.
            holder.pictureView.let {
                it.setOnLongClickListener {
                    return@setOnLongClickListener onImageLongClick(message, holder, it)
                }
            }
            // `isSend=true`, although `getImageUri` picks the uri the same way for both
            // directions.
            bindImage(holder.pictureView, messageContent, true)
        } else if (messageContent is GiftMessage) { //礼物
            bindGift(holder.giftText, holder.giftImage, messageContent)
        } else if (messageContent is VideoMessage) { //视频
            holder.pictureView.let {
                it.setOnLongClickListener {
                    return@setOnLongClickListener onVideoLongClick(message, holder, it)
                }
            }
            // A sent video is bound differently from a received one: the tap goes to the play
            // icon, while the cover carries the long press.
            bindVideoCover(holder.pictureView, holder.videoStartIcon, messageContent)
        } else if (messageContent is VideoCallStatusMessage) {  //视频通话状态消息
            // `isSend=true` selects the caller-side wording in `bindVideoCallStatus`.
            bindVideoCallStatus(
                holder.videoCallView,
                messageContent.callStatus,
                messageContent.duration,
                true
            )
        } else if (messageContent is VoiceMessage) { //语音消息
            holder.voiceLayout.let {
                it.setOnLongClickListener {
                    return@setOnLongClickListener onVoiceLongClick(message, holder, it)
                }
            }
            // The voice uri must be non-null; sent voice calls `bindVoiceContent` directly with
            // `isSend=true`.
            bindVoiceContent(
                holder.voiceLayout,
                holder.durationView,
                holder.lottieView,
                holder.voicePlayView,
                messageContent.duration, messageContent.uri!!, message, true
            )
        } else if (messageContent is TipsMessage) { //提示消息
            // Tips hide both avatar and VIP icon; the next bind restores the portrait, and the VIP
            // icon is restored only when the broadcaster is valid.
            holder.portraitView.visibility = View.GONE
            holder.vipIconView.visibility = View.GONE
            holder.tipView.visibility = View.VISIBLE
            holder.tipView.text = messageContent.content
        }
    }

    /**
     * The tapped view is ignored; the listener gets no arguments.
     */
    private fun onAvatarTap(view: View) {
          listener?.onAvatarClick()
    }

    /**
     * 取 differ 当前列表中指定位置的消息。
     */
    private fun getItem(position: Int): Message {
        // Reads the differ's committed list, so `position` must be within `getItemCount()`.
        val currentList = getCurrentList()
        return currentList[position]
    }

    /**
     * Returns the differ's committed snapshot, a new list instance after each submission. Callers
     * should copy it, as the mutators below do, rather than modify it.
     */
    fun getCurrentList(): List<Message> {
        return differ.getCurrentList()
    }

    /**
     * 收到消息的 ViewHolder，用于 left 样式（左侧气泡）。
     */
    inner class ReceivedHolder(v: View) : RecyclerView.ViewHolder(v) {

        /**
         * Views are looked up once per holder. Properties declared with an explicit non-null type
         * fail at construction if the layout lacks the id. Those with inferred platform types,
         * such as `videoPromptView`, fail only on first use.
         */
        val messageView: TextView = itemView.findViewById(R.id.message_tv_message)

        val portraitView: ImageView = itemView.findViewById(R.id.user_portrait)

        //show time
        val timestampView: TextView = itemView.findViewById(R.id.timestamp) //时间


        val giftText: TextView = itemView.findViewById(R.id.gift_content) //礼物文本

        val giftImage: ImageView = itemView.findViewById(R.id.giftImg) //礼物图片

        /**
         * Shared by images and video covers; `hideReceivedViews` hides it before each bind.
         */
        val pictureView: ImageView = itemView.findViewById(R.id.message_picture) //图片或者视频封面

        // 视频
        val videoLockLayout: LinearLayout = itemView.findViewById(R.id.message_video_ly_lock)  //视频锁住引导显示
        val videoPromptView = itemView.findViewById<TextView>(R.id.message_tv_video_prompt) //视频提示文本
        val videoStartIcon = itemView.findViewById<ImageView>(R.id.message_start_icon_video) //视频播放图标

        // 语音
        val voiceLayout = itemView.findViewById<LinearLayout>(R.id.message_voice_ll) //语音
        val durationView = itemView.findViewById<TextView>(R.id.tv_duration)  //语音时长
        val voicePlayView = itemView.findViewById<ImageView>(R.id.message_voice_play) //语音播放
        val lottieView = itemView.findViewById<LottieAnimationView>(R.id.message_lottie) //语音播放动画

        // 视频通话
        val videoCallView = itemView.findViewById<TextView>(R.id.message_tv_video_call) //视频通话

        /**
         * Used for plain tip rows; its text is set only in the Tips branch.
         */
        val tipView = itemView.findViewById<TextView>(R.id.tip_text) //提示文本
    }

    /**
     * 发出消息的 ViewHolder，用于 right 样式（右侧气泡）。
     */
    inner class SentHolder(v: View) : RecyclerView.ViewHolder(v) {

        /**
         * Holds the right-side row views. `sendContentLayout` is never shown or hidden, only used
         * as the long-press anchor.
         */
        val messageView: TextView = itemView.findViewById(R.id.message_tv_message) //消息文本
        val portraitView: ImageView = itemView.findViewById(R.id.user_portrait)  //头像

        val vipIconView: ImageView = itemView.findViewById(R.id.iv_vip_icon) //vip等级图标


        /**
         * Passed to `onMessageLongClick` as the anchor for every sent message type that has a
         * long-press menu.
         */
        val sendContentLayout: View = itemView.findViewById(R.id.sendContentLayout) //发送内容布局
        val timestampView: TextView = itemView.findViewById(R.id.timestamp) //时间

        // 发送状态
        val sendStateImage = itemView.findViewById<ImageView>(R.id.sendStateImg)  //发送状态图标


        val giftText: TextView = itemView.findViewById(R.id.gift_content) //礼物文本

        val giftImage: ImageView = itemView.findViewById(R.id.giftImg) //礼物图片

        // 图片
        val pictureView: ImageView = itemView.findViewById(R.id.message_picture) //图片


        //视频
        val videoStartIcon = itemView.findViewById<ImageView>(R.id.message_start_icon_video) //视频播放图标

        // 语音
        val voiceLayout = itemView.findViewById<LinearLayout>(R.id.message_voice_ll)
        val durationView = itemView.findViewById<TextView>(R.id.tv_duration)  //语音时长
        val voicePlayView = itemView.findViewById<ImageView>(R.id.message_voice_play) //语音播放图标
        val lottieView = itemView.findViewById<LottieAnimationView>(R.id.message_lottie) //语音播放动画


        // 视频通话
        val videoCallView = itemView.findViewById<TextView>(R.id.message_tv_video_call) //视频通话
        /**
         * Tip text row; hidden by `hideSentViews` and shown only for `TipsMessage`.
         */
        val tipView = itemView.findViewById<TextView>(R.id.tip_text) //提示文本
    }

    /**
     * Hides every content view that any received type may show. The portrait and timestamp are
     * excluded because the bind sets them explicitly each time.
     */
    private fun hideReceivedViews(receivedHolder: ReceivedHolder) {
        receivedHolder.messageView.visibility = View.GONE
        receivedHolder.giftImage.visibility = View.GONE
        receivedHolder.giftText.visibility = View.GONE
        receivedHolder.pictureView.visibility = View.GONE
        receivedHolder.videoCallView.visibility = View.GONE
        receivedHolder.videoLockLayout.visibility = View.GONE
        receivedHolder.videoStartIcon.visibility = View.GONE
        receivedHolder.voiceLayout.visibility = View.GONE
        receivedHolder.tipView.visibility = View.GONE
    }

    /**
     * `sendStateImage` is hidden here, so only SENDING and FAILED with a valid broadcaster make it
     * visible again.
     */
    private fun hideSentViews(sendHolder: SentHolder) {
        sendHolder.messageView.visibility = View.GONE// 文本消息
        sendHolder.giftImage.visibility = View.GONE
        sendHolder.giftText.visibility = View.GONE
        sendHolder.pictureView.visibility = View.GONE//隐藏图片
        sendHolder.videoStartIcon.visibility = View.GONE //隐藏视频图标
        sendHolder.sendStateImage.visibility = View.GONE//隐藏发送状态
        sendHolder.videoCallView.visibility = View.GONE
        sendHolder.voiceLayout.visibility = View.GONE
        sendHolder.tipView.visibility = View.GONE


    }

    /**
     * timestamp 显示策略：相邻两条消息时间差在1分钟内，只显示第一条的时间。
     * 实现方式：position==0 时显示；否则拿前一条 sentTime，
     * 如果 isWithinOneMinute(cur, prev) 为 true，把 timestampView 隐藏。
     * 效果：快速连续发的消息只显示一次时间。
     */
    private fun bindSentTimestamp(sendHolder: SentHolder, position: Int) {
        // A stamp is shown for the first row and whenever `isWithinOneMinute` reports false
        // against the previous row. For example, rows sent at 12:00:00 and 12:00:40 show only the
        // first stamp, as long as that helper treats a 40-second gap as within a minute.
        val message = getItem(position)
        val str =
            "aaaaaaaaaaaa position=" + position + "    " + (getItemCount() - 1) + "    " + message.content
        if (position != 0) {
            // The previous row is compared whatever its direction. A sent message that follows a
            // received one within a minute therefore hides its stamp too.
            val lastTime = getItem(position - 1).sentTime
            val currentTime = message.sentTime
            val isWithinOneMinute: Boolean =
                isWithinOneMinute(currentTime, lastTime)
            if (isWithinOneMinute) {
                sendHolder.timestampView.visibility = View.GONE
                return
            } else {
                sendHolder.timestampView.visibility = View.VISIBLE
                // The text is the current message's `sentTime`, not the previous one.
                val timeStr = formatMessageTime(context!!, currentTime)
                sendHolder.timestampView.text = timeStr
                return
            }
        } else {
            // Position 0 has no predecessor and always shows its time.
            sendHolder.timestampView.visibility = View.VISIBLE
            val timeStr = formatMessageTime(context!!, message.sentTime)
            sendHolder.timestampView.text = timeStr
            return
        }
    }

    /**
     * 语音长按：回调长按菜单，以 sendContentLayout 作为锚点。
     */
    private fun onVoiceLongClick(
        message: Message,
        holder: SentHolder,
        it: View?
    ): Boolean {
        // Returns true so the long press is consumed and no click fires afterwards.
        listener?.onMessageLongClick(message, holder.sendContentLayout)
        return true
    }

    /**
     * setTag(R.id.glide_tag_id, "TAG_PHOTO") 标记 ImageView 为图片消息。
     * 有 uri 时点击回调预览；没有 uri 时点击无响应。
     */
    private fun bindImage(pictureView: ImageView, picture: ImageMessage, isSend: Boolean) {
        val str =
            picture.remoteUri.toString() + "   \n  " + picture.localUri.toString() + "   \n thumUri=" + picture.thumUri + "  \n " + isSend
        pictureView.visibility = View.VISIBLE
        // A keyed tag under `glide_tag_id` does not overwrite the view's plain tag.
        pictureView.setTag(R.id.glide_tag_id, "TAG_PHOTO")
        var paramLink: Uri? = getImageUri(picture, isSend)
        val str2: String = "获取的url : " + paramLink.toString()
        // The 5dp corner radius is converted to pixels for the current density.
        val roundRadius = DensityUtils.dpToPx(context, 5f)
        ImageLoader.loadRoundedUri(context!!, paramLink, pictureView, roundRadius)

        // A click listener is set in both branches, so a recycled `pictureView` never keeps a
        // preview handler for an earlier image.
        if (paramLink != null) {
            // Copying into a `val` gives the lambda a non-null `Uri` to capture.
            val myParamLink = paramLink
            pictureView.setOnClickListener {
                previewImage(myParamLink, it)
            }
        } else {
            pictureView.setOnClickListener {
                doNothing(it)
            }
        }
    }

    private fun previewImage(
        myParamLink: Uri,
        it: View?
    ) {
        // The Uri is the same remote-or-thumbnail choice made by `getImageUri`.
        listener?.onImagePreview(myParamLink)
    }

    /**
     * A no-op click handler for images without a uri; it replaces any earlier listener.
     */
    private fun doNothing(it: View?) {

    }

    /**
     * 收到的文本先尝试按 SystemMessage JSON 解析并显示其 content，
     * 解析不到时直接显示原文；发出的文本直接显示。
     */
    private fun bindText(messageView: TextView, it: TextMessage, message: Message) {
        messageView.visibility = View.VISIBLE
        // Only received text is checked for a JSON payload; sent text is shown verbatim.
        if (Message.MessageDirection.RECEIVE == message.messageDirection) {
            val systemMessage = GsonTools.fromJson2(it.content, SystemMessage::class.java)
            // A null parse result or a null `content` field falls back to the raw text.
            messageView.text = systemMessage?.content ?: it.content

        } else {
            messageView.text = it.content
        }
    }

    /**
     * 发送失败图标点击：回调重发。
     */
    private fun onResendClick(
        message: Message,
        it: View?
    ) {
        // The retry action is left to the listener; the adapter changes no state here.
        listener?.onResend(message)
    }

    /**
     * 消息长按：回调长按菜单，以 sendContentLayout（气泡区域）作为锚点。
     */
    private fun onTextLongClick(
        message: Message,
        holder: SentHolder,
        it: View?
    ): Boolean {

        // Returns true so the press is consumed; the bubble area serves as the anchor.
        listener?.onMessageLongClick(message, holder.sendContentLayout)
        return true
    }

    private fun onImageLongClick(
        message: Message,
        holder: SentHolder,
        it: View?
    ): Boolean {

        // Same anchor and consumption as text; only the triggering view differs.
        listener?.onMessageLongClick(message, holder.sendContentLayout)
        return true
    }

    private fun onVideoLongClick(
        message: Message,
        holder: SentHolder,
        it: View?
    ): Boolean {

        // Registered on the cover image, while the play icon keeps its own tap.
        listener?.onMessageLongClick(message, holder.sendContentLayout)
        return true
    }

    /**
     * 在列表尾部追加一条消息，提交完成后执行 runnable。
     */
    fun addMessage(newItems: Message, runnable: Runnable?) {
        // A fresh list is built because `AsyncListDiffer` ignores a submission of the very same
        // list instance. Modifying the current list in place would skip the diff.
        val list: MutableList<Message> = ArrayList()
        list.addAll(getCurrentList())
        list.add(newItems)
        // `runnable` runs once this list is committed, so a scroll to the new last row sees the
        // updated count.
        differ.submitList(list, runnable)
    }

    /**
     * 从后往前找 messageId 或发送时间相同的消息并替换，找到返回 true。
     */
    fun replaceMessage(newItems: Message): Boolean {
        val messageId = newItems.messageId
        val list: MutableList<Message> = ArrayList()
        list.addAll(getCurrentList())
        // The search runs backwards so the newest match wins. A row matches on either messageId or
        // `sentTime`. For example, in `[A(id1,t100), B(id2,t200)]`, a message `(id3,t200)`
        // replaces B at index 1.
        for (i in list.size - 1 downTo 0) {
            if (list[i].messageId == messageId || list[i].sentTime == newItems.sentTime) {
                list.removeAt(i)
                list.add(i, newItems)
                // Only the first match found is replaced. With no match, nothing is submitted and
                // the method returns false.
                differ.submitList(list)
                return true
            }
        }
        return false
    }

    /**
     * 清空列表。
     */
    fun clearMessages() {
        // Submitting null empties the differ, so `getItemCount` becomes 0 once it commits.
        differ.submitList(null)
    }

    /**
     * 把一批消息插到列表头部（加载历史消息）。
     */
    fun addMessageList(newItems: List<Message>) {
        val list: MutableList<Message> = ArrayList()
        list.addAll(getCurrentList())
        // The batch keeps its own order and goes before all existing rows. For example, `[C,D]`
        // plus the batch `[A,B]` becomes `[A,B,C,D]`.
        list.addAll(0, newItems)
        differ.submitList(list)
    }

    /**
     * 语音消息：显示时长；网络地址先转换为缓存地址并预加载，
     * 点击时播放或停止，播放中更新进度动画和剩余时长。
     */
    private fun bindVoiceContent(
        voiceLayout: LinearLayout,
        durationView: TextView,
        iconView: LottieAnimationView,
        voiceState: ImageView,
        duration1: Int,
        uri: Uri,
        message: Message,
        isSend: Boolean
    ) {
        // Shows the duration first, then prepares a playable address and a click handler that
        // toggles play and stop.
        voiceLayout.visibility = View.VISIBLE
        durationView.text = formatMinutesSeconds(duration1)
        val str2: String =
            "获取的url : " + uri.toString()
        // A url starting with "http", which also covers https, is swapped for the disk-cache proxy
        // url and prefetched. Any other scheme is played as given. If the cache is unavailable,
        // the url becomes null and a tap shows the error toast.
        var voiceUrl: String? = uri.toString()
        val isLocalRes = voiceUrl?.startsWith("http")
        if (isLocalRes == true) {
            val appendStyle =
                DiskCacheManager.getDiskCache(context!!)?.getProxyUrl(voiceUrl)
            voiceUrl = appendStyle
            Downloader.prefetch(voiceUrl)
        }

        val voiceState = voiceState
        val iconView: LottieAnimationView = iconView
        val durationView1 = durationView
        // The play flag is local to this bind and shared by the click handler and the callback. A
        // rebind starts from a fresh `false`.
        var isPlay = false
        val initUrl = voiceUrl

        voiceLayout.setOnClickListener {
            // A null or empty address stops here with the error toast, before the player is
            // touched.
            if (initUrl.isNullOrEmpty()) {
                if (context != null) {
                    context!!.showToast(R.string.error_data)
                }
                return@setOnClickListener
            }
            // The flag is set only in `onPlayStart`, so a second tap before that calls `play`
            // again instead of `stop`.
            if (isPlay) {//停止播放
                VoicePlayer.getInstance().stop()
            } else {
                // The stop icon is set before `play` is called. The callback restores the start
                // icon on completion or stop.
                voiceState.setImageResource(R.mipmap.message_voice_stop)
                VoicePlayer.getInstance().play(
                    context,
                    Uri.parse(initUrl),
                    object : VoicePlayCallback {
                        // 剩余秒数
                        private var duration3 = 1
                        // 总秒数
                        private var duration2 = 0
                        // Completion fills the animation and restores the total length. If no
                        // progress arrived, `duration2` is still 0 and `formatMinutesSeconds(0)`
                        // is shown.
                        override fun onPlayComplete(uri: Uri) {
                            voiceState.setImageResource(R.mipmap.message_voice_start)
                            iconView.progress = 1f
                            isPlay = false
                            durationView1.text = formatMinutesSeconds(duration2)
                        }

                        override fun onPlayStop(uri: Uri) {
                            voiceState.setImageResource(R.mipmap.message_voice_start)
                            iconView.progress = 1f
                            isPlay = false
                            durationView1.text = formatMinutesSeconds(duration2)
                        }

                        // `duration3` starts at 1, so this reports playing until a progress update
                        // computes zero remaining seconds.
                        override fun isPlaying(): Boolean {
                            return duration3 > 0
                        }

                        override fun onProgress(uri: Uri?, duration: Int, playTime: Int) {
                            val str2 =
                                "播放时间：  duration=" + duration + "    currentPosition =" + playTime + " "
                            // Both values are milliseconds converted to whole seconds. For
                            // example, `duration=15300` and `playTime=4000` give `duration2=15`
                            // and `duration3=11`.
                            duration2 = duration / 1000
                            duration3 = (duration - playTime) / 1000
                            runInBackground {
                                // Float division gives the fraction played, 4000/15300 ≈ 0.26 in
                                // the example above. A zero duration yields NaN or Infinity.
                                val progress: Float = playTime.toFloat() / (duration.toFloat())
                                iconView.progress = (progress)
                                durationView1.text = formatMinutesSeconds(duration3)
                            }
                        }

                        override fun onPlayStart(uri: Uri) {
                            // From here on, taps stop playback instead of starting it.
                            isPlay = true
                        }

                        // The error path only shows a toast; the stop icon and the play flag are
                        // left as they were.
                        override fun onError() {
                            if (context != null) {
                                context!!.showToast(R.string.error_data)
                            }

                        }
                    })
            }
        }
    }

    /**
     * A gift shows its text and image together; the image is loaded with the helper's error
     * fallback.
     */
    private fun bindGift(
        giftText: TextView,
        giftImage: ImageView,
        content: GiftMessage
    ) {
        giftText.visibility = View.VISIBLE
        giftImage.visibility = View.VISIBLE

        ImageLoader.loadWithErrorImage(context!!, content.imageUrl, giftImage)
        giftText.text = content.content

    }

    /**
     * 收到的视频：封面加载到 pictureView，点击封面回调播放。
     */
    private fun bindVideoMessage(
        videoView: TextView,
        ivLock: LinearLayout,
        startView: ImageView,
        pictureView: ImageView,
        content: VideoMessage
    ) {
        // The received cover gets rounded 5dp corners and `base_default_image` as placeholder, and
        // the whole cover takes the tap.
        pictureView.visibility = View.VISIBLE
        startView.visibility = View.VISIBLE
        ImageLoader.loadRoundedCorners(
            context!!,
            content.coverImage,
            pictureView,
            R.mipmap.base_default_image,
            DensityUtils.dpToPx(context, 5f)
        )
        pictureView.setOnClickListener {
            onVideoStartClick(content, it)
        }
    }

    /**
     * Forwards the whole `VideoMessage`, not just a uri, so the listener reads cover and video
     * data itself.
     */
    private fun onVideoStartClick(
        content: VideoMessage,
        it: View?
    ) {
        // 调用回调事件
        listener?.onVideoPlay(content)
    }

    /**
     * 按通话状态和消息方向显示视频通话文案，点击回调 onVideoCallClick。
     */
    private fun bindVideoCallStatus(
        videoCallView: TextView,
        callStatus: Int,
        duration: String?,
        isSend: Boolean
    ) {
        // The click listener is replaced on each bind, and every status reports the same
        // `onVideoCallClick`.
        videoCallView.visibility = View.VISIBLE
        videoCallView.setOnClickListener {
            onVideoCallIconClick(it)
        }
        // `isSend` picks the wording side. For example, MY_HANG_UP shows
        // `message_video_call_status_cancel` when sent and `message_video_call_status_cancel_by`
        // when received. NET_ERR and any unknown status share `message_video_call_status_net_err`.
        var str: String? = null
        if (callStatus == VideoCallStatusMessage.Status.MY_HANG_UP.status) {
            if (isSend) {
                str = context?.getString(R.string.message_video_call_status_cancel)
            } else {
                str = context?.getString(R.string.message_video_call_status_cancel_by)
            }
        } else if (callStatus == VideoCallStatusMessage.Status.OTHER_HANG_UP.status) {//对方取消通话
            if (isSend) {
                str = context?.getString(R.string.message_video_call_status_refuse_by)
            } else {
                str = context?.getString(R.string.message_video_call_status_refuse)
            }
        } else if (callStatus == VideoCallStatusMessage.Status.NOT_PICK_UP.status) {//对方未接听
            if (isSend) {
                str = context?.getString(R.string.message_video_call_status_no_answer)
            } else {
                str = context?.getString(R.string.message_video_call_status_cancel_by)
            }
        } else if (callStatus == VideoCallStatusMessage.Status.PICK_UP.status) {
            //duration
            str = context?.getString(R.string.message_video_call_status_pick_up, duration)
        } else if (callStatus == VideoCallStatusMessage.Status.USER_BUSY.status) {
            if (isSend) {
                str = context?.getString(R.string.message_video_call_status_busy)
            } else {
                str = context?.getString(R.string.message_video_call_status_busy_refuse)
            }
        } else if (callStatus == VideoCallStatusMessage.Status.USER_OFF.status) {
            if (isSend) {
                str = context?.getString(R.string.message_video_call_status_offline)
            } else {
                str = context?.getString(R.string.message_video_call_status_cancel)
            }
        } else if (callStatus == VideoCallStatusMessage.Status.NET_ERR.status) {
            str = context?.getString(R.string.message_video_call_status_net_err)
        } else {
            str = context?.getString(R.string.message_video_call_status_net_err)
        }

        // `str` stays null when `context` is null, in which case the TextView shows no text.
        videoCallView.text = str
    }

    /**
     * 收到消息的时间显示：相邻两条消息在一分钟内时隐藏时间，否则显示格式化后的时间。
     */
    private fun bindReceivedTime(receivedHolder: ReceivedHolder, position: Int) {
        // Applies the same one-minute rule as `bindSentTimestamp`, again comparing with the
        // previous row of either direction. The two should be changed together.
        val message = getItem(position)
        val str = "aaaaaaaaaaaa position=" + position + "    " + (getItemCount() - 1) + "    " + message.content
        if (position != 0) {
            val lastTime = getItem(position - 1).sentTime
            val currentTime = message.sentTime
            val isWithinOneMinute: Boolean =
                isWithinOneMinute(currentTime, lastTime)
            if (isWithinOneMinute) {
                receivedHolder.timestampView.visibility = View.GONE
                return
            } else {
                receivedHolder.timestampView.visibility = View.VISIBLE
                val timeStr = formatMessageTime(context!!, currentTime)
                receivedHolder.timestampView.text = timeStr
                return
            }
        } else {
            receivedHolder.timestampView.visibility = View.VISIBLE
            val timeStr = formatMessageTime(context!!, message.sentTime)
            receivedHolder.timestampView.text = timeStr
            return
        }
    }

    /**
     * The received-side entry point; it fixes `isSend=false` and delegates all work to
     * `bindVoiceContent`.
     */
    private fun bindVoice(
        voiceLayout: LinearLayout,
        durationView: TextView,
        iconView: LottieAnimationView,
        voiceState: ImageView,
        duration1: Int,
        uri: Uri,
        message: Message
    ) {
        bindVoiceContent(
            voiceLayout, durationView, iconView, voiceState, duration1, uri,
            message, false
        )
    }

    /**
     * 收集列表中所有图片消息的地址。
     */
    fun getImageUrls(): ArrayList<String> {
        // Uses the same null filter as `getImagePositions`, since a non-null Uri always has a
        // non-null string. The n-th url here therefore belongs to the n-th position returned
        // there.
        val images = ArrayList<String>()
        for (it in getCurrentList()) {
            val messageContent = it.content
            if (messageContent is ImageMessage) {
                // The direction flag is passed only to match the signature; the choice between
                // remote and thumbnail does not depend on it.
                val selected = getImageUri(messageContent,it.messageDirection.value == Message.MessageDirection.SEND.value)
                if (selected?.toString() != null) {
                    images.add(selected.toString())
                }
            }
        }
        return images
    }

    /**
     * 支持调用方处理 普通消息的点击事件
     * eg:打开 图片，视频，头像，等点击
     */
    interface ChatActionListener {
        /**
         * Raised only by received avatars of non-fixed peers.
         */
        fun onAvatarClick()

        /** 用户点失败图标重发 */
        fun onResend(item: Message)

        /**
         * Receives the remote uri, or the thumbnail when the remote one is missing.
         */
        fun onImagePreview(uri: Uri)

        /**
         * Raised by a tap on a received cover or on a sent video's play icon.
         */
        fun onVideoPlay(uri: VideoMessage)

        /**
         * Raised by a tap on any call-status row; it carries no message, so the listener cannot
         * tell rows apart.
         */
        fun onVideoCallClick()
        /**
         * Raised only for sent text, image, video and voice rows, with `targetView` always the
         * row's `sendContentLayout`.
         */
        fun onMessageLongClick(message: Message, targetView: View)
    }

    /**
     * The tapped view is not forwarded.
     */
    private fun onVideoCallIconClick(it: View?) {
        listener?.onVideoCallClick()
    }

    /**
     * 发出的视频：封面加载到 pictureView，点击播放图标回调播放。
     */
    private fun bindVideoCover(
        sendContentLayout: ImageView,
        videoStartIcon: ImageView,
        content: VideoMessage
    ) {
        // Unlike the received cover, no rounded corners or placeholder are applied here.
        sendContentLayout.visibility = View.VISIBLE
        videoStartIcon.visibility = View.VISIBLE

        // For sent videos the cover is loaded into pictureView, which carries the long click;
        // videoStartIcon shows the play icon over it and takes the tap.
        ImageLoader.loadWithErrorImage(context!!, content.coverImage, sendContentLayout)
        // Only the play icon starts playback; a tap on the cover itself does nothing.
        videoStartIcon.setOnClickListener {
            onVideoCoverClick(content, it)
        }
    }

    private fun onVideoCoverClick(
        content: VideoMessage,
        it: View?
    ) {
        // Same callback as the received-side tap, so the listener handles both directions alike.
        listener?.onVideoPlay(content)
    }

    /**
     * Returning false leaves the long press unconsumed, so no menu opens for rows without a
     * handler.
     */
    private fun ignoreLongClick(v: View?): Boolean {
        return false
    }

    /**
     * 收集列表中所有带地址的图片消息所在的位置。
     */
    fun getImagePositions(): ArrayList<Int> {
        // Returns adapter positions of image messages whose `getImageUri` is non-null, in list
        // order, aligned one-to-one with `getImageUrls`.
        val list = getCurrentList()
        val result = ArrayList<Int>()
        var i = 0
        for (item in list) {
            val messageContent = item.content
            if (messageContent is ImageMessage) {
                val selected = getImageUri(
                    messageContent,
                    item.messageDirection.value == Message.MessageDirection.SEND.value
                )
                if (selected != null) {
                    result.add(i)
                }
            }
            // Incremented for every row, not only images, so each stored index is the row's real
            // position in the list.
            i++
        }
        return result
    }

}
