/*
 * Rejects calls off the main looper by failing the given RxJava observer and returning false.
 */
package ui.thread

import android.os.Looper
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

fun checkMainThread(observer: Observer<*>): Boolean {
  return if (Looper.myLooper() != Looper.getMainLooper()) {
    // onSubscribe must come before onError, so an empty disposable is passed first.
    observer.onSubscribe(Disposables.empty())
    val e = IllegalStateException(
        "Expected to be called on the main thread but was " + Thread.currentThread().name)
    observer.onError(e)
    false
  } else true
}
