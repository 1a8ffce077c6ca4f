/*
 * Runs RxJava timers on the io scheduler and hands their values to a TickListener on the Android
 * main thread. startInterval and startDelayed share the disposable field: each new subscription
 * disposes the previous one in onSubscribe, and cancel disposes whatever is stored.
 */
package app.manager

import com.facebook.stetho.common.LogUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Holds one disposable. A new start disposes and replaces it, so cancel stops the latest subscription.
 */
class CountdownTimer {

    private var disposable: Disposable? = null

    fun cancel() {
        disposable?.also {
            if (!it.isDisposed) {
                it.dispose()
                LogUtil.e("====定时器取消======")
            }
        }
    }

    /**
     * Emits 0, 1, 2 and so on every countDownSeconds seconds, the first after one full period; for
     * example, 5 gives onTick(0) at 5 s and onTick(1) at 10 s. It never completes, so only cancel
     * or a new start ends it.
     */
    fun startInterval(countDownSeconds: Long,listener: TickListener?) {
        Observable.interval(countDownSeconds, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposable?.dispose()
                    disposable = d
                }

                override fun onNext(value: Long) {
                    listener?.onTick(value)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Emits a single 0 after countdownSeconds and then completes.
     */
    fun startDelayed(countdownSeconds: Long, listener: TickListener?) {
        Observable.timer(countdownSeconds, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TimerSubscriber(listener))
    }

    inner class TimerSubscriber(
        private val listener: TickListener?
    ): Observer<Long> {
        /**
         * Remembers this subscriber's own disposable so its end can be compared by identity with
         * the shared field.
         */
        private var own: Disposable? = null

        override fun onSubscribe(d: Disposable) {
            disposable?.dispose()
            own = d
            disposable = d
        }

        override fun onNext(value: Long) {
            listener?.onTick(value)
        }

        override fun onError(e: Throwable) {
            // Cancels only while this subscriber's disposable is still the stored one, so it
            // cannot dispose a newer start.
            if (disposable === own) cancel()
        }

        override fun onComplete() {
            if (disposable === own) cancel()
        }
    }

    interface TickListener {
        fun onTick(count: Long)
    }
}
