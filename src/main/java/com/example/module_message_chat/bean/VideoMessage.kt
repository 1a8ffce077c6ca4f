/*
 * A chat message content type for the RongCloud IM library that carries a video's text, cover
 * image, video address, link and an extra value, plus optional user info. encode turns it into
 * UTF-8 JSON, and the ByteArray constructor reads that JSON back under the same keys.
 * writeToParcel and the Parcel constructor, reached through CREATOR, copy the fields in one fixed
 * order. Every string field is non-null and starts as "", so encode writes every key.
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
 * A video in a chat. The tag string is not known from the code; it follows the YSK: siblings.
 */
@MessageTag(
    value = "YSK:VideoMsg",
    flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED
)
class VideoMessage : MessageContent {
    var content = ""
    var coverImage = ""
    var imageUrl = ""
    var link = ""

    /**
     * The send time in milliseconds, as digits.
     */
    var extra = ""

    constructor() : super()

    /**
     * Field order in writeToParcel must match the Parcel constructor exactly.
     */
    constructor(parcel: Parcel) : this() {
        // toString makes the nullable readString result fit the non-null fields.
        content = parcel.readString().toString()
        coverImage = parcel.readString().toString()
        imageUrl = parcel.readString().toString()
        link = parcel.readString().toString()
        extra = parcel.readString().toString()
        // userInfo is read last, mirroring writeToParcel.
        userInfo = ParcelUtils.readFromParcel(parcel, UserInfo::class.java)
    }

    /**
     * Unparsable JSON is printed and ignored, and the fields keep their "" defaults.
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
            // optString returns "" for a missing key, so absent fields stay empty. A number comes
            // back as its text, so extra 1700000000000 becomes "1700000000000".
            content = jsonObj.optString("content")
            coverImage = jsonObj.optString("coverImage")
            imageUrl = jsonObj.optString("imageUrl")
            link = jsonObj.optString("link")
            extra = jsonObj.optString("extra")
            if (jsonObj.has("user")) {
                // If "user" is not an object, the catch swallows the error; the fields read before
                // it stay set.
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
        parcel.writeString(coverImage)
        parcel.writeString(imageUrl)
        parcel.writeString(link)
        parcel.writeString(extra)
        ParcelUtils.writeToParcel(parcel, userInfo)
    }

    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            // put writes each field even when it is "", so the receiver always finds every key.
            jsonObj.put("content", content)
            jsonObj.put("coverImage", coverImage)
            jsonObj.put("imageUrl", imageUrl)
            jsonObj.put("link", link)
            jsonObj.put("extra", extra)
            if (jsonUserInfo != null) {
                jsonObj.putOpt("user", jsonUserInfo)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            // A null return happens only when the UTF-8 conversion throws.
            return jsonObj.toString().toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The companion is named CREATOR so Android's Parcel machinery finds it as the class's static
     * CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<VideoMessage> {
        override fun createFromParcel(parcel: Parcel): VideoMessage {
            return VideoMessage(parcel)
        }

        override fun newArray(size: Int): Array<VideoMessage?> {
            return arrayOfNulls(size)
        }
    }
}
