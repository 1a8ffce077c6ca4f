/*
 * Carries an event as an integer type plus an untyped payload. EVENT_UPLOAD_FACEBOOK_RECORD is the
 * only type defined here, and readers must cast bean themselves.
 */
package com.live.base.bean;

public class YEvent{

    public int eventType; // 消息类型
    public Object bean;

    public static final int EVENT_UPLOAD_FACEBOOK_RECORD = 1;

    public Object getBean() {
        return bean;
    }

    public int getEventType() {
        return eventType;
    }

    public void setBean(Object bean) {
        this.bean = bean;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
