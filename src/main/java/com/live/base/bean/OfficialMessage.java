/*
 * Holds one payment-style message as public boxed fields with getters and setters, so any field
 * may be null until it is set. It has no validation or other logic.
 */
package com.live.base.bean;

public class OfficialMessage {

    /**
     * The two public static Integers, 0 and 1, are never compared with paytype inside this class,
     * so matching them is left to callers.
     */
    public static Integer PAY_TYPE_GOOGLE = 0;
    public static Integer PAY_TYPE_SUB = 1;

    /**
     * Fields are public and also have accessors, so direct writes and setter calls reach the same
     * value.
     */
    public String currency;

    public String channelName;

    public String remark;

    public Integer type;

    public Integer paytype;

    public Double amount;

    public String productId;

    public Double getAmount() {
        return amount;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getPaytype() {
        return paytype;
    }

    public String getProductId() {
        return productId;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getType() {
        return type;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPaytype(Integer paytype) {
        this.paytype = paytype;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
