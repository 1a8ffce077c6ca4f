/*
 * Plain data holder for one entry of the list that getIntroductionList delivers.
 */
package com.live.module_persion.bean

class IntroductionBean(
    var mlid: Int,
    var userId: Int,
    var text: String,
    var type: Int,
    var limits: Int,
    var extra: String,
    var updatedAt: Long,
    var createdAt: Long
)
