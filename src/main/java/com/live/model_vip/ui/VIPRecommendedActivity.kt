/*
 * Shows recommended VIP users in a two-column grid. initData builds the adapter, hands it the view
 * model and starts loadRecommendedList. observeLiveData takes each list the view model posts,
 * drops users whose uid appears in ReportStore.reports and passes the rest to the adapter, while
 * any finsh event closes the screen. Views fetched by id are kept in a small cache.
 */
package com.live.model_vip.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.manager.AppActivityStack
import app.manager.ReportStore
import app.manager.StatusBarUtils
import app.ui.decoration.SpacingItemDecoration
import app.vip.adapter.VipListAdapter
import app.vip.databinding.RecommendedBaseBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.live.base.base.BaseActivity
import com.live.base.widget.IToolbar
import com.live.model_vip.R
import com.live.model_vip.viewmodel.RecommendedViewModel
import app.main.vip.BindingVariables

/**
 * ARouter opens this screen through this path.
 */
@Route(path = "/vip/recommended")
class VIPRecommendedActivity :
    BaseActivity<RecommendedBaseBinding, RecommendedViewModel>() {
    private var adapter: VipListAdapter? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_vip_recommended
    }

    override fun getVariableId(): Int {
        return BindingVariables.viewModel
    }

    override fun initData() {
        adapter = VipListAdapter()
        adapter!!.viewModel = viewModel
        val recyclerView = findViewById<RecyclerView>(R.id.recycler)
        recyclerView.layoutManager = GridLayoutManager(this@VIPRecommendedActivity, 2)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpacingItemDecoration(5))
        if (viewModel != null) {
            viewModel!!.loadRecommendedList()
        }
    }

    override fun onBindData() {
        StatusBarUtils.setToolbarPadding(this, getView(R.id.it_title) as IToolbar)
        StatusBarUtils.detectAndApplyStyle(this)
    }

    override fun observeLiveData() {
        super.observeLiveData()
        viewModel?.list?.observe(
            this
        ) { viewListUserInfos ->
            var userList = viewListUserInfos
            val reportEntities = ReportStore.reports
            // 过滤掉已举报的用户
            if (reportEntities != null) {
                // Report uids are strings, so each user's Int uid goes through toString before the
                // lookup; for example, uid 42 is dropped when a report holds "42".
                val uids: MutableList<String?> = ArrayList()
                for (entity in reportEntities) {
                    uids.add(entity.uid)
                }
                // A filtered copy replaces userList only when reports exist; with no reports, the
                // posted list is used unchanged.
                userList = ArrayList()
                for (info in viewListUserInfos) {
                    if (!uids.contains(info.uid.toString())) {
                        userList.add(info)
                    }
                }
            }
            if (viewListUserInfos != null) {
                adapter?.appendItems(userList)
            }
        }
        viewModel?.finsh?.observe(
            this
        ) { type -> AppActivityStack.getInstance().finishActivity(this@VIPRecommendedActivity) }
    }

    /**
     * Only views that were found are stored, so an id with no view is looked up again on every
     * call.
     */
    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()
    fun getView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }
}
