/*
 * Declares a Retrofit GET to "recommend" that sends begin and count as string query parameters and
 * returns an RxJava Observable of a BaseResponse wrapping IndexData.
 */
package visitors.net;

import com.live.base.bean.IndexData;
import com.live.base.net.BaseResponse;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VisitorApi {

    /**
     * 推荐
     */
    @GET("recommend")
    @NotNull
    Observable<BaseResponse<IndexData>> fetchRecommend(@Query("begin")@NotNull String begin,
                                              @Query("count")@NotNull String count);
}
