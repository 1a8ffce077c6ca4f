/*
 * Declares the Retrofit GET call that fetches a Notice from the broadcast endpoint, delivered as
 * an RxJava Observable of BaseResponse.
 */
package looking.main.api;

import com.live.base.net.BaseResponse;
import com.live.module_main.bean.Notice;

import retrofit2.http.GET;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface NoticeApi {
    /**
     * 通知接口
     */
    @GET("common/broadcast")
    @NotNull
    Observable<BaseResponse<Notice>> getNotice();
}
