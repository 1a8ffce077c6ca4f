package app.details.api;

import android.util.ArrayMap;

import com.live.base.bean.MediaEntity;
import com.live.base.net.BaseResponse;

import i.b.l;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.annotations.f_2;
import app.annotations.m_2;
import app.annotations.r;

public interface MediaApi {

    @f_2("account/media")
    @NotNull
    l<BaseResponse<ArrayList<MediaEntity>>> fetchMediaList(@r("uid") @NotNull String anchorId,
                                                           @r("locked") int locked,
                                                           @r("type") @NotNull String type);

    /**
     * The whole params map is passed as one annotated argument.
     */
    @m_2("payMediaLocked")
    @NotNull
    l<BaseResponse<String>> payLockedMedia(@q.z.a @NotNull ArrayMap<String, Object> params);


   final class DefaultImpls {
        public static l getMedia(MediaApi api, String anchorId, int locked, String type, int mask, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMedia");
            }
            // Bit 2 of mask replaces locked with 1, and bit 4 replaces type with "video". With
            // mask 6, both passed values are ignored. A non-null object throws before any request
            // is made.
            return api.fetchMediaList(anchorId, (mask & 2) != 0 ? 1 : locked, (mask & 4) != 0 ? "video" : type);

        }
    }

}
