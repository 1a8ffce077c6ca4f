/*
 * Reads and writes OrderInfo entities in an ObjectBox store. The property ids are looked up once
 * from OrderInfo_, and put passes them with the entity's values to collect313311 in a single call.
 * put then writes the id the store returns back onto the entity. Factory lets the store open such
 * a cursor inside a transaction, and ID_GETTER reads an entity's id for getId.
 */
package com.live.module_recharge.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class OrderInfoCursor extends Cursor<OrderInfo> {
    /**
     * Each property's id in the store, read once when the class loads, so every put reuses them.
     */
    private final static int __ID_oid = OrderInfo_.oid.id;
    private final static int __ID_creationTime = OrderInfo_.creationTime.id;
    private final static int __ID_type = OrderInfo_.type.id;
    private final static int __ID_productId = OrderInfo_.productId.id;
    private final static int __ID_price = OrderInfo_.price.id;
    private final static int __ID_currency = OrderInfo_.currency.id;
    private final static int __ID_channelType = OrderInfo_.channelType.id;

    public OrderInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OrderInfo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(OrderInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the given entity and sets the ID returned by the store on it.
     *
     * @param entity The entity to put
     * @return The ID (key) of the entity
     */
    @Override
    public final long put(OrderInfo entity) {
        // Null strings are passed with property id 0, so nothing is written for them.
        String productId = entity.getProductId();
        int __id5 = productId != null ? __ID_productId : 0;
        String currency = entity.getCurrency();
        int __id7 = currency != null ? __ID_currency : 0;
        String channelType = entity.getChannelType();
        int __id8 = channelType != null ? __ID_channelType : 0;

        // Takes the entity's current id, and the flags mark this call as both the first and the
        // last of the object. The trailing zero ids and zero values fill slots that carry no
        // property.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id5, productId, __id7, currency, __id8, channelType, 0, null,
                __ID_oid, entity.getOid(), __ID_creationTime, entity.getCreationTime(), __ID_price, entity.getPrice(),
                __ID_type, entity.getType(), 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // Writing the returned id back means a later put of the same object refers to the same
        // stored record.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Used when the store opens a cursor for OrderInfo: it ties the cursor to the given
     * transaction and native handle.
     */
    static final class Factory implements CursorFactory<OrderInfo> {
        public Cursor<OrderInfo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new OrderInfoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    static final OrderInfo_.OrderInfoIdGetter ID_GETTER = OrderInfo_.__ID_GETTER;

}
