/*
 * Acts as a bound, mutable property reference to dialogViewHelper on one HugoDialog: get reads the
 * field, and set casts the value and writes it back.
 */
package com.galnenor.idialog.dialog

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class HugoDialogAttach1(receiver: HugoDialog) :
    MutablePropertyReference0Impl(receiver, HugoDialog::class.java, "dialogViewHelper", "getDialogViewHelper()Lcom/galnenor/idialog/dialog/HugoDialogViewHelper;", 0) {
    override fun get(): Any? = (receiver as HugoDialog).dialogViewHelper

    override fun set(value: Any?) { (receiver as HugoDialog).dialogViewHelper = value as HugoDialogViewHelper? }
}
