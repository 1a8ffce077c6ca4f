package app.feature.messagechat.api;

import android.util.ArrayMap;

import com.live.base.bean.RCToken;
import com.live.base.bean.SimpleBroadcaster;
import com.live.base.net.BaseResponse;

import i.b.l;

import java.util.List;

import n.c0;

import org.jetbrains.annotations.NotNull;

import app.annotations.a;
import app.annotations.f_2;
import app.annotations.i_2;
import app.annotations.m_2;
import app.annotations.r;

/**
 * Each method names its endpoint path in its annotation. Every result is wrapped in BaseResponse,
 * carrying the payload type shown.
 */
public interface MessageApi {
    @m_2("users/respondMessage")
    @NotNull
    l<BaseResponse<String>> respondMessage(@a @NotNull ArrayMap<String,Object> body);




   @f_2("rongCloudToken")
   @NotNull
   l<BaseResponse<RCToken>> getRongCloudToken(
           @r("nickname") @NotNull String nickname,
           @r("portrait") @NotNull String portrait);


    @f_2("account/chatuserinfo")
    @NotNull
    l<BaseResponse<SimpleBroadcaster>> getChatUserInfo(
            @r("uid") @NotNull String uid);

    @f_2("user/followedList")
    @NotNull
    l<BaseResponse<List<SimpleBroadcaster>>> getFollowedUser(
            @r("begin") int begin,
            @r("count") int count);

    @f_2("user/followerList")
    @NotNull
    l<BaseResponse<List<SimpleBroadcaster>>> getFollower(@r("begin") int begin, @r("count") int count);

    @f_2("account/show")
    @NotNull
    l<BaseResponse<SimpleBroadcaster>> getUserInfo(@r("uid") @NotNull String uid, @r("locked") boolean locked);

    @m_2("storage/upload")
    @NotNull
    l<BaseResponse<String>> uploadFile(@NotNull @a c0 body, @NotNull @i_2("filename") String fileName, @i_2("filetype") int type);

    // Default-argument helpers: a set bit in mask replaces the argument with its default value
    final class DefaultImpls {
        /**
         * A non-null handler throws UnsupportedOperationException. Bit 1 resets begin to 0 and bit
         * 2 resets count to 100. For example, mask 3 calls getFollowedUser(0, 100), and mask 2
         * with begin 20 calls it with (20, 100).
         */
        public static l getFollowedUser$default(MessageApi api, int begin, int count, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFollowedUser");
            }
            return api.getFollowedUser((mask & 1) != 0 ? 0 : begin, (mask & 2) != 0 ? 100 : count);
        }

        public static l getFollower$default(MessageApi api, int begin, int count, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFollower");
            }
            return api.getFollower((mask & 1) != 0 ? 0 : begin, (mask & 2) != 0 ? 100 : count);
        }

        /**
         * Bit 1 is never read because uid has no default. Only bit 2 resets locked to false.
         */
        public static l getUserInfo$default(MessageApi api, String uid, boolean locked, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserInfo");
            }
            return api.getUserInfo(uid, (mask & 2) != 0 ? false : locked);
        }
    }

}
