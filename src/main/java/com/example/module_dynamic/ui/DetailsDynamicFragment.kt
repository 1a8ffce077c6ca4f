/*
 * Shows one user's feeds in a SwipeRecyclerView and runs in one of two modes. Details mode shows a
 * single feed with an entry that opens the full list activity, and it has no paging. List mode
 * loads pages of 10 with pull-to-refresh and load-more. Requests go through
 * DynamicViewModel.loadFeed. One observer on dynamicList merges the results into the adapter,
 * using isRefresh and the lastFeedId cursor. LiveEventBus events for likes and reported users
 * change the adapter's current list in place.
 */
package com.example.module_dynamic.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.collections.CollectionUtils
import app.common.ui.BaseFragment
import app.manager.KvStore
import app.manager.ReportStore
import app.manager.showReportDialog
import app.services.ServiceLocator
import app.feature.dynamic.BR
import app.dynamic.FeedAdapter
import app.dynamic.ui.binding.BaseDetailsDynamicFragmentBinding
import app.feed.cache.LikeKeyProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_dynamic.R
import com.example.module_dynamic.bean.Feeds
import com.example.module_dynamic.viewModel.DynamicViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView

@Route(path = "/feed/detailsFeed")
class DetailsDynamicFragment :
    BaseFragment<BaseDetailsDynamicFragmentBinding, DynamicViewModel>() {
    /**
     * Decides whether the next dynamicList emission replaces the adapter's items or is appended to
     * them.
     */
    private var isRefresh = true
    /**
     * A paging cursor: the id of the last kept feed, reset to 0 for a refresh.
     */
    private var lastFeedId: Long = 0
    private var baseUid: String = "0"
    private var isDetails = false
    /**
     * Lazy keeps whatever the first read returns, so the first access must come after the
     * fragment's view exists, or null stays cached.
     */
    private val swipeRecyclerViewLazy: Lazy<SwipeRecyclerView?> =
        lazy { view?.findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView) }
    private val refreshLayoutLazy: Lazy<SmartRefreshLayout?> =
        lazy { view?.findViewById<SmartRefreshLayout>(R.id.refresh) }
    private val adapterLazy: Lazy<FeedAdapter> = lazy { FeedAdapter() }
    private val swipeRecyclerView: SwipeRecyclerView? by swipeRecyclerViewLazy
    private val refreshView: SmartRefreshLayout? by refreshLayoutLazy
    private val mAdapter: FeedAdapter by adapterLazy

    private fun initRecyclerView() {
        // A grid with one span lays the items out as a single column.
        swipeRecyclerView?.layoutManager = GridLayoutManager(context, 1)
        swipeRecyclerView?.adapter = mAdapter
        (swipeRecyclerView?.itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false)
        if (isDetails) {
            refreshView?.setEnableLoadMore(false)
            refreshView?.setEnableRefresh(false)
            view?.findViewById<TextView>(R.id.details_tv_album)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.details_tv_album)?.setOnClickListener {
                ARouter.getInstance()
                    .build("/detailsc/dynamic")
                    .withString("base_uid", baseUid)
                    .navigation()
            }
        } else {
            // Pull-to-refresh restarts from cursor 0, and load-more continues from lastFeedId.
            refreshView?.setOnRefreshListener { loadData(true) }
            refreshView?.setOnLoadMoreListener { loadData(false) }
            swipeRecyclerView?.addItemDecoration(
                DividerItemDecoration(
                    context, 1
                )
            )
        }
    }

    /**
     * For example, in list mode a refresh calls loadFeed(baseUid, 0, 10), and the next load-more
     * passes the id of the last feed that was shown.
     */
    private fun loadData(isRefresh: Boolean) {
        this.isRefresh = isRefresh
        if (isRefresh) {
            lastFeedId = 0
        }
        viewModel?.let {
            if (isDetails) {
                it.loadFeed(baseUid, lastFeedId, 1)
            } else {
                it.loadFeed(baseUid, lastFeedId, 10)
            }
        }
    }

    /**
     * The adapter and recycler view are set up before the first request, so the first emission has
     * somewhere to go.
     */
    override fun initData() {
        mAdapter.viewModel = viewModel
        viewModel?.viewStyle?.showContent = isDetails
        initRecyclerView()
        viewModel?.showDialogLiveData?.value = true
        loadData(true)
    }

    override fun getLayoutId(id: Bundle?): Int {
        return R.layout.details_dynamic_fragment_layout
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.liveData?.dynamicList?.observe(
            this
        ) { flds: List<Feeds> ->
            var lastIndex = false
            var refresh = false
            if (CollectionUtils.isNotEmpty(flds)) {
                for (feed in flds) {
                    // The like state is restored from KvStore, keyed by the feed id, because the
                    // server data is not used for it.
                    feed.isLike =
                        KvStore.getBoolean(LikeKeyProvider.INSTANCE.getLikeKey(feed.id))
                }

                // Feeds of reported users are left out
                var flags = flds
                // When there are no reports, nothing is filtered out.
                val reportedUids = ReportStore.reports?.map { it.uid }
                if (reportedUids != null) {
                    flags = flds.filter { s ->
                        !reportedUids.contains(s.uid.toString())
                    }
                }

                // If every feed was filtered out, the cursor keeps its old value.
                flags.lastOrNull()?.let { lastFeedId = it.id }
                if (isRefresh) {
                    if (!isDetails)
                        refreshView?.finishRefresh()
                    else
                        LiveEventBus.get<Int>("details_moments_ok").post(0)
                    mAdapter.updateItems(flags)
                } else {
                    if (!isDetails)
                        refreshView?.finishLoadMore()
                    mAdapter.appendItems(flags)
                }
                // This uses the unfiltered size. A full page of 10 means more may exist, while for
                // example 7 items marks the end.
                lastIndex = flds.size >= 10
                refresh = flags.isEmpty()
            } else if (isRefresh && !isDetails) {
                refreshView?.finishRefresh()
            }
            // The empty state follows whether the adapter has any items.
            viewModel?.viewStyle?.showNotData = mAdapter.itemCount <= 0
            // An empty page leaves lastIndex false, so in list mode both an empty page and a short
            // page stop load-more.
            if (!isDetails && (refresh || !lastIndex)) {
                refreshView?.finishLoadMoreWithNoMoreData()
            }
        }
        // The first callback fetches call info and then sends report with it. The second callback
        // sends reportUser with the same id.
        viewModel?.liveData?.report?.observe(this) {
            context?.let { ctx ->
                showReportDialog(ctx, it.toString(), {
                    ServiceLocator.getInstance().getCallService()?.fetchCallInfo(ctx) { callText ->
                        viewModel?.report(it.toString(), callText)
                    }
                }) { reportReason ->
                    viewModel?.reportUser(it.toString())
                }
            }
        }

        LiveEventBus.get<Feeds>("like_Feed", Feeds::class.java)
            .observe(this) { feeds ->
                val typeId: Long = feeds.id
                //获取到当前列表中所有数据
                val list = mAdapter.differ?.currentList

                //查找在列表中点赞的状态
                list?.forEachIndexed { index, it ->
                    if (typeId == it.id) {
                        it.isLike = feeds.isLike
                        it.likedTimes = feeds.likedTimes
                        // Submitting a fresh copy gives the differ a new list instance, and the
                        // payload 1 rebinds only this row.
                        val listTemp = ArrayList<Feeds>()
                        listTemp.addAll(list)
                        mAdapter.differ?.submitList(listTemp)
                        mAdapter.notifyItemChanged(index, 1)
                    }
                }
            }
        LiveEventBus.get<Int>("report_user", Int::class.java)
            .observe(this) { reportedUid ->
                val list =
                    mAdapter.differ?.currentList
                        ?.filter {
                            it.uid != reportedUid
                        } as? (ArrayList<Feeds>)
                // Marking this as a refresh makes the dynamicList observer replace the adapter
                // contents with the filtered list, rather than append it.
                isRefresh = true
                viewModel?.liveData?.dynamicList?.setValue(list)
            }
    }

    override fun initData2() {
        // Missing arguments fall back to uid "0" and list mode.
        baseUid = arguments?.getString("base_uid", "0") ?: "0"
        isDetails = arguments?.getBoolean("is_details", false) ?: false
    }
}
