package app.live.splash.api;

import com.live.base.net.BaseResponse;
import com.live.module_splash.bean.LocationData;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The IP lookup that tells the region of the device's network; the caller passes the lookup's full URL.
 */
public interface IpApi {

    @GET
    @NotNull
    Observable<BaseResponse<LocationData>> getLocation(@Url @NotNull String url);
}
