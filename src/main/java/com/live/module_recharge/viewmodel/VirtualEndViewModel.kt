/*
 * Holds the binding state and click lambdas for a screen. Each lambda posts 1 to a LiveData for an
 * observer to act on: privilegeDialogData to show the privilege dialog, and the base class's
 * finishActivityLiveData to close the screen.
 */
package com.live.module_recharge.viewmodel

import android.app.Application
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.livedata.SingleEventLiveData
import app.recharge.BR
import com.live.base.bean.SimpleBroadcaster

class VirtualEndViewModel(application: Application) : BaseVipViewModel(application) {
    val viewStyle4 by lazy { ViewStyle() }
    /**
     * Referring to privilegeDialogData, which is declared later, works because the lambda body
     * only runs when invoked.
     */
    val showPrivilegeDialog: ()-> Unit = {
        privilegeDialogData.value = 1
    }
    val finishAction: ()-> Unit = {
        finishActivityLiveData.value = 1
    }

    val privilegeDialogData by lazy {
        SingleEventLiveData<Int>()
    }

    fun getViewStyle() : ViewStyle{
        return viewStyle4
    }

    inner class ViewStyle :BaseObservable(){
        @get:Bindable
        var broadcaster: SimpleBroadcaster? = null
            set(value) {
                field = value
                // Notifies with the BR.simpleBroadcaster id, which differs from the property name.
                notifyPropertyChanged(BR.simpleBroadcaster)
            }
        @get:Bindable
        var text = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.text)
            }
    }
}
