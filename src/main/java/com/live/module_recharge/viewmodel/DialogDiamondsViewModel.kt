/*
 * Extends the diamonds view model with bindable text whose setter notifies data binding, and a
 * dismiss lambda that posts 1 to a single-event LiveData so observers can react once.
 */
package com.live.module_recharge.viewmodel

import android.app.Application
import android.text.SpannableStringBuilder
import androidx.databinding.BaseObservable
import app.livedata.SingleEventLiveData
import app.recharge.BR

class DialogDiamondsViewModel(
    application: Application
) : BaseDiamondsViewModel(application) {


    val textStyle by lazy {
        TextStyle()
    }

    inner class TextStyle : BaseObservable() {

        var text: SpannableStringBuilder? = null
            set(value) {
                field = value
                notifyPropertyChanged(BR.text)
            }

    }


    val liveDismiss by lazy {
        SingleEventLiveData<Int>()
    }

    val dismiss = {
        liveDismiss.value = 1
    }


}
