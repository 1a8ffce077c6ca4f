/*
 * Wraps ApiService endpoints as one-shot RxJava requests, each looked up afresh through
 * RetrofitManager. Responses with a body pass through NetworkRx.transformer(), and String results
 * pass through unwrapTransformer(). Some methods hand the stream to a caller's observer. Others
 * subscribe with their own observer, storing the result in LiveBoxStore or ignoring it. The class
 * holds no state, so calls can come in any order.
 */
package com.live.base.model

import android.util.ArrayMap
import app.common.api.ApiService
import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import app.manager.LiveBoxStore
import com.live.base.bean.Broadcaster
import com.live.base.bean.Config
import com.live.base.bean.Gifts
import io.reactivex.schedulers.Schedulers

class BaseModel {

    public fun getAppConfig(observer: BaseObserver<Config>) {

        RetrofitManager.getInstance().getService(ApiService::class.java)
            .appConfig
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observer)

    }

    /**
     * Fetches the gift list and caches it locally; nothing is returned to the caller.
     */
    public fun getGifts() {

        RetrofitManager.getInstance().getService(ApiService::class.java)
            .gifts
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .compose(NetworkRx.transformer())
            .subscribe(object : BaseObserver<Gifts>() {

                override fun onNext(t: Gifts) {

                        var gifts = t.gifts;
                        val message = "getGifts  获取的礼物列表  size = " + gifts?.size
                        // A null list from the server leaves the cache as it was, and null entries
                        // are dropped before saving.
                        if (gifts != null) {
                            LiveBoxStore.saveGifts(gifts.filterNotNull());
                        }


                }
            })
    }


    /**
     * Loads the account and saves it as the Broadcaster in LiveBoxStore; callers that need the
     * result use the overload taking an observer.
     */
    public fun getUseInfo() {

        RetrofitManager.getInstance().getService(ApiService::class.java)
            .account
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(object : BaseObserver<Broadcaster>() {

                override fun onNext(t: Broadcaster) {

                    LiveBoxStore.saveBroadcaster(t);

                }

                // Overridden with an empty body, so a failed request is dropped here instead of
                // reaching BaseObserver's own error handling.
                override fun onError(e: Throwable) {

                }
            })
    }

    fun getUseInfo(observable: BaseObserver<Broadcaster>) {

        RetrofitManager.getInstance().getService(ApiService::class.java)
            .account
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observable)
    }

    /**
     * Notifies the server of leaving a video chat; onError is not overridden, so failures go to
     * BaseObserver's handling.
     */
    fun leave() {

        RetrofitManager.getInstance().getService(ApiService::class.java)
            .leaveVideoChat()
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.unwrapTransformer())
            .subscribe(object : BaseObserver<String>() {

                override fun onNext(t: String) {

                }
            })
    }


    public fun adJustUpdeta(json: String) {

        // Capacity 1 fits the single afInfo entry.
        val requstExtralInfo: MutableMap<String, String> = ArrayMap(1)

        requstExtralInfo.put("afInfo", json);

        RetrofitManager.getInstance().getService(ApiService::class.java)
            .sendAdStatistics(requstExtralInfo)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.unwrapTransformer())
            .subscribe(object : BaseObserver<String>() {

                override fun onNext(t: String) {

                }

                // Failures of this statistics upload are silently dropped.
                override fun onError(e: Throwable) {

                }
            })
    }

    /**
     * Sends the same afInfo key as adJustUpdeta, but to sendAfStatistics.
     */
    public fun afUpdeta(json: String) {

        val requstExtralInfo: MutableMap<String, Any> = ArrayMap(1)

        requstExtralInfo.put("afInfo", json);

        RetrofitManager.getInstance().getService(ApiService::class.java)
            .sendAfStatistics(requstExtralInfo)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.unwrapTransformer())
            .subscribe(object : BaseObserver<String>() {

                override fun onNext(t: String) {

                }

                override fun onError(e: Throwable) {

                }
            })
    }

    public fun updetaCurrency(currency: String) {

        val requstExtralInfo: MutableMap<String, Any> = ArrayMap(1)

        // Uses the same sendAfStatistics endpoint, carrying only the currency code instead of
        // afInfo.
        requstExtralInfo.put("price_currency_code", currency);

        RetrofitManager.getInstance().getService(ApiService::class.java)
            .sendAfStatistics(requstExtralInfo)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.unwrapTransformer())
            .subscribe(object : BaseObserver<String>() {

                override fun onNext(t: String) {

                }

                override fun onError(e: Throwable) {

                }
            })
    }




    public fun report(userId: String, kind: String, observer: BaseObserver<String>) {
        var requestParams = androidx.collection.ArrayMap<String, Any>();
        requestParams.clear();
        requestParams.put("uid", userId)
        requestParams.put("kind", kind)
        requestParams.put("path", 101)

        // Here unwrapTransformer is applied before schedulersTransformer, the reverse of the order
        // in the other methods.
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .reportUser(requestParams)
            .compose(NetworkRx.unwrapTransformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observer)
    }

    public fun block(userId: String, observer: BaseObserver<String>) {

        // The user id is passed straight to blockUser, with no request map.
        RetrofitManager.getInstance().getService(ApiService::class.java)
            .blockUser(userId)
            .compose(NetworkRx.unwrapTransformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observer)
    }


}
