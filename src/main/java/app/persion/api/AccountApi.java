/*
 * Declares the Retrofit endpoints for the signed-in user's account: paging a list of mood
 * introductions, updating profile or do-not-disturb fields, uploading a file, removing a linked
 * media account, sending a greeting and reporting a user. Every call returns an RxJava Observable
 * of BaseResponse, so no request is made until it is subscribed. The nested helper supplies
 * default paging arguments for callers that leave them out.
 */
package app.persion.api;

import com.live.base.bean.Broadcaster;
import com.live.base.net.BaseResponse;
import com.live.module_persion.bean.DndBean;
import com.live.module_persion.bean.IntroductionBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 个人信息
 */
public interface AccountApi {

    /**
     * begin and count go out as query parameters; AccountApiDefaults substitutes 0 and 100 when a
     * caller omits them.
     */
    @NotNull
    @GET("account/mood/list")
    Observable<BaseResponse<List<IntroductionBean>>> getIntroductionList(@Query("begin") int begin, @Query("count") int count);

    /**
     * 更新用户信息
     */
    @NotNull
    @POST("v3.1.0/account")
    Observable<BaseResponse<Broadcaster>> updateAccount(@retrofit2.http.Body @NotNull HashMap<String, Object> value);


    /**
     * 更新DND
     */
    @NotNull
    @POST("v3.1.0/account")
    Observable<BaseResponse<DndBean>> updateDnd(@retrofit2.http.Body @NotNull androidx.collection.ArrayMap<String, Object> param);

    /**
     * The raw body carries the file bytes, and the file name and numeric type travel in request
     * headers rather than as form parts.
     */
    @NotNull
    @POST("storage/upload")
    Observable<BaseResponse<String>> uploadFile(@NotNull @retrofit2.http.Body RequestBody body, @NotNull @Header("filename") String filename, @Header("filetype") int filetype);


    @NotNull
    @FormUrlEncoded
    @POST("account/media/removeForAndU")
    Observable<BaseResponse<String>> removeMediaAccount(@NotNull @Field("uid") String uid);

    /**
     * 发送消息
     */
    @NotNull
    @FormUrlEncoded
    @POST("greeting")
    Observable<BaseResponse<String>> sendGreeting(@NotNull @Field("greeting") String greeting, @NotNull @Field("extra") String extra);

    /**
     * 投诉
     */
    @NotNull
    @FormUrlEncoded
    @POST("report")
    Observable<BaseResponse<String>> reportUser(@NotNull @Field("uid") String uid, @NotNull @Field("kind") String kind, @NotNull @Field("text") String text);

    final class AccountApiDefaults {
        // Kotlin default-argument bridge: begin defaults to 0, count to 100
        public static Observable getIntroductionList(AccountApi api, int begin, int count, int mask, Object handler) {
            if (handler != null) {
                // A non-null handler marks a super call, which this bridge rejects instead of
                // forwarding.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getIntroductionList");
            }
            // Bit 1 of mask replaces begin with 0 and bit 2 replaces count with 100; e.g. mask 3
            // calls getIntroductionList(0, 100), while mask 2 keeps the given begin and uses count
            // 100.
            return api.getIntroductionList((mask & 1) != 0 ? 0 : begin, (mask & 2) != 0 ? 100 : count);
        }
    }
}
