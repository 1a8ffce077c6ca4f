/*
 * Backs a sign-up step where the user sets a nickname and a photo. NickNameViewStyle holds the
 * bound text, an enabled flag derived from it and the photo URL. Command.commitNickName sends the
 * text through ImproveModel, caches the returned nickname and posts 1 to gotoMain, while upPhoto
 * only posts 1 to upPicture. MediaUploader.c uploads media through PersonalDataModel and writes
 * the resulting URL back into the view style.
 */
package com.example.module_improve_profile.viewModel

import android.app.Application
import android.os.Handler
import android.os.Message
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.manager.KvStore
import app.network.BaseObserver
import app.improve.binding.BindingIds
import com.example.module_improve_profile.model.ImproveModel
import com.live.base.base.BaseViewModel
import com.live.base.bean.Broadcaster
import com.live.base.bean.MediaEntity
import com.live.base.model.PersonalDataModel

class SignSetNickNameViewModel(application: Application) : BaseViewModel(application) {

    val command by lazy {
        Command()
    }
    val mModel by lazy {
        ImproveModel()
    }

    val mModel1 by lazy {
        PersonalDataModel()
    }
    val gotoMain by lazy { MutableLiveData<Int>() }
    val upPicture by lazy { MutableLiveData<Int>() }
    val viewStyle by lazy { NickNameViewStyle() }
    private val api by lazy {
        MediaUploader()
    }

    inner class Command {
        val commitNickName = fun() { //设置昵称
            mModel.setNickName(
                viewStyle.text,
                object : BaseObserver<Broadcaster>() {
                    override fun onNext(t: Broadcaster) {
                        // The cached nickname is the one returned in Broadcaster, not the locally
                        // typed text.
                        KvStore.putString("nick_name", t.nickname)
                        gotoMain.value = 1
                    }
                })
        }

        val upPhoto = fun() { //上传相册
            upPicture.value = 1
        }
    }

    inner class NickNameViewStyle : BaseObservable(){
        var enabled: Boolean = false
            private set
        var text: String = ""
            set(value) {
                // Same ordering as the text setter elsewhere: enabled follows the new value before
                // the field is stored and notified.
                updateEnabled(value.isNotEmpty())
                field = value
                notifyPropertyChanged(BindingIds.text)
            }
        var photoUrl: String = ""
            set(value) {
                // Assigned from an upload result in MediaUploader; the notification lets bound
                // views refresh the picture.
                field = value
                notifyPropertyChanged(BindingIds.photoUrl)
            }

        fun updateEnabled(b: Boolean) {
            enabled = b
            notifyPropertyChanged(BindingIds.enabled)
        }
    }

    inner class MediaUploader {
        private var photoPath: String? = null
        private var photoTitle: String? = null

        init {
            // Uploads the stored photo when message 1200 arrives
            object : Handler() {
                override fun handleMessage(msg: Message) {
                    if (msg.what == 1200) {
                        c("", photoPath!!, "photo", photoTitle!!)
                    }
                }
            }
        }

        fun c(
            cover: String,
            path: String,
            type: String,
            title: String
        ) {
            // Arguments pass straight to setMedia; the observer is given showDialogLiveData, and
            // onNext clears it once the upload returns.
            mModel1.setMedia(
                cover,
                path,
                type,
                title,
                object : BaseObserver<MediaEntity>(showDialogLiveData) {
                    override fun onNext(t: MediaEntity) {
                        showDialogLiveData.value = false
                        viewStyle.photoUrl = t.url
                    }
                })
            // This write runs right after the request is issued, not inside onNext, so the path is
            // stored whatever the upload's outcome.
            KvStore.putString("sp_photo_path", path)
        }
    }
}
