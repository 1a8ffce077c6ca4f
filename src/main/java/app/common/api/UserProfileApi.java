/*
 * Retrofit endpoints for profile data and uploads. The three getters post the same body type to
 * the same path as each other and as ApiService.updateAccount. Only the params passed and the bean
 * each response is parsed into differ.
 */
package app.common.api;

import com.live.base.bean.MediaEntity;
import com.live.base.bean.UserIntroduction;
import com.live.base.bean.UserMeritBean;
import com.live.base.bean.UserRelationshipBean;
import com.live.base.net.BaseResponse;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserProfileApi {

    @POST("v3.1.0/account")
    @NotNull
    Observable<BaseResponse<UserMeritBean>> getUserMerit(@retrofit2.http.Body @NotNull androidx.collection.ArrayMap<String, Object> params);

    @POST("v3.1.0/account")
    @NotNull
    Observable<BaseResponse<UserRelationshipBean>> getUserRelationship(@retrofit2.http.Body @NotNull androidx.collection.ArrayMap<String, Object> params);

    @POST("v3.1.0/account")
    @NotNull
    Observable<BaseResponse<UserIntroduction>> getUserIntroduction(@retrofit2.http.Body @NotNull androidx.collection.ArrayMap<String, Object> params);

    /**
     * All four strings are sent as form fields; Retrofit omits any field whose value is null.
     */
    @FormUrlEncoded
    @POST("account/media")
    @NotNull
    Observable<BaseResponse<MediaEntity>> uploadMedia(@Field("cover") @NotNull String cover, @Field("path") @NotNull String path, @Field("type") @NotNull String type, @Field("title") @NotNull String title);

    /**
     * Sends the portrait string as a single form field.
     */
    @FormUrlEncoded
    @POST("yseek/portrait")
    @NotNull
    Observable<BaseResponse<String>> uploadPortrait(@Field("portrait") @NotNull String portrait);

}
