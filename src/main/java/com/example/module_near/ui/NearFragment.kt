/*
 * Shows nearby users in a SwipeRecyclerView. initData sets up the list and adapter, then starts
 * loadNearby. Each non-empty emission of the view model's nearby LiveData drops users listed in
 * ReportStore and passes the rest to the adapter. A report_user event reposts that list without
 * the reported uid, and skipNextUpdate stops that emission from adding the footer again.
 */
package com.example.module_near.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.example.module_near.R
import com.example.module_near.adapter.NearAdapter
import com.example.module_near.bean.Nearby
import com.example.module_near.viewModel.NearViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import near.BindingIds
import near.binding.NearFragmentBindingBase
import app.call.api.FragmentListener
import app.common.ui.BaseFragment
import app.manager.ReportStore

@Route(path = "/found2/near")
class NearFragment : BaseFragment<NearFragmentBindingBase, NearViewModel>() {
    private val viewCache4: MutableMap<Int, View> = LinkedHashMap()
    val swipeRecyclerView: SwipeRecyclerView?
        get() = view?.findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
    private val footerLazy: Lazy<View> =
        lazy { layoutInflater.inflate(R.layout.base_recyclerview_footer_layout, null, false) }
    val footer: View by footerLazy
    private val mAdapterLazy: Lazy<NearAdapter> = lazy { NearAdapter() }
    val mAdapter: NearAdapter by mAdapterLazy
    private var skipNextUpdate = false

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.near_fragment_layout
    }

    override fun getVariableId(): Int {
        return BindingIds.viewModel
    }

    override fun initData() {
        // These calls go through the view lookup, so they do nothing if the view does not exist
        // yet.
        swipeRecyclerView?.setLayoutManager(LinearLayoutManager(context))
        swipeRecyclerView?.setAdapter(mAdapter)
        swipeRecyclerView?.addItemDecoration(DividerItemDecoration(context, 1))
        mAdapter.setViewModel(viewModel)
        viewModel?.loadNearby()
    }

    fun clearViewCache() {
        viewCache4.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val s: String? = "==============================附近列表 $hidden"
    }

    override fun onPause() {
        super.onPause()
        val p: Fragment? = getParentFragment()
        if (p != null && p.isVisible()) {
        }
    }

    override fun onResume() {
        super.onResume()
        val p: Fragment? = getParentFragment()
        if (p != null && p.isVisible()) {//可见
            val parentFragment: Fragment? = getParentFragment()
            if (parentFragment is FragmentListener) {
                (parentFragment as FragmentListener).onFragmentAttached(this)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.liveData?.nearby?.observe(this, Observer<List<Nearby>?> { nearby: List<Nearby>? ->
            if (nearby != null && !nearby.isEmpty()) {//除去举报的人
                val reports = ReportStore.reports
                // Example: a report with uid "42" removes the Nearby whose uid is 42L, because the
                // uids are compared as strings.
                val users: List<Nearby> = if (reports == null) nearby else {
                    val reportedUids = reports.map { it.uid }
                    nearby.filter { voiceRoomMember ->
                        !reportedUids.contains(voiceRoomMember.uid.toString())
                    }
                }
                mAdapter.setItems(users)
                // Emissions that do not come from a report event add the footer, while one
                // triggered by report_user only resets the flag.
                if (!skipNextUpdate) swipeRecyclerView?.addFooterView(footer) else skipNextUpdate = false
            }
        })
        // A null uid keeps every user; otherwise the reported uid is removed and the filtered list
        // is posted back, which runs the observer above again.
        LiveEventBus.get("report_user", Int::class.java).observe(this, Observer { uid: Int? ->
            viewModel?.liveData?.nearby?.value?.filter { uid == null || it.uid.toInt() != uid }
                .let {
                    // This is set before the value is assigned, because setting LiveData on the
                    // main thread notifies the observer synchronously.
                    skipNextUpdate = true
                    viewModel?.liveData?.nearby?.value = it
                }
        })
    }
}
