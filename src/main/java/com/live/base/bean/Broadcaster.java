/*
 * Broadcaster is an ObjectBox-persisted, Serializable profile record for one user. It holds
 * identity, location codes and strings, money counters, subscription and activity data, and
 * to-many relations to media, charges and leaderboard entries. Most accessors read or write one
 * field directly. A few derive a value instead: getBirAge recomputes the age from birthday, the
 * country, province and city getters turn null into 0, getLocation hands the geo strings to a
 * formatter, and the two charge lookups scan the charges list. The relation fields are bound to
 * this instance when it is constructed.
 */
package com.live.base.bean;

import com.live.base.utils.FormatUtilsKt;

import app.common.annotation.FieldTag;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;

import java.io.Serializable;
import java.util.List;

/**
 * Marking the class as an ObjectBox entity makes the generated Broadcaster_ metadata available,
 * and the relation initialisers below depend on that metadata.
 */
@Entity
public class Broadcaster implements Serializable {

    /**
     * Gender codes stored in gender; new instances default to GENDER_SEX_GIRL, which is 0.
     */
    public static final int GENDER_SEX_GIRL = 0;
    public static final int GENDER_SEX_BOY = 1;

    /**
     * This is a boolean flag of the same type as isValid, unlike the int codes around it.
     */
    public static final boolean SUB_VALID = true;

    /**
     * Levels 1 to 3 and SUB_QUIT (4) share one numbering, so a quit state cannot be confused with
     * a level.
     */
    public static final int SUB_LEVEL_1 = 1;

    public static final int SUB_LEVEL_2 = 2;

    public static final int SUB_LEVEL_3 = 3;
    /**
     * 取消订购
     */
    public static final int SUB_QUIT = 4;

    /**
     * This field is static but not final, so any code can reassign it, and every reader sees the
     * new value.
     */
    public static int USER_IS_SHOW = 2;

    /**
     * Login kinds are int codes of the same type as loginSystem; the values 16, 14, 3 and 4 are
     * not contiguous, so do not iterate over them as a range.
     */
    public static int LOGIN_DEVICE = 16;

    public static int LOGIN_EMAIL = 14;

    public static int LOGIN_FACEBOOK = 3;

    public static int LOGIN_GOOGLE = 4;

    /**
     * There is no LIKE_2 constant; the defined values are 0, 1 and 3.
     */
    public static int LIKE_0 = 0;

    public static int LIKE_1 = 1;

    public static int LIKE_3 = 3;

    /**
     * The default of relationship, 0, equals RELATIONSHIP_STATUS_SINGLE.
     */
    public static int RELATIONSHIP_STATUS_SINGLE = 0;

    public static int RELATIONSHIP_STATUS_LOVE = 1;

    public static int RELATIONSHIP_STATUS_MARRIED = 2;

    /**
     * This value is 3, the same as SUB_LEVEL_3, so compare it only against the field it is meant
     * for and not against level.
     */
    public static int SUB_GPPAY = 3;

    /**
     * ObjectBox uses this store reference to resolve the ToMany relations. Being transient keeps
     * it out of Java serialization.
     */
    public transient BoxStore __boxStore;

    /**
     * The boxed Long lets the id be absent before the entity has been stored.
     */
    public Long id;
    public String uid;
    /**
     * The default of "" means getPortrait returns an empty string rather than null until something
     * sets null explicitly.
     */
    public String portrait = "";
    public String photo;
    /**
     * The boxed Integer can be null; getCountry, getProvince and getCity turn null into 0, while
     * toString prints the raw value.
     */
    public Integer country;
    public Integer province;
    public Integer city;
    public int state;
    public boolean created;
    public String nickname;
    public int auth;
    /**
     * This is the key that getBroadcasterCharge matches against each Charges uid; the default 0
     * only finds an entry whose uid is 0.
     */
    public int charge = 0;
    public String intro;
    public int gender = GENDER_SEX_GIRL;
    public String phone;
    public String bindPhoneNumberGift;
    public String birthday;
    /**
     * getBirAge never reads this stored value, so setBirAge has no effect on what the getter
     * returns.
     */
    public String birAge;
    public long deposit;
    public long income;
    public long shells;
    public int videoCount;
    @FieldTag
    public ToMany<MediaEntity> photos1 = new ToMany<>(this, Broadcaster_.photos1);
    @FieldTag
    public ToMany<MediaEntity> photos3 = new ToMany<>(this, Broadcaster_.photos3);
    @FieldTag
    public ToMany<MediaEntity> photos2 = new ToMany<>(this, Broadcaster_.photos2);
    @FieldTag
    public ToMany<MediaEntity> audios1 = new ToMany<>(this, Broadcaster_.audios1);
    @FieldTag
    public ToMany<LeaderboardArr> leaderboardArr1 = new ToMany<>(this, Broadcaster_.leaderboardArr1);
    @FieldTag
    public ToMany<Charges> charges1 = new ToMany<>(this, Broadcaster_.charges1);

    /**
     * The field is declared as List but starts as a ToMany bound to this object. setPhotos can
     * replace it with any List, and after that it is no longer this relation object.
     */
    public List<MediaEntity> photos = new ToMany<>(this, Broadcaster_.photos);

    public List<MediaEntity> videos = new ToMany<>(this, Broadcaster_.videos);


    public List<MediaEntity> audios = new ToMany<>(this, Broadcaster_.audios);

    public List<MediaEntity> presents = new ToMany<>(this, Broadcaster_.presents);

    /**
     * getBroadcasterCharge and getChargeValues search this list, not charges1.
     */
    public List<Charges> charges = new ToMany<>(this, Broadcaster_.charges);

    // 排行
    public List<LeaderboardArr> leaderboardArr = new ToMany<>(this, Broadcaster_.leaderboardArr);

    /**
     * 订购标志
     */
    public boolean isValid;

    /**
     * 订购方式
     */
    public int subsSystem;
    /**
     * 订购开始时间
     */
    public String beginDate;
    /**
     * 订购结束时间
     */
    public String endDate;
    public int level;

    public int status;

    public int preferOnlineOption;

    public int preferOfflineOption;
    /**
     * 最近激活时间
     */
    public long lastActiveAt;

    /**
     * 注册时间
     */
    public long registerTime;

    /**
     * 激活
     */
    public boolean activated;
    //vip有效期
    public long vipEndTime;

    public long totalInpour;
    public long followCount;
    public int followState;
    public int likeCount;
    public int mutualCount;
    public String domain;

    /**
     * This is the only instance field besides __boxStore that toString leaves out.
     */
    public int loginSystem;

    /**
     * "DND (Do Not Disturb)"是 "请勿打扰"模式
     */
    public boolean isDND;


    public String email;

    public String merit = "";
    /**
     * The default 0 is the single status.
     */
    public int relationship = 0;
    public String greeting = "";
    public String geoCountry = "";
    public String geoProvince = "";
    public String effectiveDate;


    /**
     * The age is computed from birthday through FormatUtilsKt on every call and converted to a
     * String. Changing birthday changes the result at once, and the birAge field is ignored.
     */
    public String getBirAge() {
        return String.valueOf(FormatUtilsKt.getAgeFromBirthTimestamp(birthday));
    }

    public int getAuth() {
        return auth;
    }

    public int getCharge() {
        return charge;
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public int getCountry() {
        // Unboxing a null Integer would throw, so null is reported as 0. A stored 0 and an unset
        // value therefore look the same to callers.
        return this.country == null ? 0 : this.country;
    }

    public int getState() {
        return state;
    }

    public boolean isCreated() {
        return created;
    }

    public String getUid() {
        return uid;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getNickname() {
        return nickname;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getIntro() {
        return intro;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public List<MediaEntity> getPhotos() {
        return photos;
    }

    public void setPhotos(List<MediaEntity> photos) {
        this.photos = photos;
    }

    public List<MediaEntity> getVideos() {
        return videos;
    }

    public void setVideos(List<MediaEntity> videos) {
        this.videos = videos;
    }

    public void setAudios(List<MediaEntity> audios) {
        this.audios = audios;
    }

    public List<MediaEntity> getPresents() {
        return presents;
    }

    public void setPresents(List<MediaEntity> present1s) {
        this.presents = present1s;
    }

    public long getIncome() {
        return income;
    }

    public long getDeposit() {
        return deposit;
    }

    public int getGender() {
        return gender;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    /**
     * The int argument is autoboxed, so this setter can never store null; only direct field access
     * can.
     */
    public void setCountry(int country) {
        this.country = country;
    }

    public int getProvince() {
        return this.province == null ? 0 : this.province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return this.city == null ? 0 : this.city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setCreated(boolean created) {
        this.created = created;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * This getter has the same name pattern as setIsValid below, both built on the field name
     * isValid.
     */
    public boolean getIsValid() {
        return this.isValid;
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBindPhoneNumberGift() {
        return this.bindPhoneNumberGift;
    }

    public void setBindPhoneNumberGift(String bindPhoneNumberGift) {
        this.bindPhoneNumberGift = bindPhoneNumberGift;
    }

    public void setBirAge(String birAge) {
        this.birAge = birAge;
    }

    public void setDeposit(long deposit) {
        this.deposit = deposit;
    }

    /**
     * The parameter is a boxed Long, unlike the other long setters. Passing null throws
     * NullPointerException when it is unboxed into the primitive field.
     */
    public void setIncome(Long income) {
        this.income = income;
    }

    public long getShells() {
        return this.shells;
    }

    public void setShells(long shells) {
        this.shells = shells;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public void setSubsSystem(int subsSystem) {
        this.subsSystem = subsSystem;
    }

    public String getBeginDate() {
        return this.beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getSubsSystem() {
        return subsSystem;
    }

    /**
     * getLeaderboardArr/getLeaderboardArrs and their setters are two accessor pairs for the same
     * leaderboardArr field, so a write through either pair is seen by both.
     */
    public List<LeaderboardArr> getLeaderboardArr() {
        return leaderboardArr;
    }

    public void setLeaderboardArr(List<LeaderboardArr> leaderboardArrList) {
        this.leaderboardArr = leaderboardArrList;
    }

    public List<LeaderboardArr> getLeaderboardArrs() {
        return leaderboardArr;
    }

    public void setLeaderboardArrs(List<LeaderboardArr> leaderboardArrs) {
        this.leaderboardArr = leaderboardArrs;
    }

    public List<Charges> getCharges() {
        return charges;
    }

    public void setCharges(List<Charges> charges) {
        this.charges = charges;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPreferOnlineOption() {
        return this.preferOnlineOption;
    }

    public void setPreferOnlineOption(int preferOnlineOption) {
        this.preferOnlineOption = preferOnlineOption;
    }

    public int getPreferOfflineOption() {
        return this.preferOfflineOption;
    }

    public void setPreferOfflineOption(int preferOfflineOption) {
        this.preferOfflineOption = preferOfflineOption;
    }

    public long getLastActiveAt() {
        return this.lastActiveAt;
    }

    /**
     * The parameter is int, widened into the long field. Timestamps outside the int range cannot
     * be passed through this setter even though getLastActiveAt returns long.
     */
    public void setLastActiveAt(int lastActiveAt) {
        this.lastActiveAt = lastActiveAt;
    }

    public long getRegisterTime() {
        return this.registerTime;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public boolean isActivated() {
        return this.activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public long getVipEndTime() {
        return this.vipEndTime;
    }

    public void setVipEndTime(long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public long getTotalInpour() {
        return this.totalInpour;
    }

    public void setTotalInpour(long totalInpour) {
        this.totalInpour = totalInpour;
    }

    public long getFollowCount() {
        return this.followCount;
    }

    public void setFollowCount(long followCount) {
        this.followCount = followCount;
    }

    public int getFollowState() {
        return this.followState;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }

    public int getLikeCount() {
        return this.likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }


    public int getMutualCount() {
        return mutualCount;
    }

    public void setMutualCount(int mutualCount) {
        this.mutualCount = mutualCount;
    }

    public int getLoginSystem() {
        return this.loginSystem;
    }

    public void setLoginSystem(int loginSystem) {
        this.loginSystem = loginSystem;
    }

    public String getDomain() {
        return this.domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * The getter and setter drop the "is" prefix of the field name; setDND writes the same isDND
     * field that isDND reads.
     */
    public boolean isDND() {
        return this.isDND;
    }

    public void setDND(boolean DND) {
        isDND = DND;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEffectiveDate() {
        return this.effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }


    public String getGeoCountry() {
        return this.geoCountry;
    }

    public void setGeoCountry(String geoCountry) {
        this.geoCountry = geoCountry;
    }

    public String getGeoProvince() {
        return this.geoProvince;
    }

    public void setGeoProvince(String geoProvince) {
        this.geoProvince = geoProvince;
    }

    public String getGreeting() {
        return this.greeting;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public int getRelationship() {
        return this.relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public String getMerit() {
        return merit;
    }

    public void setMerit(String merit) {
        this.merit = merit;
    }

    @Override
    public String toString() {
        // Every relation list is printed in full, along with contact fields such as phone and
        // email. Both __boxStore and loginSystem are left out.
        return "Broadcaster{" +
                "id=" + id +
                ", uid='" + uid + '\'' +
                ", portrait='" + portrait + '\'' +
                ", photo='" + photo + '\'' +
                ", country=" + country +
                ", province=" + province +
                ", city=" + city +
                ", state=" + state +
                ", created=" + created +
                ", nickname='" + nickname + '\'' +
                ", auth=" + auth +
                ", charge=" + charge +
                ", intro='" + intro + '\'' +
                ", gender=" + gender +
                ", phone='" + phone + '\'' +
                ", bindPhoneNumberGift='" + bindPhoneNumberGift + '\'' +
                ", birthday='" + birthday + '\'' +
                ", birAge='" + birAge + '\'' +
                ", deposit=" + deposit +
                ", income=" + income +
                ", shells=" + shells +
                ", videoCount=" + videoCount +
                ", photos1=" + photos1 +
                ", photos3=" + photos3 +
                ", photos2=" + photos2 +
                ", audios1=" + audios1 +
                ", leaderboardArr1=" + leaderboardArr1 +
                ", charges1=" + charges1 +
                ", photos=" + photos +
                ", videos=" + videos +
                ", audios=" + audios +
                ", presents=" + presents +
                ", charges=" + charges +
                ", leaderboardArr=" + leaderboardArr +
                ", isValid=" + isValid +
                ", subsSystem=" + subsSystem +
                ", beginDate='" + beginDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", level=" + level +
                ", status=" + status +
                ", preferOnlineOption=" + preferOnlineOption +
                ", preferOfflineOption=" + preferOfflineOption +
                ", lastActiveAt=" + lastActiveAt +
                ", registerTime=" + registerTime +
                ", activated=" + activated +
                ", vipEndTime=" + vipEndTime +
                ", totalInpour=" + totalInpour +
                ", followCount=" + followCount +
                ", followState=" + followState +
                ", likeCount=" + likeCount +
                ", mutualCount=" + mutualCount +
                ", domain='" + domain + '\'' +
                ", isDND=" + isDND +
                ", email='" + email + '\'' +
                ", merit='" + merit + '\'' +
                ", relationship=" + relationship +
                ", greeting='" + greeting + '\'' +
                ", geoCountry='" + geoCountry + '\'' +
                ", geoProvince='" + geoProvince + '\'' +
                ", effectiveDate='" + effectiveDate + '\'' +
                '}';
    }


    /**
     * Delegates the formatting to getDisplayLocation, passing the geo strings and the uid.
     */
    public String getLocation() {
        // The free-text geoCountry and geoProvince strings are used here, not the numeric country
        // and province codes. Both strings default to "", not null.
        return FormatUtilsKt.getDisplayLocation(geoCountry, geoProvince, uid);
    }

    /**
     * This scans charges in list order and returns the name of the first entry whose uid equals
     * the charge field. For example, with uids 1, 2, 3 and charge = 2, it returns the second
     * entry's name. With a null or empty list, or no match, it returns "". Duplicate uids resolve
     * to the earliest entry.
     */
    public String getBroadcasterCharge() {
        if (charges != null && charges.size() > 0) {
            // The loop variable shadows the field name, so the list has to be reached through
            // this.charges.
            for (Charges charges : this.charges) {
                if (charges.getUid() == charge)
                    return charges.getName();

            }
        }
        return "";
    }

    /**
     * 获取计费
     */
    public String getChargeValues(int value) {
        // This works like getBroadcasterCharge but matches the argument instead of the charge
        // field and returns the entry's value, not its name. For example, getChargeValues(3) over
        // uids 1, 3, 3 returns the first uid-3 entry's value. It returns "" for a null or empty
        // list or when nothing matches.
        if (charges != null && charges.size() > 0) {
            for (Charges charges : this.charges) {
                if (charges.getUid() == value)
                    return charges.getValue();
            }
        }
        return "";
    }

    public ToMany<Charges> getCharges1() {
        return charges1;
    }

    public void setCharges1(ToMany<Charges> charges1) {
        this.charges1 = charges1;
    }

    public ToMany<LeaderboardArr> getLeaderboardArr1() {
        return leaderboardArr1;
    }

    public void setLeaderboardArr1(ToMany<LeaderboardArr> leaderboardArr1) {
        this.leaderboardArr1 = leaderboardArr1;
    }

    public ToMany<MediaEntity> getAudios1() {
        return audios1;
    }

    public void setAudios1(ToMany<MediaEntity> audios1) {
        this.audios1 = audios1;
    }

    public ToMany<MediaEntity> getPhotos1() {
        return photos1;
    }

    public void setPhotos1(ToMany<MediaEntity> photos1) {
        this.photos1 = photos1;
    }

    public ToMany<MediaEntity> getPhotos2() {
        return photos2;
    }

    public void setPhotos2(ToMany<MediaEntity> photos2) {
        this.photos2 = photos2;
    }

    public ToMany<MediaEntity> getPhotos3() {
        return photos3;
    }

    public void setPhotos3(ToMany<MediaEntity> photos3) {
        this.photos3 = photos3;
    }
}
