/*
 * Shows a vertically paging feed of broadcaster cards, each with an inline video, and fills it
 * from a local card cache or from paged server requests. Pages are requested through the view
 * model, and the result comes back on the matchUser live data, which onListLoaded filters against
 * reported users before passing it to the adapter. When a scroll settles near either end of the
 * list, the scroll listener either requests another page or, once paging has stopped, reorders the
 * adapter's halves. isFirstLoad, pageIndex, hasMore and isReverseOrder are shared by the scroll
 * listener, requestPage and onListLoaded, so a change to one of them affects how the next response
 * is applied. Swipe gestures, item view model events and event bus messages open details, send
 * likes, refresh the feed or remove reported users.
 */
package com.live.module_home.ui

import android.location.Address
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.adapter.BaseBindingAdapter
import app.collections.CollectionUtils
import app.manager.CountdownTimer
import app.manager.KvStore
import app.manager.LiveBoxStore
import app.core.base.manager.LocationHelper
import app.manager.ReportStore
import app.manager.StatusBarHelper
import app.manager.showReportDialog
import app.network.BaseObserver
import app.common.ui.BaseFragment
import app.core.home.BR
import app.home.ui.HomeBaseBinding
import app.services.ServiceLocator
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.example.library_videoplayer.widget.MyVideoPlayer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.bean.Broadcaster
import com.live.base.bean.SimpleBroadcaster
import com.live.module_home.R
import com.live.module_home.adapter.HomeCardAdapter
import com.live.module_home.utils.isCardCacheExpired
import com.live.module_home.utils.loadCachedCards
import com.live.module_home.utils.saveCardUsers
import com.live.module_home.viewModel.HomeItemViewModel
import com.live.module_home.viewModel.HomeViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemMovementListener
import app.dialog2.CommonDialog
import app.dialog2.ButtonClickListener

/**
 * home页面展示的fragment
 **/
@Route(path = "/main1/home")
class HomeFragment : BaseFragment<HomeBaseBinding, HomeViewModel>() {

    private val adapterLazy = lazy { HomeCardAdapter() }
    private val layoutManagerLazy = lazy { LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) }
    private val snapHelperLazy = lazy { PagerSnapHelper() }
    /**
     * lazy caches whatever the first lookup returns, including null, so this must first be read
     * after the fragment's view exists.
     */
    private val recyclerLazy = lazy { view?.findViewById<SwipeRecyclerView>(R.id.rv_list) }
    private var guideDialog: CountdownTimer? = null
    /**
     * While true, requestPage restarts at page 0, and onListLoaded replaces the whole list and
     * scrolls to the middle instead of merging.
     */
    private var isFirstLoad = true
    /**
     * Stays -1 until the first request; requestPage sets it to 0 on a first load and increments it
     * otherwise.
     */
    private var pageIndex = -1
    private var hasMore = true //是否可以刷新更多数据 还是倒序播放
    private var isReverseOrder = true  //加载的数据 正序还是倒序, true为倒序

    /**
     * 刷新更多数据
     */
    fun resetFirstLoad(){
        // Clearing the flag makes requestPage advance pageIndex instead of restarting at page 0.
        isFirstLoad = false
        requestPage()
    }

    /**
     * Every item gets the fixed swipe flag value 8 and no drag flags, so cards can be swiped but
     * never dragged.
     */
    private class ItemMovementListener : OnItemMovementListener {
        override fun onSwipeFlags(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?): Int {
            return 8
        }

        override fun onDragFlags(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?): Int {
            return 0
        }
    }

    private fun addListener() {
        mRecycleview?.setOnItemMovementListener(ItemMovementListener())
        mRecycleview?.setOnItemMoveListener(object : OnItemMoveListener {
            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder?) {
                // The adapter position includes header rows, so the header count is subtracted to
                // get the data index; a null holder throws here.
                val position = srcHolder!!.absoluteAdapterPosition
                val broadcaster =
                    adapter.getItem(position - mRecycleview?.headerCount!!)
                broadcaster?.let {
                    // The callback runs only when navigation reaches the details page (see
                    // DetailsNavCallback).
                    openDetails(it) {
                        mRecycleview?.startDrag(srcHolder)
                    }
                }
            }

            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder?,
                targetHolder: RecyclerView.ViewHolder?
            ): Boolean {
                // Returning false reports that no item moved.
                return false
            }
        })
        mRecycleview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                // 当RecyclerView停止滚动时检查
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The snap helper finds the centred card; if there is none, the position falls
                    // back to 0.
                    val snapView = snapHelper?.findSnapView(layoutManager)
                    val position: Int = if (snapView != null) recyclerView.getChildAdapterPosition(snapView) else 0
                    // This runs only when the scroll settles on a card other than the one playing,
                    // or on position 0, and the list is not empty. Example: settling back on card
                    // 5 while playingPosition is 5 skips it.
                    if ((position == 0 || adapter.playingPosition != position) && adapter.listSize > 0) {
                        // All players are released first, so only the snapped card's video plays.
                        Jzvd.releaseAllVideos()
                        //停止了 播放当前的
                        val holder = if (snapView != null) recyclerView.getChildViewHolder(snapView) else null
                        if (holder is BaseBindingAdapter.BindingViewHolder) {
                            holder.itemView.findViewById<MyVideoPlayer>(R.id.item_video)
                                ?.let { if (it.visibility == View.VISIBLE) {
                                    it.startVideo()
                                    // Reports the media id, or 0 when the item or its video is
                                    // missing.
                                    viewModel?.mModel?.mediaPlay(adapter.getItem(position)?.video?.mid?:0)//视频播放了
                                } }
                        }
                        if (hasMore){
                            // Example: 50 or more items turns hasMore off here; only the next
                            // onListLoaded can turn it back on.
                            hasMore = adapter.listSize < 50
                        }
                        //加载更多
                        // Example: with 20 items, settling on position 18 (second to last) fetches
                        // the next page, which onListLoaded appends because isReverseOrder is
                        // true. onListLoaded reads this flag, so it must be set before the
                        // response is delivered.
                        if (position == adapter.listSize - 2) {//滑到倒数二
                            if (hasMore){
                                resetFirstLoad()
                                isReverseOrder = true
                            }else{
                                // With no more pages, reaching an end reorders the adapter's
                                // existing halves instead of fetching.
                                adapter.reverseHalves()
                            }
                        }
                        // Near the top of the list, a new page is fetched with isReverseOrder
                        // false, so onListLoaded replaces the items through setItems instead of
                        // appending.
                        if (position == 2){//滑到数据开头
                            if (hasMore){
                                resetFirstLoad()
                                isReverseOrder = false
                            }else{
                                adapter.reverseHalves()
                            }
                        }
                    }
                    // The settled position is recorded even when the branch above was skipped, so
                    // the next idle check compares against it.
                    adapter.playingPosition = position
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }
        })
    }

    private fun fellow(type: Int, uid: String) {
        // With a valid broadcaster in LiveBoxStore, this only queries the call status and ignores
        // the result. Otherwise it calls the user and, for LIKE_1, posts 1 on the like_user bus.
        if (LiveBoxStore.isBroadcasterValid()) {
            ServiceLocator.getInstance().getCallService()?.queryCallStatus(type, uid) {
            }
        } else {
            viewModel?.callUser(type, uid)
            if (type == Broadcaster.LIKE_1) {
                LiveEventBus.get<Int>("like_user").post(1)
            }
        }
    }

    private val adapter: HomeCardAdapter by adapterLazy

    private fun requestPage() {
        // A first load resets to page 0 and shows the loading dialog through showDialogLiveData.
        // The response arrives later through matchUser in onListLoaded.
        if (isFirstLoad) {
            pageIndex = 0
            viewModel?.showDialogLiveData?.value = true
        } else {
            pageIndex++
        }
        viewModel?.loadMatchedUsers(pageIndex)
    }

    private val layoutManager: LinearLayoutManager by layoutManagerLazy

    /**
     * Nullable, because the lookup may find no view, so every use goes through a safe call.
     */
    private val mRecycleview: SwipeRecyclerView? by recyclerLazy

    private val snapHelper: PagerSnapHelper by snapHelperLazy

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.home_fragment
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    class GuideTouchFilter : ButtonClickListener {
        /**
         * Returns true for every click on the guide dialog's home_dialog view.
         */
        override fun onClick(view: View): Boolean {
            return true
        }
    }

    override fun initData() {
        setupRecyclerView()
        loadData()
        //是否显示主页引导
        if (KvStore.getBoolean("is_first", true)) {
            showGuideDialog()
            KvStore.putBoolean("is_first", false)
        }
        //定位 上传定位
        LocationHelper.resolveAddress(activity) { address -> onAddressResolved(address) }
    }

    /**
     * The snap helper settles one card per fling. The adapter is attached only in the first global
     * layout pass, once the list's width and height are known, so each card can be sized to fill
     * the list. The listener removes itself, so this runs once.
     */
    private fun setupRecyclerView() {
        mRecycleview?.layoutManager = layoutManager
        mRecycleview?.setItemViewSwipeEnabled(true)
        snapHelper?.attachToRecyclerView(mRecycleview)
        addListener()
        mRecycleview?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Before API 16 only the older removal method exists.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    mRecycleview?.viewTreeObserver?.removeGlobalOnLayoutListener(this)
                } else {
                    mRecycleview?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
                // Falls back to 0 if the view is gone.
                adapter.itemWidth = mRecycleview?.width ?: 0
                adapter.itemHeight = mRecycleview?.height ?: 0
                mRecycleview?.setAdapter(adapter)

            }
        })
    }

    private fun scrollToMiddle() {
        val listSize = adapter.listSize
        // Example: 20 items gives position 10. playingPosition is set first, so the scroll
        // listener's next comparison starts from this card.
        val middlePosition = listSize / 2
        adapter.playingPosition = middlePosition
        mRecycleview?.scrollToPosition(middlePosition)
    }

    /**
     * 加载本地数据
     */
    private fun loadData() {
        // Key 1001 matches the cache that onLikeUserState writes and onReportUser reads. An
        // expired or empty cache triggers a network request. Otherwise the cache is filtered
        // against ReportStore uids and shown centred.
        val cachedUserCards = loadCachedCards(1001)
        if (isCardCacheExpired() || !CollectionUtils.isNotEmpty(cachedUserCards) ) {
            requestPage()
        } else {
            var list: List<SimpleBroadcaster>? = cachedUserCards
            ReportStore.reports?.let {
                val uid = it.map { it.uid }
                list = cachedUserCards?.filter { !uid.contains(it.uid) }
            }
            adapter.updateItems(list!!) {
                scrollToMiddle()
            }
        }

    }

    private fun openDetails(broadcaster: SimpleBroadcaster, callback: () -> Unit) {
        // Opens the details route with type 1001 and the card's uid; the callback runs on arrival.
        ARouter.getInstance().build("/details/details")
            .withInt("key_details_type", 1001)
            .withString("base_uid", broadcaster.uid)
            .navigation(activity, DetailsNavCallback(callback))
    }

    override fun onPause() {
        super.onPause()
        // A hidden fragment leaves playback alone, because onHiddenChanged already handles hide
        // and show.
        if (!isVisible) return
        Jzvd.goOnPlayOnPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Hiding and showing the fragment pauses and resumes playback, since onPause and
            // onResume do not run for these changes.
            Jzvd.goOnPlayOnPause()
        } else {
            Jzvd.goOnPlayOnResume()
        }
    }

    override fun onResume() {
        super.onResume()
        // The display type is set before the visibility check, so it applies even while the
        // fragment is hidden.
        Jzvd.setVideoImageDisplayType(2)
        if (!isVisible) return
        Jzvd.goOnPlayOnResume()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        //停止引导弹窗
        guideDialog?.cancel()
        //回收播放
        Jzvd.releaseAllVideos()
        //停止获取定位
        LocationHelper.stop()
    }


    private fun showGuideDialog() {
        // The full-screen guide cannot be dismissed with back or an outside touch; clicks on
        // home_dialog go to GuideTouchFilter.
        CommonDialog.LayoutBuilder(activity!!)
            .setContentLayout(R.layout.dialog_guide_1_layout)
            .withFullWidth()
            .withHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            .withDimAmount(1f)
            .withCancelable(false)
            .withCanceledOnTouchOutside(false)
            .withClickListener(R.id.home_dialog, GuideTouchFilter())
            .show2()
    }

    private fun onUpdateCardUser(o: Any?) {
        // The event payload is ignored; the feed restarts from page 0, so onListLoaded replaces
        // the list.
        isFirstLoad = true
        requestPage()
    }

    private fun onLikeUserState(modifiedBroadcaster: Array<Int>?) {
        // The payload is [uid, like]; arrays with fewer than two entries are ignored.
        if (modifiedBroadcaster==null || modifiedBroadcaster.size <2)return
        val uid = modifiedBroadcaster[0]
        val broadcaster = adapter.differ?.currentList

        broadcaster?.forEachIndexed { index, simpleBroadcaster ->
            if (uid.toString() == simpleBroadcaster.uid) {
                simpleBroadcaster.like = modifiedBroadcaster[1]//变更
                // The copy is made before removeItem, so the saved users come from this copy.
                // Example: with 25 cards in reverse order, cards 15 to 24 are saved; otherwise
                // cards 0 to 9 are saved.
                val array = mutableListOf<SimpleBroadcaster>()
                array.addAll(broadcaster)
                adapter.differ?.submitList(array)
                adapter.removeItem(index)
                // 检查是否超过10个用户，如果超过则保存10条
                if (array.size > 10) {
                    val usersToSave = if (isReverseOrder) {
                        array.subList(array.size - 10,array.size)
                    } else {
                        array.subList(0,10)//保存前10条
                    }
                    saveCardUsers(1001, usersToSave)
                } else {
                    // 不足10个用户的情况，保存所有用户
                    saveCardUsers(1001, array)
                }
            }
        }

    }
    private fun onReportUser(uid: Int?) {
        val cachedUserCards = loadCachedCards(1001)
        val cardCacheExpired = isCardCacheExpired()
        //首先从缓存中去掉 然后更新数据 并重置播放位置
        if (!cardCacheExpired && CollectionUtils.isNotEmpty(cachedUserCards)) {
            var list = cachedUserCards!!.filter { b ->
                val id = b.uid.toInt()
                uid == null || id != uid
            }
            adapter.updateItems(list){
                scrollToMiddle()
            }
        } else {
            //缓存没有数据去掉 重置播放位置
            var list = viewModel?.liveData?.matchUser?.value?.filter { b ->
                val id = b.uid.toInt()
                uid == null || id != uid
            }
            // Otherwise the current matchUser value is filtered. Setting isFirstLoad before
            // assigning it makes onListLoaded replace the list and recentre.
            Jzvd.releaseAllVideos()//回收之前的播放位置
            isFirstLoad = true
            viewModel?.liveData?.matchUser?.value = list
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The item view model is attached before its live data is observed below.
        adapter.viewModel = HomeItemViewModel()
        adapter?.viewModel?.goLike?.observe(this) {
            // like 0 calls fellow with type 0; any other value records a media like and then calls
            // fellow with type 1.
            if (it.like == 0) {
                fellow(0, it.uid)
            } else {
                viewModel?.mModel?.mediaLike(it.video?.mid ?: 0)//喜欢用户
                fellow(1, it.uid)
            }
        }

        adapter?.viewModel?.pageData?.observe(this) {
            openDetails(it) {
            }
        }
        //主页被举报
        adapter?.viewModel?.reportData?.observe(this) { broad ->
            activity?.let { it1 ->
                showReportDialog(it1, broad.uid.toString(),
                    reportCallBack = {  ServiceLocator.getInstance().getCallService()?.fetchCallInfo(it1) { it2 ->
                        viewModel?.reportUser(broad.uid.toString(), it2)
                    }},
                    blackCallBack = { viewModel?.blockUser(broad.uid.toString()) }
                )
            }
        }
        // Server pages, feed refreshes, like changes and reports all arrive through these
        // observers, tied to the fragment's lifecycle.
        viewModel?.liveData?.matchUser?.observe(this, ::onListLoaded)
        LiveEventBus.get<Any>("update_card_user")
            .observe(this, ::onUpdateCardUser)

        LiveEventBus.get("like_user_state",Array<Int>::class.java)
            .observe(this, ::onLikeUserState)

        LiveEventBus.get("report_user", Int::class.java)
            .observe(this, ::onReportUser)

    }

    private fun onListLoaded(element: List<SimpleBroadcaster>?) {
        if (element==null)return
        // Example: a page of 7 sets hasMore to false, so the next settle at either end reorders
        // halves instead of requesting.
        hasMore = element.size>=10
        //过滤已举报的用户
        var list: List<SimpleBroadcaster> = element
        ReportStore.reports?.let {
            val uid = it.map { it.uid }
            list = element.filter { !uid.contains(it.uid) }
        }
        // A first load replaces the items and centres the list. Later pages are appended when
        // isReverseOrder is true and replace the items through setItems when it is false.
        if (isFirstLoad) {//初始化
        adapter.updateItems(list){
            scrollToMiddle()
        }
        adapter.notifyDataSetChanged()
        } else {
            adapter.let {
                if (isReverseOrder){
                    it.appendItems(list)
                }else{
                    it.setItems(list)
                }
            }
        }
    }

    /**
     * 根据上传经纬度获取的国家 省 城市
     */
    private fun onAddressResolved(address: Address?) {
        // A null address is ignored. Missing place names are sent as empty strings, and the
        // response is ignored.
        if (address == null) return
        viewModel?.mModel?.setGeoGraphy(
            address.latitude.toString(),
            address.longitude.toString(),
            address.countryName ?: "",
            address.adminArea ?: "",
            address.locality ?: "",
            object : BaseObserver<String>(){
                override fun onNext(t: String) {

                }

            }
        )
    }

    override fun initView() {
        // The status bar is set up only while an activity is attached.
        activity?.let { StatusBarHelper.setup(it) }
    }


    /**
     * Only onArrival is overridden, so the callback runs when the details page is reached.
     */
    private class DetailsNavCallback(private val callback: () -> Unit) : NavCallback() {
        override fun onArrival(postcard: Postcard?) {
            callback()
        }
    }
}
