/*
 * On dialog confirmation, shows loading and asks the view model's DetailsModel to pay
 * media.diamonds for media.id, with PayResultCallback handling the reply.
 */
package com.example.module_details.adapter

import app.dialog.LockedDialog
import com.example.module_details.adapter.VideosAdapter.VideoViewModel
import com.live.base.bean.Media

class PayConfirmListener(val viewModel: VideoViewModel, val media: Media) : LockedDialog.OnConfirmListener  {

    override fun onConfirm() {
        viewModel.showLoading()
        // The pay code is sent as the uid argument; a null code sends 0, and non-numeric text
        // makes toInt throw NumberFormatException.
        VideoViewModel.modelOf(viewModel).payMediaLock(
            media.id,
            viewModel.getPayCode()?.toInt() ?: 0,
            media.diamonds,
            PayResultCallback(viewModel, media)
        )
    }

}
