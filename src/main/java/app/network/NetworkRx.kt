/*
 * RxJava helpers that turn a stream of BaseResponse into a stream of its payload and move work
 * between threads. transformerWithCode emits data when the result is accepted, data is non-null
 * and the network is up, and otherwise errors with NotNetException or ServerException.
 * unwrapTransformer instead passes mmessage through Utils.cast and errors with OtherException.
 * schedulersTransformer subscribes on the io scheduler and delivers on the main thread.
 */
package app.network

import com.live.base.net.BaseResponse
import com.live.base.net.exception.NotNetException
import com.live.base.net.exception.OtherException
import com.live.base.net.exception.ServerException
import com.live.base.utils.Utils

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object NetworkRx {
    fun <T> emit(item: T, emitter: ObservableEmitter<T>) {
        // item!! throws on null before anything is emitted, and the catch turns that into onError,
        // so a null value fails the stream.
        try {
            emitter.onNext(item!!)
            emitter.onComplete()
        } catch (t: Exception) {
            emitter.onError(t)
        }
    }

    fun <T> justValue(item: T): Observable<T> {
        // item is fixed when justValue is called, and each subscription receives it once and then
        // completes.
        return Observable.create<T> { emitter -> emit(item, emitter) }
    }

    fun <T> flatMapResponse(responseObservable: Observable<BaseResponse<T>>): ObservableSource<T> {
        return responseObservable.flatMap { toObservable(it) }
    }

    fun <T> flatMapWithCode(code: Int, responseObservable: Observable<BaseResponse<T>>): ObservableSource<T> {
        return responseObservable.flatMap { checkResponse(code, it) }
    }

    fun <T> toObservable(baseResponse: BaseResponse<T>): Observable<T> {
        baseResponse.toString()

        // A SUCCESS result still fails with OtherException, not NotNetException, when the network
        // is down. A null mmessage reaches Utils.cast as an empty string.
        return if (baseResponse.result == BaseResponse.SUCCESS && NetworkUtils.isNetworkConnected()) {
            justValue(Utils.cast(baseResponse.mmessage ?: ""))
        } else {
            Observable.error(OtherException(baseResponse.mmessage, baseResponse.result))
        }
    }

    fun <T> checkResponse(code: Int, baseResponse: BaseResponse<T>): Observable<T> {
        baseResponse.toString()

        // code widens the accepted results. With code 5, result 5 and non-null data emits data,
        // while result 5 with null data and the network up gives ServerException.
        return if ((baseResponse.result == BaseResponse.SUCCESS || baseResponse.result == code)
            && baseResponse.data != null && NetworkUtils.isNetworkConnected()) {
            justValue(baseResponse.data)
        } else {
            Observable.error(if (!NetworkUtils.isNetworkConnected()) {
                NotNetException(baseResponse.mmessage, baseResponse.result)
            } else {
                ServerException(baseResponse.mmessage, baseResponse.result)
            })
        }
    }

    fun <T> applySchedulers(observable: Observable<T>): ObservableSource<T> {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun <T> unwrapTransformer(): ObservableTransformer<BaseResponse<T>, T> {
        return ObservableTransformer { upstream -> flatMapResponse(upstream) }
    }

    fun <T> transformer(): ObservableTransformer<BaseResponse<T>, T> {
        // Passing SUCCESS makes the accepted set SUCCESS alone.
        return transformerWithCode(BaseResponse.SUCCESS)
    }

    fun <T> transformerWithCode(code: Int): ObservableTransformer<BaseResponse<T>, T> {
        return ObservableTransformer { upstream -> flatMapWithCode(code, upstream) }
    }

    fun <T> schedulersTransformer(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream -> applySchedulers(upstream) }
    }
}
