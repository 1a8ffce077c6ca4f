/*
 * Declares the Retrofit endpoints the message chat feature calls, each returning an RxJava
 * Observable of a BaseResponse that wraps the payload. The paging calls take begin and count query
 * parameters. DefaultImpls lets a caller omit some arguments by passing a bit mask that swaps them
 * for fixed defaults.
 */
package app.feature.messagechat.api;

import android.util.ArrayMap;

import com.live.base.bean.RCToken;
import com.live.base.bean.SimpleBroadcaster;
import com.live.base.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MessageApi {
    /**
     * The ArrayMap is sent as the request body, serialized by whichever converter the Retrofit
     * instance is configured with.
     */
    @POST("users/respondMessage")
    @NotNull
    Observable<BaseResponse<String>> respondMessage(@Body @NotNull ArrayMap<String,Object> body);




   @GET("rongCloudToken")
   @NotNull
   Observable<BaseResponse<RCToken>> getRongCloudToken(
           @Query("nickname") @NotNull String nickname,
           @Query("portrait") @NotNull String portrait);


    @GET("account/chatuserinfo")
    @NotNull
    Observable<BaseResponse<SimpleBroadcaster>> getChatUserInfo(
            @Query("uid") @NotNull String uid);

    /**
     * begin and count page through the followed list; the follower list below takes the same pair.
     */
    @GET("user/followedList")
    @NotNull
    Observable<BaseResponse<List<SimpleBroadcaster>>> getFollowedUser(
            @Query("begin") int begin,
            @Query("count") int count);

    @GET("user/followerList")
    @NotNull
    Observable<BaseResponse<List<SimpleBroadcaster>>> getFollower(@Query("begin") int begin, @Query("count") int count);

    @GET("account/show")
    @NotNull
    Observable<BaseResponse<SimpleBroadcaster>> getUserInfo(@Query("uid") @NotNull String uid, @Query("locked") boolean locked);

    /**
     * The RequestBody is sent as-is, with the file name and the integer file type carried in
     * headers rather than query parameters.
     */
    @POST("storage/upload")
    @NotNull
    Observable<BaseResponse<String>> uploadFile(@NotNull @Body RequestBody body, @NotNull @Header("filename") String fileName, @Header("filetype") int type);

    // Default-argument helpers: a set bit in mask replaces the argument with its default value
    final class DefaultImpls {
        /**
         * Bit 1 resets begin to 0 and bit 2 resets count to 100. Example: mask 2 with begin 40
         * calls getFollowedUser(40, 100), and mask 3 calls getFollowedUser(0, 100). A non-null
         * handler throws before any request is made.
         */
        public static Observable getFollowedUser$default(MessageApi api, int begin, int count, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFollowedUser");
            }
            return api.getFollowedUser((mask & 1) != 0 ? 0 : begin, (mask & 2) != 0 ? 100 : count);
        }

        public static Observable getFollower$default(MessageApi api, int begin, int count, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFollower");
            }
            return api.getFollower((mask & 1) != 0 ? 0 : begin, (mask & 2) != 0 ? 100 : count);
        }

        /**
         * Only bit 2 is tested, forcing locked to false; uid is always passed through, so bit 1
         * changes nothing.
         */
        public static Observable getUserInfo$default(MessageApi api, String uid, boolean locked, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserInfo");
            }
            return api.getUserInfo(uid, (mask & 2) != 0 ? false : locked);
        }
    }

}
