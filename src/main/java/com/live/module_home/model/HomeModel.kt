/*
 * Runs the home screen's network requests through the HomeApi service from RetrofitManager, passes
 * each one through NetworkRx transformers, and delivers the result either to the caller's
 * BaseObserver or to a built-in observer. Methods that post form parameters first call clearMap to
 * rebuild the shared map, then fill it with only their own arguments. getMatchUser picks one of
 * two card queries based on filter values that FiltrateActivity writes to KvStore. getHelloUser
 * writes its results locally instead of returning them: broadcasters go to BroadcasterStore and
 * the cost goes to KvStore.
 */
package com.live.module_home.model

import app.manager.BroadcasterStore
import app.manager.KvStore
import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import app.home.api.HomeApi
import com.live.base.bean.SimpleBroadcaster
import com.live.base.utils.GsonTools
import com.live.module_home.bean.Hello
import com.live.module_home.bean.MatchedBean
import androidx.collection.ArrayMap
import com.live.base.net.BaseResponse
import io.reactivex.Observable

class HomeModel {
    /**
     * Holds the parameters of the latest form request. Each map!! below depends on clearMap having
     * run just before it in the same method.
     */
    var map: ArrayMap<String, Any>? = null
    /**
     * Each request gets a fresh map, so no call sends keys left by the previous one and a
     * request still in flight keeps its own parameters.
     */
    private fun clearMap() {
        map = ArrayMap()
    }

    /**
     * Posts the like value with the target userId, and the observer receives the resulting
     * MatchedBean.
     */
    fun postCallUser(like: Int, userId: String, observer: BaseObserver<MatchedBean>) {
        clearMap()
        map?.put("like", like)
        map?.put("userId", userId)
        RetrofitManager.getInstance().getService(HomeApi::class.java)
            .postCallUser(map!!)
            .compose(NetworkRx.transformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observer)
    }

    /**
     * Fire-and-forget request: the anonymous observer drops both the reply and any error, so
     * callers never learn the outcome.
     */
    fun mediaLike(mid: Int) {
        RetrofitManager.getInstance().getService(HomeApi::class.java)
            .likeMedia(mid)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.unwrapTransformer())
            .subscribe(object : BaseObserver<String>() {
                override fun onError(e: Throwable) {}
                override fun onNext(t: String) {}
            })
    }

    /**
     * Same fire-and-forget pattern as mediaLike, but it goes to the play endpoint.
     */
    fun mediaPlay(mid: Int) {
        RetrofitManager.getInstance().getService(HomeApi::class.java)
            .playMedia(mid)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.unwrapTransformer())
            .subscribe(object : BaseObserver<String>() {
                override fun onError(e: Throwable) {}
                override fun onNext(t: String) {}
            })
    }

    /**
     * Sends the state flag together with the target id under the "uid" key; the mid parameter maps
     * to "uid", not "mid".
     */
    fun follow(state: Int, mid: Int, observer: BaseObserver<String>) {
        clearMap()
        map?.put("state", state)
        map?.put("uid", mid)
        RetrofitManager.getInstance().getService(HomeApi::class.java)
            .follow(map!!)
            .compose(NetworkRx.unwrapTransformer())
            .compose(NetworkRx.schedulersTransformer())
            .subscribe(observer)
    }

    /**
     * Builds five string parameters. The parameter lalitude is sent under the key "latitude".
     */
    fun setGeoGraphy(
        lalitude: String, longitude: String,
        country: String, province: String, city: String,
        observer: BaseObserver<String>
    ) {
        clearMap()
        map?.put("latitude", lalitude)
        map?.put("longitude", longitude)
        map?.put("country", country)
        map?.put("province", province)
        map?.put("city", city)
        RetrofitManager.getInstance().getService(HomeApi::class.java)
            .getGeography(map!!)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.unwrapTransformer())
            .subscribe(observer)
    }

    /**
     * uids is sent as a single value, so the caller joins several ids into one string before
     * calling.
     */
    fun sendHello(uids: String, observer: BaseObserver<String>) {
        clearMap()
        map?.put("uids", uids)
        RetrofitManager.getInstance().getService(HomeApi::class.java)
            .sendHelloUser(map!!)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.unwrapTransformer())
            .subscribe(observer)
    }

    /**
     * Page size is fixed at 10. KvStore defaults a missing age to -1, which marks "no filter
     * saved". FiltrateActivity only ever stores 0 or 1, so once its confirm button has been
     * pressed, this method always takes the filtered branch. Example: no saved value gives -1 and
     * the plain page query; a saved 0 gives getCardUser(page, 10, 0, scope).
     */
    fun getMatchUser(page: Int = 0, observer: BaseObserver<List<SimpleBroadcaster>>) {
        val age = KvStore.getInt("filtrate_age", -1)
        var o: Observable<BaseResponse<List<SimpleBroadcaster>>>
        // A stored age filter switches to the filtered card query
        if (age >= 0) {
            // Scope is only read when an age filter exists; the unfiltered query ignores it.
            val location = KvStore.getInt("filtrate_scope")
            o = RetrofitManager.getInstance().getService(
                HomeApi::class.java
            ).getCardUser(page, 10, age, location)
        } else {
            o = RetrofitManager.getInstance().getService(
                HomeApi::class.java
            ).getCardUserPage(page, 10)
        }
        o.compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observer)
    }

    /**
     * Returns nothing to the caller; the data arrives in BroadcasterStore and KvStore.
     */
    fun getHelloUser() {
        RetrofitManager.getInstance().getService(
            HomeApi::class.java
        ).getHelloUser()
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(object : BaseObserver<Hello>() {
                // Errors are swallowed, so a failed fetch leaves the earlier stored broadcasters
                // and cost as they were.
                override fun onError(e: Throwable) {
                    e.message
                }

                override fun onNext(t: Hello) {
                    // Broadcasters are saved only when the list is non-null; a null list leaves
                    // the store unchanged.
                    t.data?.apply {
                        BroadcasterStore.saveAll(this)
                    }
                    val json2 = GsonTools.toJson2(t)
                    // The cost is stored as text, so anyone reading "send_user_cost" has to parse
                    // it back into a number.
                    KvStore.putString("send_user_cost", t.cost.toString())
                    t.data
                }
            })
    }
}
