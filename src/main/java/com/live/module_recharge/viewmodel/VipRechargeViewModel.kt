/*
 * Binds the stored broadcaster and its formatted end date for the VIP recharge screen. onResume
 * reloads the broadcaster from LiveBoxStore, and the broadcaster setter keeps endTime in step with
 * it.
 */
package com.live.module_recharge.viewmodel

import android.app.Application
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.manager.LiveBoxStore
import app.manager.DisplayUtils
import app.recharge.BR
import com.live.base.bean.Broadcaster

class VipRechargeViewModel(application: Application) : BaseVipViewModel(application) {
    val viewStyle3 by lazy { ViewStyle() }
    private val command by lazy { Command() }
    inner class ViewStyle :BaseObservable(){
        @get:Bindable
        var broadcaster: Broadcaster? = LiveBoxStore.getBroadcaster()
            set(value) {
                field = value
                value?.endDate
                // endTime changes only for a valid broadcaster with an endDate; otherwise the
                // previous text is kept.
                if (value?.endDate != null && value.isValid){
                    // endDate is turned into a Long before DisplayUtils formats it.
                    endTime = DisplayUtils.formatDateTime(value.endDate.toLong())
                }
                notifyPropertyChanged(BR.broadcaster)
            }
        @get:Bindable
        var endTime = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.endTime)
            }
    }
    inner class Command{}
    fun getViewStyle() : ViewStyle{
        return viewStyle3
    }
    override fun onResume() {
        super.onResume()
        // Reassigning runs the setter even when the object is the same, which refreshes both the
        // broadcaster and endTime bindings.
        viewStyle3.broadcaster = LiveBoxStore.getBroadcaster()
    }

}
