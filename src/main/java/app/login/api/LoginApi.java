package app.login.api;

import com.live.base.net.BaseResponse;
import com.live.module_login.bean.ApiKeyResultBean;

import i.b.l;

import org.jetbrains.annotations.NotNull;

import app.annotations.c;
import app.annotations.e_2;
import app.annotations.m_2;

/**
 * The four login methods share "account/login" and differ only in the fields sent and the type
 * value.
 */
public interface LoginApi {

    @m_2("account/login")
    @e_2
    @NotNull
    l<BaseResponse<ApiKeyResultBean>> faceLogin(@c("accessToken") @NotNull String token,
                                                      @c("type") @NotNull String type);

    @m_2("account/login")
    @e_2
    @NotNull
    l<BaseResponse<ApiKeyResultBean>> phoneLogin(@c("phoneNumber") @NotNull String phoneNumber,
                                                 @c("password") @NotNull String password,
                                                 @c("countryCode") @NotNull String countryCode,
                                                 @c("type") @NotNull String type);

    @m_2("account/login")
    @e_2
    @NotNull
    l<BaseResponse<ApiKeyResultBean>> deviceLogin(@c("type") @NotNull String type);

    @m_2("account/login")
    @e_2
    @NotNull
    l<BaseResponse<ApiKeyResultBean>> emailLogin(@c("email") @NotNull String email,
                                                 @c("emailCode") @NotNull String code,
                                                 @c("type") @NotNull String type);


    /**
     * sex is sent under "gender" and avatar under "cover".
     */
    @m_2("account/register")
    @e_2
    @NotNull
    l<BaseResponse<ApiKeyResultBean>> register(
                                       @c("id") @NotNull String id,
                                       @c("platform") @NotNull String platform,
                                       @c("token") @NotNull String token,
                                       @c("nickname") @NotNull String nickname,
                                       @c("gender") @NotNull String sex,
                                       @c("cover") @NotNull String avatar,
                                       @c("birthday") @NotNull String birthday);

    // Bridges that fill in the default argument values when the bit in $mask is set
    public static final class DefaultImpls {
        /**
         * Bit k of $mask marks parameter k (after $this) as omitted; type is parameter 0, so bit 1
         * selects "information".
         */
        public static l deviceLogin(LoginApi $this, String type, int $mask, Object $superCall) {
            // A non-null $superCall always throws, and no request is made.
            if($superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deviceLogin");
            } else {
                if(($mask & 1) != 0) {
                    type = "information";
                }

                return $this.deviceLogin(type);
            }
        }

        public static l emailLogin(
                LoginApi $this, String email, String code, String type, int $mask, Object $superCall) {
            if($superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: emailLogin");
            } else {
                // type is the third parameter, so its bit is 1 << 2 = 4; email and code have no
                // default, so their bits are ignored.
                if(($mask & 4) != 0) {
                    type = "email";
                }

                return $this.emailLogin(email, code, type);
            }
        }

        public static l faceLogin(LoginApi $this, String token, String type, int $mask, Object $superCall) {
            if($superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: faceLogin");
            } else {
                // type is the second parameter, so its bit is 1 << 1 = 2.
                if(($mask & 2) != 0) {
                    type = "facebook";
                }

                return $this.faceLogin(token, type);
            }
        }

        /**
         * The bridge's code argument is forwarded as countryCode; type is the fourth parameter, so
         * its bit is 1 << 3 = 8.
         */
        public static l phoneLogin(
                LoginApi $this, String phoneNumber, String password, String code, String type, int $mask, Object $superCall) {
            if($superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: phoneLogin");
            } else {
                if(($mask & 8) != 0) {
                    type = "phoneNumber";
                }

                return $this.phoneLogin(phoneNumber, password, code, type);
            }
        }
    }
}
