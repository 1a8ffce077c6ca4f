/*
 * Stores the fields of a login result in KvStore so other code can read them by key. It also
 * records when a new account was created and posts attribution data. getEmailTitle separately maps
 * an account type to a title string.
 */
package app.login.session

import android.content.Context
import com.adjust.sdk.Adjust
import com.jeremyliao.liveeventbus.LiveEventBus
import com.live.module_login.R
import com.live.module_login.bean.ApiKeyResultBean
import app.collections.toJsonOrDefault
import app.manager.AppActivityStack
import app.manager.KvStore
import com.live.library_router_and_eventbus.roter.RouterKeyParameters

object LoginSession {

    fun saveLoginSession(result: ApiKeyResultBean) {
        // This runs before any key is written, so finishOthers is called on the current activity
        // first.
        AppActivityStack.getInstance().finishOthers(AppActivityStack.getInstance().currentActivity())
        KvStore.putString("apikey", result.appkey)
        KvStore.putString("token", result.RTMToken)
        KvStore.putString("my_userid", "${result.uid}")
        KvStore.putString("nick_name", "${result.nickname}")
        KvStore.putString("portrait", result.portrait)
        KvStore.putString("RONGYUN_TOKEN", "${result.RCToken?.token}")
        // The creation time is written only once. It needs a newly created account and no positive
        // timestamp already stored, so later logins keep the first value.
        if (result.newCreated && KvStore.getLong("sp_new_create_time") <= 0L) {
            KvStore.putLong("sp_new_create_time", System.currentTimeMillis())
        }
        // The attribution is converted to JSON and posted on "adjust_map_data" 3000 ms later, not
        // immediately.
        LiveEventBus.get("adjust_map_data", String::class.java).postDelay(Adjust.getAttribution().toJsonOrDefault(), 3000L)
    }

    /**
     * Only the two email account types have titles. Any other type returns an empty string.
     */
    fun getEmailTitle(type: Int, context: Context): String {
        return when (type) {
            RouterKeyParameters.Login.ACCOUNT_TYPE_EMAIL -> context.getString(R.string.login_email_title)
            RouterKeyParameters.Login.ACCOUNT_TYPE_EMAIL_1 -> context.getString(R.string.login_email_bind_title)
            else -> ""
        }
    }

}
