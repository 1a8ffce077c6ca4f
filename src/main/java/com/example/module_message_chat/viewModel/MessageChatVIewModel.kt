/*
 * Backs a one-to-one chat screen: bound views call the lambdas in Command, which mostly raise
 * one-shot signals in LiveData for the screen to act on, while ViewStyle holds data-binding flags
 * and profile text for the layout. Network and IM results come back through observers and the
 * shared callBack, and are pushed into LiveData, ViewStyle, the app stores and the "report_user"
 * event channel. targetUid is read by callVideo, responseMessage and canSend, so it should be set,
 * for example by initServiceAccount, before those run.
 */
package com.example.module_message_chat.viewModel

import android.app.Application
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.collections.isNotEmpty
import app.collections.printJson
import app.feature.messagechat.BR
import app.livedata.SingleEventLiveData
import app.manager.AppActivityStack
import app.manager.BroadcasterStore
import app.manager.LiveBoxStore
import app.manager.ReportStore
import app.network.BaseObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.example.library_aliyun.bean.AliyunKey
import com.example.module_message_chat.R
import com.example.module_message_chat.bean.ExtraResponseBean
import com.example.module_message_chat.model.MessageChatModel
import com.example.module_message_chat.utils.MessageController
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.base.BaseViewModel
import com.live.base.bean.BoxData.ReportInfoData
import com.live.base.bean.Broadcaster
import com.live.base.bean.Gift
import com.live.base.bean.GiftUid
import com.live.base.bean.SimpleBroadcaster
import com.live.base.model.BaseModel
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class MessageChatVIewModel(application: Application) : BaseViewModel(application) {


    /**
     * A null value makes responseMessage respond for id 0 and send text to an empty id, and it
     * never matches the exempt ids in canSend.
     */
    var targetUid: String? = null                 //聊天对象的id

    val mModel by lazy {                          //网络
        MessageChatModel()
    }
    val command by lazy {                        //命令
        Command()
    }
    val viewStyle by lazy {                      //底部按钮
        ViewStyle()
    }
    val livedata by lazy {                       //页面数据
        LiveData()
    }

    /**
     * The Int signals carry only the value 1 as a trigger. SingleEventLiveData fields are for
     * one-off actions, while the MutableLiveData fields keep their last value for later observers.
     */
    inner class LiveData {
        val gotoDetails: SingleEventLiveData<Int> by lazy {
            SingleEventLiveData<Int>()
        }
        val user: MutableLiveData<Int> by lazy {
            MutableLiveData<Int>()
        }
        val report: MutableLiveData<Int> by lazy {
            MutableLiveData<Int>()
        }
        val messageList by lazy {
            MutableLiveData<List<Message>>()
        }
        val banlance by lazy {
            MutableLiveData<Long>()
        }
        val refresh by lazy {
            SingleEventLiveData<Int>()
        }
        val delete by lazy {
            SingleEventLiveData<Int>()
        }
        val sendMessage by lazy {
            SingleEventLiveData<Int>()
        }
        val sendPicture by lazy {
            SingleEventLiveData<Int>()
        }
        val showRecording by lazy {
            SingleEventLiveData<Boolean>()
        }
        val showPromptDialog by lazy {
            SingleEventLiveData<Int>()
        }
        val aliyunKey by lazy {
            MutableLiveData<AliyunKey>()
        }

    }

    /**
     * Each member is a lambda so a layout binding can call it directly as a click handler.
     */
    inner class Command {
        val gotoDatails = {
            livedata.gotoDetails.value = 1
        }

        val back = {
            AppActivityStack.getInstance().finishCurrent()
        }
        val report = {
            livedata.report.value = 1
        }
        /**
         * The flag is flipped first and then published, so the observer always gets the same state
         * the binding shows.
         */
        val showRecording = {
            viewStyle.recording = !viewStyle.recording
            livedata.showRecording.value = viewStyle.recording
        }
        val showGift = {
            viewStyle.showEmoji = true
            viewStyle.showGift = false
        }

        val sendPicture = {
            livedata.sendPicture.value = 1
        }
        /**
         * The chat partner's id goes to the call screen as callUid, and isCall 1 is passed with
         * it.
         */
        val callVideo: () -> Unit = {
            ARouter.getInstance().build("/video/call").withString("callUid", targetUid)
                .withInt("isCall",1)
                .navigation()
        }

        val sendMessage = {
            livedata.sendMessage.value = 1
        }

        val delete = {
            livedata.delete.value = 1
        }

        val gotoSub = {
            livedata.showPromptDialog.value = 1
        }
        /**
         * A non-numeric targetUid makes toInt throw before anything is sent, and a null one sends
         * 0. The response is sent to the server and the reply text is sent over IM, then refresh
         * is raised and the menu closes.
         */
        val responseMessage: ((extra: ExtraResponseBean) -> Unit) = {
            mModel.respondMessage(targetUid?.toInt() ?: 0, it.aid)
            MessageController.sendTextMessage(
                targetUid ?: "", it.text ?: ""
            )
            livedata.refresh.value = 1
            viewStyle.showMenu = false
        }
    }

    /**
     * Each setter stores the value and raises its BR id, so views bound to that property redraw
     * right away.
     */
    inner class ViewStyle : BaseObservable() {
        var showKeyboard: Boolean = true
            set(value) {
                field = value
                notifyPropertyChanged(BR.showKeyboard)
            }
        var messageLayout: Boolean = true
            set(value) {
                field = value
                val log = "发送消息布局 $value"
                notifyPropertyChanged(BR.messageLayout)
            }
        var showMore: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.showMore)
            }

        var age: String = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.age)
            }

        var signature: String = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.signature)
            }

        var nickname: String = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.nickname)
            }

        var city: String = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.city)
            }

        var remark: String = ""
            set(value) {
                field = value
                // hasInput follows the text, so "" gives false and "hi" gives true, and bindings
                // that watch it update along with remark.
                hasInput = value.isNotEmpty()
                notifyPropertyChanged(BR.remark)
            }
        var hasInput: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.hasInput)
            }
        var recording = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.recording)
            }
        var showGift = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.showGift)
            }
        var showEmoji = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.showEmoji)
            }

        var showBottomButton = false
            set(value) {
                field = value
                val log = "是否显示  底部按钮  $value"
                notifyPropertyChanged(BR.showBottomButton)
            }
        var showMenu = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.showMenu)
            }

        fun setFooterVisible(visible: Boolean) {
            notifyPropertyChanged(BR.footerVisible)
        }

        fun setLocation(value: String) {
            notifyPropertyChanged(BR.location)
        }

        var enabled: Boolean = true
            set(value) {
                field = value
                notifyPropertyChanged(BR.enabled)
            }

        fun refreshBroadcaster(broadcaster: SimpleBroadcaster?) {
            notifyPropertyChanged(BR.broadcaster)
        }
    }

    /**
     * One lazy callback instance is reused by every loadConversations call. A null or empty result
     * returns early and leaves the last list on screen. Otherwise the list is posted in reverse,
     * so [c, b, a] is shown as [a, b, c].
     */
    val callBack: RongIMClient.ResultCallback<List<Message>> by lazy {
        object : RongIMClient.ResultCallback<List<Message>>() {
            override fun onSuccess(list: List<Message>?) {
                if (list.isNullOrEmpty()) return
                list.forEach {
                }
                livedata.messageList.value = list.reversed()
            }

            override fun onError(code: RongIMClient.ErrorCode?) {
                // A null error code posts null to the toast LiveData.
                toastStringLiveData.value = code?.message
            }
        }
    }

    /**
     * Results arrive in callBack, which updates messageList rather than returning anything here.
     */
    fun loadConversations(remoteUid: String, conversationType: Int) {
        mModel.getConversationList(remoteUid, conversationType, callBack)
    }

    /**
     * On success this shows a toast and converts the id: "" gives -1 and "123" gives 123. A
     * non-numeric id makes parseInt throw before the report is saved or the event is posted.
     */
    fun blockUser(userId: String) {
        BaseModel().block(userId, object : BaseObserver<String>() {
            override fun onNext(t: String) {
                toastIntLiveData.value = R.string.base_successful
                val uid = if (!isNotEmpty(userId)) {
                    -1
                } else {
                    Integer.parseInt(userId)
                }
                // The block is saved as a report entry with kind 0, the same record that
                // reportUser writes.
                ReportStore.saveReport(ReportInfoData(0, userId))

                // Observers elsewhere get the numeric uid on the "report_user" channel.
                LiveEventBus.get<Int>("report_user").post(uid)
            }
        })
    }

    /**
     * Customer service and the assistant: no gifts and no VIP tip on their screen.
     */
    fun initServiceAccount(uid: String) {
        targetUid = uid
        viewStyle.showGift = false
        viewStyle.enabled = false
    }

    /** The signed-in user is a shown host, who gets no quick replies. */
    fun isBroadcaster(): Boolean {
        return LiveBoxStore.getBroadcaster()?.auth == Broadcaster.USER_IS_SHOW
    }

    /**
     * VIP status uses the same rule as isAuthorized.
     */
    fun isVip(): Boolean {
        return isAuthorized()
    }

    /**
     * This returns true for the two exempt ids or an authorized user. In every other case it also
     * opens the prompt dialog as a side effect before returning false.
     */
    fun canSend(): Boolean {

        if (targetUid == "10000" || targetUid == "9999" || isAuthorized())
            return true
        else livedata.showPromptDialog.value = 1
        return false
    }

    /**
     * With no stored broadcaster this returns false. Otherwise it is true if the account is valid
     * or has the shown-host auth value.
     */
    fun isAuthorized(): Boolean {
        val b = LiveBoxStore.getBroadcaster()
        return b != null && b.isValid || b != null && b.auth == Broadcaster.USER_IS_SHOW
    }

    /**
     * The remote user's profile is stored through BroadcasterStore, then the age, footer, location
     * and broadcaster bindings are refreshed, and user is raised last so the screen reads the
     * updated bindings.
     */
    fun loadUserInfo(romoteUid: String) {
        mModel.getUserInfo(romoteUid, object : BaseObserver<SimpleBroadcaster>() {
            override fun onNext(t: SimpleBroadcaster) {
                t.printJson()
                BroadcasterStore.saveWithExistingId(t)
                viewStyle.age = t.age
                // The footer follows the same valid-or-shown-host rule as isAuthorized, applied
                // here to the remote user.
                viewStyle.setFooterVisible(t.isValid || t.auth == Broadcaster.USER_IS_SHOW)
                viewStyle.setLocation(t.location)
                viewStyle.refreshBroadcaster(t)
                livedata?.user?.value = 1
            }
        })
    }



    /**
     * This works like blockUser but also sends kind, shows a different toast, and posts the event
     * before saving the report.
     */
    fun reportUser(userId: String, kind: String) {
        BaseModel().report(userId, kind, object : BaseObserver<String>() {
            override fun onNext(t: String) {
                toastIntLiveData.value = R.string.home_dialog_report_succeed
                val uid = if (!isNotEmpty(userId)) {
                    -1
                } else {
                    // A non-numeric id throws here, so neither the event nor the saved report
                    // happens.
                    Integer.parseInt(userId)
                }
                LiveEventBus.get<Int>("report_user").post(uid)
                ReportStore.saveReport(ReportInfoData(0, userId))
            }
        })
    }

    /**
     * Each read calls the model again, because this class keeps no copy of the list.
     */
    val gifts: List<Gift>
        get() {
            return mModel.getGifts()
        }

    /**
     * The loading dialog is shown first, and the same LiveData is passed to the observer. On
     * success the gift is sent as an IM message, the new deposit updates both the on-screen
     * balance and LiveBoxStore, and then refresh is raised.
     */
    fun sendGift(mGift: Gift, receiverId: String) {
        showDialogLiveData.value = true
        mModel.sendGift(mGift?.uid.toString(), receiverId, object : BaseObserver<GiftUid>(showDialogLiveData) {
            override fun onNext(t: GiftUid) {
                MessageController.sendGift(receiverId, mGift)
                livedata.banlance.value = t.deposit
                LiveBoxStore.updateDeposit(t.deposit)
                livedata.refresh.value = 1
            }

            override fun onError(e: Throwable) {
                // On failure only the error text is shown, and the balance and stored deposit stay
                // unchanged.
                toastStringLiveData.value = e.message
            }
        })
    }
}
