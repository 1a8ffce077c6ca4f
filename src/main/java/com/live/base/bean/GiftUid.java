/*
 * Plain holder pairing an int uid with an order id string, a deposit amount and a time, each a
 * public field that also has a getter and a setter.
 */
package com.live.base.bean;

public class GiftUid {

    public int uid;
    public String orderid;
    public long deposit;
    public long time;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public long getDeposit() {
        return deposit;
    }

    public void setDeposit(long deposit) {
        this.deposit = deposit;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
