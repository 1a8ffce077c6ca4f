package com.example.module_message_chat.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_message_chat.R
import com.example.module_message_chat.bean.MessageListItem
import com.example.module_message_chat.model.MessageChatModel
import com.example.module_message_chat.viewModel.MessageViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.widget.IToolbar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.feature.messagechat.adapter.MessageListAdapter
import app.feature.messagechat.databinding.MessageListBinding
import app.chat.rongyun.RongYunManager
import app.common.ui.BaseFragment
import app.collections.scrollToEdge
import app.manager.DensityUtils
import app.manager.KvStore
import app.manager.ReportStore
import app.manager.StatusBarUtils
import app.services.ServiceLocator
import app.dialog2.CommonDialog
import app.dialog2.ButtonClickListener
import app.feature.messagechat.BR
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import io.rong.imlib.model.Message

/**
 * The cursor is 0 on the first page and after every refresh. It decides whether loaded rows
 * replace the list or are appended.
 */
@Route(path = "/message/message")
class MessageFragment : BaseFragment<MessageListBinding, MessageViewModel>() {

    private var refreshLayout: SmartRefreshLayout? = null
    private var lastSendTime: Long = 0L

    private val adapter: MessageListAdapter by lazy {
        MessageListAdapter()
    }

    private val recyclerView: SwipeRecyclerView? by lazy {
        view?.findViewById<SwipeRecyclerView>(R.id.message_recycler)
    }

    private var isFirstLoad = true

    /**
     * 动态设置侧滑的菜单
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
        val width = DensityUtils.dpToPx(activity, 80f)
        rightMenu.apply {
            addMenuItem(SwipeMenuItem(activity).apply {
                setBackground(R.drawable.selector_red)
                setImage(R.mipmap.message_icon_action_delete)
                setText(getString(R.string.base_delete))
                setTextColor(-1)
                setWidth(width)
                setHeight(-1)
            })
        }
    }

    /**
     * 侧滑菜单的 点击事件
     */
    private val mMenuItemClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        onSwipeMenuClick( menuBridge,adapterPosition )
    }


    /**
     * 清除所有未读消息
     */
    private fun clearAllMessages() {
        // If the adapter has no differ or list yet, nothing is cleared.
        adapter.differ?.currentList?.let {
            RongYunManager.clearUnreadStatusList( it )
        }
    }

    /**
     * 加载数据
     */
    private fun loadMessages() {
        viewModel?.loadConversations(lastSendTime)
    }

    /**
     * Resetting the cursor makes the next result replace the whole list. Every bus event below
     * reloads from the start this way.
     */
    private fun refreshList() {
        lastSendTime = 0L
        loadMessages()
    }

    private fun showMoreDialog() {
        // The dialog is shown only while the fragment is attached to an activity.
        activity?.let { it ->
            CommonDialog
                .LayoutBuilder(it)
                .setContentLayout( R.layout.message_dialog_more)
                .withBottomDialog()
                .withClickListener(R.id.cancel, CancelClickListener())
                .withClickListener(R.id.ignore_all_message, object : ButtonClickListener {
                    override fun onClick(v: View): Boolean {
                        clearAllMessages()
                        return true
                    }
                })
                .show2()
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        refreshList()
    }

    private fun onLoadMore(it: RefreshLayout) {
        loadMessages()
    }

    private fun onMessagesLoaded(element: List<MessageListItem>?) {

        // The empty prompt is decided only on the first page, and a null list counts as empty. An
        // empty later page leaves the prompt as it was.
        if (lastSendTime == 0L) {
            viewModel?.viewStyle?.prompt = element.isNullOrEmpty()
        }

        element?.let {
            val size = it.size
            // An empty page returns here before the cursor is updated, so the next load-more asks
            // for the same position again.
            if (size < 1) return
            var data: List<MessageListItem> = it
            // Each load clears unread status for every reported uid, then drops their
            // conversations. Matching uses the uid as text on both sides.
            ReportStore.reports?.let { dReport ->
                val mutableList: MutableList<String> = dReport.map { data -> data.uid }.toMutableList()
                // 清除所有举报过的未读
                mutableList.forEach { uid ->
                    MessageChatModel()
                        .clearMessageUnreadStatus(uid.toString(), true)
                }
                data = it.filter { target -> !mutableList.contains(target.uid.toString())  }


            }

            if (lastSendTime == 0L) {
                // The completion callback runs after the new list is submitted, so the scroll acts
                // on the new rows.
                adapter.submitItems(data) {
                    onFirstLoadDone()
                }
            } else {
                adapter.appendItems(data)
            }

            // The cursor comes from the last row of the unfiltered page, so paging still moves
            // forward when reported users are filtered out. For example, with 20 rows it takes row
            // 19's sendTime.
            lastSendTime = it[size - 1].sendTime
        }
    }

    private fun onFirstLoadDone() {
        // The flag limits the scroll to the first successful load of this fragment instance. Later
        // refreshes keep the user's position.
        if (isFirstLoad) {
            recyclerView?.scrollToEdge()
            isFirstLoad = false
        }
    }

    private fun onServiceNotify(isVideo: Int?) {
        activity?.let {
            ServiceLocator.getInstance().getCallService()?.cancelCall(it)
        }
    }

    private fun onFriendNotify(isVideo: Int?) {
        activity?.let {
            ServiceLocator.getInstance().getCallService()?.openCallScreen(it, 2)
        }
    }

    fun onMessageSent(message: Message) {
        refreshList()
    }

    fun onMessageReceived(o: Any?) {
        refreshList()
    }

    fun onMessageInserted(o: Any?) {
        refreshList()
    }

    fun onUnreadCleared(o: Any?) {
        refreshList()
    }

    fun onLikeUser(o: Any?) {
        // This is persisted so initData can restore it on the next launch.
        KvStore.putBoolean("sp_is_like", true)
        viewModel?.viewStyle?.like = true
    }

    /**
     * Posting clearMessagesUnreadStatus also reaches this fragment's own observer, which reloads
     * the list without the reported user.
     */
    private fun onReportUser(o: Int?) {
        MessageChatModel()
            .clearMessageUnreadStatus(o.toString(), true)
        LiveEventBus.get<Any>("clearMessagesUnreadStatus").post(true)
    }

    private fun onRefreshStateChanged(finish: Int?) {
        // This closes the dialog opened in initData, and only if it is still showing.
        if (viewModel?.showDialogLiveData?.value == true) {
            viewModel?.showDialogLiveData?.value = false
        }

        refreshLayout?.let {
            // The call chosen depends on whether the cursor is still 0 when this runs. So the
            // order in which finishRefresh and conversationList are delivered matters.
            if (lastSendTime == 0L) it.finishRefresh() else it.finishLoadMore()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.liveData?.finishRefresh?.observe(this) { onRefreshStateChanged(it) }
        viewModel?.liveData?.conversationList?.observe(this) { onMessagesLoaded(it) }
        viewModel?.liveData?.showPromptDialog?.observe(this) { onServiceNotify(it) }
        viewModel?.liveData?.showVisitorPromptDialog?.observe(this) { onFriendNotify(it) }

        LiveEventBus.get("send_message_success", Message::class.java).observe(this) { onMessageSent(it) }
        LiveEventBus.get<Any>("send_recevied").observe(this) { onMessageReceived(it) }
        LiveEventBus.get<Any>("insert_message_sucess").observe(this) { onMessageInserted(it) }
        LiveEventBus.get<Any>("clearMessagesUnreadStatus").observe(this) { onUnreadCleared(it) }
        LiveEventBus.get<Any>("like_user").observe(this) { onLikeUser(it) }
        LiveEventBus.get("report_user", Int::class.java).observe(this) { onReportUser(it) }
    }

    override fun initView() {
        val toolbar = view?.findViewById<IToolbar>(R.id.toolbar)
        activity?.let { activity ->
            toolbar?.let { StatusBarUtils.setToolbarPadding(activity, it) }
            toolbar?.setRightClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    showMoreDialog()
                }
            })
            StatusBarUtils.detectAndApplyStyle(activity)
        }
    }

    override fun initData() {
        viewModel?.showDialogLiveData?.value = true
        loadMessages()

        recyclerView?.apply {
            setOnItemMenuClickListener( mMenuItemClickListener )
            setSwipeMenuCreator( mSwipeMenuCreator )
            setLayoutManager(LinearLayoutManager(this@MessageFragment.context))
            setAdapter(this@MessageFragment.adapter)
        }
        adapter.viewModel = viewModel
        recyclerView?.itemAnimator?.changeDuration = 0

        val layout = view?.findViewById<SmartRefreshLayout>(R.id.refreshlayout)
        refreshLayout = layout
        layout?.let {
            it.setOnRefreshListener { refresh -> onRefresh(refresh) }
            it.setOnLoadMoreListener { refresh -> onLoadMore(refresh) }
        }

        viewModel?.viewStyle?.like = KvStore.getBoolean("sp_is_like", false)
    }

    /**
     * 侧滑菜单 事件点击
     */
    private fun onSwipeMenuClick(swipeMenuBridge: SwipeMenuBridge, menuPosition: Int) {
        swipeMenuBridge.closeMenu()
        val menuIndex = swipeMenuBridge.direction
        swipeMenuBridge.position
        // Only index -1 is handled. Any other menu index does nothing.
        when (menuIndex) {
            -1 -> {
                // The row is always removed locally. The remote conversation is removed only when
                // the item and its targetId are non-null.
                val item = adapter.getItem(menuPosition)
                item?.targetId?.let {
                    // 删除会话
                    RongYunManager.removeConversation2(it)
                }
                adapter.removeItem(menuPosition)
            }
        }
    }

    override fun getLayoutId(bundle: Bundle?): Int = R.layout.message_fragment

    override fun getVariableId(): Int = BR.viewModel

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        "$hidden  ======================== 是否显示"
    }

    override fun onResume() {
        super.onResume()
        isVisible
    }

    override fun onPause() {
        super.onPause()
        isVisible
    }
}
