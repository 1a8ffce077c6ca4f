package app.profile.api;

import com.live.base.net.BaseResponse;

import i.b.l;

import n.c0;

import org.jetbrains.annotations.NotNull;

import app.annotations.i_2;
import app.annotations.m_2;

import retrofit2.http.Body;

/**
 * Uploads go to storage/upload; the reply wraps a single String in BaseResponse.
 */
public interface UploadApi {

    @m_2("storage/upload")
    @NotNull
    l<BaseResponse<String>> uploadFile(@Body @NotNull c0 body, @i_2("filename") @NotNull String filename, @i_2("filetype") int filetype);
}
