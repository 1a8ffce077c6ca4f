/*
 * Holds one broadcaster's profile as read through Gson, with public fields mirrored by plain
 * getters and setters. Age and location are computed on each call from the stored birthday and geo
 * fields through FormatUtilsKt. Equality is keyed on uid together with the attached video's mid.
 */
package com.live.base.bean;

import com.google.gson.annotations.SerializedName;
import com.live.base.utils.FormatUtilsKt;

import java.util.Objects;

public class SimpleBroadcaster {
    public static final boolean SUB_VALID = true;
    public static final int GENDER_SEX_GIRL = 0; //女
    public static final int GENDER_SEX_BOY = 1; //男

    public static int USER_IS_SHOW = 2;

    public String birthday;
    public int gender;

    public int auth;

    /**
     * Gson fills this from either the like key or the followState key; serialisation always writes
     * it as like.
     */
    @SerializedName(value = "like",alternate = {"followState"})
    public int like;
    /**
     * The empty-string defaults keep these non-null for objects that never receive a value;
     * getNickname depends on nickname not being null.
     */
    public String portrait = "";
    public String portraitSmall = "";
    public String nickname = "";
    public String intro;
    public int state;
    public String uid;
    /**
     * This is boxed, so it can be null when no value was set; callers that unbox it must check
     * first.
     */
    public Boolean isHi;
    // 归属地
    public String geoCountry = "";
    public String geoProvince = "";
    public boolean isValid;
    public VideoBean video;
    public long id;
    public long lastActiveAt;//最近活跃时间

    public String getAge() {
        // Computed from birthday on every call with nothing cached, so a changed birthday shows up
        // at once.
        return FormatUtilsKt.getAgeFromBirthTimestamp(birthday);
    }

    public int getAuth() {
        return auth;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public String getGeoCountry() {
        return geoCountry;
    }

    public String getGeoProvince() {
        return geoProvince;
    }

    public Boolean getHi() {
        return isHi;
    }

    public String getIntro() {
        return intro;
    }

    public boolean getIsValid() {
        return isValid;
    }

    public long getLastActiveAt() {
        return lastActiveAt;
    }

    public int getLike() {
        return like;
    }

    public String getLocation() {
        // Combines country, province and uid through FormatUtilsKt each time it is called.
        return FormatUtilsKt.getDisplayLocation(geoCountry, geoProvince, uid);
    }

    public String getNickname() {
        // Trims surrounding whitespace on read while the stored value keeps it; this throws if
        // nickname has been set to null.
        return nickname.trim();
    }

    public String getPortrait() {
        return portrait;
    }

    public String getPortraitSmall() {
        return portraitSmall;
    }

    public int getState() {
        return state;
    }

    public String getUid() {
        return uid;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGeoCountry(String geoCountry) {
        this.geoCountry = geoCountry;
    }

    public void setGeoProvince(String geoProvince) {
        this.geoProvince = geoProvince;
    }

    public void setHi(Boolean hi) {
        isHi = hi;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsValid(boolean valid) {
        isValid = valid;
    }

    public void setLastActiveAt(long lastActiveAt) {
        this.lastActiveAt = lastActiveAt;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setPortraitSmall(String portraitSmall) {
        this.portraitSmall = portraitSmall;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    @Override
    public String toString() {
        return "SimpleBroadcaster{" +
                ", uid='" + uid + '\'' +
                ", portrait='" + portrait + '\'' +
                ", nickname='" + nickname + '\'' +
                ", auth=" + auth +
                ", state=" + state +
                ", gender=" + gender +
                ", birthday='" + birthday + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // The class must match exactly, so instances of subclasses never equal a
        // SimpleBroadcaster.
        if (object == null || SimpleBroadcaster.class != object.getClass()) return false;
        SimpleBroadcaster item = (SimpleBroadcaster) object;
        // Both objects need a non-null uid and video. Two entries with the same uid but videos of
        // different mid are unequal.
        return uid.equals(item.uid) && (Objects.equals(item.getVideo().getMid(), video.getMid()));
    }

    @Override
    public int hashCode() {
        // Like equals, this requires a non-null uid and video.
        return uid.hashCode() * 31 + video.hashCode();
    }
}
