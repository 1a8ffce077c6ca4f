package com.live.module_persion

import androidx.annotation.Keep

/**
 * 个人模块常量
 */
@Keep
object PersonConstants {
    /**
     * Carries a version segment, unlike the other request paths here.
     */
    const val account = "v3.1.0/account"

    /** 获取自我介绍列表  */
    const val URL_GET_INTRODUCTION_LIST = "account/mood/list"

    /**
     * 自我展示分类-先使用 跳转
     */
    const val PERSION_TYPE = "type"

    /**
     * 自我展示分类 photo 展示编辑
     */
    val PERSION_PHOTO = "1"

    /**
     * 自我展示分类 email 展示编辑
     */
    val PERSION_EMAIL = "2"

    /**
     * 自我介绍编辑页面消息跳转 参数对应
     */
    const val PERSION_REPORT = "report"

    /**
     * 重写自定义 问候语接口
     */
    const val removeForAndU = "account/media/removeForAndU"

    /**
     * 问候语
     */
    const val GREET = "greeting"
}
