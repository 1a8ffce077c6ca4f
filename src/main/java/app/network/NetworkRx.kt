package app.network

import com.live.base.net.BaseResponse
import com.live.base.net.exception.NotNetException
import com.live.base.net.exception.OtherException
import com.live.base.net.exception.ServerException
import com.live.base.utils.Utils

import i.b.l
import i.b.m_2
import i.b.o_2
import i.b.p_2
import i.b.v.c.a

object NetworkRx {
    /**
     * An exception thrown from onNext or onComplete is sent to onError rather than thrown to the
     * caller.
     */
    fun <T> emit(item: T, emitter: m_2<T>) {
        try {
            emitter.onNext(item)
            emitter.onComplete()
        } catch (t: Exception) {
            emitter.onError(t)
        }
    }

    fun <T> justValue(item: T): l<T> {
        return l.c<T> { emitter -> emit(item, emitter) }
    }

    fun <T> flatMapResponse(responseObservable: l<BaseResponse<T>>): o_2<T> {
        return responseObservable.g { toObservable(it) }
    }

    fun <T> flatMapWithCode(code: Int, responseObservable: l<BaseResponse<T>>): o_2<T> {
        return responseObservable.g { checkResponse(code, it) }
    }

    fun <T> toObservable(baseResponse: BaseResponse<T>): l<T> {
        baseResponse.toString()

        // Success needs both the SUCCESS code and a connection. What is emitted is the message
        // cast to T, with "" when it is null, not data.
        return if (baseResponse.result == BaseResponse.SUCCESS && NetworkUtils.isNetworkConnected()) {
            justValue(Utils.cast(baseResponse.mmessage ?: ""))
        } else {
            // Any other code, or no network, becomes an OtherException carrying the message and
            // code.
            l.e(OtherException(baseResponse.mmessage, baseResponse.result))
        }
    }

    fun <T> checkResponse(code: Int, baseResponse: BaseResponse<T>): l<T> {
        baseResponse.toString()

        // Accepts SUCCESS or the given code, but only with non-null data and a connection.
        return if ((baseResponse.result == BaseResponse.SUCCESS || baseResponse.result == code)
            && baseResponse.data != null && NetworkUtils.isNetworkConnected()) {
            justValue(baseResponse.data)
        } else {
            // Offline gives NotNetException. A rejected code or null data while online gives
            // ServerException.
            l.e(if (!NetworkUtils.isNetworkConnected()) {
                NotNetException(baseResponse.mmessage, baseResponse.result)
            } else {
                ServerException(baseResponse.mmessage, baseResponse.result)
            })
        }
    }

    fun <T> applySchedulers(observable: l<T>): o_2<T> {
        return observable.x(i.b.f0.a.b()).o(a.a())
    }

    /**
     * Emits the response message through toObservable. Use transformer() to get the data.
     */
    fun <T> unwrapTransformer(): p_2<BaseResponse<T>, T> {
        return p_2 { upstream -> flatMapResponse(upstream) }
    }

    fun <T> transformer(): p_2<BaseResponse<T>, T> {
        // Passing SUCCESS as the code means only SUCCESS is accepted.
        return transformerWithCode(BaseResponse.SUCCESS)
    }

    fun <T> transformerWithCode(code: Int): p_2<BaseResponse<T>, T> {
        return p_2 { upstream -> flatMapWithCode(code, upstream) }
    }

    fun <T> schedulersTransformer(): p_2<T, T> {
        return p_2 { upstream -> applySchedulers(upstream) }
    }
}
