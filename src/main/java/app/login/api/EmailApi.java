package app.login.api;

import com.live.base.net.BaseResponse;

import i.b.l;

import org.jetbrains.annotations.NotNull;

import app.annotations.c;
import app.annotations.e_2;
import app.annotations.m_2;

/**
 * Email code endpoints; unlike LoginApi there is no default bridge, so callers always pass type
 * themselves.
 */
public interface EmailApi {

    @m_2("email/send")
    @e_2
    @NotNull
    l<BaseResponse<String>> sendEmailCode(@c("email") @NotNull String email,
                                          @c("type") @NotNull String type);

    @m_2("email/verify")
    @e_2
    @NotNull
    l<BaseResponse<String>> verifyEmail(@c("email") @NotNull String email, @c("code") @NotNull String code);

    @m_2("email/checkIfUsed")
    @e_2
    @NotNull
    l<BaseResponse<String>> checkEmailUsed(@c("email") @NotNull String email);


}
