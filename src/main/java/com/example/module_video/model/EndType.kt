/*
 * Maps each reason a call ends or is refused to a description and a numeric code. No code is 2.
 * Ordinal and type differ for several entries: REFUSE_CALL has ordinal 2 but type 3.
 */
package com.example.module_video.model

enum class EndType(val typeName: String, val type: Int) {
    DEFAULT("正常挂断", 0),
    OFFLINE("对方离线", 1),
    REFUSE_CALL("对方挂断", 3),
    JOIN_RENEW_ERR_CODE("续key失败", 4),
    CREATE_CALL_ERROR("创建通话记录失败", 5),
    NO_ENOUTH_MONEY("余额不足自动挂断", 6),
    FORBID_CUT_DOWN("被封禁", 7),
    TIME_OUT("连接超时", 8),
    MY_OFFLINE("用户本身声网掉线", 12),

    /**
     * 钻石余额不足自动拒绝
     */
    NO_DIAMONDS_REFUSE("余额不足自动拒绝", 9),
    NO_VIP_REFUSE("不是VIP自动拒绝", 10),
    REFUSE("正常拒绝", 11);


}
