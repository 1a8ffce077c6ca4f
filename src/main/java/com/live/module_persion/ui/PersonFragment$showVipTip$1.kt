/*
 * Exposes one DialogHolder's mDialog property as a readable, writable reference, where both
 * methods cast the receiver given at construction and call the holder's static accessors.
 */
package com.live.module_persion.ui

import g.k.a.a.HugoDialog
import g.n.g.h.DialogHolder
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound mutable reference to the holder's "mDialog" property
class `PersonFragment$showVipTip$1`(holder: DialogHolder) : MutablePropertyReference0Impl(
    holder,
    DialogHolder::class.java,
    "mDialog",
    "getMDialog()Lcom/galnenor/idialog/dialog/HugoDialog;",
    0
) {
    public override fun get(): Any? {
        return DialogHolder.getMDialog(receiver as DialogHolder)
    }

    public override fun set(value: Any?) {
        // Null passes this cast unchanged, while any value that is not a HugoDialog throws
        // ClassCastException.
        DialogHolder.setMDialog(receiver as DialogHolder, value as HugoDialog?)
    }
}
