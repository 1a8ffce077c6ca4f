/*
 * Defines a chat message content type whose only payload is the sender's user info, so its arrival
 * is itself the signal. encode and the bytes constructor map it to and from UTF-8 JSON under a
 * single user key. writeToParcel and the Parcel constructor, used by CREATOR, copy that user info
 * between Android components.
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

@MessageTag(
    value = "YSK:RobotChatEnd",
    flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED
)
class RobotChatEndMessage : MessageContent {

    override fun describeContents(): Int {
        return 0
    }

    constructor() : super() {

    }

    /**
     * Only user info is written, so the Parcel constructor reads just that one value and nothing
     * else.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(parcel, userInfo)
    }

    constructor(parcel: Parcel) : this() {

        userInfo = ParcelUtils.readFromParcel(parcel, UserInfo::class.java)
    }

    /**
     * Any JSON without a user key, including an empty object, yields a message with no user info;
     * malformed bytes are printed and otherwise ignored.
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
            if (jsonObj.has("user")) {
                this.userInfo = parseJsonToUserInfo(jsonObj.getJSONObject("user"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * With no user info this returns the UTF-8 bytes of "{}", which is just two bytes.
     */
    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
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

    companion object CREATOR : Parcelable.Creator<RobotChatEndMessage> {
        override fun createFromParcel(parcel: Parcel): RobotChatEndMessage {
            return RobotChatEndMessage(parcel)
        }

        override fun newArray(size: Int): Array<RobotChatEndMessage?> {
            return arrayOfNulls(size)
        }

    }

}
