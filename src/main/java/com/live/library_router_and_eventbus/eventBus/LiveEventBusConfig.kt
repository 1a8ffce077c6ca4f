/*
 * Collects the string names under which events are posted and observed, as compile-time constants
 * in one object so senders and observers share one spelling. Each value is distinct, so no two
 * constants name the same channel; a new entry should keep that.
 */
package com.live.library_router_and_eventbus.eventBus

object LiveEventBusConfig {
    const val MESSAGE_CLEAR_STATUS = "clearMessagesUnreadStatus"//清除会话
    const val MESSAGE_SEND_SUCESS = "send_message_success"//发送成功
    const val MESSAGE_INSERT_SUCESS = "insert_message_sucess"//插入成功
    const val MESSAGE_SEND_ERROR = "send_message_error"//发送失败
    const val MESSAGE_RECEVIED = "send_recevied"//收到消息
    const val MESSAGE_BLUR = "message_blur"//消息模糊
    const val MESSAGE_SYSTEM = "message_system"//系统 消息
    const val MESSAGE_SYSTEM_PHOTO = "message_system_photo"//系统 图片
    const val MESSAGE_GIFT = "send_gift"//发送礼物
    const val RONGYUN_LOGIN_SUCESS = "rongyun_login_sucess"//融云登录成功
    const val MAIN_GOTO_PERSONAL = "main_goto_personal"//跳转个人页面
    const val MAIN_GOTO_MESSAGE = "main_goto_message"//跳转消息页面
    const val GOOGLE_BILLING_RECONNECT = "google_billing_reconnect"//谷歌支付重连
    const val VIRTUAL_VIDEO_FINISH = "virtual_video_finish"//虚拟视频播放完成
    const val DETAILS_MOMENTS_OK = "details_moments_ok"//确认详情动态
    /**
     * The value has a capital F ("like_Feed"), so a hand-typed literal must copy it exactly; using
     * the constant avoids a mismatch.
     */
    const val LIKE_FEED = "like_Feed"//点赞动态
    const val LIKE_USER = "like_user"//关注用户
    /**
     * Shares its trailing comment with LIKE_USER, but its value differs, so the two are separate
     * events.
     */
    const val LIKE_USER_STATE = "like_user_state"//关注用户
    const val UPDATE_CARD_USER = "update_card_user"//更新卡片用户信息
    const val SUB_SUCCESSFUL = "sub_successful"//订阅成功
    const val PAY_SUCCESSFUL = "pay_successful"//支付成功
    const val GOOGLE_BILLING_CONNECT_SUCCESS = "GOOGLE_BILLING_CONNECT_SUCCESS"//支付服务连接成功
    const val GOOGLE_BILLING_CONNECT_ERROR = "GOOGLE_BILLING_CONNECT_ERROR"//支付服务连接失败
    const val ADJUST_MAP_DATA = "adjust_map_data"//adjust map
    const val APPS_FLYER_MAP = "APPS_FLYER_MAP"
    const val REPORT_USER = "report_user"
    const val SEND_HEART = "SEND_HEART"//点赞
}
