/*
 * Issues the non-email sign-in requests: by device, by phone and password, by a registration bean
 * from Google or the launching intent, and by a Facebook access token, plus one profile update.
 * Each login gets LoginApi from RetrofitManager and tags the request with a fixed type string. It
 * then runs the request through NetworkRx.schedulersTransformer and NetworkRx.transformer and
 * delivers an ApiKeyResultBean to the caller's observer. No state is kept between calls.
 */
package com.live.module_login.model

import androidx.collection.ArrayMap
import app.common.api.ApiService
import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import app.login.api.LoginApi
import com.live.module_login.bean.ApiKeyResultBean
import com.live.module_login.bean.RegisterBean
import com.live.base.bean.Broadcaster

class LoginModel {

    fun deviceLogin(observer: BaseObserver<ApiKeyResultBean>) {
        val loginApi = RetrofitManager.getInstance().getService(LoginApi::class.java)
        // Only the fixed string "information" is sent; no device data is added at this level.
        loginApi.deviceLogin("information")
                .compose(NetworkRx.schedulersTransformer())
                .compose(NetworkRx.transformer())
                .subscribe(observer)
    }

    fun phoneLogin(
        phone: String,
        password: String,
        countryCode: String,
        observer: BaseObserver<ApiKeyResultBean>
    ) {
        val loginApi = RetrofitManager.getInstance().getService(LoginApi::class.java)
        loginApi.phoneLogin(phone, password, countryCode, "phoneNumber")
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observer)
    }

    fun googleLogin(model: RegisterBean, observer: BaseObserver<ApiKeyResultBean>) {
        val loginApi = RetrofitManager.getInstance().getService(LoginApi::class.java)
        // Precondition: id, platform, token, nickname, gender, cover and birthday must all be
        // non-null. Each is unwrapped with !!, so a null throws NullPointerException before any
        // request is built.
        loginApi.register(
            model.id!!,
            model.platform!!,
            model.token!!,
            model.nickname!!,
            model.gender!!,
            model.cover!!,
            model.birthday!!
        )
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observer)

    }


    fun facebookLogin(accessToken: String, observer: BaseObserver<ApiKeyResultBean>) {
        val loginApi = RetrofitManager.getInstance().getService(LoginApi::class.java)
        loginApi.faceLogin(accessToken, "facebook")
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observer)

    }

    /**
     * Sends gender 1 to updateAccount and subscribes with no observer, so neither the result nor
     * an error is handled here.
     */
    fun setSexToMan() {
        val params = ArrayMap<String, Any>()
        params["gender"] = 1
        RetrofitManager.getInstance().getService(ApiService::class.java).updateAccount(params)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer<Broadcaster>()).subscribe()
    }

}
