/*
 * Wraps VIP network calls: each gets the VipApi service from RetrofitManager, applies the
 * NetworkRx scheduler and response transformers, then subscribes. Banners are written into a
 * LiveData the caller supplies, while user lists go to an observer the caller supplies, so callers
 * decide how results and errors are handled.
 */
package com.live.model_vip.model

import androidx.lifecycle.MutableLiveData
import app.collections.CollectionUtils
import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import app.vip.api.VipApi
import com.live.base.bean.BannersEntity
import com.live.model_vip.bean.ViplistUserInfo

class VipModel {

    //广告
    fun getBanners(liveData: MutableLiveData<List<BannersEntity>>) {
        RetrofitManager.getInstance().getService(VipApi::class.java).loadBanners()
            .compose(NetworkRx.schedulersTransformer()).compose(NetworkRx.transformer())
            .subscribe(object : BaseObserver<List<BannersEntity>>() {
                override fun onError(e: Throwable) {
                }

                override fun onNext(bannersEntities: List<BannersEntity>) {
                    // onError does nothing, and an empty list is not posted, so in both cases
                    // observers keep the last banners they saw.
                    if (CollectionUtils.isNotEmpty(bannersEntities)) {
                        liveData.value = (bannersEntities)
                    }
                }

            })
    }

    //vip用户列表
    fun getVipListUser(
        type:Int=0,
        page: Int,
        pageSize: Int,
        observer: BaseObserver<List<ViplistUserInfo>>
    ) {
        // Arguments reach getListUser in the same order; a call with four arguments such as (0, 6,
        // 0, observer) binds here as type 0, page 6, pageSize 0.
        RetrofitManager.getInstance().getService(VipApi::class.java)
            .getListUser(type,page, pageSize).compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observer)
    }


    //vip用户列表
    fun getVipListUser(
        type:Int=0,
        pageSize: Int,
        observer: BaseObserver<List<ViplistUserInfo>>
    ) {
        // Only this overload fits a two-argument call like (pageSize, observer), which falls back
        // to the default type 0.
        val api = RetrofitManager.getInstance().getService(VipApi::class.java)
        // Count is the interface's default of 10; type goes as the page and pageSize as before.
        api.getListUser(type, 10, pageSize).compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observer)
    }

}
