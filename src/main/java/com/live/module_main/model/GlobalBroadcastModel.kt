/*
 * Fetches a Notice from NoticeApi and passes it through the two NetworkRx transformers to the
 * caller's observer. The model keeps no state, so every call starts a new request.
 */
package com.live.module_main.model

import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import looking.main.api.NoticeApi
import com.live.module_main.bean.Notice

class GlobalBroadcastModel {

    fun getBroadcast(observer: BaseObserver<Notice>) {
        RetrofitManager.getInstance().resolveService(true, NoticeApi::class.java).getNotice()
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observer)
    }
}
