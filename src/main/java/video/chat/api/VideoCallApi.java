/*
 * Declares the video-call HTTP endpoints as RxJava Observables of BaseResponse, covering the call
 * lifecycle from start to report plus gift and RTM-token lookups. Most POSTs send form fields,
 * while refuseCall and reportCall send an ArrayMap as the request body. Both refuse methods target
 * the same path: one sends channel and type as fields, the other a free-form map. Paths are
 * relative to the base URL of the Retrofit instance that creates this interface.
 */
package video.chat.api;

import com.example.module_video.bean.ChannelData;
import com.example.module_video.bean.JoinEndBean;
import com.example.module_video.bean.JoinKey;
import com.example.module_video.bean.VideoCallRecordBean;
import com.live.base.bean.Gift;
import com.live.base.net.BaseResponse;
import com.live.module_video_chat.bean.RtmToken;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 视频通话相关
 */
public interface VideoCallApi {
    //发起呼叫
    @FormUrlEncoded
    @POST("chat/video/call")
    @NotNull
    Observable<BaseResponse<ChannelData>> startCall(
            @Field("uid") @NotNull String uid
    );

    //中止呼叫
    @FormUrlEncoded
    @POST("chat/video/cancel")
    @NotNull
    Observable<BaseResponse<String>> cancelCall(
            @Field("channel") @NotNull String channel
    );

    /**
     * Posts channel, key and expireAt as form fields, with the expiry sent as a string. The
     * response carries a JoinKey.
     */
    @FormUrlEncoded
    @POST("chat/video/createCall")
    @NotNull
    Observable<BaseResponse<JoinKey>> createCall(
            @Field("channel") @NotNull String channel,
            @Field("key") @NotNull String key,
            @Field("expireAt") @NotNull String expire

    );
    /**
     * Posts only the channel and returns a JoinKey.
     */
    @FormUrlEncoded
    @POST("chat/video/join/new")
    @NotNull
    Observable<BaseResponse<JoinKey>> joinNewCall(
            @Field("channel") @NotNull String channel
    );


    //新用户支付
    @FormUrlEncoded
    @POST("video/newUserPay")
    @NotNull
    Observable<BaseResponse<String>> payNewUser(
            @Field("cid") @NotNull String cid
    );


    //拒绝通话（带类型）
    @FormUrlEncoded
    @POST("chat/video/refuse")
    @NotNull
    Observable<BaseResponse<String>> refuseCallWithType(
            @Field("channel") @NotNull String channel,
            @Field("type") int type
    );

    //拒接通话
    @POST("chat/video/refuse")
    @NotNull
    Observable<BaseResponse<String>> refuseCall(
            @Body @NotNull androidx.collection.ArrayMap<String, Object> map
    );

    //获取续费签名
    @FormUrlEncoded
    @POST("chat/video/renew")
    @NotNull
    Observable<BaseResponse<JoinKey>> getRenewKey(
            @Field("channel") @NotNull String channel,
            @Field("requestTime") long requestTime
    );


    //结束通话
    @FormUrlEncoded
    @POST("chat/video/end")
    @NotNull
    Observable<BaseResponse<JoinEndBean>> endCall(@Field("channel") @NotNull String channel, @Field("type") int type);

    /**
     * A plain GET that sends uid as a query parameter, without form encoding.
     */
    @GET("gift")
    @NotNull
    Observable<BaseResponse<Gift>> getGift(@Query("uid") @NotNull String uid);


    //获取RTM的Token
    @GET("getRTMToken")
    @NotNull
    Observable<BaseResponse<RtmToken>> getRtmToken();

    //提交视频通话记录
    @POST("chat/video/report")
    @NotNull
    Observable<BaseResponse<String>> reportCall(@Body @NotNull androidx.collection.ArrayMap<String, List<VideoCallRecordBean>> map);

    /**
     * Follows Kotlin's default-argument convention, in which callers pass a bitmask of the
     * parameters they omitted.
     */
    final class DefaultImpls {
        //默认参数：mask 第 2 位置位时 requestTime 取当前时间
        public static Observable getRenewKey$default(VideoCallApi api, String channel, long requestTime, int mask, Object handler) {
            // A non-null handler is rejected with UnsupportedOperationException before any request
            // is built.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRenewKey");
            }
            // Only the value-2 bit is checked, so mask 3 behaves like mask 2, and channel is
            // always passed as given. With mask 0, requestTime is sent unchanged.
            return api.getRenewKey(channel, (mask & 2) != 0 ? System.currentTimeMillis() : requestTime);
        }
    }
}
