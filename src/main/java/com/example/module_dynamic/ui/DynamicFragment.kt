/*
 * Shows a paged feed list in a single-column SwipeRecyclerView with pull-to-refresh and load-more.
 * Both gestures go through refreshData, which sets isRefreshing and the page counter before asking
 * the view model to load. The dynamicList observer reads that flag to replace or append adapter
 * items, restores like state from KvStore, drops feeds whose uid matches a stored report, and
 * updates the empty view and the no-more footer. Event bus observers patch like counts in place,
 * or push a filtered list back through dynamicList to remove a reported user's feeds.
 */
package com.example.module_dynamic.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_dynamic.R
import com.example.module_dynamic.adapter.DynamicAdapter
import com.example.module_dynamic.bean.Feeds
import com.example.module_dynamic.viewModel.DynamicViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.dynamic.binding.FeedBindingIds
import app.dynamic.ui.binding.BaseDynamicFragmentBinding
import app.common.ui.BaseFragment
import app.collections.CollectionUtils
import app.manager.KvStore
import app.manager.ReportStore
import app.manager.showReportDialog
import app.feed.cache.LikeKeyProvider
import app.services.ServiceLocator
import app.call.api.FragmentListener

@Route(path = "/found/dynamic")
class DynamicFragment : BaseFragment<BaseDynamicFragmentBinding, DynamicViewModel>() {

    /**
     * Zero-based page index, reset to 0 on refresh and incremented on each load-more.
     */
    private var page: Long = 0

    /**
     * Resolved once on first access and cached, so it must first be read after the fragment view
     * exists.
     */
    private val recyclerView: SwipeRecyclerView? by lazy {
        view?.findViewById(R.id.swipeRecyclerView)
    }
    private val refreshLayout: SmartRefreshLayout? by lazy {
        view?.findViewById(R.id.refresh)
    }
    private val adapter by lazy { DynamicAdapter() }

    /**
     * Shared between refreshData and the list observer, which replaces items when true and appends
     * when false; starts true so the first delivery replaces.
     */
    private var isRefreshing = true

    /**
     * One inflated instance, so the same view can be added to and removed from the list again.
     */
    private val footerView: View by lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.base_recyclerview_footer_layout, null)
    }

    /**
     * The mode must be stored before loadDynamic, because the observer reads it when the result
     * arrives; for example, a refresh followed by two load-mores requests pages 0, 1 and 2.
     */
    private fun refreshData(isRefresh: Boolean) {
        isRefreshing = isRefresh
        if (isRefresh) {
            page = 0
            recyclerView?.removeFooterView(footerView) // 重置 footer 状态
        } else {
            page++
        }
        viewModel?.loadDynamic(page)
    }

    override fun getVariableId(): Int {
        return FeedBindingIds.viewModel
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int  = R.layout.dynamic_fragment_layout

    override fun initData() {
        adapter.viewModel = viewModel
        refreshLayout?.apply {
            setOnRefreshListener { onRefresh(it) }
            setOnLoadMoreListener { onLoadMore(it) }
        }
        setupRecyclerView()
        // The dialog flag is set before the first load is requested.
        viewModel?.showDialogLiveData?.value = true
        refreshData(true)  // 初始加载
    }

    private fun setupRecyclerView() {
        recyclerView?.layoutManager = GridLayoutManager(context, 1) // 1列
        recyclerView?.adapter = adapter
        // The orientation value 1 equals DividerItemDecoration.VERTICAL, so dividers are drawn
        // between rows.
        recyclerView?.addItemDecoration(DividerItemDecoration(context, 1))
        (recyclerView?.itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false) // 取消动画
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val s = "==============================动态列表 $hidden"
    }

    override fun onPause() {
        super.onPause()
        if (parentFragment?.isVisible == true) {
        }
    }

    override fun onResume() {
        super.onResume()
        // The parent is notified on every resume, but only while it is visible and implements
        // FragmentListener.
        if (parentFragment?.isVisible == true) {
            if (parentFragment is FragmentListener) {
                (parentFragment as FragmentListener).onFragmentAttached(this)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.liveData?.dynamicList?.observe(this) { pagedList ->
            var hasMore = false
            var isEmptyPage = true
            if (CollectionUtils.isNotEmpty(pagedList)) {
                // 从本地缓存恢复点赞状态
                for (feeds in pagedList) {
                    // Like flags come from local storage keyed per feed id, overriding whatever
                    // the loaded page carried.
                    val like = KvStore.getBoolean(LikeKeyProvider.INSTANCE.getLikeKey(feeds.id))
                    feeds.isLike = like
                }
                val reportList = ReportStore.reports

                var filteredList: List<Feeds> = pagedList

                // Ids are compared as strings, so a report uid of "42" removes every feed whose
                // uid is 42.
                if (reportList != null) {
                    // 如果有拉黑数据，进行过滤
                    val blockedIds = mutableListOf<String?>()
                    for (report in reportList) {
                        blockedIds.add(report.uid)
                    }
                    val temp = mutableListOf<Feeds>()
                    for (feeds in pagedList) {
                        if (!blockedIds.contains(feeds.uid.toString())) {
                            temp.add(feeds)
                        }
                    }
                    filteredList = temp
                }
                // 根据刷新/加载更新适配器
                if (isRefreshing) {
                    refreshLayout?.finishRefresh()
                    adapter.updateItems(filteredList)
                } else {
                    adapter.appendItems(filteredList)
                    refreshLayout?.finishLoadMore()
                }
                // hasMore uses the unfiltered page size, so a page of 10 with 3 blocked feeds
                // still counts as having more, while isEmptyPage uses the filtered list.
                hasMore = pagedList.size >= 10
                isEmptyPage = filteredList.isEmpty()
            } else if (isRefreshing) {
                refreshLayout?.finishRefresh()
            }

            // 列表为空时设置空视图
            if (adapter.itemCount <= 0 && viewModel?.viewStyle != null) {
                // The empty view follows the adapter's total count, not the size of the latest
                // page.
                viewModel?.viewStyle?.showNotData = true
            } else if (adapter.itemCount > 0 && viewModel != null && viewModel?.viewStyle != null && viewModel?.viewStyle?.showNotData == true) {
                viewModel?.viewStyle?.showNotData = false
            }

            // 没有更多数据：结束加载，条目足够时显示 footer
            if (isEmptyPage && !hasMore) {
                // A full page filtered down to nothing keeps load-more enabled, because hasMore is
                // still true; the footer appears only once at least 2 items are shown.
                refreshLayout?.finishLoadMoreWithNoMoreData()
                if (adapter.itemCount >= 2) {
                    recyclerView?.addFooterView(footerView)
                }
            }
        }
        // The emitted number becomes the string id for both actions: reporting first fetches a
        // reason through the call service, and blocking calls reportUser directly.
        viewModel?.liveData?.report?.observe(this, Observer { integer ->
            context?.let {
                showReportDialog(it, integer.toString(),
                    reportCallBack =  {
                        ServiceLocator.getInstance().getCallService()?.fetchCallInfo(it) { reason ->
                            viewModel?.report(integer.toString(), reason)
                        }
                    },
                    blackCallBack =  {
                        viewModel?.reportUser(integer.toString())
                    }) }
        })
    
        // Matching feeds are updated in place, and a fresh list copy is submitted so the differ
        // accepts it; the item is then redrawn with payload 1.
        LiveEventBus.get("like_Feed", Feeds::class.java).observe(this, Observer { feed ->
            val oldList = adapter.differ?.currentList
            val id = feed.id
            if (oldList != null) {
                for (i in oldList.indices) {
                    val feeds = oldList[i]
                    if (id == feeds.id) {
                        feeds.isLike = feed.isLike
                        feeds.likedTimes = feed.likedTimes
                        val newList: MutableList<Feeds> = mutableListOf()
                        newList.addAll(oldList)
                        adapter.differ?.submitList(newList)
                        // 通知 Adapter 数据变化
                        adapter.notifyItemChanged(i, 1)
                    }
                }
            }
        })

        // Rebuilds the list without the given user's feeds, and keeps all feeds when uid is null.
        // Setting isRefreshing makes the observer replace the adapter content, reapplying the like
        // and report filtering; a null current list arrives there as an empty result.
        LiveEventBus.get("report_user", Int::class.java).observe(this, Observer { uid ->
            var newList: MutableList<Feeds>? = null
            val currentList = adapter.differ?.currentList
            if (currentList != null) {
                newList = mutableListOf()
                for (feeds in currentList) {
                    if (uid == null || feeds.uid != uid) {
                        newList.add(feeds)
                    }
                }
            }
            isRefreshing = true
            viewModel?.liveData?.dynamicList?.setValue(newList)
        })

    }

    /**
     * The layout argument is not used; a refresh always restarts from page 0.
     */
    private fun onRefresh(layout: RefreshLayout) {
        refreshData(true)
    }

    private fun onLoadMore(layout: RefreshLayout) {
        refreshData(false)
    }
}
