/*
 * Keeps the message screen's state: it requests the conversation list, turns each returned
 * Conversation into a MessageListItem and publishes the finished list through LiveData.
 * ConversationCallback drives the build by resetting list and itemCount, calling addConversation
 * once per conversation and then updateIfComplete, which posts conversationList once every item
 * has been counted. Command holds click actions that navigate with ARouter and clear ViewStyle
 * flags, which the layout observes through data binding.
 */
package com.example.module_message_chat.viewModel

import android.app.Application
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleEventLiveData
import app.manager.BroadcasterStore
import app.manager.KvStore
import app.feature.messagechat.BR
import app.chat.rongyun.formatMessageTime
import app.chat.rongyun.getDisplayContent
import app.chat.rongyun.RongYunManager
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_message_chat.R
import com.example.module_message_chat.bean.MessageListItem
import com.example.module_message_chat.model.MessageModel
import com.live.base.base.BaseApp
import com.live.base.base.BaseViewModel
import com.live.base.bean.SimpleBroadcaster
import io.rong.imlib.model.Conversation

class MessageViewModel(application: Application) : BaseViewModel(application) {

    /**
     * In the shown code this is assigned only by ConversationCallback on success, so
     * addConversation and updateIfComplete must not run before that callback has reset it.
     */
    internal lateinit var list: ArrayList<MessageListItem>
    /**
     * Counts the conversations handled in the current batch; each branch of addConversation adds
     * exactly one, which is what lets updateIfComplete detect the last item.
     */
    internal var itemCount = 0

    val command by lazy { Command() }
    val viewStyle by lazy { ViewStyle() }
    val liveData by lazy { LiveData() }
    val mModel: MessageModel by lazy { MessageModel() }
    /**
     * 消息回调
     */
    private val callBack: ConversationCallback by lazy { ConversationCallback(this) }
    /**
     * 查询消息列表
     */
    fun loadConversations(timestamp: Long) {
        // The result arrives in callBack, which rebuilds list; the same lazily created callback
        // instance is reused for every load.
        mModel.getConversationList(timestamp, callBack)
    }
    /**
     * 添加会话到列表
     */
    fun addConversation(conversation: Conversation, size: Int) {
        // The extracted uid decides the branch below: the two fixed ids get pinned entries with
        // local names, and every other id gets user data from BroadcasterStore.
        val uid = RongYunManager.extractUserId(conversation.targetId)
        val item = MessageListItem()
        item.uid = uid
        item.unreadMessageCount = conversation.unreadMessageCount
        item.sendTime = conversation.sentTime
        item.targetId = conversation.targetId
        item.latestMessageId = conversation.latestMessageId
        val latestMessage = conversation.latestMessage
        val conversationType = conversation.conversationType
        val displayContent = getDisplayContent(latestMessage, conversationType)
        item.message = displayContent ?: ""
        item.toString()
        if ("9999" == uid) {
            item.isTop = true
            item.isValid = true
            item.nickname = getApplication<Application>().getString(R.string.name_official)
            // Inserting at index 0 places the entry above ordinary items, which are appended; if
            // both fixed ids occur, the one processed later ends up first.
            list.add(0, item)
            itemCount++
        } else if ("10000" == uid) {
            itemCount++
            item.isTop = true
            item.isValid = true
            item.nickname = getApplication<Application>().getString(R.string.name_assistant)
            list.add(0, item)
        } else {
            // The item is completed and appended by addItem, which also counts it.
            logConversation(conversation,size,item)
        }
    }

    private fun logConversation(conversation: Conversation, size: Int, item: MessageListItem) {
        val user = BroadcasterStore.findByUid(item.uid!!)
        val msg = "消息状态   ${conversation.receivedStatus.isRead}      ${user?.nickname ?: ""}" +
                " 接收时间  ${formatMessageTime(BaseApp.INSTANCE,conversation.receivedTime)}" +
                "     发送时间 ${formatMessageTime(BaseApp.INSTANCE,conversation.sentTime)}"
        msg.toString()
        addItem(size, item, user)
    }

    /**
     * This publishes only when itemCount equals size; with 3 conversations the counter reaches 1,
     * 2 and 3, and the list is posted on the third call. The it argument is read only in the
     * string built below.
     */
    fun updateIfComplete(it: Int, size: Int) {
        "it=$itemCount   size=$size     ${it == size}   ${list.size}".toString()
        if (itemCount == size) {
            liveData.conversationList.value = list
        }
    }

    fun addItem(
        size: Int,
        item: MessageListItem,
        user: SimpleBroadcaster?
    ){
        // A missing user yields an empty nickname and portrait, isValid false and auth 0 instead
        // of nulls.
        item.nickname = user?.nickname ?: ""
        item.portrait = user?.portrait ?: ""
        "用户信息 ${user?.isValid}     auth= ${user?.auth} ".toString()
        item.isValid = user?.isValid ?: false
        item.auth = user?.auth ?: 0
        list.add(item)
        itemCount++
    }
    /**
     * 命令（点击事件）
     */
    inner class Command {

        /**
         * 点赞我的
         */
        val gotoLike: () -> Unit = {
            ARouter.getInstance().build("/message/followed").navigation()
            KvStore.putBoolean("sp_is_like", false)
            viewStyle.like = false
        }
        /**
         * 查看访客
         */
        val gotoVisitor: () -> Unit = {
            ARouter.getInstance().build("/visitor/visitor").navigation()
            viewStyle.visitor = false
        }
        /**
         * 点击进入聊天页面
         */
        val itemClick: (MessageListItem) -> Unit = {
            it.toString()
            ARouter.getInstance().build("/message/messageChat")
                .withString("uid", it.uid)
                .withString("nickname", it.nickname).navigation()
        }
        /**
         * 去详情页
         */
        val gotoDetails: (MessageListItem) -> Unit = {
            if ("10000" == it.uid || "9999" == it.uid) {
                // For the two fixed ids, this opens the chat the same way a row click does instead
                // of taking the details route.
                itemClick.invoke(it)
            } else {
                ARouter.getInstance().build("/details/details")
                    .withString("base_uid", it.uid).navigation()
            }
        }
    }

    /**
     * Holds flags bound to the layout; each setter calls notifyPropertyChanged with its BR id, so
     * bound views refresh when a Command clears a flag.
     */
    inner class ViewStyle : BaseObservable() {

        var like: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.like)
            }

        var prompt: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.prompt)
            }

        /**
         * This flag starts true, while like and prompt start false; gotoVisitor sets it to false.
         */
        var visitor: Boolean = true
            set(value) {
                field = value
                notifyPropertyChanged(BR.visitor)
            }
    }

    /**
     * Holds the streams the screen observes; conversationList carries the finished list, and
     * finishRefresh is posted after each load, on success or on error.
     */
    inner class LiveData {

        /**
         * 会话列表结果
         */
        val conversationList: MutableLiveData<List<MessageListItem>> by lazy {
            MutableLiveData<List<MessageListItem>>()
        }
        /**
         * 会话
         */
        private val conversation by lazy { MutableLiveData<MessageListItem>() }
        /**
         * 弹出提示弹窗
         */
        val showPromptDialog: SingleEventLiveData<Int> by lazy { SingleEventLiveData() }
        /**
         * 弹出 访客弹窗
         */
        val showVisitorPromptDialog: SingleEventLiveData<Int> by lazy { SingleEventLiveData() }
        /**
         * 完成刷新
         */
        val finishRefresh: SingleEventLiveData<Int> by lazy { SingleEventLiveData() }
    }

}
