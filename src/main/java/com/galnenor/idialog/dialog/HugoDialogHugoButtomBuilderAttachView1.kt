/*
 * Acts as a bound, mutable property reference to view on one HugoButtomBuilder; set casts the
 * value to a nullable View, so a non-View value throws.
 */
package com.galnenor.idialog.dialog

import android.view.View
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class HugoDialogHugoButtomBuilderAttachView1(receiver: HugoDialog.HugoButtomBuilder) :
    MutablePropertyReference0Impl(receiver, HugoDialog.HugoButtomBuilder::class.java, "view", "getView()Landroid/view/View;", 0) {
    override fun get(): Any? = (receiver as HugoDialog.HugoButtomBuilder).view

    override fun set(value: Any?) { (receiver as HugoDialog.HugoButtomBuilder).view = value as View? }
}
