/*
 * Describes the CardUser entity to ObjectBox: its class, its names, its entity id, its three
 * properties, the ID getter and the cursor factory. Each getter returns one of these static
 * constants.
 */
package com.live.module_home.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/** Holds static meta properties and constants for entity {@link CardUser}.*/
public final class CardUser_ implements EntityInfo<CardUser> {

    public static final Class<CardUser> __ENTITY_CLASS = CardUser.class;
    public static final String __DB_NAME = "CardUser";
    public static final String __ENTITY_NAME = "CardUser";
    public static final int __ENTITY_ID = 1;
    public static final CursorFactory<CardUser> __CURSOR_FACTORY = new CardUserCursor.Factory();

    public static final CardUserIdGetter __ID_GETTER = new CardUserIdGetter();

    /**
     * Must be declared before the Property fields, because static fields start in textual order
     * and the properties pass this instance.
     */
    public static final CardUser_ __INSTANCE = new CardUser_();
    /**
     * Index 0 with id 1; the true argument marks this property as the entity ID, which
     * __ID_PROPERTY also points to.
     */
    public static final Property<CardUser> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<CardUser> data = new Property<>(__INSTANCE, 1, 2, String.class, "data");
    public static final Property<CardUser> like = new Property<>(__INSTANCE,2,3, int.class,"like");

    public static final Property<CardUser> __ID_PROPERTY = id;
    /**
     * Listed in index order 0, 1, 2, the same order as the property ids 1 to 3.
     */
    public static final Property<CardUser>[] __ALL_PROPERTIES = new Property[]{
            id,
            data,
            like
    };

    @Override
    public Property<CardUser>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CardUser> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<CardUser> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<CardUser> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CardUser> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the ID straight from the entity, for use by the cursor's getId.
     */
    static final class CardUserIdGetter implements IdGetter<CardUser> {
        public long getId(CardUser object) {
            return object.getId();
        }
    }

}
