/*
 * Describes the MediaEntity schema to ObjectBox: its name, entity id 6, database name, class,
 * cursor factory, id getter and the descriptors of its 18 properties. Each EntityInfo getter
 * simply returns one of these static constants. MediaEntityCursor takes its property ids and its
 * id getter from here. Declaration order matters during static initialization, because every
 * Property receives __INSTANCE and __ALL_PROPERTIES needs the properties to exist already.
 */
package com.live.base.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MediaEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MediaEntity_ implements EntityInfo<MediaEntity> {

    public static final String __ENTITY_NAME = "MediaEntity";

    /**
     * getEntityId returns the literal 6 rather than this constant, so both must be changed
     * together.
     */
    public static final int __ENTITY_ID = 6;

    public static final String __DB_NAME = "MediaEntity";

    public static final Class<MediaEntity> __ENTITY_CLASS = MediaEntity.class;

    /**
     * The store asks this factory for a MediaEntityCursor whenever it needs one for a transaction.
     */
    public static final CursorFactory<MediaEntity> __CURSOR_FACTORY = new MediaEntityCursor.Factory();

    public static final MediaEntityIdGetter __ID_GETTER = new MediaEntityIdGetter();

    /**
     * Must stay above the Property fields, because static fields initialize in order and each
     * constructor below would otherwise receive null.
     */
    public final static MediaEntity_ __INSTANCE = new MediaEntity_();

    /**
     * The second argument is the ordinal (0 to 17, matching the order of __ALL_PROPERTIES) and the
     * third is the property id that the cursor uses; for example phoneOrVideo has ordinal 0 and id
     * 1.
     */
    public final static Property<MediaEntity> phoneOrVideo = new Property<>(__INSTANCE, 0, 1, boolean.class, "phoneOrVideo");

    /**
     * The extra true marks this as the id property, stored under the database name "id";
     * __ID_PROPERTY refers to it.
     */
    public final static Property<MediaEntity> id = new Property<>(__INSTANCE, 1, 2, long.class, "id", true, "id");
    public final static Property<MediaEntity> uid = new Property<>(__INSTANCE, 2, 3, int.class, "uid");
    public final static Property<MediaEntity> selected = new Property<>(__INSTANCE, 3, 4, boolean.class, "selected");
    public final static Property<MediaEntity> selectVideo = new Property<>(__INSTANCE, 4, 5, boolean.class, "selectVideo");
    public final static Property<MediaEntity> type = new Property<>(__INSTANCE, 5, 6, String.class, "type");
    public final static Property<MediaEntity> url = new Property<>(__INSTANCE, 6, 7, String.class, "url");
    public final static Property<MediaEntity> cover = new Property<>(__INSTANCE, 7, 8, String.class, "cover");
    public final static Property<MediaEntity> userId = new Property<>(__INSTANCE, 8, 9, int.class, "userId");
    public final static Property<MediaEntity> locked = new Property<>(__INSTANCE, 9, 10, boolean.class, "locked");
    public final static Property<MediaEntity> diamonds = new Property<>(__INSTANCE, 10, 11, int.class, "diamonds");
    public final static Property<MediaEntity> likeCount = new Property<>(__INSTANCE, 11, 12, String.class, "likeCount");
    public final static Property<MediaEntity> unlockCount = new Property<>(__INSTANCE, 12, 13, int.class, "unlockCount");
    public final static Property<MediaEntity> playCount = new Property<>(__INSTANCE, 13, 14, int.class, "playCount");
    public final static Property<MediaEntity> createdAt = new Property<>(__INSTANCE, 14, 15, String.class, "createdAt");
    public final static Property<MediaEntity> updatedAt = new Property<>(__INSTANCE, 15, 16, String.class, "updatedAt");
    public final static Property<MediaEntity> isLoadup = new Property<>(__INSTANCE, 16, 17, boolean.class, "isLoadup");
    public final static Property<MediaEntity> pay = new Property<>(__INSTANCE, 17, 18, boolean.class, "pay");

    /**
     * The element order follows the ordinals passed to each Property, so any property that is
     * added or reordered must keep the two in step.
     */
    @SuppressWarnings("unchecked")
    public final static Property<MediaEntity>[] __ALL_PROPERTIES = new Property[]{
        phoneOrVideo,
        id,
        uid,
        selected,
        selectVideo,
        type,
        url,
        cover,
        userId,
        locked,
        diamonds,
        likeCount,
        unlockCount,
        playCount,
        createdAt,
        updatedAt,
        isLoadup,
        pay
    };

    public final static Property<MediaEntity> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<MediaEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID, but written as a literal.
        return 6;
    }

    @Override
    public CursorFactory<MediaEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Property<MediaEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<MediaEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<MediaEntity> getIdProperty() {
        return __ID_PROPERTY;
    }


    /**
     * Reads the public id field directly, which is 0 for an object that has not yet been put;
     * MediaEntityCursor.getId and getIdGetter both rely on this single instance.
     */
    public static final class MediaEntityIdGetter implements IdGetter<MediaEntity> {
        @Override
        public long getId(MediaEntity object) {
            return object.id;
        }
    }

}
