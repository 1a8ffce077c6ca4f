/*
 * Fetches a page of an anchor's media through DetailsApi.fetchMedia, applying NetworkRx's
 * scheduler and result transformers before handing results to the caller's observer.
 */
package com.example.module_details.model

import com.example.module_details.bean.MediaResult
import app.details.api.DetailsApi
import app.network.BaseObserver
import app.network.NetworkRx
import app.network.RetrofitManager

class AlbumModel  {

    fun getAlbum(anchorId: String, lastId: Long, pageSize: Int, observer: BaseObserver<MediaResult>) {
        var size = pageSize
        // A page size of 0 falls back to 10, so getAlbum("a", 5L, 0, obs) requests 10 items.
        if (pageSize == 0) {
            size = 10
        }
        RetrofitManager.getInstance().resolveService(true, DetailsApi::class.java)
            .fetchMedia(anchorId, lastId, size)
            .compose(NetworkRx.schedulersTransformer())
            .compose(NetworkRx.transformer())
            .subscribe(observer)
    }

    /**
     * Shorthand that always uses the default size of 10.
     */
    fun getAlbum(anchorId: String, lastId: Long, observer: BaseObserver<MediaResult>) {
        getAlbum(anchorId, lastId, 0, observer)
    }

}
