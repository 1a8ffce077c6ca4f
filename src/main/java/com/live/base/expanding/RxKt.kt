/*
 * Kotlin extensions that hand work to the Android main thread through RxJava. applySchedulers
 * subscribes on the io scheduler and delivers on the main thread. runInBackground pushes one dummy
 * value through that chain and calls the lambda when the value arrives, so the lambda runs on the
 * main thread. Each showToast and showLongToast variant wraps its Toast call in runInBackground.
 */
@file:JvmName("RxKt")

package com.live.base.expanding

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.applySchedulers(): Observable<T> {
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun runInBackground(run: () -> Unit) {
    Observable.just(0)
        .applySchedulers()
        .subscribe({ run() },::handleError)
}

private fun handleError(e: Throwable) {
    Log.e("RxKt", e.localizedMessage, e)
}

fun Activity.showToast(messageId: Int){
    runInBackground {
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show()
    }
}

fun Activity.showToast(message: String){
    runInBackground {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}

fun Context.showToast(messageId: Int){
    runInBackground {
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show()
    }
}

fun Fragment.showToast(messageId: Int){
    runInBackground {
        // The Fragment's context is read when the lambda runs on the main thread, not when
        // showToast is called.
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show()
    }
}

fun Fragment.showToast(message: String){
    runInBackground {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

fun Context.showLongToast(message: String){
    runInBackground {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
