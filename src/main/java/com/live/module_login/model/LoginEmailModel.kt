/*
 * Wraps the email account calls: binding an email to the current visitor account, checking whether
 * an address is taken, sending and verifying an emailed code, and logging in with email plus code.
 * Each method gets a Retrofit service from RetrofitManager, applies
 * NetworkRx.schedulersTransformer and then a second NetworkRx transformer, and subscribes the
 * caller's BaseObserver. Results and errors reach only that observer. The class holds no state, so
 * the order of sending, verifying and logging in is left to the callers.
 */
package com.live.module_login.model

import androidx.collection.ArrayMap
import app.common.api.ApiService
import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import app.login.api.EmailApi
import app.login.api.LoginApi
import com.live.module_login.bean.ApiKeyResultBean

class LoginEmailModel {


    /**
     * Sends the address under "email" with type "email" to the shared ApiService bind call rather
     * than to EmailApi. The reply reaches the observer as a String through unwrapTransformer.
     */
    fun bindEmail(
            email: String,
            observer: BaseObserver<String>
    ) {
        val params = ArrayMap<String, String>()
        params["type"] = "email"
        params["email"] = email
        RetrofitManager.getInstance().getService(ApiService::class.java).bindVisitorAccount(params)
                .compose(NetworkRx.schedulersTransformer())
                .compose(NetworkRx.unwrapTransformer())
                .subscribe(observer)
    }


    //判断是否已被使用
    fun checkUsed(email: String, observer: BaseObserver<String>) {
        RetrofitManager.getInstance().getService(EmailApi::class.java)
                .checkEmailUsed(email)
                .compose(NetworkRx.schedulersTransformer())
                .compose(NetworkRx.unwrapTransformer())
                .subscribe(observer)
    }



    /**
     * Unlike the other methods here, this one uses LoginApi with the fixed login type "email" and
     * NetworkRx.transformer instead of unwrapTransformer, so the observer receives an
     * ApiKeyResultBean.
     */
    fun emailLogin(
            email: String,
            code: String,
            observer: BaseObserver<ApiKeyResultBean>
    ) {
        val loginApi = RetrofitManager.getInstance().getService(LoginApi::class.java)
        loginApi.emailLogin(email, code, "email")
                .compose(NetworkRx.schedulersTransformer())
                .compose(NetworkRx.transformer())
                .subscribe(observer)


    }



    //发送邮箱
    fun sendEmail(email: String, type: String, observer: BaseObserver<String>) {
        // type is passed to sendEmailCode unchanged; nothing here checks its value.
        RetrofitManager.getInstance().getService(EmailApi::class.java).sendEmailCode(email, type)
                .compose(NetworkRx.schedulersTransformer())
                .compose(NetworkRx.unwrapTransformer())
                .subscribe(observer)
    }

    //校验邮箱验证码
    fun verifyEmailCode(email: String, code: String, observer: BaseObserver<String>) {
        RetrofitManager.getInstance().getService(EmailApi::class.java).verifyEmail(email, code)
                .compose(NetworkRx.schedulersTransformer())
                .compose(NetworkRx.unwrapTransformer())
                .subscribe(observer)
    }

}
