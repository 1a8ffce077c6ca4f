/*
 * Backs a profile screen with data-binding state, click handlers, photo upload and view events.
 * refreshUserInfo fetches a Broadcaster and assigns it to viewStyle.broadcaster, whose setter
 * derives the portrait, VIP icon and expiry text, then signals refreshStuta when the request
 * completes. Picking an image in Command leads to PhotoUploader.uploadImage, which uploads the
 * file and then calls publish with the returned path; publish registers it through
 * PersonalDataModel.setMedia and pushes the result into viewStyle.portrait and
 * bindData.refreshMyself. showDialogLiveData is set true when an upload starts and set false on an
 * upload error or a successful publish.
 */
package com.live.module_persion.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.BaseObservable
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleEventLiveData
import app.network.BaseObserver
import app.manager.AppActivityStack
import app.manager.DensityUtils
import app.manager.DisplayUtils
import app.manager.KvStore
import app.manager.LiveBoxStore
import app.manager.PopupWindowHolder
import app.services.ServiceLocator
import app.profile.BindingIds
import app.persion.api.ProfileApi
import app.callback.ListCallback
import app.callback.PictureSelector
import app.picker.MimeTypes
import com.alibaba.android.arouter.launcher.ARouter
import com.live.base.base.BaseViewModel
import com.live.base.bean.Broadcaster
import com.live.base.bean.MediaEntity
import com.live.base.model.BaseModel
import com.live.base.model.PersonalDataModel
import com.live.base.utils.buildFileName
import com.live.module_persion.R
import com.live.module_persion.bean.DndBean
import com.live.module_persion.model.AccountModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class PersonViewModel constructor(application: Application) :
    BaseViewModel(application) {

    /**
     * The holders are inner classes that reach back into this view model, so each is created
     * lazily on first access and then kept for the view model's lifetime.
     */
    val viewStyle: ViewStyle by lazy {
        ViewStyle()
    }

    val command: Command by lazy {
        Command()
    }

    val api: PhotoUploader by lazy {
        PhotoUploader()
    }

    val mModel: PersonalDataModel by lazy {
        PersonalDataModel()
    }

    val mBaseModel: BaseModel by lazy {
        BaseModel()
    }

    val bindData: LiveData by lazy {
        LiveData()
    }

    /**
     * Set to 1 only from refreshUserInfo's onComplete, so observers learn that the request
     * finished rather than receiving each value.
     */
    val refreshStuta: SingleEventLiveData<Int> by lazy {
        SingleEventLiveData()
    }

    //刷新样式
    fun refreshUserInfo() {
        // Each Broadcaster received replaces the bound state and is also cached in LiveBoxStore,
        // which setMute later reads back.
        mBaseModel.getUseInfo(object : BaseObserver<Broadcaster>() {
            override fun onNext(t: Broadcaster) {
                viewStyle.broadcaster = t
                LiveBoxStore.saveBroadcaster(t)
            }

            override fun onComplete() {
                super.onComplete()
                refreshStuta.value = 1
            }

        })
    }

    //跳转充值
    fun navigateToVipRecharge() {
        // The current top activity is passed as the navigation context, which ARouter needs in
        // order to apply the slide-in and exit animations given to withTransition.
        ARouter.getInstance().build("/recharge/vip")
            .withTransition(R.anim.slide_in_bottom, R.anim.fixation_out_anim)
            .navigation(AppActivityStack.getInstance().currentActivity())
    }

    /**
     * Each setter stores its value and then notifies its BindingIds entry, so only the views bound
     * to that property rebind.
     */
    inner class ViewStyle : BaseObservable() {

        var vipExpireText: String = ""
            set(value) {
                field = value
                notifyPropertyChanged(BindingIds.vipExpireText)
            }

        var portrait: String? = ""
            set(value) {
                field = value
                notifyPropertyChanged(BindingIds.portrait)
            }

        /**
         * The show and hide lambdas in Command set this to 0 and 1 respectively.
         */
        var vipVisibility: Int = 0
            set(value) {
                field = value
                notifyPropertyChanged(BindingIds.vipVisibility)
            }

        /**
         * Fields are updated selectively: portrait changes only when the new value has one, and
         * vipLevel and vipExpireText change only when isValid is true, so an invalid or null
         * broadcaster leaves the previous icon and expiry text in place. endDate must be a numeric
         * string, because toLong throws on anything else.
         */
        var broadcaster: Broadcaster? = null
            set(value) {
                field = value
                value?.portrait?.let {
                    portrait = it
                }
                value?.let {
                    if (it.isValid) {

                        vipLevel = DisplayUtils.getVipLevelIcon(it.level)
                        it.endDate?.let { date ->
                            vipExpireText = DisplayUtils.formatDateTime(date.toLong())
                        }
                    }
                }
                notifyPropertyChanged(BindingIds.broadcaster)
            }

        var vipLevel: Int = 0
            set(value) {
                field = value
                notifyPropertyChanged(BindingIds.vipLevel)
            }

    }

    inner class Command {

        private val showVipLayout: () -> Unit = {
            viewStyle.vipVisibility = 0
        }

        private val hideVipLayout: () -> Unit = {
            viewStyle.vipVisibility = 1
        }

        val addPhoto: () -> Unit = {
            bindData.addPhoto.value = 1
        }

        val toSetting: () -> Unit = {
            ARouter.getInstance().build("/persion/setting").navigation()
        }

        val gotoAboutYseek: () -> Unit = {
            ARouter.getInstance().build("/persion/setting_about_yseek").navigation()
        }

        val gotoServiceMessageChat: () -> Unit = {
            bindData.gotoWhatsApp.value = 1
        }

        /**
         * Acts only when the clicked view is a SwitchCompat and sends its new checked state. On
         * success, the DND flag returned by the server is written into the cached broadcaster and
         * saved again; if nothing is cached, the result is not stored.
         */
        val setMute: (View) -> Unit = { view ->
            if (view is SwitchCompat) {
                AccountModel().setDND(view.isChecked, object : BaseObserver<DndBean>() {
                    override fun onNext(t: DndBean) {
                        LiveBoxStore.getBroadcaster()?.apply {
                            isDND = t.isDND
                            LiveBoxStore.saveBroadcaster(this)
                        }
                    }
                })
            }
        }

        val gotoProfile: () -> Unit = {
            ARouter.getInstance().build("/persion/profile").navigation()
        }

        /**
         * With a valid subscription, the dialog event carries true when subsSystem equals
         * Broadcaster.SUB_GPPAY and false otherwise, leaving the choice to the observer; without
         * one, the user goes straight to the recharge page.
         */
        val toVipReCharge: () -> Unit = {
            if (viewStyle.broadcaster?.isValid == true) {
                bindData.showVipTipDialog.value = viewStyle.broadcaster?.subsSystem == Broadcaster.SUB_GPPAY
            }else{
                navigateToVipRecharge()
            }
        }

        //跳转钻石
        val toDiamondsReCharge: () -> Unit = {
            ARouter.getInstance().build("/recharge/diamonds").navigation()
        }

        /**
         * The popup is shifted left by 3dp, and its vertical offset is minus the sum of the anchor
         * height and the content's measured height, which places it above the anchor. For example,
         * with a 40px anchor and 60px content, the offset of -100px moves the popup from below the
         * anchor to 60px above its top.
         */
        val showTip: (View) -> Unit = { anchor ->
            var text = TextView(this@PersonViewModel.app)
            text.setBackgroundResource(R.drawable.person_tip_bg)
            text.text = this@PersonViewModel.app.getString(R.string.person_mute_tip)
            text.setTextColor(this@PersonViewModel.app.resources.getColor(R.color.text_color_1))
            text.maxWidth = DensityUtils.dpToPx(this@PersonViewModel.app, 120f)
            text.textSize = 12f
            PopupWindowHolder.createPopupWindow(this@PersonViewModel.app, text)
            PopupWindowHolder.getPopupWindow()
                .showAsDropDown(anchor, -DensityUtils.dpToPx(this@PersonViewModel.app, 3f), -anchor.height - (PopupWindowHolder.getPopupWindow()
                    .contentView.measuredHeight))
        }

        /**
         * Only the first returned path is uploaded, even though multiple selection is not turned
         * off here. activity.activity!! throws if the fragment is detached when the result
         * arrives.
         */
        fun pickImage(activity: Fragment) {

            val mimeTypes = MimeTypes.imageTypes()
            PictureSelector(activity, mimeTypes).apply {

                this.setEnableCamera(true)
                this.setPreviewEnabled(true)
                this.setImageQuality(80)
                this.setShowOriginal(true)
            }.openPicker(object : ListCallback<String> {
                override fun onResult(paths: List<String>?) {
                    paths?.let {
                        if (it.size > 0) {
                            it[0]?.let {
                                val name = buildFileName("sendimg", it)
                                this@PersonViewModel.api.uploadImage(it, activity.activity!!, name)
                            }

                        }
                    }

                }
            })
        }

        /**
         * Same upload path as pickImage, but the picker is limited to a single choice and has no
         * original-image option.
         */
        fun pickAvatar(activity: Fragment) {

            val mimeTypes = MimeTypes.imageTypes()
            PictureSelector(activity, mimeTypes).apply {

                this.setEnableCamera(true)
                this.setPreviewEnabled(true)
                this.setSingleChoice(true)
                this.setImageQuality(80)
            }.openPicker(object : ListCallback<String> {
                override fun onResult(paths: List<String>?) {
                    paths?.let {
                        if (it.size > 0) {
                            it[0]?.let {
                                val name = buildFileName("sendimg", it)
                                this@PersonViewModel.api.uploadImage(it, activity.activity!!, name)
                            }

                        }
                    }

                }
            })
        }
    }

    inner class PhotoUploader {

        private var path: String? = null

        private var title: String? = null
        /**
         * A message whose what is 1200 publishes using the stored path and title; both must
         * already be set, or the !! assertions throw.
         */
        private var handler: Handler = object : Handler() {
            override fun handleMessage(msg: Message) {

                when (msg.what) {
                    1200 -> {
                        this@PhotoUploader.publish(
                            "",
                            this@PhotoUploader.path!!,
                            "photo",
                            title!!
                        )
                    }
                }
            }
        }

        fun uploadImage(path: String, activty: Activity, title: String) {
            this@PersonViewModel.showDialogLiveData.value = true
            this.title = title
            ProfileApi.uploadFile(
                File(path).asRequestBody("image/*".toMediaType()),
                title,
                1, object : BaseObserver<String>() {
                    override fun onNext(t: String) {
                        this@PhotoUploader.publish(
                            "",
                            t!!,
                            "photo",
                            title
                        )
                    }

                    // A failed upload publishes nothing, so the dialog is cleared here.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        this@PersonViewModel.showDialogLiveData.value = false
                    }

                })
        }

        /**
         * The path is written to KvStore right after setMedia is called, without waiting for its
         * result, so it is kept whatever the outcome. Only onNext hides the dialog, opens the text
         * handler if one is registered, and pushes the new url and entity to the view.
         */
        fun publish(cover: String, path: String, type: String, title: String) {


            mModel.setMedia(cover, path, type, title, object : BaseObserver<MediaEntity>(
                showDialogLiveData
            ) {
                override fun onNext(
                    t: MediaEntity) {
                    this@PersonViewModel.showDialogLiveData.value = false
                    ServiceLocator.getInstance().getTextHandler()?.onOpen()
                    this@PersonViewModel.viewStyle.portrait = t.url
                    this@PersonViewModel.bindData.refreshMyself.value = t
                }
            })

            KvStore.putString("sp_photo_path", path)
        }

    }

    /**
     * refreshMyself is a plain MutableLiveData, while the other events use SingleEventLiveData
     * even where they are declared with the MutableLiveData type.
     */
    inner class LiveData {

        val refreshMyself: MutableLiveData<MediaEntity> by lazy {
            MutableLiveData<MediaEntity>()
        }
        val addPhoto: MutableLiveData<Int> by lazy {
            SingleEventLiveData<Int>()
        }
        val gotoWhatsApp: MutableLiveData<Int> by lazy {
            SingleEventLiveData<Int>()
        }

        val showVipTipDialog: SingleEventLiveData<Boolean> by lazy {
            SingleEventLiveData<Boolean>()
        }
    }
}
