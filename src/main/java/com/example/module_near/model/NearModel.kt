/*
 * Fetches the nearby list from NearApi through RetrofitManager, applies NetworkRx's response and
 * scheduler transformers, and delivers the NearbyResult to the given observer.
 */
package com.example.module_near.model

import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import com.example.module_near.bean.NearbyResult
import near.api.NearApi

class NearModel {
    fun getNearBy(observer: BaseObserver<NearbyResult>) {
        RetrofitManager.getInstance().resolveService(true, NearApi::class.java).getNearby()
            .compose(NetworkRx.transformer()).compose(NetworkRx.schedulersTransformer())
            .subscribe(observer)
    }
}
