/*
 * Shows the users who followed the current user in a RecyclerView and hides anyone listed in
 * ReportStore. Each emission of the view model's followeds LiveData is filtered, then either
 * appended to the adapter or, when reloadPending is set, used to replace its contents.
 * Follow-state events update matching rows in place. Report events rewrite followeds without the
 * reported user and set reloadPending first, so that emission replaces the list instead of
 * appending to it.
 */
package com.example.module_message_chat.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_message_chat.R
import com.example.module_message_chat.viewModel.LikeMeViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.base.BaseActivity
import com.live.base.widget.IToolbar
import app.feature.messagechat.BR
import app.feature.messagechat.adapter.LikeMeItemAdapter
import app.feature.messagechat.databinding.LikeMeActivityBinding
import app.manager.ReportStore
import app.manager.StatusBarUtils

@Route(path = "/message/followed")
class LikeMeActivity : BaseActivity<LikeMeActivityBinding, LikeMeViewModel>() {

    /**
     * Filled lazily by findCachedView; a failed lookup is not stored, so a missing id is searched
     * for again on every call.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    fun findCachedView(viewId: Int,): View? {
        val cachedView = viewCache[viewId] ?: this.findViewById<android.view.View>(viewId)
            ?.also { viewCache.put(viewId, it) }
        return cachedView
    }

    var reloadPending = false

    private val adapter by lazy {
        LikeMeItemAdapter()
    }

    override fun onBindData() {
        // The cast is non-null, so it throws if the layout has no R.id.toolbar or if that view is
        // not an IToolbar.
        val toolbar = findCachedView(R.id.toolbar) as IToolbar
        StatusBarUtils.setToolbarPadding(this, toolbar)
        StatusBarUtils.detectAndApplyStyle(this)
    }

    override fun initData() {
        viewModel?.loadFollowers()
        (findCachedView(R.id.recycler) as RecyclerView?)?.let { recycler ->
            recycler.layoutManager = LinearLayoutManager(this)
            recycler.adapter = adapter
        }
        adapter.setViewModel(viewModel)
    }

    override fun getLayoutId(p0: Bundle?): Int {
        return R.layout.like_me_activity
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun observeLiveData() {
        super.observeLiveData()
        viewModel?.liveData?.followeds?.observe(this) { items ->
            if (items != null) {
                var list = items
                // 如果存在被举报的用户数据，过滤掉
                val reportedList = ReportStore.reports?.map { it.uid }
                if (reportedList != null) {
                    list = list.filter { it.uid.toString() !in reportedList }
                }
                if (reloadPending) {
                    reloadPending = false
                    adapter.setItems(list)
                } else {
                    adapter.addItems(list)
                }
            }
        }

        // 监听关注/取关事件
        LiveEventBus.get("like_user_state", Array<Int>::class.java)
            .observe(this) { result ->
                if (result != null && result.size >= 2) {
                    val targetId = result[0]
                    val action = result[1]
                    // 在数据源中找到对应用户
                    val list = adapter.list
                    for (i in list.indices) {
                        // Every matching row is updated, not just the first, and each one gets its
                        // own change notification.
                        if (targetId.toString() == list[i].uid) {
                            list[i].setLike(action)
                            adapter.notifyItemChanged(i)
                        }
                    }
                }
            }

        // 监听举报消息
        LiveEventBus.get("report_user", Int::class.java)
            .observe(this) { targetId ->
                // 本地移除被举报用户并刷新列表
                val list = viewModel?.liveData?.followeds?.value?.filter { user ->
                    user.uid?.toInt() != targetId
                }
                reloadPending = true
                // Assigning value dispatches to the followeds observer above, which filters again
                // and, because reloadPending is set, calls setItems with the shortened list.
                viewModel?.liveData?.followeds?.value = list
            }
    }
}
