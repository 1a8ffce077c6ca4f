/*
 * Drives the outgoing video call screen. It starts a call for a user id and routes the result into
 * live data: the channel on success, and error text to a target chosen by the server error code.
 * It also keeps a bell toggle, where BellStyle's icon holds the state and playBells is derived
 * from that icon after each toggle.
 */
package com.example.module_video.viewModel

import android.app.Application
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.network.BaseObserver
import app.services.ServiceLocator
import com.example.module_video.R
import com.example.module_video.bean.ChannelData
import com.live.base.net.exception.ServerException
import video.VideoBindingVariables

class VideoCallViewModel(application: Application): BaseVideoViewModel(application) {
    val balance by lazy { MutableLiveData<String>() }
    val playBells by lazy { MutableLiveData<Boolean>() }
    val bellStyle by lazy { BellStyle() }

    inner class BellStyle: BaseObservable() {
        var bellIcon: Int = R.mipmap.video_icon_bell_control
            set(value) {
                field = value
                notifyPropertyChanged(VideoBindingVariables.bellIcon)
            }
    }

    /**
     * Flips between the two icons and then derives playBells from the new icon. Starting from the
     * control icon, one call shows the muted icon and posts false, and a second call posts true.
     */
    fun toggleBell() {
        bellStyle.bellIcon = if (bellStyle.bellIcon == R.mipmap.video_icon_bell_control) {
            R.mipmap.video_icon_not_bell
        } else {
            R.mipmap.video_icon_bell_control
        }
        playBells.value = bellStyle.bellIcon == R.mipmap.video_icon_bell_control
    }

    val bellToggle: () -> Unit = { toggleBell() }

    fun startVideoCall(uid: String) {
        val message = "videoCall   uid=$uid  "
        videoCallModel.videoCall(uid, object : BaseObserver<ChannelData>() {
            override fun onNext(channelData: ChannelData) {
                liveData.channel.value = channelData
            }

            override fun onError(e: Throwable) {
                if (e is ServerException) {
                    // Code 8 sends the message to balance. Any other server code first reports a
                    // status to the IM service and then toasts. The when yields the target live
                    // data, and the line below sets its value to e.message.
                    when (e.code) {
                        8 -> {
                            balance
                        }
                        else -> {
                            ServiceLocator.getInstance().getImService()?.sendVideoCallStatusMessage(uid,
                                when (e.code) {
                                    // Codes 33 and 7 report peerCount and other codes report
                                    // retryCount. A null count becomes 0.
                                    33, 7 -> ServiceLocator.getInstance().getImService()?.peerCount

                                    else -> ServiceLocator.getInstance().getImService()?.retryCount

                                } ?: 0, "0", false)
                            liveData.toast
                        }
                    }
                } else {
                    liveData.toast
                }.value = e.message
            }

        })
    }
}
