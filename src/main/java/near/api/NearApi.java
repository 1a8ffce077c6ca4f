package near.api;

import com.example.module_near.bean.NearbyResult;
import com.live.base.net.BaseResponse;

import i.b.l;

import org.jetbrains.annotations.NotNull;

import app.annotations.f_2;

/**
 * Single call, returning the nearby result wrapped in BaseResponse.
 */
public interface NearApi {
    @NotNull
    @f_2("discover/nearby")
    l<BaseResponse<NearbyResult>> getNearby();
}
