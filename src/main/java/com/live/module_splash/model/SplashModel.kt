/*
 * Looks up the device location from its IP. It resolves IpApi through RetrofitManager, passes the
 * lookup URL through ServiceUtils.onServerSetting, and applies the NetworkRx scheduler and
 * response transformers. The LocationData or the error then goes to the caller's observer.
 */
package com.live.module_splash.model

import com.live.base.language.ServiceUtils
import com.live.module_splash.bean.LocationData
import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import app.live.splash.api.IpApi

class SplashModel {
    fun getLocation(observer: BaseObserver<LocationData>) {
        RetrofitManager.getInstance().resolveService(true, IpApi::class.java)
                .getLocation(ServiceUtils.onServerSetting("https://api.location.example/api/common/ip2location"))
                .compose(NetworkRx.schedulersTransformer())
                .compose(NetworkRx.transformer<LocationData>())
                .subscribe(observer)
    }
}
