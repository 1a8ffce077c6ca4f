/*
 * Binds Media items into item_video_layout rows and declares the view model that each row uses. A
 * screen subclasses VideoViewModel to supply loading, the pay code and the click action. unLock
 * shows LockedDialog, whose confirmation reaches PayConfirmListener, which pays through the shared
 * DetailsModel; PayResultCallback then hides loading and calls onUnlocked.
 */
package com.example.module_details.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_details.R
import app.details.DetailsViewTypes
import app.details.binding.MediaBaseBinding
import app.dialog.LockedDialog
import app.manager.AppActivityStack
import com.example.module_details.model.DetailsModel
import com.live.base.adapter.BaseAdapter
import com.live.base.bean.Media

class VideosAdapter : BaseAdapter<Media, MediaBaseBinding,
        VideosAdapter.VideoViewModel>() {

    abstract class VideoViewModel {

        /**
         * Built on first access and then reused, so each view model instance keeps one
         * DetailsModel for every payment.
         */
        private val mModel by lazy { DetailsModel() }

        // 解锁：弹出确认框，确认后支付钻石
        val unLock: (Media) -> Unit = {
            LockedDialog.showLockedDialog(
                it.diamonds,
                AppActivityStack.getInstance().currentActivity(),
                PayConfirmListener(this, it)
            )
        }

        // 显示加载
        abstract fun showLoading()

        // 隐藏加载
        abstract fun hideLoading()

        // 解锁成功
        abstract fun onUnlocked(item: Media)

        abstract fun getPayCode(): String?

        // 点击监听事件
        abstract fun getClickAction(): (Media) -> Unit

        fun openPlayer(item: Media, videos: List<Media>?) {
            // A null list opens nothing; if item is not in videos, indexOf gives -1 and that -1 is
            // sent as the position.
            videos?.run {
                ARouter.getInstance()
                    .build("/details/video_player")
                    .withObject("key_video_player_list", videos)
                    .withInt("key_video_position", indexOf(item))
                    .navigation()
            }
        }

        companion object {
            /**
             * Exposes the private lazy model so that PayConfirmListener can call payMediaLock.
             */
            fun modelOf(model: VideoViewModel): DetailsModel {
                return model.mModel
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.item_video_layout

    override fun getVariableId(): Int = DetailsViewTypes.item

    override fun getViewModelVariableId(): Int = DetailsViewTypes.viewModel
}
