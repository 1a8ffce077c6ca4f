package app.pay.coda.api;

import com.live.base.net.BaseResponse;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The status of a payment made on the Coda pay page, by its transaction id (WebModel.codaPayCheck).
 */
public interface CodaPayApi {

    @GET("pay/coda/status")
    @NotNull
    Observable<BaseResponse<String>> queryPayStatus(@Query("txnId") @NotNull String txnId);
}
