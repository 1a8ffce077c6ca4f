/*
 * Backs the screen shown after a video call. On creation it loads rating tags, starts the
 * missed-call notifier, and fetches the user's info to save it and show the deposit. The user
 * picks up to three tags through onItemClick, which keeps selectedTagIds in step with the
 * checkboxes. onConfirm sends the ids for the broadcaster held in the binding and then closes the
 * activity. SettlementBinding carries the values the layout observes.
 */
package com.example.module_video.viewModel

import android.app.Application
import android.widget.CheckBox
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.collections.CollectionUtils
import app.common.CommonSettings
import app.manager.AppActivityStack
import app.manager.LiveBoxStore
import app.network.BaseObserver
import app.services.ServiceLocator
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_video.R
import com.example.module_video.bean.TagResult
import com.example.module_video.bean.Tags
import com.example.module_video.model.VideoSettlementModel
import com.live.base.base.BaseViewModel
import com.live.base.bean.Broadcaster
import com.live.base.model.BaseModel
import video.VideoBindingVariables

class VideoSettlementViewModel(application: Application): BaseViewModel(application) {
    val model = VideoSettlementModel()

    val selectedTagIds by lazy { arrayListOf<Int>() }

    /**
     * Joins the ids in selection order with the secondary separator, so [4, 9, 12] gives 4,
     * separator, 9, separator, 12, with no trailing separator. Nothing is sent when no tag is
     * chosen. The activity is finished either way, without waiting for the reply.
     */
    val onConfirm: () -> Unit = {
        val builder = StringBuilder()
        if (selectedTagIds.isNotEmpty()) {
            selectedTagIds.forEachIndexed { index, i ->
                builder.append(i)
                if (index < selectedTagIds.size - 1) {
                    builder.append(CommonSettings.getSecondarySeparator())
                }
            }
            model.setTags(binding.broadcaster?.uid ?: "", builder.toString(), object : BaseObserver<String>() {
                override fun onError(e: Throwable) {}
                override fun onNext(t: String) {}

            })
        }
        AppActivityStack.getInstance().finishCurrent()
    }

    val onItemClick: (CheckBox, Tags) -> Unit = { checkBox, tag ->
        if (selectedTagIds.contains(tag.id)) {
            selectedTagIds.remove(tag.id)
        } else if (selectedTagIds.size < 3) {
            selectedTagIds.add(tag.id)
        } else {
            toastIntLiveData.value = R.string.video_tags_limit
            tag.isCheck = false
            checkBox.isChecked = false
        }
    }

    /**
     * The lambdas above read this only when invoked, which is after the constructor has assigned
     * it.
     */
    private val binding = SettlementBinding()

    inner class SettlementBinding: BaseObservable() {
        var deposit = "0"
            set(value) {
                field = value
                notifyPropertyChanged(VideoBindingVariables.deposit)
            }
        var balance = "0"
            set(value) {
                field = value
                notifyPropertyChanged(VideoBindingVariables.balance)
            }

        var duration = "00:00:00"
            set(value) {
                field = value
                notifyPropertyChanged(VideoBindingVariables.duration)
            }

        var broadcaster: Broadcaster? = null
            set(value) {
                field = value
                notifyPropertyChanged(VideoBindingVariables.broadcaster)
            }

    }

    val gotoReport: () -> Unit = {
        ARouter.getInstance().build("/persion/complaints").navigation()
        AppActivityStack.getInstance().finishCurrent()
    }

    fun loadTags() {
        showDialogLiveData.value = true
        // onNext hides the loading dialog. An empty tag list leaves tagList without a new value.
        model.getTags(object : BaseObserver<TagResult>(showDialogLiveData) {
            override fun onNext(t: TagResult) {
                showDialogLiveData.value = false
                if (CollectionUtils.isNotEmpty(t.tags)) {
                    tagList.value = (t.tags)
                }
            }

        })
    }

    val tagList by lazy { MutableLiveData<List<Tags>>() }

    fun getBinding() = binding

    fun closeDialog() {
        // Starts the missed-call notifier if the locator provides one.
        ServiceLocator.getInstance().getMissedCallNotifier()?.start()
    }

    override fun onCreate() {
        super.onCreate()
        loadTags()
        closeDialog()
        BaseModel().getUseInfo(object : BaseObserver<Broadcaster>() {
            override fun onNext(broadcaster: Broadcaster) {
                LiveBoxStore.saveBroadcaster(broadcaster)
                binding.deposit = broadcaster.deposit.toString()
            }

            override fun onError(e: Throwable) {

            }
        })
    }
}
