/*
 * Retrofit endpoint that POSTs a raw body to storage/upload with file name and integer file type
 * headers, and emits the wrapped string response as an Observable.
 */
package app.profile.api;

import com.live.base.net.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Header;
import retrofit2.http.POST;

import retrofit2.http.Body;

public interface UploadApi {

    @POST("storage/upload")
    @NotNull
    Observable<BaseResponse<String>> uploadFile(@Body @NotNull RequestBody body, @Header("filename") @NotNull String filename, @Header("filetype") int filetype);
}
