/*
 * Declares form-encoded Retrofit POST calls for the email flow: sending a code, verifying an
 * address with its code, and checking whether an address is already taken. Each returns an RxJava
 * Observable of a BaseResponse wrapping a String.
 */
package app.login.api;

import com.live.base.net.BaseResponse;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EmailApi {

    @POST("email/send")
    @FormUrlEncoded
    @NotNull
    Observable<BaseResponse<String>> sendEmailCode(@Field("email") @NotNull String email,
                                          @Field("type") @NotNull String type);

    @POST("email/verify")
    @FormUrlEncoded
    @NotNull
    Observable<BaseResponse<String>> verifyEmail(@Field("email") @NotNull String email, @Field("code") @NotNull String code);

    @POST("email/checkIfUsed")
    @FormUrlEncoded
    @NotNull
    Observable<BaseResponse<String>> checkEmailUsed(@Field("email") @NotNull String email);


}
