/*
 * Keeps key names and the integer codes stored under them, grouped by area in nested objects. A
 * String key such as ACCOUNT_TYPE pairs with the Int constants listed after it in the same object.
 * Codes only need to differ within one set: 1001 is ACCOUNT_TYPE_EMAIL_1, TYPE_HOME_CARD and
 * TYPE_POTHOS_DETAILS alike, so a code means something only when read with its own key.
 */
package com.live.library_router_and_eventbus.roter

import androidx.annotation.IntDef

import kotlin.annotation.AnnotationRetention

class RouterKeyParameters {
    object Base{
        const val BASE_UID = "base_uid"
    }
    object Login{
        const val ACCOUNT_TYPE = "account_type"

        // 没有数据是，邮箱登录
        const val ACCOUNT_TYPE_EMAIL = 1000
        // 有数据时，邮箱登录
        const val ACCOUNT_TYPE_EMAIL_1 = 1001
        // google 或 facebook登录
        const val ACCOUNT_TYPE_GOOGLE_OR_FACEBOOK = 3001


        const val LOGIN_SHOW_BACK = "login_show_back"

        /**
         * With SOURCE retention the annotation stays in source only, so lint flags an Int marked
         * AccountTypeMode that is not 1000, 1001 or 3001; nothing is checked at run time.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(ACCOUNT_TYPE_EMAIL,ACCOUNT_TYPE_EMAIL_1,ACCOUNT_TYPE_GOOGLE_OR_FACEBOOK)
        annotation class AccountTypeMode
    }
    object Details{
        const val KEY_DETAILS_TYPE = "key_details_type"
        // 主界面大家卡片
        const val TYPE_HOME_CARD = 1001
        // 聊天
        const val TYPE_MESSAGE_CHAT = 1002
        const val TYPE_ANCHOR = 1003

        const val KEY_VIDEO_PLAYER_LIST = "key_video_player_list"

        const val KEY_VIDEO_POSITION = "key_video_position"

        const val IS_DETAILS = "is_details"// 单独进详情

    }
    object Person{
        const val KEY_MERIT_TYPE = "key_merit_type"
        // 展示兴趣
        const val TYPE_INTEREST = 1
        // 展示魅力点
        const val TYPE_CHARMING_POINT = 2

        const val KEY_PHOTOS_FORM_TYPE = "key_photos_form_type"
        const val TYPE_POTHOS_MINE = 1000
        const val TYPE_POTHOS_DETAILS = 1001
        const val KEY_PHOTOS_DATA = "key_photos_data"
    }

    object Video{
        const val KEY_VIRTUAL_URL = "key_virtual"
        const val KEY_VIRTUAL_CALL_TIME = "key_virtual_call_time"
    }

    object Vip{
        const val USER_INFO = "user_info"
    }

    object Pay{
        const val REMOTE_USER_INFO = "remote_user_info"
        const val PAY_METHOD = "pay_method"
        const val PAY_CHARGE = "pay_charge"
        const val GOODS = "goods"
    }
    object Message{
        const val VIDEO_PATH = "videoPath"
        const val PHONTO_PATH = "photoPath"
        const val MESSAGE_UID = "uid"
        const val MESSAGE_NICK_NAME = "nickname"
    }
}
