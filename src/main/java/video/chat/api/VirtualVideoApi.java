/*
 * Form-encoded POST endpoints for virtual video. requestChannel sends the anchor uid as a string
 * userId and returns a channel string, while endVirtualVideo sends userId as an int.
 */
package video.chat.api;

import com.live.base.net.BaseResponse;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VirtualVideoApi {

    //获取虚拟视频频道号
    @FormUrlEncoded
    @POST("chat/vvideo/channel")
    @NotNull
    Observable<BaseResponse<String>> requestChannel(
            @Field("userId") @NotNull String anchorUid
    );

    //通知虚拟视频结束
    @FormUrlEncoded
    @POST("chat/vvideo/end")
    @NotNull
    Observable<BaseResponse<String>> endVirtualVideo(
            @Field("userId") int userId
    );

}
