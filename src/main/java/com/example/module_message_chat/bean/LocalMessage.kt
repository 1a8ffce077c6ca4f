/*
 * Custom RongCloud message content holding a content string plus the sender's user info. encode
 * and the ByteArray constructor convert it to and from UTF-8 JSON with the keys content and user.
 * writeToParcel and the Parcel constructor, used by CREATOR, copy the same two values in that
 * order.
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
 * Its tag string differs from CallVideoMessage's, which keeps the two content types apart.
 */
@MessageTag(
    value = "YSK:LocalMsg",
    flag = 3
)
class LocalMessage : MessageContent {
    /**
     * Named CREATOR so Kotlin emits the static field Parcelable looks for.
     */
    companion object CREATOR : Parcelable.Creator<LocalMessage> {
        override fun createFromParcel(parcel: Parcel): LocalMessage {
            return LocalMessage(parcel)
        }

        override fun newArray(size: Int): Array<LocalMessage?> {
            return arrayOfNulls(size)
        }
    }

    var content: String = ""

    constructor()

    constructor(parcel: Parcel) : this() {
        // readString can return null, and toString on null gives the text "null", not an empty
        // string.
        content = parcel.readString().toString()
        userInfo = ParcelUtils.readFromParcel(
            parcel,
            UserInfo::class.java
        )
    }

    /**
     * A missing content key leaves content as "". A JSONException is printed and keeps whatever
     * was assigned before it.
     */
    constructor(data: ByteArray) : this()  {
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
                if (jsonObj.has("content")) {
                    content = jsonObj.optString("content")
                }

                if (jsonObj.has("user")) {
                    userInfo =
                        parseJsonToUserInfo(jsonObj.getJSONObject("user"))
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            // content is non-null, so it is written even when empty, and only user is optional.
            jsonObj.put("content", content)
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
     * Write order content then userInfo must match the read order in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        ParcelUtils.writeToParcel(parcel, userInfo)
    }

}
