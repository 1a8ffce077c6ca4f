/*
 * Two GET endpoints for video-call tags. One loads the tags into a TagResult, and the other
 * submits an anchorId and a single tagIds string as query parameters.
 */
package video.chat.api;

import com.example.module_video.bean.TagResult;
import com.live.base.net.BaseResponse;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VideoTagApi {
    //获取视频通话标签
    @GET("user/load-tags")
    @NotNull
    Observable<BaseResponse<TagResult>> getTags();


    //提交视频通话标签
    @GET("user/submit-tags")
    @NotNull
    Observable<BaseResponse<String>> submitTags(@Query("anchorId") @NotNull String anchorId, @Query("tagIds") @NotNull String tagIds);
}
