/*
 * Extends the VIP view model with two single-event channels, one for showing more items and one
 * for dismissing, which the showMore and dismiss lambdas feed by posting 1. It also holds a
 * bindable visibility flag whose setter notifies data binding.
 */
package com.live.module_recharge.viewmodel

import android.app.Application
import androidx.databinding.BaseObservable
import app.livedata.SingleEventLiveData
import app.recharge.BR

class DialogVipViewModel(
    application: Application
) : BaseVipViewModel(application) {

    val liveData by lazy {
        LiveData()
    }

    inner class LiveData {

        //显示更多权益
        val showMore by lazy {
            SingleEventLiveData<Int>()
        }

        //关闭对话框
        val dismiss by lazy {
            SingleEventLiveData<Int>()
        }

    }

    val viewStyle2 by lazy {
        ViewStyle()
    }

    inner class ViewStyle : BaseObservable() {

        var visible: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.visible)
            }

    }

    /**
     * The posted value carries no meaning; observers react to the event itself.
     */
    val showMore = {
        liveData.showMore.value = 1
    }

    val dismiss = {
        liveData.dismiss.value = 1
    }

}
