/*
 * Holds an Android Bundle together with a Currency and a BigDecimal price. The fields are public,
 * so the getters and setters below are optional ways to reach them.
 */
package com.live.base.bean;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public class FbRecordBean {
    public Bundle bundle;
    public Currency currency;
    public BigDecimal price;

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}
