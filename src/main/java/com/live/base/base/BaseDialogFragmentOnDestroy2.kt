/*
 * Acts as a bound, read-only property reference to binding on one BaseDialogFragment; each get
 * returns that receiver's current binding.
 */
package com.live.base.base

import app.common.ui.BaseDialogFragment
import kotlin.jvm.internal.PropertyReference0Impl

internal class BaseDialogFragmentOnDestroy2(receiver: BaseDialogFragment<*, *>) :
    PropertyReference0Impl(receiver, BaseDialogFragment::class.java, "binding", "getBinding()Landroidx/databinding/ViewDataBinding;", 0) {
    override fun get(): Any? = (receiver as BaseDialogFragment<*, *>).binding
}
