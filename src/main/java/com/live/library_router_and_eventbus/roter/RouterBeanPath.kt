/*
 * Holds plain key strings grouped by area in Video and Web. Service holds two slash-prefixed
 * paths, where DATAS_BEAN nests under ServiceBean's "/service_bean".
 */
package com.live.library_router_and_eventbus.roter

class RouterBeanPath {
    object Video{
        const val CALL_UID = "callUid"
        const val CALL_USER_INFO = "call_user_info"
        const val CALL_END_INFO = "call_end_info"
        const val IS_CALL = "isCall"
        const val IS_REAL_CALL = "is_real_call"
        const val CHANNEL_KEY = "channel_key"
    }
    object Web{
        const val WEB_DIAMOND = "web_diamond"
        const val WEB_URL = "web_url"
    }
    object Service{
        const val ServiceBean = "/service_bean"
        const val DATAS_BEAN = "/service_bean/datas_bean"
    }
}
