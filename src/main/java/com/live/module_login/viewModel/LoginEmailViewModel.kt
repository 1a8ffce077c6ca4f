/*
 * Holds the email screen's bindable state and runs its network calls through LoginEmailModel.
 * ViewStyle carries the fields the layout binds to, Command exposes the two click actions, and
 * LiveData signals the activity. sendCode goes through checkEmailUsed to sendEmail, which posts
 * sendTime. commitEmail goes to emailLogin for the login account type, or to verifyEmailCode and
 * then bindEmail for any other. The activity must set accountType and scene before the commands
 * run, and checkEmailUsed also rewrites scene.
 */
package com.live.module_login.viewModel

import android.app.Application
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import app.login.LoginBindingVariables
import app.login.session.LoginSession
import app.network.BaseObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.live.base.base.BaseViewModel
import com.live.base.utils.Utils
import com.live.module_login.R
import com.live.module_login.bean.ApiKeyResultBean
import com.live.module_login.model.LoginEmailModel
import com.live.library_router_and_eventbus.roter.RouterKeyParameters

class LoginEmailViewModel(application: Application) : BaseViewModel(application) {

    var accountType = 0
    val viewStyle by lazy {
        ViewStyle()
    }

    val command by lazy {
        Command()
    }

    val model by lazy {
        LoginEmailModel()
    }

    val liveData by lazy {
        LiveData()
    }

    inner class ViewStyle : BaseObservable() {

        /**
         * Written by the activity's countdown and also recomputed whenever email changes.
         */
        var agreementChecked: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(LoginBindingVariables.agreementChecked)
            }
        var loading: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(LoginBindingVariables.loading)
            }

        var buttonText: String = ""
            set(value) {
                field = value
                notifyPropertyChanged(LoginBindingVariables.buttonText)
            }

        /**
         * Both loading and agreementChecked follow Utils.isEmail on the new value, true when it
         * accepts it and false otherwise; email itself fires no change notification.
         */
        var email = ""
            set(value) {
                loading = Utils.isEmail(value)
                agreementChecked = loading
                field = value
            }

        /**
         * Plain field read only when commitEmail runs, so it needs no notification.
         */
        var code = ""

        var errorMessage: String = ""
            set(value) {
                field = value
                notifyPropertyChanged(LoginBindingVariables.errorMessage)
            }

    }

    inner class Command {
        val sendCode = {
            val email = viewStyle.email
            checkEmailUsed(email)
        }
        val commitEmail = {
            val email = viewStyle.email
            val code = viewStyle.code

            if (code.length != 6) {
                // A code of any length other than six, such as five digits, shows this prompt and
                // sends nothing.
                viewStyle.errorMessage = app.getString(R.string.login_input_verification_code)
            } else if (accountType == RouterKeyParameters.Login.ACCOUNT_TYPE_EMAIL) {
                emailLogin(email, code)
            } else {
                verifyEmailCode(email, code)
            }
        }
    }

    inner class LiveData {
        val sendTime: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
        val bindSuccess: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    }

    //验证码登录//注册登录
    var scene = ""
    /**
     * Sends the code for the current scene; onNext hides the loading dialog and toasts the
     * server's reply string.
     */
    private fun sendEmail(email: String) {
        // Posted before the request starts, so the activity's countdown begins even if sending
        // then fails.
        liveData.sendTime.value = 1
        showDialogLiveData.value = true
        model.sendEmail(email, scene, object : BaseObserver<String>(showDialogLiveData) {
            override fun onError(e: Throwable) {
                super.onError(e)
                // e.message.toString() yields the text "null" when the throwable has no message.
                viewStyle.errorMessage = e.message.toString()
            }

            override fun onNext(t: String) {
                showDialogLiveData.value = false
                toastStringLiveData.value = t
            }
        })
    }

    //检查邮箱是否注册
    fun checkEmailUsed(email: String) {
        // Shows the dialog before the check; each branch below either hides it and continues to
        // sendEmail or passes the error to BaseObserver.onError.
        showDialogLiveData.value = true
        model.checkUsed(email, object : BaseObserver<String>(showDialogLiveData) {
            override fun onError(e: Throwable) {
                // For type 1000 a failed check still sends the code, under the "login" scene; other
                // types show the error and send nothing.
                if (accountType == RouterKeyParameters.Login.ACCOUNT_TYPE_EMAIL) {
                    showDialogLiveData.value = false
                    scene = "login"
                    sendEmail(email)
                } else {
                    super.onError(e)
                    viewStyle.errorMessage = e.message.toString()
                }
            }

            override fun onNext(t: String) {
                showDialogLiveData.value = false
                // A successful check switches type 1000 to the "register" scene, and scene stays
                // that way until a failed check resets it.
                if (accountType == RouterKeyParameters.Login.ACCOUNT_TYPE_EMAIL) {
                    scene = "register"
                }
                sendEmail(email)
            }
        })
    }

    //校验邮箱验证码
    private fun verifyEmailCode(email: String, code: String) {
        showDialogLiveData.value = true
        model.verifyEmailCode(email, code, object : BaseObserver<String>(showDialogLiveData) {
            override fun onError(e: Throwable) {
                super.onError(e)
                viewStyle.errorMessage = e.message.toString()
            }

            override fun onNext(t: String) {
                // The dialog from the verify call is not hidden here; bindEmail's onNext hides it
                // after the bind succeeds.
                bindEmail(email)
            }
        })
    }

    //绑定邮箱
    fun bindEmail(email: String) {
        // Raises no dialog of its own; when called from verifyEmailCode, the dialog is still
        // showing.
        model.bindEmail(email, object : BaseObserver<String>(showDialogLiveData) {
            override fun onNext(t: String) {
                showDialogLiveData.value = false
                // Only the emission matters; the activity ignores the value 1 and shows the
                // success dialog.
                liveData.bindSuccess.value = 1
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                viewStyle.errorMessage = e.message.toString()
            }
        })
    }

    //邮箱登录
    fun emailLogin(email: String, code: String) {
        showDialogLiveData.value = true
        model.emailLogin(email, code, object : BaseObserver<ApiKeyResultBean>(showDialogLiveData) {
            override fun onNext(t: ApiKeyResultBean) {
                showDialogLiveData.value = false
                // Stores the returned bean through LoginSession before routing to /main/match;
                // this view model does not close the screen.
                LoginSession.saveLoginSession(t)
                ARouter.getInstance().build("/main/match").navigation()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                viewStyle.errorMessage = e.message.toString()
            }
        })
    }
}
