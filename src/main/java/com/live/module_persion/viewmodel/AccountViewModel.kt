/*
 * View model for the account screen. Command lambdas either navigate through ARouter to the
 * email-login or login routes, or post to toFacebook or toGoogle so the view layer can start that
 * provider's sign-in. The view then passes the obtained credentials to bindFacebook or bindGoogle.
 * Both paths reload the user on success, save it to LiveBoxStore and push it into
 * ViewStyle.broadcaster for bound views.
 */
package com.live.module_persion.viewmodel

import android.app.Application
import androidx.databinding.BaseObservable
import app.livedata.SingleEventLiveData
import app.network.BaseObserver
import app.manager.LiveBoxStore
import app.profile.BindingIds
import com.alibaba.android.arouter.launcher.ARouter
import com.live.base.base.BaseViewModel
import com.live.base.bean.Broadcaster
import com.live.base.model.BaseModel
import com.live.module_persion.model.AccountModel
import com.live.library_router_and_eventbus.roter.RouterKeyParameters

class AccountViewModel(application: Application) : BaseViewModel(application) {
    val command by lazy { Command() }

    val viewStyle by lazy { ViewStyle() }

    val mModel by lazy { AccountModel() }

    /**
     * Single-event LiveData so a posted request reaches the observer once rather than replaying
     * after the observer reattaches.
     */
    val toGoogle by lazy { SingleEventLiveData<Int>() }

    val toFacebook by lazy { SingleEventLiveData<Int>() }

    inner class Command {
        val toSettingEmail: () -> Unit = {
            ARouter.getInstance()
                .build("/login/email_login")
                .withInt(RouterKeyParameters.Login.ACCOUNT_TYPE, RouterKeyParameters.Login.ACCOUNT_TYPE_EMAIL_1)
                .navigation()
        }

        val toBindFacebook: () -> Unit = {
            toFacebook.value = 1
        }

        val toBindGoogle: () -> Unit = {
            toGoogle.value = 1
        }

        val toLogin: () -> Unit = {
            ARouter.getInstance()
                .build("/login/login")
                .withBoolean("login_show_back", true)
                .navigation()
        }
    }

    inner class ViewStyle : BaseObservable() {
        var broadcaster: Broadcaster? = null
            set(value) {
                field = value
                notifyPropertyChanged(BindingIds.broadcaster)
            }
    }

    fun bindFacebook(code: String) {
        // Shows the loading dialog before the request, and the same LiveData is handed to the
        // observer.
        showDialogLiveData.value = true
        mModel.bindFacebook(code, object : BaseObserver<String>(showDialogLiveData) {
            override fun onNext(t: String) {
               onBindSuccess()
            }
        })
    }

    fun bindGoogle(id: String, token: String) {
        mModel.bindGoogle(id, token, object : BaseObserver<String>(showDialogLiveData) {
            override fun onNext(t: String) {
                onBindSuccess()
            }
        })
    }

    /**
     * Both bind paths end here and ignore the returned string, refreshing the whole user instead.
     */
    private fun onBindSuccess() {
        loadUserInfo()
    }

    fun loadUserInfo() {
        BaseModel()
            .getUseInfo(object : BaseObserver<Broadcaster>(showDialogLiveData) {
                override fun onNext(t: Broadcaster) {
                    // Hides the loading dialog once the refreshed user has arrived.
                    showDialogLiveData.value = false
                    LiveBoxStore.saveBroadcaster(t)
                    // Goes through the ViewStyle setter, which notifies BindingIds.broadcaster so
                    // bound views update.
                    viewStyle.broadcaster = t
                }
            })
    }
}
