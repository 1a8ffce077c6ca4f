package ui.thread

import android.os.Looper
import i.b.q_2
import i.b.w.c

fun checkMainThread(observer: q_2<*>): Boolean {
  // Off the main thread the observer gets onSubscribe, then onError, and false is returned.
  return if (Looper.myLooper() != Looper.getMainLooper()) {
    observer.onSubscribe(c.b())
    val e = IllegalStateException(
        "Expected to be called on the main thread but was " + Thread.currentThread().name)
    observer.onError(e)
    false
  } else true
}
