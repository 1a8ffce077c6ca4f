/*
 * Declares Retrofit endpoints for app config, account data, blocking, reporting, gifts, statistics
 * and leaving a video chat. Paths are relative, so each one resolves against the base URL the
 * Retrofit instance is built with. With RxJava, a request is made only when the returned
 * Observable is subscribed.
 */
package app.common.api;

import com.live.base.bean.Broadcaster;
import com.live.base.bean.Config;
import com.live.base.bean.GiftUid;
import com.live.base.bean.Gifts;
import com.live.base.net.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import kotlin.jvm.JvmSuppressWildcards;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each call returns an Observable wrapping a BaseResponse typed by the expected payload.
 */
public interface ApiService {

    @GET("app/config")
    @NotNull
    Observable<BaseResponse<Config>> getAppConfig();

    /**
     * locked and uid are sent in the query string.
     */
    @GET("account/show/new")
    @NotNull
    Observable<BaseResponse<Broadcaster>> getNewAccount(@Query("locked") int locked, @Query("uid") @NotNull String id);

    /**
     * Same path as updateAccount; only the HTTP method tells them apart.
     */
    @GET("v3.1.0/account")
    @NotNull
    Observable<BaseResponse<Broadcaster>> getAccount();

    /**
     * The map is written as the request body by the converter configured on Retrofit, not as form
     * fields.
     */
    @POST("v3.1.0/account")
    @NotNull
    Observable<BaseResponse<Broadcaster>> updateAccount(@retrofit2.http.Body @NotNull androidx.collection.ArrayMap<String, Object> params);

    /**
     * FormUrlEncoded is required for the Field parameters; without it Retrofit rejects the method.
     */
    @FormUrlEncoded
    @POST("block")
    @NotNull
    Observable<BaseResponse<String>> blockUser(@Field("uid") @NotNull String id);

    @POST("account/bindVisitor")
    @NotNull
    Observable<BaseResponse<String>> bindVisitorAccount(@retrofit2.http.Body @NotNull androidx.collection.ArrayMap<String, String> params);

    @POST("report")
    @NotNull
    Observable<BaseResponse<String>> reportUser(@retrofit2.http.Body @NotNull androidx.collection.ArrayMap<String, Object> params);

    /**
     * The statistics calls take plain Maps; the other body calls take an ArrayMap.
     */
    @POST("af/statistics")
    @JvmSuppressWildcards
    @NotNull
    Observable<BaseResponse<String>> sendAfStatistics(@retrofit2.http.Body @NotNull Map<String, Object> params);

    @GET("gifts")
    @NotNull
    Observable<BaseResponse<Gifts>> getGifts();

    @POST("ad/statistics")
    @JvmSuppressWildcards
    @NotNull
    Observable<BaseResponse<String>> sendAdStatistics(@retrofit2.http.Body @NotNull Map<String, String> params);

    /**
     * quantity is sent as a decimal string form field alongside the two ids.
     */
    @FormUrlEncoded
    @POST("gift/send")
    @NotNull
    Observable<BaseResponse<GiftUid>> sendGift(@Field("uid") @NotNull String id, @Field("receiverId") @NotNull String receiver, @Field("quantity") int quantity);

    @POST("chat/video/leave")
    @NotNull
    Observable<BaseResponse<String>> leaveVideoChat();

}
