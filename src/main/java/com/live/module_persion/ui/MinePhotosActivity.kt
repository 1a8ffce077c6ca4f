/*
 * Shows a set of photos in a banner on a screen that blocks screenshots, in one of two modes
 * chosen by an intent extra. In self mode (TYPE_SELF, also the default) the photos come from
 * LiveBoxStore. Tapping an image or the toolbar's right button then opens a bottom dialog that
 * deletes the photo through ProfileApi and removes it from the banner, the store and the local
 * list. In the other mode the URLs arrive as a JSON string extra together with a uid, and the
 * toolbar button opens a report dialog. Its report and block actions call BaseModel, post the uid
 * on the "report_user" bus channel and save a ReportInfoData record.
 */
package com.live.module_persion.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.library_banner.RecyclerViewBannerBase
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.base.base.BaseAppCompatActivity
import com.live.base.bean.BoxData.ReportInfoData
import com.live.base.bean.MediaEntity
import com.live.base.expanding.showToast
import com.live.base.model.BaseModel
import com.live.base.utils.GsonTools
import com.live.base.widget.IToolbar
import com.live.module_persion.R
import app.collections.isNotEmpty
import app.manager.ImageLoader as ImageLoaderUtils
import app.manager.LiveBoxStore
import app.manager.ReportStore
import app.manager.StatusBarUtils
import app.manager.showReportDialog
import app.network.BaseObserver
import app.persion.api.ProfileApi
import app.services.ServiceLocator
import image.loading.ImageLoader
import kotlinx.android.synthetic.main.mine_activity_photos_layout.*
import widget.dialog.BottomDialog

@Route(path = "/persion/mine_photos")
class MinePhotosActivity : BaseAppCompatActivity() {

    /**
     * Starts as TYPE_SELF and is overwritten from the intent in readFormType before anything reads
     * it.
     */
    private var photosFormType = TYPE_SELF
    /**
     * Filled only in self mode; in the other mode it stays null and only the URL list reaches the
     * banner.
     */
    var photos: List<MediaEntity>? = null
    /**
     * Stays empty in self mode and is set from the "base_uid" extra otherwise; only the report and
     * block calls read it.
     */
    var baseUid = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots of the photos
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        setContentView(R.layout.mine_activity_photos_layout)
        // Must run before loadPhotos, because loadPhotos picks its photo source with isSelfType.
        readFormType()
        initToolbar()
        loadPhotos()
    }

    private fun readFormType() {
        // A caller that omits the extra gets self mode and with it the delete flow.
        photosFormType = intent.getIntExtra(KEY_FORM_TYPE, TYPE_SELF)
    }

    private fun isSelfType(): Boolean = photosFormType == TYPE_SELF

    private fun initToolbar() {
        StatusBarUtils.setToolbarPadding(this, findViewById<IToolbar>(R.id.iToolbar))
        findViewById<IToolbar>(R.id.iToolbar).setRightClickListener { onTitleMenuClick(this, it) }
    }

    private fun onTitleMenuClick(activity: MinePhotosActivity, view: View) {
        if (activity.isSelfType()) {
            // Falls back to index 0 when the banner view is missing; onPhotoSelected still
            // bounds-checks the index.
            val index = activity.rl_picture?.getItemIndex() ?: 0
            activity.onPhotoSelected(index)
        } else {
            // The first callback sends a report and the second sends a block; both then give the
            // same toast, bus post and saved record.
            showReportDialog(
                activity,
                activity.baseUid,
                {
                    // When getCallService returns null, nothing is sent and no toast is shown.
                    val callBoxController = ServiceLocator.getInstance().getCallService()
                    callBoxController?.fetchCallInfo(activity) { callInfo ->
                        BaseModel().report(activity.baseUid, callInfo, object : BaseObserver<String>() {
                            override fun onNext(t: String) {
                                activity.showToast(R.string.home_dialog_report_succeed)
                                // The uid goes onto the bus as an Int, with -1 for an empty uid,
                                // so "12345" posts 12345 and "" posts -1.
                                val isStr: Int =
                                    if (isNotEmpty(activity.baseUid)) activity.baseUid.toInt() else -1
                                LiveEventBus.get<Int>("report_user").post(isStr)
                                ReportStore.saveReport(
                                    ReportInfoData(0, activity.baseUid)
                                )
                            }
                        })
                    }
                },
                { _ ->
                    BaseModel().block(activity.baseUid, object : BaseObserver<String>() {
                        override fun onNext(t: String) {
                            activity.showToast(R.string.home_dialog_report_succeed)
                            val isStr: Int =
                                if (isNotEmpty(activity.baseUid)) activity.baseUid.toInt() else -1
                            LiveEventBus.get<Int>("report_user").post(isStr)
                            ReportStore.saveReport(
                                ReportInfoData(0, activity.baseUid)
                            )
                        }
                    })
                })
        }
    }

    private fun onPhotoSelected(index: Int) {
        // A null list gives size 0 through the elvis, so every index returns early. With 3 photos,
        // index 3 also returns.
        if (photos?.size == 0 || index >= (photos?.size ?: 0)) return
        val photo = photos?.get(index) ?: return
        // A photo whose uid is 0 is not sent for deletion; the user gets a prompt toast instead.
        if (photo.uid == 0) {
            this.showToast(R.string.person_remove_prompt)
        } else {
            showDeleteDialog(photo)
        }
    }

    private fun showDeleteDialog(photoInfo: MediaEntity) {
        val dialog = BottomDialog(this, R.style.dialog)
        dialog.window?.decorView?.setPadding(20, 20, 20, 20)
        val contentView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_delete_bottom, null)
        dialog.setContentView(contentView)
        val checkCamera = contentView.findViewById<TextView>(R.id.tv_persion_dialog_camera)
        val checkCancel = contentView.findViewById<TextView>(R.id.tv_persion_dialog_cancle)
        checkCancel.setOnClickListener { v ->
            onCancelClick(dialog, v)
        }
        // The cancel button only dismisses the dialog; the confirm listener is attached right
        // after show.
        dialog.show()
        checkCamera.setOnClickListener { v ->
            confirmDeletePhoto(dialog, photoInfo, this, v)
        }
    }

    private fun confirmDeletePhoto(
        dialog: BottomDialog,
        photoInfo: MediaEntity,
        activity: MinePhotosActivity,
        v: View
    ) {
        // The dialog closes before the request. When the call fails, onNext never runs, so the
        // banner, the store and the list stay as they were.
        dialog.dismiss()
        ProfileApi.removeMedia(photoInfo.uid.toString(),
            object : BaseObserver<String>() {
                override fun onNext(t: String) {
                    // Removing the photo from all three places keeps the local list in step with
                    // the banner, whose indexes onPhotoSelected uses.
                    activity.rl_picture?.removeImage(photoInfo.url)
                    LiveBoxStore.removeMediaEntity(photoInfo)
                    activity.photos = activity.photos?.minus(photoInfo)
                }
            })
    }

    private fun onCancelClick(dialog: BottomDialog, v: View) {
        dialog.dismiss()
    }

    private fun loadPhotos() {
        // The banner starts empty and is filled at the end of this method. Long clicks do nothing,
        // and item clicks open the delete flow only in self mode.
        rl_picture?.initBanner(
            ArrayList<String>(),
            object : RecyclerViewBannerBase.OnBannerItemClickListener {
                override fun onItemLongClick(it: Int) {}

                override fun onItemClick(it: Int) {
                    if (isSelfType()) {
                        onPhotoSelected(it)
                    }
                }
            },
            object : ImageLoader() {
                override fun loadImage(imageView: ImageView, imagePath: String) {
                    ImageLoaderUtils.loadWithPlaceholder(
                        this@MinePhotosActivity,
                        imagePath,
                        imageView,
                        R.mipmap.base_default_image
                    )
                }
            }
        )
        var urls = mutableListOf<String>()
        if (isSelfType()) {
            // In self mode the URLs follow the order of the stored media entities, so banner index
            // i matches photos[i].
            photos = LiveBoxStore.getMediaEntities()
            photos?.forEach { it ->
                urls.add(it.url)
            }
        } else {
            val photosData = intent.getStringExtra(KEY_PHOTOS_DATA)
            val type = object : TypeToken<List<String>>() {}.type
            // A null result from the JSON parse becomes an empty list, so the banner shows no
            // images and no error.
            urls = GsonTools.fromJsonType(photosData, type) ?: mutableListOf()
            baseUid = intent.getStringExtra("base_uid") ?: ""
        }
        rl_picture.setIsCorp(false)
        // Existing images are cleared before the new URL list is applied.
        rl_picture.clearImages()
        rl_picture.updateImages(urls)
    }

    companion object {
        const val KEY_FORM_TYPE = "key_photos_form_type"
        const val KEY_PHOTOS_DATA = "key_photos_data"
        const val TYPE_SELF = 1000
    }
}
