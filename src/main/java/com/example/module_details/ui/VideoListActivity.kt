/*
 * Shows a user's media as a list of videos. onCreate sets the layout and toolbar, then initData
 * fills baseUid from the route, wires the adapter to an ItemViewModel and requests that user's
 * media. Each returned entity becomes a video-type Media and the whole list is handed to the
 * adapter. The inner view model links the adapter back to the activity for the loading dialog, the
 * pay code and opening the player.
 */
package com.example.module_details.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.manager.StatusBarUtils
import com.example.module_details.R
import com.example.module_details.adapter.VideosAdapter
import com.example.module_details.model.DetailsModel
import com.live.base.base.BaseAppCompatActivity
import com.live.base.bean.Media
import com.live.base.bean.MediaEntity
import androidx.recyclerview.widget.RecyclerView
import app.network.BaseObserver
import com.live.base.widget.IToolbar

@Route(path = "/details/mediaList")
class VideoListActivity : BaseAppCompatActivity() {

    private val model by lazy { DetailsModel() }
    private val videoAdapter by lazy {
        VideosAdapter()
    }

    /**
     * ARouter fills this from the "base_uid" extra during inject. It stays "0" when the extra is
     * absent, and that value then drives both the media request and the pay code.
     */
    @JvmField
    @Autowired(name = "base_uid")
    var baseUid: String = "0"

    private fun initData() {
        // Must run before getMedia; otherwise the request is sent with the default "0".
        ARouter.getInstance().inject(this)
        videoAdapter.setViewModel(ItemViewModel())
        findViewById<RecyclerView>(R.id.activity_video_list).adapter = videoAdapter
        model.getMedia(baseUid, object : BaseObserver<ArrayList<MediaEntity>>() {
            override fun onNext(t: ArrayList<MediaEntity>) {
                // setItems receives a freshly mapped list on every response, so the adapter's list
                // is always the latest result in server order.
                videoAdapter.setItems(t.map {
                    Media().apply {
                        id = it.uid.toLong()
                        type = Media.TYPE_VIDEO
                        coverUrl = it.cover
                        resUrl = it.url
                        diamonds = it.diamonds
                        // The entity's boolean lock flag is mapped onto Media's lock constants,
                        // because Media stores the lock state as one of those values.
                        locked = if (it.locked) Media.LOCK_TRUE else Media.LOCK_FALSE
                    }
                })
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_list_layout)
        initToolbar()
        // initData runs after setContentView because it looks up the RecyclerView in the inflated
        // layout.
        initData()
    }

    /**
     * Both a plain item click and a finished unlock open the player at that item with the
     * adapter's current list. Loading callbacks map onto the activity's dialog.
     */
    private inner class ItemViewModel : VideosAdapter.VideoViewModel() {
        private val onClickListener: (Media) -> Unit = {
            openPlayer(it, videoAdapter.list)
        }

        override fun getPayCode(): String? {
            return baseUid
        }

        override fun getClickAction(): (Media) -> Unit {
            return onClickListener
        }

        override fun hideLoading() {
            dismissDialog()
        }

        override fun showLoading() {
            showDialog()
        }

        override fun onUnlocked(item: Media) {
            openPlayer(item, videoAdapter.list)
        }
    }

    private fun initToolbar() {
        val iToolbar = findViewById<IToolbar>(R.id.iToolbar)
        StatusBarUtils.setToolbarPadding(this, iToolbar)
        StatusBarUtils.detectAndApplyStyle(this)
    }
}
