package com.example.module_video.manager

import app.rtm.call.AgoraRtmManager

/**
 * The gifts sent in calls, by receiver; each one is handed to the receiver over RTM, where it
 * arrives as a send_gift event.
 */
class GiftManager {
    private val sent = mutableMapOf<String, MutableList<String>>()

    fun addSendRecord(receiverId: String, giftId: String) {
        sent.getOrPut(receiverId) { mutableListOf() }.add(giftId)
        AgoraRtmManager.getInstance().sendGift(receiverId, giftId)
    }

    companion object {
        private val instance = GiftManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
