/*
 * Defines a voice message content type carrying a local file path, a remote URL, a duration and an
 * extra string, plus optional user info. encode and the bytes constructor convert it to and from
 * UTF-8 JSON for transport. writeToParcel and the Parcel constructor, reached through CREATOR,
 * move it between Android components. Each field must be handled in all four places, and the two
 * parcel methods must use the same order.
 */
package com.example.module_message_chat.bean

import android.os.Parcel
import android.os.Parcelable
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

/**
 * The tag value names this type on the wire, and the flags mark it as counted and persisted.
 */
@MessageTag(
    value = "YSK:RemoteVoiceMsg",
    flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED
)
class SystemVoiceMessage : MessageContent {
    var localPath = ""
    var remoteUrl = ""
    var extra = ""
    var duration = 0

    override fun describeContents(): Int {
        return 0
    }

    constructor() : super() {

    }

    /**
     * The order here is localPath, remoteUrl, duration, extra, not the declaration order, and the
     * Parcel constructor must read in this same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(localPath)
        parcel.writeString(remoteUrl)
        parcel.writeInt(duration)
        parcel.writeString(extra)
        ParcelUtils.writeToParcel(parcel, userInfo)
    }

    constructor(parcel: Parcel) : this() {
        this.localPath = parcel.readString().toString()
        this.remoteUrl = parcel.readString().toString()
        this.duration = parcel.readInt()
        this.extra = parcel.readString().toString()
        userInfo = ParcelUtils.readFromParcel(parcel, UserInfo::class.java)
    }

    /**
     * duration is read with optInt, so a value sent as 12 or as "12" both give 12; absent keys
     * keep their empty or zero defaults.
     */
    constructor(data: ByteArray) : this() {
        var jsonStr: String? = null
        try {
            jsonStr = String(data, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        try {
            val jsonObj = JSONObject(jsonStr)
            if (jsonObj.has("localPath")) {
                this.localPath = jsonObj.optString("localPath")
            }
            if (jsonObj.has("remoteUrl")) {
                this.remoteUrl = jsonObj.optString("remoteUrl")
            }
            if (jsonObj.has("duration")) {
                this.duration = jsonObj.optInt("duration")
            }
            if (jsonObj.has("extra")) {
                this.extra = jsonObj.optString("extra")
            }
            if (jsonObj.has("user")) {
                this.userInfo = parseJsonToUserInfo(jsonObj.getJSONObject("user"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Writes all four fields even when they are empty; user is added only when the base class
     * supplies user JSON.
     */
    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {

            jsonObj.put("localPath", this.localPath)
            jsonObj.put("remoteUrl", this.remoteUrl)
            jsonObj.put("duration", this.duration)
            jsonObj.put("extra", this.extra)
            if (jsonUserInfo != null) {
                jsonObj.putOpt("user", jsonUserInfo)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            return jsonObj.toString().toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return null
    }

    companion object CREATOR : Parcelable.Creator<SystemVoiceMessage> {
        override fun createFromParcel(parcel: Parcel): SystemVoiceMessage {
            return SystemVoiceMessage(parcel)
        }

        override fun newArray(size: Int): Array<SystemVoiceMessage?> {
            return arrayOfNulls(size)
        }

    }

}
