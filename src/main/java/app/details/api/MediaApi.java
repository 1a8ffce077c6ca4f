/*
 * Retrofit service that lists an account's media by uid, locked flag and type, and posts a map as
 * the request body to pay for locked media.
 */
package app.details.api;

import android.util.ArrayMap;

import com.live.base.bean.MediaEntity;
import com.live.base.net.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MediaApi {

    @GET("account/media")
    @NotNull
    Observable<BaseResponse<ArrayList<MediaEntity>>> fetchMediaList(@Query("uid") @NotNull String anchorId,
                                                           @Query("locked") int locked,
                                                           @Query("type") @NotNull String type);

    @POST("payMediaLocked")
    @NotNull
    Observable<BaseResponse<String>> payLockedMedia(@retrofit2.http.Body @NotNull ArrayMap<String, Object> params);


   final class DefaultImpls {
        /**
         * Fills default arguments for fetchMediaList from a bit mask: bit value 2 forces locked to
         * 1, and bit value 4 forces type to "video". For example, mask 6 with locked 0 and type
         * "image" calls fetchMediaList(anchorId, 1, "video"), while mask 0 passes both values
         * through unchanged. A non-null object always throws.
         */
        public static Observable getMedia(MediaApi api, String anchorId, int locked, String type, int mask, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMedia");
            }
            return api.fetchMediaList(anchorId, (mask & 2) != 0 ? 1 : locked, (mask & 4) != 0 ? "video" : type);

        }
    }

}
