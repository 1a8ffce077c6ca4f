/*
 * Holds one media item of a user: its type, address, cover, price and lock state, play and like
 * counts, and several boolean flags, including on-screen selection. It is a plain ObjectBox entity
 * that is also Serializable. Every field is public and can also be reached through a getter and a
 * setter.
 */
package com.live.base.bean;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class MediaEntity implements Serializable {
    /**
     * Primitive, so it reads 0 rather than null before the entity is stored.
     */
    public long id;

    public int uid;

    public int userId;

    public String type; //媒体类型

    public String url;  //路径

    public String cover; //封面

    /**
     * Starts as an empty string, unlike updatedAt, which starts as null.
     */
    public String createdAt = "";

    public String updatedAt;

    /**
     * pay and locked are separate flags; setLocked changes only locked, never pay.
     */
    public boolean pay; //是否付费
    public boolean locked; //是否锁钻石
    public int unlockCount;
    public int playCount; //播放量
    /**
     * Kept as a String, unlike playCount, and starts empty rather than null.
     */
    public String likeCount="";//点赞量
    public int diamonds; //解锁价格
    /**
     * The field and its accessor share the name isLoadup, which Java allows; setLoadup writes it.
     */
    public boolean isLoadup;
    public boolean phoneOrVideo;//是否视频
    /**
     * The explicit false equals Java's default for boolean fields.
     */
    public boolean selected=false;//是否被选中
    public boolean selectVideo=false;//是否被选中

    public String getCover() {
        return this.cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getDiamonds() {
        return this.diamonds;
    }

    public void setDiamonds(int diamonds) {
        this.diamonds = diamonds;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLikeCount() {
        return this.likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public boolean getLocked() {
        return this.locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getPlayCount() {
        return this.playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUid() {
        return this.uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getUnlockCount() {
        return this.unlockCount;
    }

    public void setUnlockCount(int unlockCount) {
        this.unlockCount = unlockCount;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isLoadup() {
        return this.isLoadup;
    }

    public void setLoadup(boolean isLoadup) {
        this.isLoadup = isLoadup;
    }

    public boolean isPhoneOrVideo() {
        return this.phoneOrVideo;
    }

    public void setPhoneOrVideo(boolean phoneOrVideo) {
        this.phoneOrVideo = phoneOrVideo;
    }

    /**
     * Uses the get prefix for a boolean, unlike isSelectVideo and isPay.
     */
    public boolean getSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelectVideo() {
        return this.selectVideo;
    }

    public void setSelectVideo(boolean selectVideo) {
        this.selectVideo = selectVideo;
    }

	public boolean isPay() {
		return pay;
	}

	public void setPay(boolean pay) {
		this.pay = pay;
	}

	/**
	 * Returns the same field as getLocked. The two accessors always agree because neither caches a
	 * value.
	 */
	public boolean isLocked() {
		return locked;
	}
}
