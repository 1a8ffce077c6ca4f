/*
 * Diamonds view model with a private, lazily created command whose close action does nothing.
 */
package com.live.module_recharge.viewmodel

import android.app.Application

class GiftDiamondsViewModel(
    application: Application
) : BaseDiamondsViewModel(application) {

    private val command by lazy {
        Command()
    }

    inner class Command {

        val close = {}

    }



}
