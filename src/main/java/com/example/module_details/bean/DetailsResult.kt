/*
 * Mutable holder for the profile that DetailsModel.getUserInfoShow delivers; each field defaults
 * to null or 0, so an absent value stays empty.
 */
package com.example.module_details.bean

class DetailsResult {
    // 昵称
    var nickName: String? = null
    // 用户ID
    var uid = 0
    var voiceUrl: String? = null
    // 点赞次数
    var likedTimes = 0
    // 关注状态
    var followed = 0
    var connectRate: String? = null
    // 个性化签名
    var slogan: String? = null
    // 标签
    var tags: List<Tag>? = null
    var charge = 0
    // 相册图片
    var imgUrls: List<String>? = null

    companion object {
        const val LIKE_0 = 0
        const val LIKE_1 = 1
    }

}
