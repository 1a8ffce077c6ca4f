package app.common.api;

import com.live.base.bean.Broadcaster;
import com.live.base.bean.Config;
import com.live.base.bean.GiftUid;
import com.live.base.bean.Gifts;
import com.live.base.net.BaseResponse;

import i.b.l;

import java.util.Map;

import kotlin.jvm.JvmSuppressWildcards;

import org.jetbrains.annotations.NotNull;

import app.annotations.c;
import app.annotations.e_2;
import app.annotations.f_2;
import app.annotations.m_2;
import app.annotations.r;

/**
 * Each call returns an l wrapping a BaseResponse typed by the expected payload.
 */
public interface ApiService {

    @f_2("app/config")
    @NotNull
    l<BaseResponse<Config>> getAppConfig();

    /**
     * locked is sent as an int labelled locked; id is labelled uid.
     */
    @f_2("account/show/new")
    @NotNull
    l<BaseResponse<Broadcaster>> getNewAccount(@r("locked") int locked, @r("uid") @NotNull String id);

    /**
     * getAccount and updateAccount share the path v3.1.0/account, differing in annotation and
     * body.
     */
    @f_2("v3.1.0/account")
    @NotNull
    l<BaseResponse<Broadcaster>> getAccount();

    @m_2("v3.1.0/account")
    @NotNull
    l<BaseResponse<Broadcaster>> updateAccount(@q.z.a @NotNull e.e.a<String, Object> params);

    @e_2
    @m_2("block")
    @NotNull
    l<BaseResponse<String>> blockUser(@c("uid") @NotNull String id);

    @m_2("account/bindVisitor")
    @NotNull
    l<BaseResponse<String>> bindVisitorAccount(@q.z.a @NotNull e.e.a<String, String> params);

    @m_2("report")
    @NotNull
    l<BaseResponse<String>> reportUser(@q.z.a @NotNull e.e.a<String, Object> params);

    /**
     * The statistics calls take plain Maps; the other body calls take an e.e.a map.
     */
    @m_2("af/statistics")
    @JvmSuppressWildcards
    @NotNull
    l<BaseResponse<String>> sendAfStatistics(@q.z.a @NotNull Map<String, Object> params);

    @f_2("gifts")
    @NotNull
    l<BaseResponse<Gifts>> getGifts();

    @m_2("ad/statistics")
    @JvmSuppressWildcards
    @NotNull
    l<BaseResponse<String>> sendAdStatistics(@q.z.a @NotNull Map<String, String> params);

    /**
     * id, receiver and quantity go under uid, receiverId and quantity; quantity is not
     * range-checked here.
     */
    @e_2
    @m_2("gift/send")
    @NotNull
    l<BaseResponse<GiftUid>> sendGift(@c("uid") @NotNull String id, @c("receiverId") @NotNull String receiver, @c("quantity") int quantity);

    @m_2("chat/video/leave")
    @NotNull
    l<BaseResponse<String>> leaveVideoChat();

}
