package com.live.module_login.model

import app.common.api.ApiService
import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import app.login.api.EmailApi
import app.login.api.LoginApi
import com.live.module_login.bean.ApiKeyResultBean

class LoginEmailModel {


    fun bindEmail(
            email: String,
            observer: BaseObserver<String>
    ) {
        val params = e.e.a<String, String>()
        params["type"] = "email"
        params["email"] = email
        RetrofitManager.getInstance().getServise(ApiService::class.java).bindVisitorAccount(params)
                .b(NetworkRx.schedulersTransformer())
                .b(NetworkRx.unwrapTransformer())
                .subscribe(observer)
    }


    //判断是否已被使用
    fun checkUsed(email: String, observer: BaseObserver<String>) {
        RetrofitManager.getInstance().getServise(EmailApi::class.java)
                .checkEmailUsed(email)
                .b(NetworkRx.schedulersTransformer())
                .b(NetworkRx.unwrapTransformer())
                .subscribe(observer)
    }



    fun emailLogin(
            email: String,
            code: String,
            observer: BaseObserver<ApiKeyResultBean>
    ) {
        val loginApi = RetrofitManager.getInstance().getServise(LoginApi::class.java)
        loginApi.emailLogin(email, code)
                .b(NetworkRx.schedulersTransformer())
                .b(NetworkRx.transformer())
                .subscribe(observer)


    }



    //发送邮箱
    fun sendEmail(email: String, type: String, observer: BaseObserver<String>) {
        RetrofitManager.getInstance().getServise(EmailApi::class.java).sendEmailCode(email, type)
                .b(NetworkRx.schedulersTransformer())
                .b(NetworkRx.unwrapTransformer())
                .subscribe(observer)
    }

    //校验邮箱验证码
    fun verifyEmailCode(email: String, code: String, observer: BaseObserver<String>) {
        RetrofitManager.getInstance().getServise(EmailApi::class.java).verifyEmail(email, code)
                .b(NetworkRx.schedulersTransformer())
                .b(NetworkRx.unwrapTransformer())
                .subscribe(observer)
    }

}
