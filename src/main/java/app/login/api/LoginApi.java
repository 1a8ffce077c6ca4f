/*
 * Declares the Retrofit calls for signing in and registering. Every login variant posts form
 * fields to the same account/login endpoint, and the type field tells the server which credentials
 * the other fields carry. register posts profile fields to account/register. All return an RxJava
 * Observable of a BaseResponse wrapping ApiKeyResultBean, and DefaultImpls supplies fallback type
 * values for callers that omit that argument.
 */
package app.login.api;

import com.live.base.net.BaseResponse;
import com.live.module_login.bean.ApiKeyResultBean;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApi {

    /**
     * The four login methods share one path, so type must agree with the fields sent; the bridges
     * below pick a default per method.
     */
    @POST("account/login")
    @FormUrlEncoded
    @NotNull
    Observable<BaseResponse<ApiKeyResultBean>> faceLogin(@Field("accessToken") @NotNull String token,
                                                      @Field("type") @NotNull String type);

    @POST("account/login")
    @FormUrlEncoded
    @NotNull
    Observable<BaseResponse<ApiKeyResultBean>> phoneLogin(@Field("phoneNumber") @NotNull String phoneNumber,
                                                 @Field("password") @NotNull String password,
                                                 @Field("countryCode") @NotNull String countryCode,
                                                 @Field("type") @NotNull String type);

    /**
     * Sends only the type field, with no user credential.
     */
    @POST("account/login")
    @FormUrlEncoded
    @NotNull
    Observable<BaseResponse<ApiKeyResultBean>> deviceLogin(@Field("type") @NotNull String type);

    @POST("account/login")
    @FormUrlEncoded
    @NotNull
    Observable<BaseResponse<ApiKeyResultBean>> emailLogin(@Field("email") @NotNull String email,
                                                 @Field("emailCode") @NotNull String code,
                                                 @Field("type") @NotNull String type);


    /**
     * The Java parameter names differ from the form keys: sex is sent as gender and avatar as
     * cover.
     */
    @POST("account/register")
    @FormUrlEncoded
    @NotNull
    Observable<BaseResponse<ApiKeyResultBean>> register(
                                       @Field("id") @NotNull String id,
                                       @Field("platform") @NotNull String platform,
                                       @Field("token") @NotNull String token,
                                       @Field("nickname") @NotNull String nickname,
                                       @Field("gender") @NotNull String sex,
                                       @Field("cover") @NotNull String avatar,
                                       @Field("birthday") @NotNull String birthday);

    // Bridges that fill in the default argument values when the bit in $mask is set
    public static final class DefaultImpls {
        /**
         * Each bit in $mask stands for one parameter by position, so here bit 1 is the first
         * parameter, type. A non-null $superCall is rejected before any default applies.
         */
        public static Observable deviceLogin(LoginApi $this, String type, int $mask, Object $superCall) {
            if($superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deviceLogin");
            } else {
                if(($mask & 1) != 0) {
                    type = "information";
                }

                return $this.deviceLogin(type);
            }
        }

        public static Observable emailLogin(
                LoginApi $this, String email, String code, String type, int $mask, Object $superCall) {
            if($superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: emailLogin");
            } else {
                // Bit 4 is the third parameter: a call passing email, code and mask 4 sends type
                // "email" whatever type held.
                if(($mask & 4) != 0) {
                    type = "email";
                }

                return $this.emailLogin(email, code, type);
            }
        }

        public static Observable faceLogin(LoginApi $this, String token, String type, int $mask, Object $superCall) {
            if($superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: faceLogin");
            } else {
                // Bit 2 marks the second parameter, type, so a mask of 2 sends the token with this
                // method's default type string.
                if(($mask & 2) != 0) {
                    type = "facebook";
                }

                return $this.faceLogin(token, type);
            }
        }

        public static Observable phoneLogin(
                LoginApi $this, String phoneNumber, String password, String code, String type, int $mask, Object $superCall) {
            if($superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: phoneLogin");
            } else {
                // Bit 8 is the fourth parameter, type. The third argument, here called code, is
                // forwarded as the countryCode field.
                if(($mask & 8) != 0) {
                    type = "phoneNumber";
                }

                return $this.phoneLogin(phoneNumber, password, code, type);
            }
        }
    }
}
