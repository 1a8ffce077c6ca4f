/*
 * Holds the state of a sex-selection settings screen. SexObservable exposes male and female flags
 * to data binding, and each setter fires notifyPropertyChanged with its own BindingIds entry.
 * LiveData.resultUpload carries a Boolean upload outcome for observers.
 */
package com.live.module_persion.viewmodel

import android.app.Application
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import app.profile.BindingIds
import com.live.base.base.BaseViewModel
import com.live.base.model.PersonalDataModel

class PersonSettingSexViewModel(application: Application) :
    BaseViewModel(application) {
    private val api by lazy { SexApi() }
    private val mModel by lazy { PersonalDataModel() }
    val bindData by lazy { LiveData() }
    val command by lazy { SexCommand() }
    val viewStyle by lazy { SexObservable() }

    inner class SexCommand

    inner class LiveData {
        /**
         * This is created on first access, so observers and setters share the same instance.
         */
        val resultUpload by lazy { MutableLiveData<Boolean>() }
    }

    inner class SexApi

    inner class SexObservable : BaseObservable() {

        /**
         * Setting male does not clear female, so a caller choosing one sex must set the other flag
         * to false itself.
         */
        var male: Boolean = false
            @Bindable get
            set(value) {
                field = value
                notifyPropertyChanged(BindingIds.male)
            }

        var female: Boolean = false
            @Bindable get
            set(value) {
                field = value
                notifyPropertyChanged(BindingIds.female)
            }
    }
}
