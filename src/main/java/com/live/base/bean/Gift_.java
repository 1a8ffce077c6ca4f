/*
 * Describes the Gift entity to the ObjectBox runtime: its stored name, entity id 9, one Property
 * per stored field, the cursor factory that reads and writes Gift rows, and how to read an
 * object's id. Queries are built from the static Property fields. The store reaches everything
 * else through the EntityInfo getters, and each of them returns one of the static constants.
 * Static fields initialize from top to bottom, so __INSTANCE has to stay above the Property fields
 * that receive it, or they would be built with null.
 */
package com.live.base.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * 属性对象用于构建查询，请参阅{@link Property}.
 */
public final class Gift_ implements EntityInfo<Gift> {

    public static final String __DB_NAME = "Gift";

    public static final int __ENTITY_ID = 9;

    public static final String __ENTITY_NAME = "Gift";

    public static final Class<Gift> __ENTITY_CLASS = Gift.class;

    public static final CursorFactory<Gift> __CURSOR_FACTORY = new GiftCursor.Factory();

    public static final GiftIdGetter __ID_GETTER = new GiftIdGetter();

    public final static Gift_ __INSTANCE = new Gift_();

    /**
     * The arguments are the owning info, the ordinal (its index in __ALL_PROPERTIES), the property
     * id used by cursors, the Java type, the field name, the id flag and the stored name. Only id
     * is marked true.
     */
    public final static Property<Gift> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true,
            "id");

    public final static Property<Gift> uid = new Property<>(__INSTANCE, 1, 2, int.class, "uid");

    public final static Property<Gift> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public final static Property<Gift> diamonds = new Property<>(__INSTANCE, 3, 4, int.class, "diamonds");

    public final static Property<Gift> icon = new Property<>(__INSTANCE, 4, 5, String.class, "icon");

    public final static Property<Gift> quantity = new Property<>(__INSTANCE, 5, 6, int.class, "quantity");

    public final static Property<Gift> message = new Property<>(__INSTANCE, 6, 7, String.class, "message");

    public final static Property<Gift> gid = new Property<>(__INSTANCE, 7, 8, int.class, "gid");

    public final static Property<Gift> animEffectUrl = new Property<>(__INSTANCE, 8, 9, String.class, "animEffectUrl");

    /**
     * Each entry sits at the index given by its ordinal, 0 through 8, so changing the order here
     * means renumbering the ordinals to keep them matched.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Gift>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            name,
            diamonds,
            icon,
            quantity,
            message,
            gid,
            animEffectUrl
    };

    public final static Property<Gift> __ID_PROPERTY = id;

    @Override
    public Property<Gift>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Gift> getIdProperty() {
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
    public Class<Gift> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<Gift> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Gift> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class GiftIdGetter implements IdGetter<Gift> {
        @Override
        public long getId(Gift object) {
            return object.getId();
        }
    }

}
