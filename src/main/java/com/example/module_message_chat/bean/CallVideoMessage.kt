/*
 * Custom RongCloud message content carrying a url, an integer type and the sender's user info. It
 * has two representations. encode and the ByteArray constructor turn it into and out of UTF-8 JSON
 * with the keys url, type and user. writeToParcel and the Parcel constructor, reached through
 * CREATOR, copy the same three values through a Parcel.
 */
package com.example.module_message_chat.bean

import android.os.Parcel
import android.os.Parcelable
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import java.io.UnsupportedEncodingException
import org.json.JSONException
import org.json.JSONObject

/**
 * The tag value string names this content type, and sender and receiver need the same string to
 * match it to this class.
 */
@MessageTag(
    value = "YSK:CallVideoMsg",
    flag = 3
)
class CallVideoMessage : MessageContent {
    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<CallVideoMessage> {
        /**
         * Same value as the default of type.
         */
        const val TYPE_OLD_CALL_VIDEO = 0


        override fun createFromParcel(parcel: Parcel): CallVideoMessage {
            return CallVideoMessage(parcel)
        }

        override fun newArray(size: Int): Array<CallVideoMessage?> {
            return arrayOfNulls(size)
        }
    }

    var url: String? = ""
    var type: Int = 0

    constructor()

    /**
     * Reads url, type and userInfo in exactly the order writeToParcel writes them, so changing one
     * side alone misaligns every later read.
     */
    constructor(parcel: Parcel) : this() {
        url = parcel.readString()
        type = parcel.readInt()
        userInfo = ParcelUtils.readFromParcel(
            parcel,
            UserInfo::class.java
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * url is left out when null and user when there is no JSON user info, but type is always
     * written. For url "v" and type 0 the bytes are {"url":"v","type":0}. A JSONException is only
     * printed, so whatever was put before it is still encoded. null is returned only if UTF-8 is
     * unsupported.
     */
    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            if (url != null) {
                jsonObj.put("url", url)
            }
            jsonObj.put("type", type)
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
            return null
        }
    }


    /**
     * Keys absent from the JSON leave url as "" and type as 0. A JSONException is printed and
     * keeps any fields already assigned before the failing step.
     */
    constructor(data: ByteArray) : this() {
        var jsonStr: String? = null

        try {
            jsonStr = String(
                data,
                charset("UTF-8")
            )
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        try {
            val jsonObj = JSONObject(jsonStr)
            if (jsonObj.has("url")) {
                url = jsonObj.optString("url")
            }
            if (jsonObj.has("type")) {
                type = jsonObj.optInt("type")
            }
            if (jsonObj.has("user")) {
                userInfo =
                    parseJsonToUserInfo(jsonObj.getJSONObject("user"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Write order url, type, userInfo must match the Parcel constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(type)
        ParcelUtils.writeToParcel(parcel, userInfo)
    }


}
