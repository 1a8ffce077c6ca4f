/*
 * Runs the VIP page: a two-column grid of users loaded page by page through pull-to-refresh and
 * load-more, a banner carousel, and a one-time first-subscribe dialog. Requests go out through
 * requestPage, which picks the page index from isRefreshing. The view model's list LiveData then
 * comes back to handleUserList, which drops reported users and replaces or appends rows depending
 * on that same flag. Because isRefreshing is shared between request and response, it must be set
 * before requestPage runs or the list LiveData is written. Reported-user events and banner clicks
 * feed into the same adapter and view model.
 */
package app.vip.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.manager.ImageLoader
import app.manager.KvStore
import app.manager.LinkNavigator
import app.manager.LiveBoxStore
import app.manager.ReportStore
import app.manager.StatusBarUtils
import app.common.ui.BaseFragment
import app.ui.decoration.SpacingItemDecoration
import app.services.ServiceLocator
import app.main.vip.BindingVariables
import app.vip.adapter.VipListAdapter
import app.vip.databinding.VipBaseBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.library_banner.RecyclerViewBannerBase
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.bean.BannersEntity
import com.live.model_vip.R
import com.live.model_vip.bean.ViplistUserInfo
import com.live.model_vip.viewmodel.VipViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.vip_fragment.*
import app.dialog2.ButtonClickListener
import app.dialog2.CommonDialog

@Route(path = "/vip/vip")
class VipFragment : BaseFragment<VipBaseBinding, VipViewModel>() {

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.vip_fragment
    }

    override fun getVariableId(): Int {
        return BindingVariables.viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Hiding or showing this fragment does not pass through onStart, so the dialog check is
     * repeated here; when the fragment becomes hidden the check returns at once.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        showFirstSubscribeDialog()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        showFirstSubscribeDialog()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel?.liveData?.showDialog?.observe(this) {
            this@VipFragment.openVipPage(it)
        }

        viewModel?.liveData?.list?.observe(this) {
            this@VipFragment.handleUserList(it)
        }

        viewModel?.liveData?.banners?.observe(this) {
            this@VipFragment.handleBanners(it)
        }

        // A reported uid arriving on the event bus removes that user from the grid without a new
        // request.
        LiveEventBus.get("report_user", Int::class.java).observe(this) {
            this@VipFragment.removeReportedUser(it)
        }
    }

    /**
     * Zero-based index of the page last requested.
     */
    private var pageIndex = 0
    private var banners: List<BannersEntity>? = null
    private var adapter: VipListAdapter? = null
    /**
     * True when the next list to arrive should replace the grid, false when it should be appended;
     * it starts true so the first page replaces the empty list.
     */
    private var isRefreshing = true
    /**
     * Becomes false once a page arrives with fewer than ten users.
     */
    private var hasMoreData: Boolean = true

    override fun initView() {
        activity!!.let {
            // 动态设置Toolbar的padding
            StatusBarUtils.setToolbarPadding(it, it_title)
            // 自动检测并应用状态栏样式
            StatusBarUtils.detectAndApplyStyle(it)
        }
    }

    override fun initData() {
        adapter = VipListAdapter()
        rv_vip.layoutManager = GridLayoutManager(context, 2)
        rv_vip.adapter = adapter
        adapter?.viewModel = viewModel
        rv_vip.addItemDecoration(SpacingItemDecoration(5))
        refreshLayout?.setOnRefreshListener { refreshLayout -> onRefreshListener(refreshLayout) }
        refreshLayout?.setOnLoadMoreListener { refreshLayout -> onLoadMoreListener(refreshLayout) }
        // 刷新页面数据
        viewModel?.showDialogLiveData?.value = true
        // isRefreshing is still true at this point, so the first request asks for page 0.
        requestPage()
        parentFragmentManager.beginTransaction().setMaxLifecycle(this, Lifecycle.State.STARTED)
        viewModel?.loadBanners()  //所要加载的banner图
    }

    private fun onRefreshListener(refreshLayout: RefreshLayout) {
        isRefreshing = true
        requestPage()
    }

    private fun onLoadMoreListener(refreshLayout: RefreshLayout) {
        isRefreshing = false
        requestPage()
    }

    private fun openVipPage(action: Int) {
        activity?.let {
            // 进通话页面
            ServiceLocator.getInstance().getCallService()?.openCallScreen(it, 1);
        }
    }

    private fun removeReportedUser(uid: Int?) {
        // Works from the adapter's current list, so rows already on screen are kept as they are,
        // and a null uid removes nothing.
        val currentList = adapter?.differ?.currentList
        val newList = currentList?.filterNot {
            uid != null && it.uid == uid
        }
        // Sending the shortened list back through the list LiveData with isRefreshing set makes
        // handleUserList replace the grid instead of appending to it.
        isRefreshing = true
        viewModel?.liveData?.list?.value = newList
    }

    private fun handleUserList(value: List<ViplistUserInfo>?) {

        value?.let {
            // Reported uids come from ReportStore; when it has no list, the page is shown
            // unfiltered, and otherwise users are matched by the string form of their uid.
            var alast = ReportStore.reports?.map { it.uid }

            val userList = if (alast != null) {
                it.filter { it.uid.toString() !in alast }
            } else {
                it
            }

            // The count is taken before reported users are dropped, so a full page of ten with one
            // reported is not treated as the last page.
            hasMoreData = it.size >= 10

            if (isRefreshing) {
                refreshLayout.finishRefresh()
                adapter?.updateItems(userList)
            } else {
                refreshLayout.finishLoadMore()
                adapter?.appendItems(userList)
            }

            // A short page, for example seven users, switches the footer to its no-more-data state
            // after the normal finish call.
            if(!hasMoreData) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }


    private fun handleBanners(value: List<BannersEntity>) {
        // Kept so that a carousel click position can be mapped back to its entry; imageUrls is
        // built in the same order, so position n is banner n.
        banners = value

        val imageUrls = mutableListOf<String>()
        value.forEach {
            imageUrls.add(it.cover)
        }

        rb_vip_banner?.initBanner(imageUrls, object : RecyclerViewBannerBase.OnBannerItemClickListener {
            override fun onItemLongClick(position: Int) {

            }

            /**
             * 当前点击的位置
             *
             * @param position
             */
            override fun onItemClick(position: Int) {
                handleBannerClick(position)
            }
        }, object : image.loading.ImageLoader() {
            override fun loadImage(imageView: ImageView, imagePath: String) {
                ImageLoader.loadWithPlaceholder(context!!, imagePath, imageView, R.mipmap.base_default_image)
            }
        })
        viewModel?.viewStyle?.checked = true
    }

    private fun handleBannerClick(index: Int) {
        val bannersObject = banners?.get(index)
        val link = bannersObject?.link
        // Empty links and the placeholder "#" are ignored; target 0 opens the link in the in-app
        // web page route, and any other target hands the raw link to LinkNavigator.
        if (!TextUtils.isEmpty(link) && link != "#") {
            if (bannersObject?.target == 0) {
                ARouter.getInstance()
                    .build("/web/Web")
                    .withString("web_url", link)
                    .navigation()
            } else {
                bannersObject?.link?.let { it1 -> LinkNavigator.navigate(it1) }
            }
        }
    }

    private fun requestPage() {
        // On refresh the index goes back to 0; otherwise it is advanced first, so after a refresh
        // two load-more calls request pages 1 and 2.
        pageIndex = if (isRefreshing) 0 else ++pageIndex
        viewModel?.loadVipList(pageIndex)
    }

    private fun showFirstSubscribeDialog() {
        // Returns while the fragment is hidden or not yet added, so the dialog does not open over
        // another page.
        if (!this.isVisible()) {
            return
        }

        val broadcaster = LiveBoxStore.getBroadcaster()
        if (broadcaster == null || !broadcaster.isValid) return

        //首次进来显示弹窗
        val gotoVip = KvStore.getInt("sp_sub_first_goto_vip")
        // The dialog shows only while the stored flag reads 0; writing 11 right after showing it
        // makes every later check skip it.
        if (gotoVip == 0) {
            activity?.let {
                CommonDialog.LayoutBuilder(it)
                    .setContentLayout(R.layout.vip_dialog_first_sub)
                    .withClickListener(R.id.cancel, ClickAcceptor())
                    .show2()
                KvStore.putInt("sp_sub_first_goto_vip", 11)
            }
        }
    }

    class ClickAcceptor : ButtonClickListener {
        /**
         * Bound to the cancel button; it does nothing itself and only returns true to the dialog.
         */
        override fun onClick(view: View): Boolean {
            return true
        }
    }
}
