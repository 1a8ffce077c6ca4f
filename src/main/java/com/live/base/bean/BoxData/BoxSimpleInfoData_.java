/*
 * Describes the BoxSimpleInfoData entity to ObjectBox through one shared instance. It exposes the
 * id property plus the uid and data string properties, the cursor factory, the id getter, and the
 * entity's names and numeric id. BoxSimpleInfoDataCursor reads its property ids and id getter from
 * here, and the store reaches that cursor through getCursorFactory.
 */
package com.live.base.bean.BoxData;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BoxSimpleInfoData". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BoxSimpleInfoData_ implements EntityInfo<BoxSimpleInfoData> {

    /**
     * Must be declared before the properties. Static fields initialise in text order, and each
     * Property constructor is passed this instance, so if it were declared later they would
     * receive null.
     */
    public static final BoxSimpleInfoData_ __INSTANCE = new BoxSimpleInfoData_();

    /**
     * The arguments are the ordinal, the property id used in cursor puts, the type and the name;
     * the trailing true flags this as the id property.
     */
    public static final Property<BoxSimpleInfoData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<BoxSimpleInfoData> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");

    public static final Property<BoxSimpleInfoData> data = new Property<>(__INSTANCE, 2, 3, String.class, "data");

    public static final Class<BoxSimpleInfoData> __ENTITY_CLASS = BoxSimpleInfoData.class;

    public static final CursorFactory<BoxSimpleInfoData> __CURSOR_FACTORY = new BoxSimpleInfoDataCursor.Factory();

    public static final BoxSimpleInfoDataIdGetter __ID_GETTER = new BoxSimpleInfoDataIdGetter();

    public static final Property<BoxSimpleInfoData> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    public static final Property<BoxSimpleInfoData>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            data
    };


    @Override
    public Property<BoxSimpleInfoData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxSimpleInfoData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BoxSimpleInfoData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxSimpleInfoData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        return "BoxSimpleInfoData";
    }

    @Override
    public String getDbName() {
        // __DB_NAME and __ENTITY_ID are compile-time constants, so declaring them at the end of
        // the class does not leave them unset when these methods run.
        return __DB_NAME;
    }

    @Override
    public Class<BoxSimpleInfoData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public static final class BoxSimpleInfoDataIdGetter implements IdGetter<BoxSimpleInfoData> {
        @Override
        public long getId(BoxSimpleInfoData object) {
            return object.getId();
        }
    }

    /**
     * 数据表名
     */
    public static final String __DB_NAME = "BoxSimpleInfoData";

    /**
     * 类名
     */
    public static final String __ENTITY_NAME = "BoxSimpleInfoData";

    /**
     * 唯一自定义ID
     */
    public static final int __ENTITY_ID = 11;
}
