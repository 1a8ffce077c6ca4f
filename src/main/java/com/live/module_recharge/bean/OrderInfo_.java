/*
 * Static metadata for the OrderInfo entity, used by ObjectBox through the EntityInfo interface.
 * MyObjectBox registers __INSTANCE with the store. OrderInfoCursor reads the property ids from the
 * Property fields to tag each value it writes. Every override returns one of the static constants,
 * so the values never change at run time.
 */
package com.live.module_recharge.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/** Holds static meta properties and constants for entity {@link OrderInfo}.*/
public final class OrderInfo_ implements EntityInfo<OrderInfo> {

    public static final Class<OrderInfo> __ENTITY_CLASS = OrderInfo.class;
    public static final String __DB_NAME = "OrderInfo";
    public static final String __ENTITY_NAME = "OrderInfo";
    /**
     * This must equal the entity id in MyObjectBox's model, which is also 1.
     */
    public static final int __ENTITY_ID = 1;
    /**
     * The store asks this factory for cursors, and each one is an OrderInfoCursor.
     */
    public static final CursorFactory<OrderInfo> __CURSOR_FACTORY = new OrderInfoCursor.Factory();

    /**
     * OrderInfoCursor.ID_GETTER refers to this same object.
     */
    public static final OrderInfoIdGetter __ID_GETTER = new OrderInfoIdGetter();

    /**
     * __INSTANCE must be declared before the Property fields, because static fields initialise in
     * order and each Property takes it as its entity.
     */
    public static final OrderInfo_ __INSTANCE = new OrderInfo_();

    /**
     * Arguments are ordinal then property id, in the order of OrderInfo's constructor; id is the
     * ID property.
     */
    public static final Property<OrderInfo> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Each property id is one more than its ordinal: oid is ordinal 1, id 2, and channelType is
     * ordinal 7, id 8. The ids match MyObjectBox's model.
     */
    public static final Property<OrderInfo> oid = new Property<>(__INSTANCE, 1, 2, long.class, "oid");
    public static final Property<OrderInfo> creationTime = new Property<>(__INSTANCE, 2, 3, long.class, "creationTime");
    public static final Property<OrderInfo> type = new Property<>(__INSTANCE, 3, 4, int.class, "type");
    public static final Property<OrderInfo> productId = new Property<>(__INSTANCE, 4, 5, String.class, "productId");
    public static final Property<OrderInfo> price = new Property<>(__INSTANCE, 5, 6, long.class, "price");
    public static final Property<OrderInfo> currency = new Property<>(__INSTANCE, 6, 7, String.class, "currency");
    public static final Property<OrderInfo> channelType = new Property<>(__INSTANCE, 7, 8, String.class, "channelType");

    /**
     * Aliases the id property, so getIdProperty and __ALL_PROPERTIES[0] name the same object.
     */
    public static final Property<OrderInfo> __ID_PROPERTY = id;
    /**
     * Index i in the array holds the property with ordinal i.
     */
    @SuppressWarnings("unchecked")
    public static final Property<OrderInfo>[] __ALL_PROPERTIES = new Property[]{
            id,
            oid,
            creationTime,
            type,
            productId,
            price,
            currency,
            channelType
    };

    /**
     * Returns the shared static array itself, not a new one.
     */
    @Override
    public Property<OrderInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<OrderInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * The db name and the entity name are both "OrderInfo".
     */
    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<OrderInfo> getEntityClass() {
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
    public CursorFactory<OrderInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<OrderInfo> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the key through the entity's getter. OrderInfoCursor.getId uses this to get an
     * entity's key.
     */
    static final class OrderInfoIdGetter implements IdGetter<OrderInfo> {
        public long getId(OrderInfo object) {
            return object.getId();
        }
    }

}
