/*
 * Handles the unlock payment reply: an error or an emitted string each end the loading state.
 */
package com.example.module_details.adapter

import app.network.BaseObserver
import com.example.module_details.adapter.VideosAdapter.VideoViewModel
import com.live.base.bean.Media

class PayResultCallback(val viewModel: VideoViewModel, val media: Media) : BaseObserver<String>() {

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.hideLoading()

    }

    override fun onNext(s: String) {
        viewModel.hideLoading()
        // Only a successful emission reports the media as unlocked.
        viewModel.onUnlocked(media)
    }

}
