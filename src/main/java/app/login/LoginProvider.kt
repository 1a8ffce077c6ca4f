/*
 * Decides what happens when a session starts and stops. Starting clears stored user data. Stopping
 * either opens the login screen or tries a device login. A successful device login saves the
 * result through LoginSession and then opens "/main/match". A failed one falls back to the login
 * screen.
 */
package app.login

import android.content.Context
import android.os.Build
import app.call.api.SessionController
import app.login.session.LoginSession
import app.manager.KvStore
import app.network.BaseObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.live.module_login.R
import com.live.module_login.bean.ApiKeyResultBean
import com.live.module_login.model.LoginModel

class LoginProvider : SessionController {

    override fun onStart() {
        KvStore.clearUserData()
    }

    override fun onStop() {
        // The login screen opens directly when the stored "sp_goto_login" flag is set or on
        // Android 10 (Q) and above. A device login is tried only below Q with the flag unset.
        if (KvStore.getBoolean("sp_goto_login") || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
            ARouter.getInstance().build("/login/login").navigation()
            return
        }
        LoginModel().deviceLogin(object : BaseObserver<ApiKeyResultBean>(){
            override fun onNext(t: ApiKeyResultBean) {
                notifyLoginSuccess(t)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                e.message
                ARouter.getInstance().build("/login/login").navigation()
            }
        })
    }

    /**
     * Counts as active only when a non-empty "apikey" has been stored, which saveLoginSession
     * does.
     */
    override fun isActive(): Boolean = KvStore.getString("apikey") != ""

    override fun getSessionId(context: Context): String {
        return context.getString(R.string.server_client_id)
    }

    private fun notifyLoginSuccess(result: ApiKeyResultBean) {
        LoginSession.saveLoginSession(result)
        ARouter.getInstance().build("/main/match").navigation()
    }

}
