/*
 * Describes the Broadcaster entity to ObjectBox. It holds the database and entity names, the
 * numeric entity id, the cursor factory, the id getter, one Property for each of the 49 stored
 * fields, and one RelationInfo for each of the twelve to-many lists that point at MediaEntity,
 * LeaderboardArr or Charges objects. Every descriptor is a static built once during class
 * initialization around the single __INSTANCE, and the EntityInfo methods only return those
 * statics. Query code uses the Property and RelationInfo fields directly. Cursors such as
 * ChargesCursor read the numeric property id from fields like these to address columns when
 * writing.
 */
package com.live.base.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * Stateless apart from its statics, so one shared __INSTANCE is enough and every Property and
 * RelationInfo below points back to it.
 */
public final class Broadcaster_ implements EntityInfo<Broadcaster> {

    /**
     * The database name and the entity name are the same string here, so getDbName and
     * getEntityName return equal values.
     */
    public static final String __DB_NAME = "Broadcaster";
    /**
     * Must agree with the literal returned by getEntityId, which does not read this field.
     */
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "Broadcaster";
    public static final Class<Broadcaster> __ENTITY_CLASS = Broadcaster.class;
    /**
     * ObjectBox asks this factory for a cursor whenever it reads or writes Broadcaster rows inside
     * a transaction.
     */
    public static final CursorFactory<Broadcaster> __CURSOR_FACTORY = new BroadcasterCursor.Factory();

    public static final BroadcasterIdGetter __ID_GETTER = new BroadcasterIdGetter();

    /**
     * Java runs static initializers in textual order, and every Property and RelationInfo below
     * passes __INSTANCE. If this line moved below them, they would all be built with a null
     * entity.
     */
    public final static Broadcaster_ __INSTANCE = new Broadcaster_();

    /**
     * The only property flagged as the id (the true argument). Its type is the boxed Long, so the
     * field can be null, which BroadcasterIdGetter maps to 0.
     */
    public static final Property<Broadcaster> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true,
            "id");
    /**
     * The second argument is the ordinal, meaning the position in __ALL_PROPERTIES, and the third
     * is the property id that cursors use. For uid they are 1 and 2.
     */
    public static final Property<Broadcaster> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");
    public static final Property<Broadcaster> portrait = new Property<>(__INSTANCE, 2, 3, String.class, "portrait");
    public static final Property<Broadcaster> photo = new Property<>(__INSTANCE, 3, 4, String.class, "photo");
    public static final Property<Broadcaster> country = new Property<>(__INSTANCE, 4, 5, Integer.class, "country");
    public static final Property<Broadcaster> province = new Property<>(__INSTANCE, 5, 6, Integer.class, "province");
    public static final Property<Broadcaster> city = new Property<>(__INSTANCE, 6, 7, Integer.class, "city");
    public static final Property<Broadcaster> state = new Property<>(__INSTANCE, 7, 8, int.class, "state");
    /**
     * Ordinal and property id can drift apart. loginSystem sits at ordinal 8 but has id 51, so
     * neither number can be derived from the other.
     */
    public static final Property<Broadcaster> loginSystem = new Property<>(__INSTANCE, 8, 51, int.class, "loginSystem");
    public static final Property<Broadcaster> created = new Property<>(__INSTANCE, 9, 9, boolean.class, "created");
    public static final Property<Broadcaster> nickname = new Property<>(__INSTANCE, 10, 10, String.class, "nickname");
    public static final Property<Broadcaster> auth = new Property<>(__INSTANCE, 11, 11, int.class, "auth");
    public static final Property<Broadcaster> charge = new Property<>(__INSTANCE, 12, 12, int.class, "charge");
    public static final Property<Broadcaster> intro = new Property<>(__INSTANCE, 13, 13, String.class, "intro");
    public static final Property<Broadcaster> gender = new Property<>(__INSTANCE, 14, 14, int.class, "gender");
    public static final Property<Broadcaster> phone = new Property<>(__INSTANCE, 15, 15, String.class, "phone");
    public static final Property<Broadcaster> bindPhoneNumberGift = new Property<>(__INSTANCE, 16, 16, String.class, "bindPhoneNumberGift");
    public static final Property<Broadcaster> birthday = new Property<>(__INSTANCE, 17, 17, String.class, "birthday");
    public static final Property<Broadcaster> birAge = new Property<>(__INSTANCE, 18, 18, String.class, "birAge");
    public static final Property<Broadcaster> deposit = new Property<>(__INSTANCE, 19, 19, long.class, "deposit");
    public static final Property<Broadcaster> income = new Property<>(__INSTANCE, 20, 21, long.class, "income");
    public static final Property<Broadcaster> shells = new Property<>(__INSTANCE, 21, 22, long.class, "shells");
    public static final Property<Broadcaster> videoCount = new Property<>(__INSTANCE, 22, 23, int.class, "videoCount");
    public static final Property<Broadcaster> isValid = new Property<>(__INSTANCE, 23, 24, boolean.class, "isValid");
    public static final Property<Broadcaster> subsSystem = new Property<>(__INSTANCE, 24, 46, int.class, "subsSystem");
    public static final Property<Broadcaster> beginDate = new Property<>(__INSTANCE, 25, 25, String.class, "beginDate");
    public static final Property<Broadcaster> endDate = new Property<>(__INSTANCE, 26, 26, String.class, "endDate");
    public static final Property<Broadcaster> level = new Property<>(__INSTANCE, 27, 27, int.class, "level");
    public static final Property<Broadcaster> status = new Property<>(__INSTANCE, 28, 28, int.class, "status");
    public static final Property<Broadcaster> preferOnlineOption = new Property<>(__INSTANCE, 29, 29, int.class, "preferOnlineOption");
    public static final Property<Broadcaster> preferOfflineOption = new Property<>(__INSTANCE, 30, 30, int.class, "preferOfflineOption");
    public static final Property<Broadcaster> lastActiveAt = new Property<>(__INSTANCE, 31, 31, long.class, "lastActiveAt");
    public static final Property<Broadcaster> registerTime = new Property<>(__INSTANCE, 32, 32, long.class, "registerTime");
    public static final Property<Broadcaster> activated = new Property<>(__INSTANCE, 33, 33, boolean.class, "activated");
    public static final Property<Broadcaster> vipEndTime = new Property<>(__INSTANCE, 34, 34, long.class, "vipEndTime");
    public static final Property<Broadcaster> totalInpour = new Property<>(__INSTANCE, 35, 35, long.class, "totalInpour");
    /**
     * Another mismatch: followCount has ordinal 36 but id 20, and likeCount two lines down has
     * ordinal 38 but id 36. Code that addresses a column must use the id, not the list position.
     */
    public static final Property<Broadcaster> followCount = new Property<>(__INSTANCE, 36, 20, long.class, "followCount");
    public static final Property<Broadcaster> followState = new Property<>(__INSTANCE, 37, 45, int.class, "followState");
    public static final Property<Broadcaster> likeCount = new Property<>(__INSTANCE, 38, 36, int.class, "likeCount");
    public static final Property<Broadcaster> mutualCount = new Property<>(__INSTANCE, 39, 47, int.class, "mutualCount");
    public static final Property<Broadcaster> domain = new Property<>(__INSTANCE, 40, 37, String.class, "domain");
    public static final Property<Broadcaster> isDND = new Property<>(__INSTANCE, 41, 38, boolean.class, "isDND");
    public static final Property<Broadcaster> email = new Property<>(__INSTANCE, 42, 39, String.class, "email");
    public static final Property<Broadcaster> merit = new Property<>(__INSTANCE, 43, 48, String.class, "merit");
    public static final Property<Broadcaster> relationship = new Property<>(__INSTANCE, 44, 49, int.class, "relationship");
    public static final Property<Broadcaster> greeting = new Property<>(__INSTANCE, 45, 40, String.class, "greeting");
    public static final Property<Broadcaster> geoCountry = new Property<>(__INSTANCE, 46, 41, String.class, "geoCountry");
    public static final Property<Broadcaster> geoProvince = new Property<>(__INSTANCE, 47, 42, String.class, "geoProvince");
    public static final Property<Broadcaster> effectiveDate = new Property<>(__INSTANCE, 48, 43, String.class, "effectiveDate");

    /**
     * Lists the 49 properties in ordinal order, from id at 0 to effectiveDate at 48. Adding a
     * property means appending it here with the next ordinal.
     */
    public static final Property<Broadcaster>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            portrait,
            photo,
            country,
            province,
            city,
            state,
            loginSystem,
            created,
            nickname,
            auth,
            charge,
            intro,
            gender,
            phone,
            bindPhoneNumberGift,
            birthday,
            birAge,
            deposit,
            income,
            shells,
            videoCount,
            isValid,
            subsSystem,
            beginDate,
            endDate,
            level,
            status,
            preferOnlineOption,
            preferOfflineOption,
            lastActiveAt,
            registerTime,
            activated,
            vipEndTime,
            totalInpour,
            followCount,
            followState,
            likeCount,
            mutualCount,
            domain,
            isDND,
            email,
            merit,
            relationship,
            greeting,
            geoCountry,
            geoProvince,
            effectiveDate,
    };

    /**
     * The same object as id, exposed under the name getIdProperty returns.
     */
    public final static Property<Broadcaster> __ID_PROPERTY = id;

    /**
     * Each RelationInfo links Broadcaster to a target entity through a getter that reads the
     * matching public list field on the Broadcaster. The trailing number identifies the relation,
     * here 18.
     */
    public static final RelationInfo<Broadcaster, MediaEntity> photos1 = new RelationInfo<>(__INSTANCE,
            MediaEntity_.__INSTANCE,
            new ToManyGetter<Broadcaster>() {
                @Override
                public List<MediaEntity> getToMany(Broadcaster target) {
                    return target.photos1;
                }
            }, 18);

    /**
     * Declaration order does not follow the relation numbers. photos3 (19) comes before photos2
     * (20), so look up a relation by its field, not by its position.
     */
    public static final RelationInfo<Broadcaster, MediaEntity> photos3 = new RelationInfo<>(__INSTANCE,
            MediaEntity_.__INSTANCE,
            new ToManyGetter<Broadcaster>() {
                @Override
                public List<MediaEntity> getToMany(Broadcaster target) {
                    return target.photos3;
                }
            }, 19);

    public static final RelationInfo<Broadcaster, MediaEntity> photos2 = new RelationInfo<>(__INSTANCE,
            MediaEntity_.__INSTANCE,
            new ToManyGetter<Broadcaster>() {
                @Override
                public List<MediaEntity> getToMany(Broadcaster target) {
                    return target.photos2;
                }
            }, 20);

    public static final RelationInfo<Broadcaster, MediaEntity> audios1 = new RelationInfo<>(__INSTANCE,
            MediaEntity_.__INSTANCE,
            new ToManyGetter<Broadcaster>() {
                @Override
                public List<MediaEntity> getToMany(Broadcaster target) {
                    return target.audios1;
                }
            }, 21);

    /**
     * Same pattern with LeaderboardArr as the target and 22 as the relation number.
     */
    public static final RelationInfo<Broadcaster, LeaderboardArr> leaderboardArr1 = new RelationInfo<>(__INSTANCE,
            LeaderboardArr_.__INSTANCE,
            new ToManyGetter<Broadcaster>() {
                @Override
                public List<LeaderboardArr> getToMany(Broadcaster target) {
                    return target.leaderboardArr1;
                }
            }, 22);

    public static final RelationInfo<Broadcaster, Charges> charges1 = new RelationInfo<>(__INSTANCE,
            Charges_.__INSTANCE,
            new ToManyGetter<Broadcaster>() {
                @Override
                public List<Charges> getToMany(Broadcaster target) {
                    return target.charges1;
                }
            }, 23);

    /**
     * The unsuffixed lists use lower relation numbers (6 to 10, and 17 for audios) than the
     * suffixed ones (18 to 23). No number is used twice.
     */
    public static final RelationInfo<Broadcaster, MediaEntity> photos = new RelationInfo<>(__INSTANCE,
            MediaEntity_.__INSTANCE,
            new ToManyGetter<Broadcaster>() {
                @Override
                public List<MediaEntity> getToMany(Broadcaster target) {
                    return target.photos;
                }
            }, 6);

    public static final RelationInfo<Broadcaster, MediaEntity> videos = new RelationInfo<>(__INSTANCE,
            MediaEntity_.__INSTANCE,
            new ToManyGetter<Broadcaster>() {
                @Override
                public List<MediaEntity> getToMany(Broadcaster target) {
                    return target.videos;
                }
            }, 7);

    public static final RelationInfo<Broadcaster, MediaEntity> audios = new RelationInfo<>(__INSTANCE,
            MediaEntity_.__INSTANCE,
            new ToManyGetter<Broadcaster>() {
                @Override
                public List<MediaEntity> getToMany(Broadcaster target) {
                    return target.audios;
                }
            }, 17);

    public static final RelationInfo<Broadcaster, MediaEntity> presents = new RelationInfo<>(__INSTANCE,
            MediaEntity_.__INSTANCE,
            new ToManyGetter<Broadcaster>() {
                @Override
                public List<MediaEntity> getToMany(Broadcaster target) {
                    return target.presents;
                }
            }, 8);

    /**
     * Same pattern with Charges as the target and 9 as the relation number.
     */
    public static final RelationInfo<Broadcaster, Charges> charges = new RelationInfo<>(__INSTANCE,
            Charges_.__INSTANCE,
            new ToManyGetter<Broadcaster>() {
                @Override
                public List<Charges> getToMany(Broadcaster target) {
                    return target.charges;
                }
            }, 9);

    public static final RelationInfo<Broadcaster, LeaderboardArr> leaderboardArr = new RelationInfo<>(__INSTANCE,
            LeaderboardArr_.__INSTANCE,
            new ToManyGetter<Broadcaster>() {
                @Override
                public List<LeaderboardArr> getToMany(Broadcaster target) {
                    return target.leaderboardArr;
                }
            }, 10);

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * it for every other user.
     */
    @Override
    public Property<Broadcaster>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Broadcaster> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<Broadcaster> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<Broadcaster> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Broadcaster> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returns 2 directly rather than reading __ENTITY_ID. The two must be kept equal by hand.
     */
    @Override
    public final int getEntityId() {
        return 2;
    }

    /**
     * {@link Broadcaster#id} getter for ObjectBox; a missing id counts as 0.
     */
    public static final class BroadcasterIdGetter implements IdGetter<Broadcaster> {
        /**
         * Converts the nullable Long id into the primitive long ObjectBox expects. A Broadcaster
         * whose id was never set reports 0, the value ObjectBox uses for an object not yet stored.
         */
        @Override
        public long getId(Broadcaster object) {

            Long id = object.id;

            return id != null ? id : 0;
        }
    }
}
