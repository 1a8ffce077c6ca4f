/*
 * Drives the social-login screen through data-bound view state, click handlers and the Facebook
 * and Google sign-in requests. Click lambdas either set LiveData signals for an observer to act on
 * or navigate directly through ARouter. Both sign-in methods share the loginEnabled flag, which
 * drops repeat requests while one is in flight. A success saves the session and routes to the
 * match screen, and an error re-enables login.
 */
package com.live.module_login.viewModel

import android.app.Application
import android.text.SpannableStringBuilder
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.manager.AppActivityStack
import app.network.BaseObserver
import app.login.LoginBindingVariables
import app.login.session.LoginSession
import com.alibaba.android.arouter.launcher.ARouter
import com.live.base.base.BaseApp
import com.live.base.base.BaseViewModel
import com.live.base.utils.Utils
import com.live.module_login.bean.ApiKeyResultBean
import com.live.module_login.bean.RegisterBean
import com.live.module_login.model.LoginModel
import com.live.library_router_and_eventbus.roter.RouterKeyParameters

/**
 * 用户登录 ViewModel
 */
class LoginViewModel(application: Application) : BaseViewModel(application) {

    //视图显示相关,复选框中的文本，版本号，复选框
    val viewStyle: ViewStyle by lazy { ViewStyle() }
    inner class ViewStyle : BaseObservable() {
        /**
         * Replacing the styled checkbox text notifies the binding, so the label redraws without a
         * full rebind.
         */
        var text: SpannableStringBuilder = SpannableStringBuilder("") // RichText String
            set(value) {
                field = value
                notifyPropertyChanged(LoginBindingVariables.TEXT)
            }

        val versionName = Utils.getVersionName(BaseApp.INSTANCE)

        var checked = false
        set(value) {
            field = value
            notifyPropertyChanged(LoginBindingVariables.CHECKED)
        }
    }

    //点击事件Command
    val command by lazy { Cnmmand() }
    inner class Cnmmand {
        /**
         * Setting a value is what fires observers of toGoogle; the 1 itself is not read here.
         */
        val toGoogle = { liveData.toGoogle.value = 1 }
        val toFaceBook = { liveData.toFaceBook.value = 1 }
        /**
         * Opens the email login route, tagging it with the email account type.
         */
        val toEMail: () -> Unit = { ARouter.getInstance().build("/login/email_login")
            .withInt(RouterKeyParameters.Login.ACCOUNT_TYPE, RouterKeyParameters.Login.ACCOUNT_TYPE_EMAIL).navigation() }
        val finish: () -> Unit = { AppActivityStack.getInstance().finishCurrent() }
    }

    val liveData by lazy { LiveData() }
    inner class LiveData {
        val toGoogle : MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
        val toFaceBook : MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    }

    val loginModel: LoginModel by lazy { LoginModel() }

    //设置是否可以点击登录选项
    private var loginEnabled = true
    
    //Facebook登录/注册
    fun loginWithFacebook(accessToken: String){
        // A second tap while a request is pending returns here without calling the model.
        if(!loginEnabled)return
        // Cleared before the request starts; only onError or onLoginSuccess set it back to true.
        loginEnabled = false
        showDialogLiveData.value = true
        loginModel.facebookLogin(accessToken,object : BaseObserver<ApiKeyResultBean>(showDialogLiveData){
            override fun onNext(t: ApiKeyResultBean) {
                onLoginSuccess(t)
            }

            override fun onError(e: Throwable) {
                // Base error handling runs first, then login is unlocked so the user can retry.
                super.onError(e)
                loginEnabled = true
            }
        })
    }

    //google登录/注册
    fun loginWithGoogle(model: RegisterBean){
        if(!loginEnabled)return
        loginEnabled = false
        showDialogLiveData.value = true
        loginModel.googleLogin(model,object : BaseObserver<ApiKeyResultBean>(showDialogLiveData){
            override fun onNext(t: ApiKeyResultBean) {
                onLoginSuccess(t)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                loginEnabled = true
            }
        })
    }

    //登录成功
    fun onLoginSuccess(bean: ApiKeyResultBean) {
        // Unlocks login and hides the progress dialog, since this path does not go through
        // onError.
        loginEnabled = true
        showDialogLiveData.value = false
        // The session is persisted before navigating away to the match screen.
        LoginSession.saveLoginSession(bean)
        ARouter.getInstance().build("/main/match")
            .navigation()
    }
}
