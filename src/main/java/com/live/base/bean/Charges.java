package com.live.base.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * One of a broadcaster's call charges: Broadcaster.getBroadcasterCharge finds it by uid and shows its name.
 */
@Entity
public class Charges implements Serializable {

    @Id
    public long id;
    private int uid;
    private String name;
    private String value;
    private boolean disabled;

    public int getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
