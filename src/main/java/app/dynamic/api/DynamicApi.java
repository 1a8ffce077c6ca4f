/*
 * Declares the HTTP GET calls for the feed list, liking a feed item and one user's feed. Retrofit
 * builds each call from its query parameters, and each returns an RxJava Observable of a
 * BaseResponse wrapper. DefaultImpls supplies a default page size for getFeed.
 */
package app.dynamic.api;

import com.example.module_dynamic.bean.DynamicBean;
import com.live.base.net.BaseResponse;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DynamicApi {
    @GET("discover/feed")
     @NotNull
    Observable<BaseResponse< DynamicBean>> getFeed(@Query("page") long page, @Query("pageSize") int pageSize);


    @GET("discover/feed-like")
    @NotNull
    Observable<BaseResponse<String>> likeFeed(@Query("feedId") long feedId, @Query("num") int num);
    @GET("user/detail/feed")
    @NotNull
    Observable<BaseResponse<DynamicBean>> getUserFeed(@Query("anchorId") @NotNull String anchorId, @Query("pageId") long pageId, @Query("pageSize") int pageSize);
     final class DefaultImpls {
        // Bit 2 of the mask means pageSize was omitted and takes its default of 10
        public static  Observable getFeed(DynamicApi api, long page, int pageSize, int mask, Object handler) {
            // Any non-null handler throws before the request is made, so only a null handler
            // reaches the mask check.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFeed");
            }
            if ((mask & 2) != 0) {
                pageSize = 10;
            }

            // For example page 3, pageSize 0 and mask 2 send page=3 and pageSize=10, while mask 0
            // keeps the size that was passed.
            return api.getFeed(page, pageSize);
        }
    }
}
