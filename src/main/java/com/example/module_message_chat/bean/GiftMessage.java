/*
 * Carries a gift event as RongCloud message content tagged "RC:GiftMsg", in two wire forms. encode
 * and the byte[] constructor convert it to and from UTF-8 JSON, which also carries the sender
 * UserInfo under "user". writeToParcel and the Parcel constructor, reached through CREATOR, copy
 * it field by field between Android components. The two Parcel methods must write and read in the
 * same order, and encode's JSON keys must match the ones the byte[] constructor looks for.
 */
package com.example.module_message_chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:GiftMsg", flag = 3)
public class GiftMessage extends MessageContent {

    public String content;

    public int quantity;//礼物数量

    public int giftId;

    public int touid;

    public String sendTime; //发送时间

    public String giftName;//礼物名称

    public String imageUrl; //礼物图片

    /**
     * Leaves the strings null and the numbers 0 until the setters fill them.
     */
    public GiftMessage() {
    }

    /**
     * Decodes the JSON that encode produces. A missing key leaves its field at the default, so a
     * payload with only giftId and quantity yields null names, URL and time.
     */
    public GiftMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        // A JSONException is logged and swallowed; it comes from unparseable text or from a "user"
        // value that is not an object. Fields set before the exception keep their values.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("content")) {
                setContent(jsonObject.optString("content"));
            }
            if (jsonObject.has("quantity")) {
                setQuantity(jsonObject.optInt("quantity"));
            }
            if (jsonObject.has("giftId")) {
                setGiftId(jsonObject.optInt("giftId"));
            }
            if (jsonObject.has("touid")) {
                setTouid(jsonObject.optInt("touid"));
            }
            if (jsonObject.has("sendTime")) {
                setSendTime(jsonObject.optString("sendTime"));
            }
            if (jsonObject.has("giftName")) {
                setGiftName(jsonObject.optString("giftName"));
            }
            if (jsonObject.has("imageUrl")) {
                setImageUrl(jsonObject.optString("imageUrl"));
            }
            if (jsonObject.has("user")){
                // parseJsonToUserInfo and setUserInfo come from MessageContent. The user is set
                // only when the key is present.
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Android needs this static CREATOR to rebuild the message from a Parcel; it delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<GiftMessage> CREATOR = new Parcelable.Creator<GiftMessage>() {
        @Override
        public GiftMessage createFromParcel(Parcel in) {
            return new GiftMessage(in);
        }

        @Override
        public GiftMessage[] newArray(int size) {
            return new GiftMessage[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: content, quantity, touid, giftId, then the
     * three strings and the user. Note that touid comes before giftId here, unlike the field
     * declaration order.
     */
    public GiftMessage(Parcel in) {
        content = in.readString();
        quantity = in.readInt();
        touid = in.readInt();
        giftId = in.readInt();
        sendTime = in.readString();
        giftName = in.readString();
        imageUrl = in.readString();
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // JSONObject.put with a null value removes the key, so null strings are left out of
            // the JSON and the decoding constructor then keeps them null.
            jsonObj.put("content", getContent());
            jsonObj.put("quantity",getQuantity());
            jsonObj.put("touid",getTouid());
            jsonObj.put("giftId",getGiftId());
            jsonObj.put("sendTime",getSendTime());
            jsonObj.put("giftName",getGiftName());
            jsonObj.put("imageUrl",getImageUrl());
            // The user is added only when getJSONUserInfo returns a value.
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the UTF-8 encoding throws.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeInt(quantity);
        dest.writeInt(touid);
        dest.writeInt(giftId);
        dest.writeString(sendTime);
        dest.writeString(giftName);
        dest.writeString(imageUrl);
        // Written last, so ParcelUtils.readFromParcel in the Parcel constructor finds it after the
        // seven plain fields.
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    @Override
    public String toString() {
        // Leaves out the user info.
        return "GiftMessage{" +
                "content='" + content + '\'' +
                ", quantity=" + quantity +
                ", giftId=" + giftId +
                ", touid=" + touid +
                ", sendTime='" + sendTime + '\'' +
                ", giftName='" + giftName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

    public String getContent() {
        return content;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getTouid() {
        return touid;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setTouid(int touid) {
        this.touid = touid;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
