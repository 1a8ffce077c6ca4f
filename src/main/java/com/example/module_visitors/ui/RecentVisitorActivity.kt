/*
 * Shows the recent-visitor screen. initData attaches a lazily created VisitorAdapter to the
 * RecyclerView, gives the adapter the view model, and asks the view model to fetch visitors.
 * observeLiveData listens to visitorList, whose lists are filtered against reported users before
 * they reach the adapter. It also listens to the "report_user" bus, whose ids are removed from
 * visitorList, and that removal fires the list observer again.
 */
package com.example.module_visitors.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.manager.ReportStore
import app.manager.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_visitors.R
import com.example.module_visitors.viewModel.RecentVisitorViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.base.BaseActivity
import com.live.base.bean.Broadcaster
import com.live.base.widget.IToolbar
import visitors.VisitorIds
import visitors.adapter.VisitorAdapter
import visitors.binding.RecentVisitorBindingBase

@Route(path = "/visitor/visitor")
class RecentVisitorActivity :
    BaseActivity<RecentVisitorBindingBase, RecentVisitorViewModel>() {

    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    override fun onBindData() {
        val mToolbar = findViewById<IToolbar>(R.id.it_title)
        StatusBarUtils.setToolbarPadding(this@RecentVisitorActivity, mToolbar)
        StatusBarUtils.detectAndApplyStyle(this@RecentVisitorActivity)
    }

    /**
     * Built on first access in initData, so a single adapter receives both the view model and
     * every later list.
     */
    private val adapter by lazy { return@lazy VisitorAdapter() }

    override fun initData() {
        val mRecyclerView = findViewById<RecyclerView>(R.id.rv_visitor)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView?.adapter = adapter
        adapter.setViewModel(viewModel)
        // A zero change duration stops item updates from animating when the list is replaced.
        mRecyclerView?.itemAnimator?.changeDuration = 0L
        loadVisitors()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.layout_recent_visitor_activity
    }

    override fun getVariableId(): Int {
        return VisitorIds.viewModelId
    }


    private fun loadVisitors() {
        viewModel?.fetchVisitors() //请求数据
    }

    /**
     * 当有举报时，移除被举报用户
     */
    private fun removeVisitorById(id: Int?) {
        // Compares each uid, converted to Int, with the reported id, so uid "42" is dropped for id
        // 42. Writing the result back fires the visitorList observer.
        val user = viewModel?.visitorList?.value?.filterNot { it.uid?.toInt() == id }
        viewModel?.visitorList?.value = user
    }

    /**
     * 更新访客列表
     */
    private fun updateVisitors(broadcaster: List<Broadcaster>?) {

        // The refresh indicator is cleared before the null check, so it also stops when a null
        // list arrives.
        swipeRefreshLayout?.isRefreshing = false
        broadcaster?.let {
            //过滤掉已举报的用户
            var brr: List<Broadcaster> = broadcaster
            // When reports exist, any visitor whose uid string matches a reported uid is dropped.
            // With no reports, the list is shown unchanged.
            ReportStore.reports?.apply {
                val uidList = map { it.uid }
                brr = broadcaster.filterNot { uidList.contains(it.uid.toString()) }
            }
            adapter.setItems(brr)
        }
    }


    override fun observeLiveData() {
        super.observeLiveData()
        //观察者模式
        viewModel?.visitorList?.observe(this
        ) { updateVisitors(it) }
        //接收到举报时，去除该用户 发出一个事件，在这里接收到
        LiveEventBus.get("report_user", Int::class.java).observe(this
        ) { toremoveVisitorById(it) }
    }

    private fun toremoveVisitorById(id: Int?) {
        //移除信号
        removeVisitorById(id)
    }
}
