/*
 * Wraps AccountApi endpoints. Each call gets the service from RetrofitManager, applies
 * schedulersTransformer and then a response transformer, and subscribes the caller's observer.
 * uploadFile and updateProfile use transformer(), while removeMedia, saveGreeting and sendMessage
 * use unwrapTransformer(). Results reach callers only through the observer, since nothing is
 * returned.
 */
package app.persion.api

import android.text.TextUtils
import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import com.live.base.bean.Broadcaster
import okhttp3.RequestBody

object ProfileApi {

    fun uploadFile(
            body: RequestBody, filename: String, type: Int, observer: BaseObserver<String>
    ) {
        RetrofitManager.getInstance().getService(AccountApi::class.java)
                .uploadFile(body, filename, type)
                .compose(NetworkRx.schedulersTransformer())
                .compose(NetworkRx.transformer())
                .subscribe(observer)
    }

    fun removeMedia(uid: String, observer: BaseObserver<String>) {
        RetrofitManager.getInstance().getService(AccountApi::class.java)
                .removeMediaAccount(uid)
                .compose(NetworkRx.schedulersTransformer())
                .compose(NetworkRx.unwrapTransformer())
                .subscribe(observer)
    }

    fun updateProfile(
            portrait: String, nickname: String, gender: String,
            birthday: String, observer: BaseObserver<Broadcaster>
    ) {
        // TextUtils.isEmpty is true for null or empty strings, so only filled fields enter the
        // map. For example, passing only nickname "Ann" sends {nickname=Ann} and leaves the other
        // three fields out.
        val map = hashMapOf<String, Any>()
        if (!TextUtils.isEmpty(portrait)) {
            map["portrait"] = portrait
        }
        if (!TextUtils.isEmpty(nickname)) {
            map["nickname"] = nickname
        }
        if (!TextUtils.isEmpty(gender)) {
            map["gender"] = gender
        }
        if (!TextUtils.isEmpty(birthday)) {
            map["birthday"] = birthday
        }
        RetrofitManager.getInstance().getService(AccountApi::class.java)
                .updateAccount(map)
                .compose(NetworkRx.schedulersTransformer())
                .compose(NetworkRx.transformer())
                .subscribe(observer)
    }

    /**
     * When the caller omits extra, it is passed to sendGreeting as an empty string.
     */
    fun saveGreeting(greeting: String, extra: String = "", observer: BaseObserver<String>) {
        RetrofitManager.getInstance().getService(AccountApi::class.java)
                .sendGreeting(greeting, extra)
                .compose(NetworkRx.schedulersTransformer())
                .compose(NetworkRx.unwrapTransformer())
                .subscribe(observer)
    }

    /**
     * This calls reportUser. uid defaults to "0" and kind to "3", so callers usually pass only
     * text and observer by name.
     */
    fun sendMessage(
            uid: String = "0", kind: String = "3", text: String, observer: BaseObserver<String>
    ) {
        RetrofitManager.getInstance().getService(AccountApi::class.java)
                .reportUser(uid, kind, text)
                .compose(NetworkRx.schedulersTransformer())
                .compose(NetworkRx.unwrapTransformer())
                .subscribe(observer)
    }

}
