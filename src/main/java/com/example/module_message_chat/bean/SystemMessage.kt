/*
 * Defines a system notice message content type carrying text, a diamonds-or-rank string, a display
 * time, a jump type and a clickability flag, plus optional user info. The bytes constructor and
 * encode map it to and from UTF-8 JSON for transport. writeToParcel and the Parcel constructor,
 * reached through CREATOR, carry it between Android components. The two parcel methods must list
 * the fields in the same order, and the JSON keys must match between decoding and encoding.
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
 * Uses the tag value "RC:SystemMsg" and marks the type as both counted and persisted.
 */
@MessageTag(
    value = "RC:SystemMsg",
    flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED
)
class SystemMessage : MessageContent {
    var content = ""//消息
    var diamondsOrRank = ""//未赠送的钻石数或者排名
    var sendTime = ""//昨天 13：13
    var contentType = 0//跳转类型
    var isNotPicState = false//1.true 没有箭头不可点击, false 有箭头可点击

    override fun describeContents(): Int {
        return 0
    }

    constructor() : super() {

    }

    /**
     * Writes the three strings first, then contentType, then the flag as one byte, then user info;
     * the Parcel constructor mirrors this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(diamondsOrRank)
        parcel.writeString(sendTime)
        parcel.writeInt(contentType)
        // Stores the flag as a byte, 1 for true and 0 for false; reading treats any nonzero byte
        // as true.
        parcel.writeByte(if (isNotPicState) 1 else 0)

        ParcelUtils.writeToParcel(parcel, userInfo)
    }

    constructor(parcel: Parcel) : this() {
        this.content = parcel.readString().toString()
        this.diamondsOrRank = parcel.readString().toString()
        this.sendTime = parcel.readString().toString()
        this.contentType = parcel.readInt()
        isNotPicState = parcel.readByte().toInt() != 0

        userInfo = ParcelUtils.readFromParcel(parcel, UserInfo::class.java)
    }

    /**
     * Each key is copied only if present, so a payload of just {"content":"x"} leaves
     * diamondsOrRank and sendTime empty, contentType at 0 and isNotPicState false.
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
            if (jsonObj.has("content")) {
                this.content = jsonObj.optString("content")
            }
            if (jsonObj.has("diamondsOrRank")) {
                this.diamondsOrRank = jsonObj.optString("diamondsOrRank")
            }
            if (jsonObj.has("sendTime")) {
                this.sendTime = jsonObj.optString("sendTime")
            }
            if (jsonObj.has("contentType")) {
                this.contentType = jsonObj.optInt("contentType")
            }
            if (jsonObj.has("isNotPicState")) {
                this.isNotPicState = jsonObj.optBoolean("isNotPicState")
            }
            if (jsonObj.has("user")) {
                this.userInfo = parseJsonToUserInfo(jsonObj.getJSONObject("user"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Writes all five fields whatever their values, so a decoded payload that lacked some keys
     * gains them here with default values.
     */
    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {

            jsonObj.put("content", this.content)
            jsonObj.put("diamondsOrRank", this.diamondsOrRank)
            jsonObj.put("sendTime", this.sendTime)
            jsonObj.put("contentType", this.contentType)
            jsonObj.put("isNotPicState", this.isNotPicState)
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

    companion object CREATOR : Parcelable.Creator<SystemMessage> {
        override fun createFromParcel(parcel: Parcel): SystemMessage {
            return SystemMessage(parcel)
        }

        override fun newArray(size: Int): Array<SystemMessage?> {
            return arrayOfNulls(size)
        }

    }

}
