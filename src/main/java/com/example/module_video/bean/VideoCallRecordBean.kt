/*
 * Mutable record of one call's channel id, end time and duration.
 */
package com.example.module_video.bean

class VideoCallRecordBean(var channelId: Int, var endedAt: Long, var duration: Long)
