/*
 * Acts as a bound, mutable property reference to view on one HugoCommonBuilder; set casts the
 * value to a nullable View, so a non-View value throws.
 */
package com.galnenor.idialog.dialog

import android.view.View
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class HugoDialogHugoCommonBuilderAttachView1(receiver: HugoDialog.HugoCommonBuilder) :
    MutablePropertyReference0Impl(receiver, HugoDialog.HugoCommonBuilder::class.java, "view", "getView()Landroid/view/View;", 0) {
    override fun get(): Any? = (receiver as HugoDialog.HugoCommonBuilder).view

    override fun set(value: Any?) { (receiver as HugoDialog.HugoCommonBuilder).view = value as View? }
}
