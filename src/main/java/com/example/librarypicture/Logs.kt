package com.example.librarypicture

import android.util.Log

/** Logs the message under this tag. */
internal fun String.log(message: String) {
    Log.d(this, message)
}
