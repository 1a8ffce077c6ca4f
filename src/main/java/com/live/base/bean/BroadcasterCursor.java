/*
 * Writes Broadcaster entities to an ObjectBox store through a native cursor. put reads every
 * property from the entity and passes them in fixed-size batches to the inherited collect calls,
 * each value paired with its property id from Broadcaster_. Only the final call, flagged
 * PUT_FLAG_COMPLETE, finishes the object and returns its id. That id goes back onto the entity,
 * the entity is bound to the store, and its ToMany lists are then saved to their own boxes.
 * Factory lets the store create a cursor for each transaction and native cursor handle.
 */
package com.live.base.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for "broadcaster".
 */
public final class BroadcasterCursor extends Cursor<Broadcaster> {
    /**
     * Property ids are read from the Broadcaster_ metadata and sent beside each value, so the
     * native side knows which property a value belongs to; an id of 0 in any collect slot marks
     * that slot as unused.
     */
    public static final int __ID_uid = Broadcaster_.uid.id;
    public static final int __ID_portrait = Broadcaster_.portrait.id;
    public static final int __ID_photo = Broadcaster_.photo.id;
    public static final int __ID_nickname = Broadcaster_.nickname.id;
    public static final int __ID_intro = Broadcaster_.intro.id;
    public static final int __ID_phone = Broadcaster_.phone.id;
    public static final int __ID_bindPhoneNumberGift = Broadcaster_.bindPhoneNumberGift.id;
    public static final int __ID_birthday = Broadcaster_.birthday.id;
    public static final int __ID_birAge = Broadcaster_.birAge.id;
    public static final int __ID_beginDate = Broadcaster_.beginDate.id;
    public static final int __ID_endDate = Broadcaster_.endDate.id;
    public static final int __ID_domain = Broadcaster_.domain.id;
    public static final int __ID_email = Broadcaster_.email.id;
    public static final int __ID_merit = Broadcaster_.merit.id;
    public static final int __ID_greeting = Broadcaster_.greeting.id;
    public static final int __ID_geoCountry = Broadcaster_.geoCountry.id;
    public static final int __ID_geoProvince = Broadcaster_.geoProvince.id;
    public static final int __ID_effectiveDate = Broadcaster_.effectiveDate.id;
    public static final int __ID_country = Broadcaster_.country.id;
    public static final int __ID_province = Broadcaster_.province.id;
    public static final int __ID_city = Broadcaster_.city.id;
    public static final int __ID_deposit = Broadcaster_.deposit.id;
    public static final int __ID_income = Broadcaster_.income.id;
    public static final int __ID_shells = Broadcaster_.shells.id;
    public static final int __ID_state = Broadcaster_.state.id;
    public static final int __ID_loginSystem = Broadcaster_.loginSystem.id;
    public static final int __ID_auth = Broadcaster_.auth.id;
    public static final int __ID_lastActiveAt = Broadcaster_.lastActiveAt.id;
    public static final int __ID_registerTime = Broadcaster_.registerTime.id;
    public static final int __ID_vipEndTime = Broadcaster_.vipEndTime.id;
    public static final int __ID_totalInpour = Broadcaster_.totalInpour.id;
    public static final int __ID_followCount = Broadcaster_.followCount.id;
    public static final int __ID_charge = Broadcaster_.charge.id;
    public static final int __ID_gender = Broadcaster_.gender.id;
    public static final int __ID_videoCount = Broadcaster_.videoCount.id;
    public static final int __ID_subsSystem = Broadcaster_.subsSystem.id;
    public static final int __ID_level = Broadcaster_.level.id;
    public static final int __ID_status = Broadcaster_.status.id;
    public static final int __ID_preferOnlineOption = Broadcaster_.preferOnlineOption.id;
    public static final int __ID_preferOfflineOption = Broadcaster_.preferOfflineOption.id;
    public static final int __ID_followState = Broadcaster_.followState.id;
    public static final int __ID_likeCount = Broadcaster_.likeCount.id;
    public static final int __ID_mutualCount = Broadcaster_.mutualCount.id;
    public static final int __ID_relationship = Broadcaster_.relationship.id;
    public static final int __ID_created = Broadcaster_.created.id;
    public static final int __ID_isValid = Broadcaster_.isValid.id;
    public static final int __ID_activated = Broadcaster_.activated.id;
    public static final int __ID_isDND = Broadcaster_.isDND.id;

    /**
     * Passed to the store so that it can build a BroadcasterCursor for a given transaction and
     * native cursor handle.
     */
    public static final class Factory implements CursorFactory<Broadcaster> {
        @Override
        public Cursor<Broadcaster> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BroadcasterCursor(tx, cursor, boxStore);
        }
    }

    /**
     * getId delegates to this getter, which reads the entity's id through the Broadcaster_
     * metadata.
     */
    public static final Broadcaster_.BroadcasterIdGetter ID_GETTER = Broadcaster_.__ID_GETTER;

    public BroadcasterCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Broadcaster_.__INSTANCE gives the base Cursor the entity's metadata.
        super(tx, cursor, Broadcaster_.__INSTANCE, boxStore);
    }

    /**
     * Gives the entity a reference to the store's entity-side BoxStore, which its ToMany fields
     * use when saving related objects; put calls this before the cascade steps.
     */
    private void attachEntity(Broadcaster entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long getId(Broadcaster entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The ID of the entity (newly inserted IDs are set on the entity object).
     */
    @Override
    public final long put(Broadcaster entity) {
        // Each nullable string has its property id swapped for 0 when the value is null, so that
        // slot is skipped and nothing is written for the property; for example, a null uid gives
        // __id1 = 0 and only the other three strings in this batch count.
        String uid = entity.getUid();
        int __id1 = uid != null ? __ID_uid : 0;
        String portrait = entity.getPortrait();
        int __id2 = portrait != null ? __ID_portrait : 0;
        String photo = entity.getPhoto();
        int __id3 = photo != null ? __ID_photo : 0;
        String nickname = entity.getNickname();
        int __id4 = nickname != null ? __ID_nickname : 0;

        // PUT_FLAG_FIRST opens a new pending object, and the later calls pass flag 0 to add to it,
        // so the order matters: this call must come first and the PUT_FLAG_COMPLETE call last.
        // Each collect400000 call carries four string slots.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, uid, __id2, portrait, __id3, photo, __id4, nickname);

        String intro = entity.getIntro();
        int __id5 = intro != null ? __ID_intro : 0;
        String phone = entity.getPhone();
        int __id6 = phone != null ? __ID_phone : 0;
        String bindPhoneNumberGift = entity.getBindPhoneNumberGift();
        int __id7 = bindPhoneNumberGift != null ? __ID_bindPhoneNumberGift : 0;
        String birthday = entity.getBirthday();
        int __id8 = birthday != null ? __ID_birthday : 0;

        collect400000(cursor, 0, 0,
                __id5, intro, __id6, phone, __id7, bindPhoneNumberGift, __id8, birthday);

        String birAge = entity.getBirAge();
        int __id9 = birAge != null ? __ID_birAge : 0;
        String beginDate = entity.getBeginDate();
        int __id10 = beginDate != null ? __ID_beginDate : 0;
        String endDate = entity.getEndDate();
        int __id11 = endDate != null ? __ID_endDate : 0;
        String domain = entity.getDomain();
        int __id12 = domain != null ? __ID_domain : 0;

        collect400000(cursor, 0, 0,
                __id9, birAge, __id10, beginDate, __id11, endDate, __id12, domain);

        String email = entity.getEmail();
        int __id13 = email != null ? __ID_email : 0;
        String merit = entity.getMerit();
        int __id14 = merit != null ? __ID_merit : 0;
        String greeting = entity.getGreeting();
        int __id15 = greeting != null ? __ID_greeting : 0;
        String geoCountry = entity.getGeoCountry();
        int __id16 = geoCountry != null ? __ID_geoCountry : 0;

        collect400000(cursor, 0, 0,
                __id13, email, __id14, merit, __id15, greeting, __id16, geoCountry);

        String geoProvince = entity.getGeoProvince();
        int __id17 = geoProvince != null ? __ID_geoProvince : 0;
        String effectiveDate = entity.getEffectiveDate();
        int __id18 = effectiveDate != null ? __ID_effectiveDate : 0;
        // Boxed Integer properties use the same null rule; when the id is 0, the value passed
        // below is a placeholder 0 and is not stored.
        Integer country = entity.getCountry();
        int __id19 = country != null ? __ID_country : 0;
        Integer province = entity.getProvince();
        int __id20 = province != null ? __ID_province : 0;
        Integer city = entity.getCity();
        int __id21 = city != null ? __ID_city : 0;

        // Each collect313311 call has four string slots, three long slots, three int slots, one
        // float slot and one double slot; slots not needed here are filled with id 0. deposit is
        // read straight from the field, while the other values come from getters.
        collect313311(cursor, 0, 0,
                __id17, geoProvince, __id18, effectiveDate, 0, null, 0, null,
                __ID_deposit, entity.deposit, __ID_income, entity.getIncome(), __ID_shells, entity.getShells(),
                __id19, __id19 != 0 ? country.intValue() : 0, __id20, __id20 != 0 ? province.intValue() : 0, __id21, __id21 != 0 ? city.intValue() : 0,
                0, 0.0F, 0, 0.0);

        // Primitive properties cannot be null, so they are always sent with their real ids; the
        // string, float and double slots are left empty.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_lastActiveAt, entity.getLastActiveAt(), __ID_registerTime, entity.getRegisterTime(), __ID_vipEndTime, entity.getVipEndTime(),
                __ID_state, entity.getState(), __ID_loginSystem, entity.getLoginSystem(), __ID_auth, entity.getAuth(),
                0, 0.0F, 0, 0.0);

        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_totalInpour, entity.getTotalInpour(), __ID_followCount, entity.getFollowCount(), __ID_charge, entity.getCharge(),
                __ID_gender, entity.getGender(), __ID_videoCount, entity.getVideoCount(), __ID_subsSystem, entity.getSubsSystem(),
                0, 0.0F, 0, 0.0);

        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_level, entity.getLevel(), __ID_status, entity.getStatus(), __ID_preferOnlineOption, entity.getPreferOnlineOption(),
                __ID_preferOfflineOption, entity.getPreferOfflineOption(), __ID_followState, entity.getFollowState(), __ID_likeCount, entity.getLikeCount(),
                0, 0.0F, 0, 0.0);

        // A null id means the object has not been stored yet, and it is sent as 0 so that the
        // store assigns a new id; a non-zero id updates the existing object.
        Long id = entity.id;

        // This call carries PUT_FLAG_COMPLETE and finishes the write. Booleans are encoded as 1 or
        // 0: created goes into a long slot as 1L/0L, while isValid, activated and isDND go into
        // int slots.
        long assignedId = collect313311(cursor, id != null ? id : 0, PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __ID_mutualCount, entity.getMutualCount(), __ID_relationship, entity.getRelationship(), __ID_created, entity.isCreated() ? 1L : 0L, __ID_isValid, entity.getIsValid() ? 1 : 0,
                __ID_activated, entity.isActivated() ? 1 : 0, __ID_isDND, entity.isDND() ? 1 : 0, 0, 0.0F, 0, 0.0);

        // Writing the id back means a later put of the same object updates it instead of inserting
        // it again, and the ToMany steps below can link related rows to this owner id.
        entity.id = assignedId;

        // Apply cascade-on-put for ToMany relations
        this.attachEntity(entity);

        // Each call saves pending changes of one ToMany list into the box of the given target
        // class; the calls come after the id is set and the entity is attached, since the related
        // rows need both. Several lists of different names share MediaEntity as their target.
        checkApplyToManyToDb(entity.photos1, MediaEntity.class);
        checkApplyToManyToDb(entity.photos3, MediaEntity.class);
        checkApplyToManyToDb(entity.photos2, MediaEntity.class);
        checkApplyToManyToDb(entity.audios1, MediaEntity.class);
        checkApplyToManyToDb(entity.leaderboardArr1, LeaderboardArr.class);
        checkApplyToManyToDb(entity.charges1, Charges.class);

        checkApplyToManyToDb(entity.photos, MediaEntity.class);
        checkApplyToManyToDb(entity.videos, MediaEntity.class);
        checkApplyToManyToDb(entity.audios, MediaEntity.class);
        checkApplyToManyToDb(entity.presents, MediaEntity.class);
        checkApplyToManyToDb(entity.charges, Charges.class);
        checkApplyToManyToDb(entity.leaderboardArr, LeaderboardArr.class);
        // The same id just stored on the entity is returned to the caller.
        return assignedId;
    }
}
