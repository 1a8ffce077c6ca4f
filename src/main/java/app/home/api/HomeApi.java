/*
 * Declares the home module's HTTP calls as a Retrofit interface. Each call returns an RxJava
 * Observable of BaseResponse that wraps the payload: lists of SimpleBroadcaster, a Hello, a
 * MatchedBean or a plain String. The POST calls that take an ArrayMap send it as the request body.
 * The two media calls are form-encoded and send the id as field "mid". DefaultImpls fills in
 * omitted page and count arguments from a bitmask and then delegates to the matching interface
 * method.
 */
package app.home.api;

import com.live.base.bean.SimpleBroadcaster;
import com.live.base.net.BaseResponse;
import com.live.module_home.bean.Hello;
import com.live.module_home.bean.MatchedBean;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeApi {

    /**
     * 打招呼主播列表
     */
    @GET("user/cardUser")
    @NotNull
    Observable<BaseResponse<List<SimpleBroadcaster>>> getCardUser(@Query("page") int page,
                    @Query("count") int count,
                    @Query("age") int age,
                    @Query("location") int location
    );

    /**
     * 打招呼主播列表
     */
    @GET("user/cardUser")
    @NotNull
    Observable<BaseResponse<List<SimpleBroadcaster>>> getCardUserPage(@Query("page") int page,
                    @Query("count") int count
    );

    /**
     * 获取当前区域
     */
    @POST("geography")
    @NotNull
    Observable<BaseResponse<String>> getGeography(@retrofit2.http.Body @NotNull androidx.collection.ArrayMap<String, Object> maps);

    /**
     * 打招呼列表
     */
    @GET("user/helloUser")
    @NotNull
    Observable<BaseResponse<Hello>> getHelloUser();

    /**
     * 单个打招呼
     */
    @POST("user/sendHelloUser")
    @NotNull
    Observable<BaseResponse<String>> sendHelloUser(@retrofit2.http.Body @NotNull androidx.collection.ArrayMap<String, Object> maps);

    /**
     * 匹配对方的引导页
     */
    @POST("user/postCallUser")
    @NotNull
    Observable<BaseResponse<MatchedBean>> postCallUser(@retrofit2.http.Body @NotNull androidx.collection.ArrayMap<String, Object> maps);

    /**
     * Posts the follow request with the ArrayMap as body and returns the server's String payload.
     */
    @POST("user/follow")
    @NotNull
    Observable<BaseResponse<String>> follow(@retrofit2.http.Body @NotNull androidx.collection.ArrayMap<String, Object> maps);

    /**
     * 记录播放能操作
     */
    @FormUrlEncoded
    @POST("media/play")
    @NotNull
    Observable<BaseResponse<String>> playMedia(@Field("mid") int id);

    /**
     * 记录点赞操作
     */
    @FormUrlEncoded
    @POST("media/like")
    @NotNull
    Observable<BaseResponse<String>> likeMedia(@Field("mid") int id);

    // Default arguments: page 0 and count 10 when the mask bit is set
    final class DefaultImpls {
        /**
         * Bit 1 of mask replaces page with 0 and bit 2 replaces count with 10, while age and
         * location pass through unchanged. A non-null handler throws before any request is built.
         */
        public static Observable getCardUser$default(HomeApi api, int page, int count, int age, int location, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCardUser");
            }
            // Example: mask 3, page 5, count 20 becomes getCardUser(0, 10, age, location), and
            // mask 2 keeps page 5 but sends count 10.
            return api.getCardUser((mask & 1) != 0 ? 0 : page, (mask & 2) != 0 ? 10 : count, age, location);
        }

        public static Observable getCardUserPage$default(HomeApi api, int page, int count, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCardUser");
            }
            // Uses the same mask rule as getCardUser$default, so mask 1 with count 30 calls
            // getCardUserPage(0, 30).
            return api.getCardUserPage((mask & 1) != 0 ? 0 : page, (mask & 2) != 0 ? 10 : count);
        }
    }
}
