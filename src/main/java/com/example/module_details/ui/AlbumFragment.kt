/*
 * Shows one user's media in a four-column grid and keeps side lists that are used to open items.
 * initData2 reads base_uid and is_details from the arguments, and setupViews and loadData depend
 * on those values. Each page from the album LiveData either replaces or extends the adapter and
 * refills the lists of unlocked photo URLs, their adapter positions and unlocked videos. Taps and
 * unlocks go through ItemViewModel, which opens the photo previewer or the video player.
 */
package com.example.module_details.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.details.DetailsViewTypes
import app.details.binding.AlbumBaseBinding
import app.collections.CollectionUtils
import app.manager.ImageLoader
import app.common.ui.BaseFragment
import app.preview.viewer.LongClickListener
import app.preview.viewer.MediaPreviewer
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_details.R
import com.example.module_details.adapter.VideosAdapter
import com.example.module_details.viewModel.AlbumViewModel
import com.live.base.bean.Media
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class AlbumFragment : BaseFragment<AlbumBaseBinding, AlbumViewModel>() {
    val swipeRecyclerView by lazy { view?.findViewById<SwipeRecyclerView?>(R.id.swipeRecyclerView) }
    val refreshView by lazy { view?.findViewById<SmartRefreshLayout?>(R.id.refresh) }
    val mAdapter by lazy { VideosAdapter() }
    val listVideos by lazy { arrayListOf<Media>() }
    val listPhotos by lazy { arrayListOf<String>() }
    /**
     * Adapter positions of the photos in listPhotos, kept in the same order with one entry per
     * photo.
     */
    val imgPostionInGroup by lazy { arrayListOf<Int>() }
    private var lastMediaId = 0L
    /**
     * Records the kind of request in flight, so the observer knows whether to replace or append
     * the page.
     */
    private var isRefresh = true
    var baseUid: String = "0"
        private set
    private var isDetails: Boolean = false

    override fun initData() {
        mAdapter.setViewModel(ItemViewModel())
        viewModel?.viewStyle?.checked = isDetails
        setupViews()
        loadData(true)
        viewModel?.showDialogLiveData?.value = true
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.details_fragment_media_layout
    }

    override fun getVariableId(): Int {
        return DetailsViewTypes.viewModel
    }


    fun setupViews() {
        val manager = GridLayoutManager(context, 4)
        swipeRecyclerView?.setAdapter(mAdapter)
        // In details mode the grid is a fixed preview inside a scrolling parent, so refresh,
        // paging and nested scrolling are off, and the album label opens the full album for the
        // same user.
        if (isDetails) {
            refreshView?.setEnableLoadMore(false)
            refreshView?.setEnableRefresh(false)
            requireView().findViewById<TextView>(R.id.details_tv_album).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.details_tv_album).setOnClickListener {
                ARouter.getInstance().build("/details/Album").withString("base_uid", baseUid).navigation()
            }
            swipeRecyclerView?.setHasFixedSize(true)
            swipeRecyclerView?.setNestedScrollingEnabled(false)
        } else {
            refreshView?.setOnRefreshListener { loadData(true) }
            refreshView?.setOnLoadMoreListener { loadData(false) }
        }
        swipeRecyclerView?.setLayoutManager(manager)
    }

    fun loadData(isRefresh: Boolean) {
        this.isRefresh = isRefresh
        // A refresh restarts from cursor 0, and load-more continues from the last id seen.
        if (isRefresh) lastMediaId = 0L
        // The page size is 4 in details mode and 50 otherwise, and the observer compares each
        // page's size against the same numbers.
        viewModel?.loadAlbum(baseUid, lastMediaId, if (isDetails) 4 else 50)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // For example, in paged mode a load-more that returns 30 items appends them and sets
        // lastMediaId to the 30th id. Because 30 < 50, it marks no more data, while a full page of
        // 50 leaves load-more on.
        viewModel?.liveData?.album?.observe(this) { list ->
            val noMoreData = if (CollectionUtils.isNotEmpty(list)) {
                lastMediaId = list.last().id
                if (isRefresh) {
                    if (!isDetails) refreshView?.finishRefresh()
                    mAdapter.setItems(list)
                    listVideos.clear()
                    listPhotos.clear()
                    // The side lists are cleared only after the new items are set, and the loop
                    // below rebuilds them from this page.
                    imgPostionInGroup.clear()
                } else {
                    if (!isDetails) refreshView?.finishLoadMore()
                    mAdapter.addItems(list)
                }
                list.forEach {
                    // Only unlocked items (locked == 0) enter the previewer and player lists, and
                    // locked ones wait for onUnlocked to add them.
                    if (it.locked == 0) when (it.type) {
                        // photo
                        0 -> {
                            listPhotos.add(it.resUrl ?: "")
                            // indexOf searches the whole adapter list, so after an append the
                            // position also counts earlier pages.
                            imgPostionInGroup.add(mAdapter.list.indexOf(it))
                        }

                        // video
                        1 -> listVideos.add(it)
                    }
                }
                // fewer items than requested: nothing more to load
                list.size < if (isDetails) 4 else 50
            } else {
                // An empty page yields false, so it never sets the no-more-data state.
                if (isRefresh) viewModel?.viewStyle?.visible = true
                if (!isDetails) {
                    if (isRefresh) refreshView?.finishRefresh() else refreshView?.finishLoadMore()
                }
                false
            }
            if (!isDetails && noMoreData) refreshView?.finishLoadMoreWithNoMoreData()
        }

    }

    override fun initData2() {
        // Missing arguments fall back to uid "0" and paged mode.
        baseUid = arguments?.getString("base_uid", "0") ?: "0"
        isDetails = arguments?.getBoolean("is_details", false) ?: false
    }


    inner class ItemViewModel : VideosAdapter.VideoViewModel() {
        override fun getClickAction() = { item: Media -> dispatchMedia(item) }

        override fun hideLoading() {
            this@AlbumFragment.hideLoading()
        }

        override fun showLoading() {
            this@AlbumFragment.showLoading()
        }

        /**
         * The pay code is the album owner's uid.
         */
        override fun getPayCode(): String? = this@AlbumFragment.baseUid

        override fun onUnlocked(item: Media) {
            // Putting the item back at the same index and redrawing only that row keeps the
            // positions already stored in imgPostionInGroup correct.
            val index = mAdapter.list.indexOf(item)
            item.locked = 0
            mAdapter.list.removeAt(index)
            mAdapter.list.add(index, item)
            mAdapter.notifyItemChanged(index)
            // The unlocked item is appended to the side lists, so its order there follows unlock
            // order rather than grid order, and then it opens right away.
            when (item.type) {
                // photo
                0 -> item.resUrl?.let {
                    listPhotos.add(it)
                    imgPostionInGroup.add(index)
                }

                // video
                1 -> listVideos.add(item)
            }
            dispatchMedia(item)
        }

        private fun openPreview(item: Media) {
            swipeRecyclerView?.run {
                MediaPreviewer.setMediaList(listPhotos)
                // The start position is found by URL, so the first photo with the same resUrl is
                // selected.
                MediaPreviewer.setPosition(listPhotos.indexOf(item.resUrl))
                MediaPreviewer.setRecyclerView(this)
                MediaPreviewer.setImageLoader { iv: ImageView, url: String ->
                        ImageLoader.loadWithErrorImage(
                            iv.context,
                            url,
                            iv
                        )
                }
                MediaPreviewer.setLongClickListener(object : LongClickListener {
                    override fun onLongClick(view: View) {
                    }
                })
                MediaPreviewer.show(requireActivity())
            }
        }

        /**
         * 图片 :  浏览大图
         * 视频 ：启动视频播放器
         */
        fun dispatchMedia(item: Media) {
            // Types other than 0 and 1 do nothing.
            when (item.type) {
                0 -> openPreview(item)
                // The player receives the whole unlocked-video list along with the chosen item.
                1 -> openPlayer(item, listVideos)
            }
        }
    }
}
