/*
 * Sends profile edits (portrait, relationship, introduction, merit, uploaded media) through
 * UserProfileApi. Each method builds its request, applies NetworkRx.schedulersTransformer() and a
 * response transformer, and hands the stream to the caller's observer. The class keeps no state,
 * and handling both results and errors is left to those observers.
 */
package com.live.base.model

import androidx.collection.ArrayMap
import app.common.api.UserProfileApi
import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager
import com.live.base.bean.MediaEntity
import com.live.base.bean.UserIntroduction
import com.live.base.bean.UserMeritBean
import com.live.base.bean.UserRelationshipBean

class PersonalDataModel {

    public fun portrait(portrait: String,  observer: BaseObserver<String>) {

        // The portrait value goes to uploadPortrait as is, and the unwrapped String reply goes to
        // the observer.
        RetrofitManager.getInstance().getService(UserProfileApi::class.java)
                .uploadPortrait(portrait)
                .compose(NetworkRx.schedulersTransformer())
                .compose(NetworkRx.unwrapTransformer())
                .subscribe(observer)
    }

    /**
     * Sends the relationship under the "relationship" key to getUserRelationship and emits the
     * updated UserRelationshipBean.
     */
    fun changeRelationship(relationship: Int, observer: BaseObserver<UserRelationshipBean>) {

        val requestParams = ArrayMap<String, Any>();

        requestParams.put("relationship", relationship)

        RetrofitManager.getInstance()
                .getService(UserProfileApi::class.java)
                .getUserRelationship(requestParams)
                .compose(NetworkRx.schedulersTransformer())
                .compose(NetworkRx.transformer())
                .subscribe(observer)
    }

    fun setIntroduction(introduction: String, observer: BaseObserver<UserIntroduction>) {

        // Each call builds a new map holding only the "intro" entry.
        val requestParams = ArrayMap<String, Any>();

        requestParams.put("intro", introduction)

        RetrofitManager.getInstance()
                .getService(UserProfileApi::class.java)
                .getUserIntroduction(requestParams)
                .compose(NetworkRx.schedulersTransformer())
                .compose(NetworkRx.transformer())
                .subscribe(observer)
    }

    fun setMerit(merit: String, observer: BaseObserver<UserMeritBean>) {

        // One-entry map keyed "merit", posted through getUserMerit.
        val requestParams = ArrayMap<String, Any>();

        requestParams.put("merit", merit)

        RetrofitManager.getInstance()
                .getService(UserProfileApi::class.java)
                .getUserMerit(requestParams)
                .compose(NetworkRx.schedulersTransformer())
                .compose(NetworkRx.transformer())
                .subscribe(observer)
    }

    fun setMedia(cover: String, path: String, type: String,  title: String, observer: BaseObserver<MediaEntity>) {


        RetrofitManager.getInstance().getService(UserProfileApi::class.java)
            .uploadMedia(cover, path, type, title)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformerWithCode(35))
            .subscribe(observer)
    }


}
