package com.example.module_video.bean

/**
 * Coin amounts for gifts and for video chat; both start at zero.
 */
class GiftAndVideoBean {
//礼物 虚拟币
    var gift = 0
    //视频聊天 虚拟币
    var video = 0
}
