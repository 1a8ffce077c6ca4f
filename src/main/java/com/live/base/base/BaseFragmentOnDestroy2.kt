/*
 * Acts as a bound, read-only property reference to binding on one BaseFragment; each get returns
 * that receiver's current binding.
 */
package com.live.base.base

import app.common.ui.BaseFragment
import kotlin.jvm.internal.PropertyReference0Impl

internal class BaseFragmentOnDestroy2(receiver: BaseFragment<*, *>) :
    PropertyReference0Impl(receiver, BaseFragment::class.java, "binding", "getBinding()Landroidx/databinding/ViewDataBinding;", 0) {
    override fun get(): Any? = (receiver as BaseFragment<*, *>).binding
}
