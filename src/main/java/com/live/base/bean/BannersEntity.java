package com.live.base.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * A banner of the VIP page: its picture, where a tap leads (target 0: the link in the in-app web page,
 * otherwise LinkNavigator) and its place among the banners.
 */
@Entity
public class BannersEntity implements Serializable {

    @Id
    public Long id;
    private int ranking;
    private String title;
    private String cover;
    private String link;
    private int target;

    public int getRanking() {
        return ranking;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getLink() {
        return link;
    }

    public int getTarget() {
        return target;
    }
}
