/*
 * Retrofit interface whose single call requests discover/nearby and emits the wrapped nearby
 * result as an RxJava Observable.
 */
package near.api;

import com.example.module_near.bean.NearbyResult;
import com.live.base.net.BaseResponse;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

public interface NearApi {
    @NotNull
    @GET("discover/nearby")
    Observable<BaseResponse<NearbyResult>> getNearby();
}
