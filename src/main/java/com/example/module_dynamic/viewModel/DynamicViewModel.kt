/*
 * Backs a feed screen. It loads feed posts through DynamicModel into an observable list, and it
 * holds lambdas that bound views call to like posts, open previews or details, report users,
 * message users and start calls. Successful loads clear showDialogLiveData. Report actions post
 * the user id on the "report_user" event bus. ViewStyle's two flags push their changes to data
 * binding. Each holder is created lazily on first access, so every caller shares one instance per
 * ViewModel.
 */
package com.example.module_dynamic.viewModel

import android.app.Application
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MyLiveData
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_dynamic.R
import com.example.module_dynamic.bean.DynamicBean
import com.example.module_dynamic.bean.Feeds
import com.example.module_dynamic.model.DynamicModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.base.BaseViewModel
import com.live.base.bean.BoxData.ReportInfoData
import com.live.base.bean.Broadcaster
import com.live.base.bean.Media
import com.live.base.bean.SimpleBroadcaster
import com.live.base.model.BaseModel
import app.dynamic.binding.FeedBindingIds
import app.feed.cache.LikeKeyProvider
import app.collections.CollectionUtils
import app.collections.isNotEmpty
import app.manager.AppActivityStack
import app.manager.BroadcasterStore
import app.manager.ImageLoader
import app.manager.KvStore
import app.manager.LiveBoxStore
import app.manager.ReportStore
import app.network.BaseObserver
import app.services.ServiceLocator
import app.preview.viewer.MediaPreviewer

class DynamicViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Shared by both feed loads and by feedLike, so every request goes through the same model
     * instance.
     */
    val mModel by lazy { DynamicModel() }

    val liveData by lazy { LiveData() }

    val command by lazy { Command() }

    val viewStyle by lazy { ViewStyle() }

    /**
     * Sends the block request on a fresh BaseModel. Only after the server succeeds does it toast,
     * save a local report record and broadcast the id.
     */
    fun reportUser(userId: String) {
        BaseModel()
            .block(userId, object : BaseObserver<String>() {
                override fun onNext(t: String) {
                    toastIntLiveData.value = R.string.base_successful
                    // For example, "42" posts 42, while an empty id posts -1.
                    val i = if (isNotEmpty(userId)) userId.toInt() else -1
                    ReportStore.saveReport(ReportInfoData(0, userId))
                    LiveEventBus.get<Int>("report_user").post(i)
                }
            })
    }

    /**
     * The observer receives showDialogLiveData, and onNext clears it itself. Each result replaces
     * the whole list rather than appending to it.
     */
    fun loadDynamic(currId: Long) {
        mModel.getDynamic(currId, object : BaseObserver<DynamicBean>(showDialogLiveData) {
            override fun onNext(t: DynamicBean) {
                showDialogLiveData.value = false
                liveData.dynamicList.value = t.feeds
            }
        })
    }

    /**
     * Requests a page of one anchor's feed that starts after lastId and holds up to size items.
     * The result replaces the list just as in loadDynamic.
     */
    fun loadFeed(anchorId: String, lastId: Long, size: Int) {
        mModel.getFeed(anchorId, lastId, size, object : BaseObserver<DynamicBean>(showDialogLiveData) {
            override fun onNext(t: DynamicBean) {
                showDialogLiveData.value = false
                liveData.dynamicList.value = t.feeds
            }
        })
    }

    // True when the current broadcaster is valid or shown to users.
    fun isCallAllowed(): Boolean {
        val broadcaster = LiveBoxStore.getBroadcaster()
        // && binds tighter than ||, so the result is true when the broadcaster is non-null and
        // either isValid or auth equals USER_IS_SHOW. A null broadcaster gives false.
        return broadcaster != null && broadcaster.isValid || broadcaster != null && broadcaster.auth == Broadcaster.USER_IS_SHOW
    }

    /**
     * Unlike reportUser, this makes no network call. It toasts and broadcasts first, then saves
     * the record.
     */
    fun report(userId: String, kind: String) {
        toastIntLiveData.value = R.string.home_dialog_report_succeed
        val i = if (isNotEmpty(userId)) userId.toInt() else -1
        LiveEventBus.get<Int>("report_user").post(i)
        ReportStore.saveReport(ReportInfoData(0, userId))
    }

    inner class LiveData {
        val dynamicList by lazy { MutableLiveData<List<Feeds>>() }

        /**
         * Receives the uid set by Command.report, for observers of this holder.
         */
        val report by lazy { MyLiveData<Int>() }
    }

    inner class Command {

        /**
         * Toggles the like optimistically. A liked post gets flag -1, otherwise 1. For example,
         * isLike true with likedTimes 10 becomes isLike false with likedTimes 9. The event is
         * posted before the server call, so other observers update at once. The like state is
         * stored per feed id in KvStore only after the server succeeds.
         */
        val feedLike: (Feeds?) -> Unit = {
            if (it != null) {
                var flag = if (it.isLike) -1 else 1
                it.isLike = flag == 1

                it.likedTimes += flag

                LiveEventBus.get("like_Feed", Feeds::class.java).post(it)

                mModel.feedLike(it.id, flag, object : BaseObserver<String>() {
                    override fun onNext(t: String) {
                        KvStore.putBoolean(LikeKeyProvider.INSTANCE.getLikeKey(it.id), it.isLike)
                    }
                })
            }
        }

        val gotoDetails: (Feeds?) -> Unit = {
            if (it != null) {
                ARouter.getInstance().build("/details/details").withString("base_uid", it.uid.toString()).navigation()
            }
        }

        /**
         * For image posts, previews only the first imgUrls entry. For video posts, it wraps the
         * cover and video URLs in a one-item Media list for the player route. Any other type does
         * nothing.
         */
        val gotoView: (View, Feeds?) -> Unit = { view, feeds ->
            feeds?.let {
                if (it.type == Feeds.Type.TYPE_IMAGE.ordinal) {
                    it.imgUrls?.get(0)?.let { url ->
                        MediaPreviewer.showSingle(url, view)
                        // The loader and the empty long-click listener are set before show. show
                        // casts the current activity to AppCompatActivity.
                        MediaPreviewer.setImageLoader {iv,url->
                            ImageLoader.loadWithErrorImage(iv.context, url, iv)
                        }
                        MediaPreviewer.setLongClickListener {}
                        MediaPreviewer.show(AppActivityStack.getInstance().currentActivity() as AppCompatActivity)
                    }
                } else if (it.type == Feeds.Type.TYPE_VIDEO.ordinal) {
                    val mediaList = ArrayList<Media>()
                    val media = Media()
                    media.coverUrl = it.coverUrl
                    media.resUrl = it.videoUrl
                    mediaList.add(media)

                    ARouter.getInstance().build("/details/video_player").withObject("key_video_player_list", mediaList)
                        .navigation()
                }
            }
        }

        /**
         * Opens a multi-image preview that starts at position within imageLists. An empty list
         * does nothing.
         */
        val gotoPhoto: (View, RecyclerView, ArrayList<String>, Int) -> Unit = { _, recycleView, imageLists, position ->
            if (CollectionUtils.isNotEmpty(imageLists)) {
                MediaPreviewer.setRecyclerView(recycleView)
                MediaPreviewer.setMediaList(imageLists)
                MediaPreviewer.setPosition(position)
                MediaPreviewer.setImageLoader {iv,url->
                    ImageLoader.loadWithErrorImage(iv.context, url, iv)
                }
                MediaPreviewer.setLongClickListener {}
                MediaPreviewer.show(AppActivityStack.getInstance().currentActivity() as AppCompatActivity)
            }
        }

        /**
         * Sets the feed's uid on liveData.report.
         */
        val report: (Feeds) -> Unit = {
            liveData.report.value = it.uid
        }

        /**
         * When hi is true, the user is saved as a broadcaster and the call dialog opens with the
         * isCallAllowed result. If getCallService returns null, nothing is shown. The dialog
         * callback clears hi and swaps the icon, so the next tap goes to the chat route instead.
         */
        val gotoMessage: (View, Feeds) -> Unit = { view, feeds ->
            if (feeds.hi) {
                val simpleBroadcaster = SimpleBroadcaster()
                simpleBroadcaster.nickname = feeds.nickName
                simpleBroadcaster.uid = feeds.uid.toString()
                simpleBroadcaster.portrait = feeds.avatar
                BroadcasterStore.saveWithExistingId(simpleBroadcaster)
                ServiceLocator.getInstance().getCallService()?.showCallDialog(
                    AppActivityStack.getInstance().currentActivity(),
                    isCallAllowed(), feeds.uid.toString(), feeds.avatar ?: "") {
                    feeds.hi = false
                    if (view is ImageView) {
                        view.setImageResource(R.mipmap.base_icon_message)
                    }
                }
            } else {
                ARouter.getInstance().build("/message/messageChat")
                    .withString("uid", feeds.uid.toString())
                    .withString("nickname", feeds.nickName)
                    .navigation()
            }
        }

        /**
         * Saves the broadcaster before routing, then opens the video call route with isCall set to
         * 1.
         */
        val gotoVideoCall: (Feeds) -> Unit = {
            val simpleBroadcaster = SimpleBroadcaster()
            simpleBroadcaster.portrait = it.avatar
            simpleBroadcaster.uid = it.uid.toString()
            simpleBroadcaster.nickname = it.nickName

            BroadcasterStore.saveWithExistingId(simpleBroadcaster)
            ARouter.getInstance().build("/video/call")
                .withString("callUid", it.uid.toString())
                .withInt("isCall", 1)
                .navigation()
        }
    }

    /**
     * Each setter stores its value and then notifies its FeedBindingIds entry, so bound views
     * refresh whenever the flag is assigned.
     */
    inner class ViewStyle : BaseObservable() {
        var showContent: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(FeedBindingIds.showContent)
            }

        var showNotData: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(FeedBindingIds.showNotData)
            }
    }
}
