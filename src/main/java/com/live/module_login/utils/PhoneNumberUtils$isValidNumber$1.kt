/*
 * Exposes one PhoneNumberHolder's util property as a readable, writable reference, with get and
 * set forwarding to the holder's static accessors and casting the stored receiver back to the
 * holder on each call.
 */
package com.live.module_login.utils

import com.google.i18n.phonenumbers.PhoneNumberUtil
import g.n.e.f.PhoneNumberHolder
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound mutable reference to the holder's "util" property
class `PhoneNumberUtils$isValidNumber$1`(holder: PhoneNumberHolder) : MutablePropertyReference0Impl(
    holder,
    PhoneNumberHolder::class.java,
    "util",
    "getUtil()Lcom/google/i18n/phonenumbers/PhoneNumberUtil;",
    0
) {
    public override fun get(): Any? {
        return PhoneNumberHolder.getUtil(receiver as PhoneNumberHolder)
    }

    public override fun set(value: Any?) {
        // Null passes this cast unchanged, while any value that is not a PhoneNumberUtil throws
        // ClassCastException.
        PhoneNumberHolder.setUtil(receiver as PhoneNumberHolder, value as PhoneNumberUtil?)
    }
}
