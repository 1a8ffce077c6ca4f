/*
 * Describes LeaderboardArr to the ObjectBox runtime: entity id 5, six properties used for queries
 * and for the cursor's property ids, the cursor factory and an id getter, all returned by the
 * EntityInfo getters. Static fields initialize in declaration order, so __INSTANCE must come
 * before the Property fields built with it.
 */
package com.live.base.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class LeaderboardArr_ implements EntityInfo<LeaderboardArr> {

    public static final String __DB_NAME = "LeaderboardArr";

    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "LeaderboardArr";

    public static final Class<LeaderboardArr> __ENTITY_CLASS = LeaderboardArr.class;

    public static final CursorFactory<LeaderboardArr> __CURSOR_FACTORY = new LeaderboardArrCursor.Factory();

    public static final LeaderboardArrIdGetter __ID_GETTER = new LeaderboardArrIdGetter();

    public final static LeaderboardArr_ __INSTANCE = new LeaderboardArr_();

    /**
     * The id property is typed long and flagged as the id. Property ids run from 1 to 6 in the
     * order of this list, not in the order of the fields in LeaderboardArr, where ranking is
     * declared before nickname.
     */
    public final static Property<LeaderboardArr> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<LeaderboardArr> userId = new Property<>(__INSTANCE, 1, 2, int.class, "userId");

    public final static Property<LeaderboardArr> diamonds = new Property<>(__INSTANCE, 2, 3, int.class, "diamonds");

    public final static Property<LeaderboardArr> nickname = new Property<>(__INSTANCE, 3, 4, String.class, "nickname");

    public final static Property<LeaderboardArr> portrait = new Property<>(__INSTANCE, 4, 5, String.class, "portrait");

    public final static Property<LeaderboardArr> ranking = new Property<>(__INSTANCE, 5, 6, int.class, "ranking");

    /**
     * Each position matches its property's ordinal, 0 to 5.
     */
    @SuppressWarnings("unchecked")
    public final static Property<LeaderboardArr>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            diamonds,
            nickname,
            portrait,
            ranking
    };

    public final static Property<LeaderboardArr> __ID_PROPERTY = id;

    @Override
    public Property<LeaderboardArr>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LeaderboardArr> getIdProperty() {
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
    public Class<LeaderboardArr> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<LeaderboardArr> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<LeaderboardArr> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class LeaderboardArrIdGetter implements IdGetter<LeaderboardArr> {
        @Override
        public long getId(LeaderboardArr object) {
            // getId returns a Long boxed from a primitive, so the unboxing here never meets null.
            return object.getId();
        }
    }

}
