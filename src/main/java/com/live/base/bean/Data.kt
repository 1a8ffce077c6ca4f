/*
 * Eight non-null string settings, each defaulting to an empty string, so readers need no null
 * checks.
 */
package com.live.base.bean

class Data(
    var email: String = "",
    var whatsapp: String = "",
    var agoraAppId: String = "",
    var facebook_app_id: String = "",
    var rongLibFig: String = "",
    var AppsFlyerKey: String = "",
    var scale: String = "", //AF和FB的支付汇率配置
    var adJustConfig: String = ""
)
