/*
 * Declares Retrofit calls for the main screen: starting a role, sending a heartbeat with a JSON
 * body the caller builds, and calling the AI endpoint with a form-encoded type field. Each returns
 * an RxJava Observable wrapping BaseResponse, so a request goes out only when it is subscribed to.
 */
package looking.main.api;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import com.live.base.bean.Broadcaster;
import com.live.base.net.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

public interface LookingApi {

    @POST("users/startRole")
    @NotNull
    Observable<BaseResponse<String>> startRole();

    /**
     * 心跳包
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("account/heartbeat")
    @NotNull
    Observable<BaseResponse<String>> sendHeartbeat(@Body @NotNull RequestBody body);

    /**
     * 呼叫AI
     */
    @POST("chat/callAIB")
    @FormUrlEncoded
    @NotNull
    Observable<BaseResponse<Broadcaster>> callAi(@Field("type")@NotNull String type);
}
