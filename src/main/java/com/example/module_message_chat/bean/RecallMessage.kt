/*
 * Defines a chat message content type carrying a context string and an integer messageType, plus
 * optional user info, and converts it between two formats. The bytes constructor and encode turn
 * it into and out of UTF-8 JSON for transport. writeToParcel and the Parcel constructor, reached
 * through CREATOR, pass it between Android components. Each field must be handled in all four
 * places, and the two parcel methods must use the same order.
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
 * The tag value names this type on the wire, and the flag combines the counted and persisted bits
 * with a bitwise or.
 */
@MessageTag(
    value = "YSK:Recall",
    flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED
)
class RecallMessage : MessageContent {
    var context = ""
    var messageType: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    constructor() : super() {

    }

    /**
     * Writes context, then messageType, then user info; the Parcel constructor must read them in
     * exactly this order, or values shift into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(context)
        parcel.writeInt(messageType)
        ParcelUtils.writeToParcel(parcel, userInfo)
    }

    constructor(parcel: Parcel) : this() {
        this.context = parcel.readString().toString()
        this.messageType = parcel.readInt()
        userInfo = ParcelUtils.readFromParcel(parcel, UserInfo::class.java)
    }

    /**
     * Missing keys keep their defaults; if the bytes are not a JSON object, the exception is only
     * printed and every field keeps its default.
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
            if (jsonObj.has("context")) {
                this.context = jsonObj.optString("context")
            }
            if (jsonObj.has("messageType")) {
                this.messageType = jsonObj.optInt("messageType")
            }
            if (jsonObj.has("user")) {
                this.userInfo = parseJsonToUserInfo(jsonObj.getJSONObject("user"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * For example, context "hi" and messageType 2 with no user info encode to a JSON object
     * holding just those two keys; null is returned only if the UTF-8 step throws.
     */
    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("context", this.context)
            jsonObj.put("messageType", this.messageType)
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

    companion object CREATOR : Parcelable.Creator<RecallMessage> {
        override fun createFromParcel(parcel: Parcel): RecallMessage {
            return RecallMessage(parcel)
        }

        override fun newArray(size: Int): Array<RecallMessage?> {
            return arrayOfNulls(size)
        }

    }

}
