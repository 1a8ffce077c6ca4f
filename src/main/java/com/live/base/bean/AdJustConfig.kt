/*
 * Holds an app token and an event token, both null unless set.
 */
package com.live.base.bean

class AdJustConfig(
    var appToken: String? = null,
    var eventToken: String? = null,
)
