/*
 * A Function0 that shows a short toast of a fixed message on the given context each time it is
 * invoked.
 */
package com.live.base.expanding

import android.content.Context
import android.widget.Toast

class ShowToastAction(private val context: Context,
                      private val message: String) : Function0<Unit> {
    override fun invoke() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

}
