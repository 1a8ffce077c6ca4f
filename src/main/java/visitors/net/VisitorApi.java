package visitors.net;

import com.live.base.bean.IndexData;
import com.live.base.net.BaseResponse;

import i.b.l;

import org.jetbrains.annotations.NotNull;

import app.annotations.f_2;
import app.annotations.r;

/**
 * Recommend list. begin and count are paging values, sent as strings.
 */
public interface VisitorApi {

    /**
     * 推荐
     */
    @f_2("recommend")
    @NotNull
    l<BaseResponse<IndexData>> fetchRecommend(@r("begin")@NotNull String begin,
                                              @r("count")@NotNull String count);
}
