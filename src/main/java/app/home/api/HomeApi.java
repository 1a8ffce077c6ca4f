package app.home.api;

import com.live.base.bean.SimpleBroadcaster;
import com.live.base.net.BaseResponse;
import com.live.module_home.bean.Hello;
import com.live.module_home.bean.MatchedBean;

import i.b.l;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.annotations.c;
import app.annotations.e_2;
import app.annotations.f_2;
import app.annotations.m_2;
import app.annotations.r;

/**
 * Two endpoints are declared twice: getCardUser and getCardUserPage both target user/cardUser, and
 * the second sends only page and count, without age or location.
 */
public interface HomeApi {

    /**
     * 打招呼主播列表
     */
    @f_2("user/cardUser")
    @NotNull
    l<BaseResponse<List<SimpleBroadcaster>>> getCardUser(@r("page") int page,
                    @r("count") int count,
                    @r("age") int age,
                    @r("location") int location
    );

    /**
     * 打招呼主播列表
     */
    @f_2("user/cardUser")
    @NotNull
    l<BaseResponse<List<SimpleBroadcaster>>> getCardUserPage(@r("page") int page,
                    @r("count") int count
    );

    /**
     * 获取当前区域
     */
    @m_2("geography")
    @NotNull
    l<BaseResponse<String>> getGeography(@q.z.a @NotNull e.e.a<String, Object> maps);

    /**
     * 打招呼列表
     */
    @f_2("user/helloUser")
    @NotNull
    l<BaseResponse<Hello>> getHelloUser();

    /**
     * 单个打招呼
     */
    @m_2("user/sendHelloUser")
    @NotNull
    l<BaseResponse<String>> sendHelloUser(@q.z.a @NotNull e.e.a<String, Object> maps);

    /**
     * 匹配对方的引导页
     */
    @m_2("user/postCallUser")
    @NotNull
    l<BaseResponse<MatchedBean>> postCallUser(@q.z.a @NotNull e.e.a<String, Object> maps);

    @m_2("user/follow")
    @NotNull
    l<BaseResponse<String>> follow(@q.z.a @NotNull e.e.a<String, Object> maps);

    /**
     * 记录播放能操作
     */
    @e_2
    @m_2("media/play")
    @NotNull
    l<BaseResponse<String>> playMedia(@c("mid") int id);

    /**
     * 记录点赞操作
     */
    @e_2
    @m_2("media/like")
    @NotNull
    l<BaseResponse<String>> likeMedia(@c("mid") int id);

    // Default arguments: page 0 and count 10 when the mask bit is set
    final class DefaultImpls {
        /**
         * Bit 1 of mask replaces page with 0 and bit 2 replaces count with 10; age and location
         * have no default. For example, mask 3 calls getCardUser(0, 10, age, location), and mask 2
         * keeps the caller's page.
         */
        public static l getCardUser$default(HomeApi api, int page, int count, int age, int location, int mask, Object handler) {
            // Any non-null handler throws, so this can only be reached with a null last argument.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCardUser");
            }
            return api.getCardUser((mask & 1) != 0 ? 0 : page, (mask & 2) != 0 ? 10 : count, age, location);
        }

        public static l getCardUserPage$default(HomeApi api, int page, int count, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCardUser");
            }
            // Same masks as above: mask 1 gives page 0 with the caller's count.
            return api.getCardUserPage((mask & 1) != 0 ? 0 : page, (mask & 2) != 0 ? 10 : count);
        }
    }
}
