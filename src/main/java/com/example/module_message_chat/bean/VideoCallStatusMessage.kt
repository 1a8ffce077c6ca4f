/*
 * Carries the outcome of a video call as custom chat message content: a status code, a duration
 * string, an extra string and optional sender user info. The fields move two ways. encode() and
 * the byte-array constructor turn them into UTF-8 JSON and back. writeToParcel, the Parcel
 * constructor and CREATOR pass them between Android components. Parse and encode errors are only
 * printed, so any field that is not read keeps its default.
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

@MessageTag(value = "app:VideoCallStateMsg", flag = 3)
class VideoCallStatusMessage : MessageContent {

    var callStatus: Int = 0
    var duration: String = "00:00:00"
    var extra: String = ""

    constructor() {}

    /**
     * Only keys that are present overwrite the defaults. For example, {"callStatus":2} leaves
     * duration as "00:00:00" and extra empty. Text that is not a JSON object throws JSONException,
     * which is caught, so every field keeps its default.
     */
    constructor(data: ByteArray) {
        var jsonStr: String? = null
        try {
            jsonStr = String(data, Charset.forName("UTF-8"))

        } catch (e: UnsupportedEncodingException) {

            e.printStackTrace()
        }

        try {
            val jsonObj = JSONObject(jsonStr)

            if (jsonObj.has("callStatus")) {
                this.callStatus = jsonObj.getInt("callStatus")
            }
            if (jsonObj.has("duration")) {
                this.duration = jsonObj.getString("duration")
            }
            if (jsonObj.has("extra")) {
                this.extra = jsonObj.getString("extra")
            }

            if (jsonObj.has("user")) {
                // userInfo and parseJsonToUserInfo come from MessageContent, so the nested "user"
                // object fills the inherited sender info.
                this.userInfo = parseJsonToUserInfo(jsonObj.getJSONObject("user"))
            }

        } catch (e: JSONException) {

            e.printStackTrace()
        }

    }

    /**
     * The read order must match writeToParcel exactly: an int, two strings, then UserInfo. A null
     * string falls back to the field default.
     */
    constructor(parcel: Parcel) {
        callStatus = parcel.readInt()
        duration = parcel.readString() ?: duration
        extra = parcel.readString() ?: extra
        userInfo = ParcelUtils.readFromParcel<UserInfo>(parcel, UserInfo::class.java!!)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Produces text such as {"callStatus":4,"duration":"00:01:05","extra":""}. The "user" key is
     * added only when getJSONUserInfo() is non-null, so decoders must treat it as optional.
     */
    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()

        try {
            jsonObj.put("callStatus", callStatus)
            jsonObj.put("duration", duration)
            jsonObj.put("extra", extra)

            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo())
            }

        } catch (e: JSONException) {

            e.printStackTrace()
        }

        try {
            return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {

            e.printStackTrace()
        }

        return null
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeInt(callStatus)
        dest?.writeString(duration)
        dest?.writeString(extra)
        ParcelUtils.writeToParcel(dest, userInfo)
    }

    /**
     * Each constant carries a fixed code from 1 to 9 in status, one above its ordinal; MY_HANG_UP
     * has ordinal 0 and status 1.
     */
    enum class Status(val status: Int) {
        MY_HANG_UP(1),
        OTHER_HANG_UP(2),
        NOT_PICK_UP(3),
        PICK_UP(4),
        USER_BUSY(5),
        USER_OFF(6),
        NET_ERR(7),
        USER_NOT_DIAMONDS(8),
        USER_NOT_VIP(9) // 用户不是vip会员

    }

    /**
     * Naming the companion object CREATOR exposes the static CREATOR field that Android looks up
     * to rebuild Parcelable instances.
     */
    companion object CREATOR : Parcelable.Creator<VideoCallStatusMessage> {

        override fun createFromParcel(parcel: Parcel): VideoCallStatusMessage {
            return VideoCallStatusMessage(parcel)
        }

        override fun newArray(size: Int): Array<VideoCallStatusMessage?> {
            return arrayOfNulls(size)
        }
    }
}
