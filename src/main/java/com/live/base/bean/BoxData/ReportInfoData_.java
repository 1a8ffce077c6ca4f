/*
 * Supplies ObjectBox with the model of ReportInfoData: an id property and one uid string, the
 * cursor factory that builds ReportInfoDataCursor, the id getter, and the entity's names and
 * numeric id. A single static instance backs all of it, and ReportInfoDataCursor copies its
 * property ids and id getter from here.
 */
package com.live.base.bean.BoxData;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ReportInfoData". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ReportInfoData_ implements EntityInfo<ReportInfoData> {

    /**
     * Declared first because the property initialisers below pass it to their constructors, and
     * static fields initialise in text order.
     */
    public static final ReportInfoData_ __INSTANCE = new ReportInfoData_();

    public static final Property<ReportInfoData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Property id 2 here is the value ReportInfoDataCursor passes for uid on each put.
     */
    public static final Property<ReportInfoData> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");

    public static final Class<ReportInfoData> __ENTITY_CLASS = ReportInfoData.class;

    public static final CursorFactory<ReportInfoData> __CURSOR_FACTORY = new ReportInfoDataCursor.Factory();

    public static final ReportInfoDataIdGetter __ID_GETTER = new ReportInfoDataIdGetter();

    public static final Property<ReportInfoData> __ID_PROPERTY = id;

    /**
     * Lists every property in ordinal order, id first, matching the ordinals given to each
     * Property.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ReportInfoData>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid
    };


    @Override
    public Property<ReportInfoData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ReportInfoData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ReportInfoData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ReportInfoData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        return "ReportInfoData";
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ReportInfoData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the key straight from the entity; the cursor's getId goes through this getter.
     */
    public static final class ReportInfoDataIdGetter implements IdGetter<ReportInfoData> {
        @Override
        public long getId(ReportInfoData object) {
            return object.getId();
        }
    }

    /**
     * 数据表名
     */
    public static final String __DB_NAME = "ReportInfoData";

    /**
     * 类名
     */
    public static final String __ENTITY_NAME = "ReportInfoData";

    /**
     * 唯一自定义ID
     */
    public static final int __ENTITY_ID = 14;
}
