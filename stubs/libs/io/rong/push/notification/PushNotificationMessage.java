// Stand-in for RongCloud push (part of the native SDK, not served): what one push notification says.
package io.rong.push.notification;

public class PushNotificationMessage {
    private String senderId;
    private String pushContent;

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }
}
