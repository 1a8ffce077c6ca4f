package com.example.module_video.bean

class LiveWarnMessage {
    /**
     * Null when the message carries no push, so check it before reading its type.
     */
    var push: Notify? = null//通知类型 1.个人金额不足 2 私密直播金额不足 3 视频通话个人余额不足

}
