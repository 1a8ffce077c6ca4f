/*
 * Retrofit service for an anchor's detail screen: fetchDetails loads the main details, and
 * fetchMedia loads album media one page at a time. Each result arrives as an RxJava Observable of
 * BaseResponse.
 */
package app.details.api;

import com.example.module_details.bean.DetailsResult;
import com.example.module_details.bean.MediaResult;
import com.live.base.net.BaseResponse;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DetailsApi {

    @GET("user/detail/main")
    @NotNull
    Observable<BaseResponse<DetailsResult>> fetchDetails(@Query("anchorId") @NotNull String anchorId);

    @GET("user/detail/album")
    @NotNull
    Observable<BaseResponse<MediaResult>> fetchMedia(@Query("anchorId") @NotNull String anchorId, @Query("pageId") long pageId, @Query("pageSize") int pageSize);

}
