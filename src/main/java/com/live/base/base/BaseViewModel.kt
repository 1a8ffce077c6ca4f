/*
 * A base view model whose four LiveData fields carry toast text, toast ids, loading-dialog
 * visibility and finish requests to BaseActivity, which observes them. Its lifecycle callbacks and
 * onResult are empty hooks; BaseActivity forwards activity results to onResult.
 */
package com.live.base.base

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.common.ui.IBaseViewModel
import app.livedata.SingleEventLiveData

abstract class BaseViewModel(application: Application) : AndroidViewModel(application),
    IBaseViewModel {
    /**
     * Because of lazy creation, each stream is built only when first posted to or observed.
     */
    val toastStringLiveData: MutableLiveData<String> by lazy { SingleEventLiveData() }
    val toastIntLiveData: MutableLiveData<Int> by lazy { SingleEventLiveData() }
    val showDialogLiveData: MutableLiveData<Boolean> by lazy { SingleEventLiveData() }
    val finishActivityLiveData: MutableLiveData<Int> by lazy { SingleEventLiveData() }

    /**
     * Gives subclasses the Application without casting at each call.
     */
    val app: Application
        get() = getApplication()

    override fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {

    }

    override fun onCreate() {
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {

    }

    open fun onResult(requestCode: Int, resultCode: Int, intent: Intent?) {

    }

    override fun onCleared() {
        super.onCleared()
    }

}
