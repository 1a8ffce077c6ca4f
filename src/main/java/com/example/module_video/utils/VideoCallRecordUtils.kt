package com.example.module_video.utils

import app.manager.KvStore
import com.example.module_video.bean.VideoCallRecordBean
import com.google.gson.reflect.TypeToken
import com.live.base.utils.GsonTools

/**
 * Finished calls kept on the device until VideoService.start reports them. Stored as JSON in
 * KvStore, so they outlive the process.
 */
object VideoCallRecordUtils {
    private const val KEY = "video_call_records"

    /**
     * A record of a call on channelId that ends now. A channel id that is not a number becomes 0.
     */
    fun createRecord(channelId: String, duration: Long): VideoCallRecordBean {
        return VideoCallRecordBean(channelId.toIntOrNull() ?: 0, System.currentTimeMillis(), duration)
    }

    fun saveRecord(record: VideoCallRecordBean) {
        val records = getRecords()
        records.add(record)
        KvStore.putString(KEY, GsonTools.toJson2(records))
    }

    fun getRecords(): MutableList<VideoCallRecordBean> {
        val type = object : TypeToken<MutableList<VideoCallRecordBean>>() {}.type
        return try {
            GsonTools.fromJsonType<MutableList<VideoCallRecordBean>>(KvStore.getString(KEY), type) ?: mutableListOf()
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    fun clearRecords() {
        KvStore.putString(KEY, "")
    }
}
