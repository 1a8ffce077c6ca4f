/*
 * A chat message content type for the RongCloud IM library that carries a tip text, a send time, a
 * call-status flag and, optionally, the sender's user info. It crosses two boundaries. encode
 * writes it as UTF-8 JSON bytes, and the ByteArray constructor reads those bytes back.
 * writeToParcel and the Parcel constructor, reached through CREATOR, move it between Android
 * components. The JSON key names must match between encode and the byte constructor, and the
 * parcel field order must match as well.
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
 * A tip line in a chat. The tag string is not known from the code; it follows the YSK: siblings.
 */
@MessageTag(
    value = "YSK:TipsMsg",
    flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED
)
class TipsMessage : MessageContent {
    /**
     * content and sendTime may be null; encode's putOpt leaves a null field out of the JSON
     * altogether.
     */
    var content: String? = null
    var sendTime: String? = null

    /**
     * True when the tip goes with a call status; the receiver deletes it on arrival.
     */
    var isSendVideoCallStatus: Boolean? = null

    /**
     * All fields start as null; both decoding constructors build on this one.
     */
    constructor() : super()

    /**
     * Field order in writeToParcel must match the Parcel constructor exactly.
     */
    constructor(parcel: Parcel) : this() {
        content = parcel.readString()
        sendTime = parcel.readString()
        // readValue and writeValue keep null distinct from false, so an unset flag survives the
        // parcel round trip.
        isSendVideoCallStatus = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        userInfo = ParcelUtils.readFromParcel(parcel, UserInfo::class.java)
    }

    /**
     * Bad JSON is printed and swallowed, so a malformed payload yields a message with null fields.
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
            // The has checks keep an absent key's field at null, whereas optString alone would
            // turn it into "".
            if (jsonObj.has("content")) {
                this.content = jsonObj.optString("content")
            }
            if (jsonObj.has("sendTime")) {
                this.sendTime = jsonObj.optString("sendTime")
            }
            if (jsonObj.has("isSendVideoCallStatus")) {
                // optBoolean gives true for a boolean true or the text "true" in any case, and
                // gives false for anything else.
                this.isSendVideoCallStatus = jsonObj.optBoolean("isSendVideoCallStatus")
            }
            if (jsonObj.has("user")) {
                // If "user" is not a JSON object, getJSONObject throws into the catch below, after
                // the earlier fields have already been set.
                this.userInfo = parseJsonToUserInfo(jsonObj.getJSONObject("user"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(sendTime)
        parcel.writeValue(isSendVideoCallStatus)
        // userInfo goes last, where the Parcel constructor reads it back.
        ParcelUtils.writeToParcel(parcel, userInfo)
    }

    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            jsonObj.putOpt("content", content)
            jsonObj.putOpt("sendTime", sendTime)
            jsonObj.putOpt("isSendVideoCallStatus", isSendVideoCallStatus)
            // The "user" key is written only when the inherited jsonUserInfo is non-null.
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

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's Parcel
     * lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<TipsMessage> {
        override fun createFromParcel(parcel: Parcel): TipsMessage {
            return TipsMessage(parcel)
        }

        override fun newArray(size: Int): Array<TipsMessage?> {
            return arrayOfNulls(size)
        }
    }
}
