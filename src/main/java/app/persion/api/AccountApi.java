package app.persion.api;

import com.live.base.bean.Broadcaster;
import com.live.base.net.BaseResponse;
import com.live.module_persion.bean.DndBean;
import com.live.module_persion.bean.IntroductionBean;

import i.b.l;

import java.util.HashMap;
import java.util.List;

import n.c0;

import org.jetbrains.annotations.NotNull;

import app.annotations.c;
import app.annotations.e_2;
import app.annotations.f_2;
import app.annotations.i_2;
import app.annotations.m_2;
import app.annotations.r;

/**
 * 个人信息
 */
public interface AccountApi {

    /**
     * begin and count page the mood list; AccountApiDefaults fills in 0 and 100 when a caller
     * leaves them out.
     */
    @NotNull
    @f_2("account/mood/list")
    l<BaseResponse<List<IntroductionBean>>> getIntroductionList(@r("begin") int begin, @r("count") int count);

    /**
     * 更新用户信息
     */
    @NotNull
    @m_2("v3.1.0/account")
    l<BaseResponse<Broadcaster>> updateAccount(@q.z.a @NotNull HashMap<String, Object> value);


    /**
     * 更新DND
     */
    @NotNull
    @m_2("v3.1.0/account")
    l<BaseResponse<DndBean>> updateDnd(@q.z.a @NotNull e.e.a<String, Object> param);

    @NotNull
    @m_2("storage/upload")
    l<BaseResponse<String>> uploadFile(@NotNull @q.z.a c0 body, @NotNull @i_2("filename") String filename, @i_2("filetype") int filetype);


    @NotNull
    @e_2
    @m_2("account/media/removeForAndU")
    l<BaseResponse<String>> removeMediaAccount(@NotNull @c("uid") String uid);

    /**
     * 发送消息
     */
    @NotNull
    @e_2
    @m_2("greeting")
    l<BaseResponse<String>> sendGreeting(@NotNull @c("greeting") String greeting, @NotNull @c("extra") String extra);

    /**
     * 投诉
     */
    @NotNull
    @e_2
    @m_2("report")
    l<BaseResponse<String>> reportUser(@NotNull @c("uid") String uid, @NotNull @c("kind") String kind, @NotNull @c("text") String text);

    /**
     * Holds the default-argument entry point for callers that omit begin or count.
     */
    final class AccountApiDefaults {
        // Kotlin default-argument bridge: begin defaults to 0, count to 100
        public static l getIntroductionList(AccountApi api, int begin, int count, int mask, Object handler) {
            // A non-null handler means a super call with defaults, which this target cannot
            // express, so it fails rather than dropping the call.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getIntroductionList");
            }
            // Bit 1 of mask replaces begin and bit 2 replaces count: mask 3 gives (0, 100), mask 2
            // with begin 20 gives (20, 100), and mask 0 passes both through.
            return api.getIntroductionList((mask & 1) != 0 ? 0 : begin, (mask & 2) != 0 ? 100 : count);
        }
    }
}
