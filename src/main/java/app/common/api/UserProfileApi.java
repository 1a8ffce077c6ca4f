package app.common.api;

import com.live.base.bean.MediaEntity;
import com.live.base.bean.UserIntroduction;
import com.live.base.bean.UserMeritBean;
import com.live.base.bean.UserRelationshipBean;
import com.live.base.net.BaseResponse;

import i.b.l;

import org.jetbrains.annotations.NotNull;

import app.annotations.c;
import app.annotations.e_2;
import app.annotations.m_2;

/**
 * The three account lookups share the path v3.1.0/account; only the payload type tells them apart.
 */
public interface UserProfileApi {

    @m_2("v3.1.0/account")
    @NotNull
    l<BaseResponse<UserMeritBean>> getUserMerit(@q.z.a @NotNull e.e.a<String, Object> params);

    @m_2("v3.1.0/account")
    @NotNull
    l<BaseResponse<UserRelationshipBean>> getUserRelationship(@q.z.a @NotNull e.e.a<String, Object> params);

    @m_2("v3.1.0/account")
    @NotNull
    l<BaseResponse<UserIntroduction>> getUserIntroduction(@q.z.a @NotNull e.e.a<String, Object> params);

    /**
     * All four strings are declared non-null and sent under their own names.
     */
    @e_2
    @m_2("account/media")
    @NotNull
    l<BaseResponse<MediaEntity>> uploadMedia(@c("cover") @NotNull String cover, @c("path") @NotNull String path, @c("type") @NotNull String type, @c("title") @NotNull String title);

    @e_2
    @m_2("yseek/portrait")
    @NotNull
    l<BaseResponse<String>> uploadPortrait(@c("portrait") @NotNull String portrait);

}
