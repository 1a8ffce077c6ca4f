/*
 * Loads one user's profile and exposes it to a data-bound details screen through three lazily
 * created holders: ViewStyle for bindable display state, Command for click handlers, and LiveData
 * for one-shot events the view observes. loadDetails fetches the profile through DetailsModel,
 * sets the like icon from the followed field, caches basic user info, records the voice URL and
 * tags, and finally assigns viewStyle.detailsResult, whose setter fills in like count, tag flag
 * and price text. The like flag and icon are changed only by updateLikeIcon, which both the load
 * and likeAction's callbacks call. blockUser and reportUser share one success path that stores the
 * report and broadcasts the user id.
 */
package com.example.module_details.viewModel

import android.app.Application
import android.text.SpannableStringBuilder
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_details.R
import com.example.module_details.bean.DetailsResult
import com.example.module_details.bean.Tag
import com.example.module_details.model.DetailsModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.base.BaseViewModel
import com.live.base.bean.BoxData.ReportInfoData
import com.live.base.bean.SimpleBroadcaster
import com.live.base.model.BaseModel
import app.manager.AppActivityStack
import app.manager.BroadcasterStore
import app.manager.ReportStore
import app.manager.SpanUtils
import app.network.BaseObserver
import app.collections.CollectionUtils
import app.collections.isDigits
import app.services.ServiceLocator
import app.details.binding.BR
import app.download.DiskCacheManager

class DetailsViewModel(application: Application) : BaseViewModel(application) {

    private val model: DetailsModel by lazy { DetailsModel() }

    val command: Command by lazy { Command() }

    val viewStyle: ViewStyle by lazy { ViewStyle() }

    val liveData: LiveData by lazy { LiveData() }

    var audioUrl: String? = null

    inner class Command {
        /**
         * Branches on the current isLiked flag: when true it sends 1 to queryCallStatus, and the
         * callback applies updateLikeIcon(1) and adds one to likedTimes; when false it sends 0 and
         * subtracts one. The like_user_state event is posted right away with the uid and the
         * chosen 0 or 1, without waiting for the callback.
         */
        val likeAction: (DetailsResult) -> Unit = { result ->
            showDialogLiveData.value = true
            val uid = result.uid.toString()
            val addLike = if (viewStyle.isLiked) {
                ServiceLocator.getInstance().getCallService()?.queryCallStatus(1, uid) {
                    updateLikeIcon(1)
                    showDialogLiveData.value = false
                    viewStyle.likedTimes += 1
                }
                1
            } else {
                ServiceLocator.getInstance().getCallService()?.queryCallStatus(0, uid) {
                    updateLikeIcon(0)
                    showDialogLiveData.value = false
                    viewStyle.likedTimes -= 1
                }
                0
            }
            LiveEventBus.get<Array<Int>>("like_user_state").post(arrayOf(result.uid, addLike))
        }
        /**
         * Opens the call route for the shown user, with isCall set to 1; a null result does
         * nothing.
         */
        val callUserAction: (DetailsResult?) -> Unit = { result ->
            if (result != null) {
                ARouter.getInstance().build("/video/call")
                    .withString("callUid", result.uid.toString())
                    .withInt("isCall", 1)
                    .navigation()
            }
        }
        /**
         * Opens the chat route with the user's uid and nickname; a null result does nothing.
         */
        val gotoMessageAction: (DetailsResult?) -> Unit = { result ->
            if (result != null) {
                ARouter.getInstance().build("/message/messageChat")
                    .withString("uid", result.uid.toString())
                    .withString("nickname", result.nickName)
                    .navigation()
            }
        }
        val closeAction: () -> Unit = {
            AppActivityStack.getInstance().finishCurrent()
        }
        /**
         * Always emits 1, so the value only signals a report request; setValue notifies observers
         * even when the value is unchanged.
         */
        val reportAction: () -> Unit = {
            liveData.report.value = 1
        }
        /**
         * Emits audioUrl as it is now, which stays null until loadDetails receives a non-null
         * voiceUrl.
         */
        val playAudioAction: () -> Unit = {
            liveData.audio.value = audioUrl
        }
        /**
         * Reads the uid from the loaded detailsResult at click time.
         */
        val mediaListAction: () -> Unit = {
            ARouter.getInstance()
                .build("/details/mediaList")
                .withString("base_uid", viewStyle.detailsResult?.uid.toString())
                .navigation()
        }
    }

    /**
     * Event holders observed by the view; this inner name hides androidx LiveData inside the view
     * model.
     */
    inner class LiveData {
        val report: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
        val audio: MutableLiveData<String> by lazy { MutableLiveData<String>() }
        val tags: MutableLiveData<List<Tag>> by lazy { MutableLiveData<List<Tag>>() }
    }

    /**
     * Each setter stores the value and then raises the matching BR id so bound views refresh.
     */
    inner class ViewStyle : BaseObservable() {

        /**
         * Starts true and is replaced by updateLikeIcon once details load or a like action
         * completes.
         */
        var isLiked: Boolean = true
            @Bindable
            get() = field
            set(value) {
                field = value
                notifyPropertyChanged(BR.liked)
            }

        var detailsResult: DetailsResult? = null
            @Bindable
            get() = field
            set(value) {
                field = value
                // Derived fields are set here, before BR.detailsResult is raised: a null result
                // gives likedTimes 0, null or empty tags make isNoTags true, and the price text is
                // built from charge using the current activity.
                likedTimes = value?.likedTimes ?: 0
                isNoTags = value?.tags.isNullOrEmpty()
                viewStyle.priceText = SpanUtils.createPriceText(
                    AppActivityStack.getInstance().currentActivity(),
                    value?.charge
                )
                notifyPropertyChanged(BR.detailsResult)
            }

        var likedTimes: Int = 0
            @Bindable
            get() = field
            set(value) {
                field = value
                notifyPropertyChanged(BR.likedTimes)
            }

        var detailsTagsVisible: Boolean = false
            @Bindable
            get() = field
            set(value) {
                field = value
                notifyPropertyChanged(BR.detailsTagsVisible)
            }

        //价格
        var priceText: SpannableStringBuilder? = null
            @Bindable
            get() = field
            set(value) {
                field = value
                notifyPropertyChanged(BR.priceText)
            }

        //是否有录音 是否能播放录音
        var isAudioAvailable: Boolean = false
            @Bindable
            get() = field
            set(value) {
                field = value
                notifyPropertyChanged(BR.audioAvailable)
            }

        var isFollowed: Boolean = false
            @Bindable
            get() = field
            set(value) {
                field = value
                notifyPropertyChanged(BR.followed)
            }

        /**
         * Holds a mipmap resource id; it stays 0 until updateLikeIcon runs.
         */
        var likeIcon: Int = 0
            @Bindable
            get() = field
            set(value) {
                field = value
                notifyPropertyChanged(BR.likeIcon)
            }

        var isNoTags: Boolean = false
            @Bindable
            get() = field
            set(value) {
                field = value
                notifyPropertyChanged(BR.noTags)
            }

    }

    /**
     * Shows the loading dialog and passes it to BaseObserver; onNext hides it again.
     */
    fun loadDetails(uid: String) {
        showDialogLiveData.value = true
        model.getUserInfoShow(uid, object : BaseObserver<DetailsResult>(showDialogLiveData) {
            override fun onNext(detailsResult: DetailsResult) {
                showDialogLiveData.value = false
                // The server's followed value picks the like icon, so 1 gives the details_like
                // icon.
                updateLikeIcon(detailsResult.followed)
                //保存data
                BroadcasterStore.save(
                    SimpleBroadcaster().apply {
                        // The first image becomes the portrait, or null when there are no images.
                        portrait = detailsResult.imgUrls?.firstOrNull()
                        this.uid = detailsResult.uid.toString()
                        nickname = detailsResult.nickName
                    }
                )

                val voiceUrl = detailsResult.voiceUrl
                if (voiceUrl != null) {
                    viewStyle.isAudioAvailable = true
                    audioUrl = detailsResult.voiceUrl
                }
                // Only URLs that start with "http" go to the disk cache's getProxyUrl; audioUrl
                // keeps the URL as received.
                if (voiceUrl?.startsWith("http") == true) {
                    DiskCacheManager.getDiskCache(app)?.getProxyUrl(voiceUrl)
                }

                // Tags are posted only when present, so observers keep any earlier list otherwise.
                if (CollectionUtils.isNotEmpty(detailsResult.tags)) {
                    liveData.tags.value = detailsResult.tags
                }

                // Assigned last, so its setter works from a result whose like icon, audio and tags
                // are already applied.
                viewStyle.detailsResult = detailsResult
            }
        })
    }

    /**
     * On success shows a toast, stores the report record and broadcasts the id as an Int; for
     * example "1024" posts 1024, while an id with non-digit characters posts -1.
     */
    fun blockUser(userId: String) {
        BaseModel().block(userId, object : BaseObserver<String>() {
            override fun onNext(t: String) {
                toastIntLiveData.value = R.string.base_successful
                val reportUid = if (userId.isDigits()) userId.toInt() else -1
                ReportStore.saveReport(ReportInfoData(uid = userId))
                LiveEventBus.get<Int>("report_user").post(reportUid)
            }
        })
    }

    /**
     * Same success path as blockUser, but sends the report kind to the server and shows the
     * report-succeeded toast.
     */
    fun reportUser(userId: String, kind: String) {
        BaseModel().report(userId, kind, object : BaseObserver<String>() {
            override fun onNext(t: String) {
                toastIntLiveData.value = R.string.home_dialog_report_succeed
                val reportUid = if (userId.isDigits()) userId.toInt() else -1
                ReportStore.saveReport(ReportInfoData(uid = userId))
                LiveEventBus.get<Int>("report_user").post(reportUid)
            }
        })
    }

    /**
     * Only a state of 1 clears isLiked and shows details_like; 0, null and any other value set
     * isLiked and show details_dislike.
     */
    private fun updateLikeIcon(likeState: Int?) {
        /**
         *  0-取消喜欢
         *  1-喜欢
         */
        if (likeState == 1) {
            viewStyle.isLiked = false
            viewStyle.likeIcon = R.mipmap.details_like
        } else {
            viewStyle.isLiked = true
            viewStyle.likeIcon = R.mipmap.details_dislike
        }
    }
}
