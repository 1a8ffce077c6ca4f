/*
 * Groups path strings into nested objects, one per feature area, each holding const vals of the
 * form "/group/name". The outer open class has no members of its own, so values are reached as
 * RouterActivityPath.Main.HOME and so on. Being const, each value is inlined into callers when
 * they compile, so changing one means rebuilding every module that reads it.
 */
package com.live.library_router_and_eventbus.roter

open class RouterActivityPath {
    object Main{
        /**
         * Bare group paths such as MAIN hold one segment, while the other entries add a second
         * segment after the group.
         */
        const val MAIN = "/main"
        const val HOME = "/main/main"
        const val MATCH = "/main/match"
    }
    object Splash{
        const val SPLASH = "/Splash/splash"
        const val SELECT = "/Splash/SelectService"
    }
    object Web{
        /**
         * WBE and WBE_PAY are spelled as they stand; renaming a constant changes callers' source,
         * while its string value is what other code sees at run time.
         */
        const val WBE = "/web/Web"
        const val WBE_PAY = "/web/pay"
    }
    object Home{
        const val HOME = "/Home"
        const val FILTRATE = "/Home/filtrate"
    }
    object Video{
        const val VIDEO = "/video"
        const val VIRTUAL = "/video/virtual"
        const val HOME = "/video/home"
        const val CALL = "/video/call"
        const val CALLED = "/video/called"
        const val SETTLEMENT = "/video/SETTLEMENT"
    }
    object Language{
        const val LANGUAGE = "/language/language"

    }
    object Vip{
        const val VIP = "/vip"
        const val RECOMMENDED = "/vip/recommended"
    }
    object Details{
        const val DETAILS = "/details"
        const val ANCHOR_DETAILS = "/details/details"
        const val ANCHOR_MEDIA_LIST = "/details/mediaList"
        const val ANCHOR_ALBUM_LIST = "/details/Album"
        const val ANCHOR_VIDEO_PLAYER = "/details/video_player"
        /**
         * Its first segment is "/detailsc", not "/details" like the other entries in this object,
         * so it falls under a different group string.
         */
        const val ANCHOR_DYNAMIC_LIST = "/detailsc/dynamic"
    }

    object Person{
        /**
         * Every path here starts with "/persion", which is the string callers match, not the
         * object name Person.
         */
        const val MAIN = "/persion"
        const val MERIT = "/persion/merit"
        const val COMPLAINTS = "/persion/complaints"
        const val PROFILE = "/persion/profile"
        const val ACCOUNT = "/persion/account"
        const val SETTING_AGE = "/persion/setting_age"
        const val SETTING_SEX = "/persion/setting_sex"
        const val SETTING_NICKNAME = "/persion/setting_nickName"
        const val INTRODUCTION = "/persion/introduction"
        const val SETTING_PHONE_AND_EMAIL = "/persion/setting_phone_and_email"
        const val SETTING_PUSH = "/persion/setting_Push"
        const val SETTING_TIP_MESSAGE = "/persion/setting_tip_message"
        const val SETTING_ABOUT_YSEEK = "/persion/setting_about_yseek"
        const val SETTING = "/persion/setting"
        const val RELATIONSHIP = "/persion/relationship"
        const val MINE_PHOTOS = "/persion/mine_photos"
    }
    object Message{
        const val MAIN = "/message"
        const val MESSAGE_CHAT = "/message/messageChat"
        const val IMAGE = "/message/image"
        const val VIDEO = "/message/video"
        const val FOLLOWED = "/message/followed"
    }
    object Recharge{
        const val MAIN = "/recharge"
        const val VIP = "/recharge/vip"
        const val DIAMONDS = "/recharge/diamonds"
        const val RECHARGE_SUCCESS = "/recharge/Recharge_success"
        const val SUB_PAY_VIRTUAL_END = "/recharge/sub_pay_virtual_end"
    }
    object Login{
        const val MAIN = "/login"
        const val LOGIN = "/login/login"
        const val LOGIN_ERROR = "/login/login_error"
        const val E_MAIL_LOGIN = "/login/email_login"
    }
    object Improve{
        const val BASE = "/improve"
        const val SET_NICK_NAME = "/improve/set_nick_name"
        const val SET_INTRODUCTION = "/improve/set_introduction"
        const val SET_INTEREST = "/improve/set_interest"
    }
    object Visitor{
        const val GROUP = "/visitor"
        const val VISITOR = "/visitor/visitor"

    }
}
