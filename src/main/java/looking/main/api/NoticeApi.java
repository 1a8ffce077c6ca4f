package looking.main.api;

import com.live.base.net.BaseResponse;
import com.live.module_main.bean.Notice;

import retrofit2.http.GET;

import i.b.l;

import org.jetbrains.annotations.NotNull;

/**
 * A GET with no parameters; the notice comes back inside BaseResponse.
 */
public interface NoticeApi {
    /**
     * 通知接口
     */
    @GET("common/broadcast")
    @NotNull
    l<BaseResponse<Notice>> getNotice();
}
