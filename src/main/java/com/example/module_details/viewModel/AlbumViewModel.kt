/*
 * Fetches album media for an anchor through AlbumModel and publishes the result on liveData.album,
 * while ViewStyle exposes two bindable flags for the layout.
 */
package com.example.module_details.viewModel

import android.app.Application
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.details.DetailsViewTypes
import app.network.BaseObserver
import com.example.module_details.bean.MediaResult
import com.example.module_details.model.AlbumModel
import com.live.base.base.BaseViewModel
import com.live.base.bean.Media

/**
 * 浏览专辑ViewModel
 */
class AlbumViewModel(application: Application) : BaseViewModel(application) {

    val model: AlbumModel by lazy { AlbumModel() }
    val viewStyle: ViewStyle by lazy { ViewStyle() }


    inner class LiveData {
        val album: MutableLiveData<List<Media>> by lazy { MutableLiveData<List<Media>>() } //浏览专辑数据
    }

    val liveData: LiveData by lazy { LiveData() }

    /**
     * Each setter stores the value before calling notifyPropertyChanged, so bound views that read
     * the property see the new value.
     */
    inner class ViewStyle : BaseObservable() {

        var checked = false
            set(value) {
                field = value
                notifyPropertyChanged(DetailsViewTypes.checked)
            }

        var visible = false
            set(value) {
                field = value
                notifyPropertyChanged(DetailsViewTypes.visible)
            }

    }

    /**
     * The same showDialogLiveData is handed to the observer and set false in onNext, so a
     * successful response clears the dialog flag before the list is posted.
     */
    fun loadAlbum(anchorId: String, anchorTime: Long, type: Int) {
        model.getAlbum(anchorId, anchorTime, type, object : BaseObserver<MediaResult>(showDialogLiveData) {
            override fun onNext(t: MediaResult) {
                showDialogLiveData.value = false
                liveData.album.value = t.media
            }
        })
    }
}
