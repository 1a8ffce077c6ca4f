/*
 * Diamonds view model with a private, lazily created command holder that has no members.
 */
package com.live.module_recharge.viewmodel

import android.app.Application

class DiamondsViewModel(
    application: Application
) : BaseDiamondsViewModel(application) {

    private val command by lazy {
        Placeholder()
    }

    inner class Placeholder


}
