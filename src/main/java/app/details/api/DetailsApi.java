package app.details.api;

import com.example.module_details.bean.DetailsResult;
import com.example.module_details.bean.MediaResult;
import com.live.base.net.BaseResponse;

import i.b.l;

import org.jetbrains.annotations.NotNull;

import app.annotations.f_2;
import app.annotations.r;

public interface DetailsApi {

    /**
     * Each parameter is sent under the name shown in its annotation.
     */
    @f_2("user/detail/main")
    @NotNull
    l<BaseResponse<DetailsResult>> fetchDetails(@r("anchorId") @NotNull String anchorId);

    /**
     * Paged request. pageId is a long and pageSize is an int, sent as "pageId" and "pageSize".
     */
    @f_2("user/detail/album")
    @NotNull
    l<BaseResponse<MediaResult>> fetchMedia(@r("anchorId") @NotNull String anchorId, @r("pageId") long pageId, @r("pageSize") int pageSize);

}
