/*
 * Declares a view model with no behaviour of its own beyond what its base class provides.
 */
package com.live.module_main.viewModel

import android.app.Application

import com.live.base.base.BaseViewModel

class LookingViewModel(application: Application) : BaseViewModel(application)
