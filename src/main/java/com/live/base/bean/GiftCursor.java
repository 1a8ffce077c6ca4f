/*
 * Writes Gift objects through ObjectBox's native collect calls. Each column is addressed by a
 * property id taken from Gift_, and put stores the id the database assigns back through setId.
 */
package com.live.base.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "Gift".
 */
public final class GiftCursor extends Cursor<Gift> {
    public final static Gift_.GiftIdGetter ID_GETTER = Gift_.__ID_GETTER;

    /**
     * These are property ids from Gift_, read when this class initializes, not ordinals.
     */
    public final static int __ID_uid = Gift_.uid.id;
    public final static int __ID_name = Gift_.name.id;
    public final static int __ID_diamonds = Gift_.diamonds.id;
    public final static int __ID_icon = Gift_.icon.id;
    public final static int __ID_quantity = Gift_.quantity.id;
    public final static int __ID_message = Gift_.message.id;
    public final static int __ID_gid = Gift_.gid.id;
    public final static int __ID_animEffectUrl = Gift_.animEffectUrl.id;

    @Override
    public final long getId(Gift entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Gift entity) {
        String name = entity.getName();
        // A null string gets id 0 so its slot is skipped. The same rule holds for icon, message
        // and animEffectUrl.
        int __id3 = name != null ? __ID_name : 0;
        String icon = entity.getIcon();
        int __id4 = icon != null ? __ID_icon : 0;
        String message = entity.getMessage();
        int __id6 = message != null ? __ID_message : 0;
        String animEffectUrl = entity.getAnimEffectUrl();
        int __id8 = animEffectUrl != null ? __ID_animEffectUrl : 0;

        // The four strings go in a first collect call that passes 0 in the id position and returns
        // nothing used. The numeric fields follow in a second call.
        collect400000(cursor, 0, 1, __id3, name, __id4, icon, __id6, message, __id8, animEffectUrl);
        // Only this second call receives the entity's id and returns the assigned one. The two
        // calls must run in this order for the strings to be part of the same write.
        long __assignedId = collect004000(cursor, entity.getId(), 2, __ID_uid, entity.getUid(), __ID_diamonds, entity.getDiamonds(), __ID_quantity, entity.getQuantity(), __ID_gid, entity.getGid());
        // Writes the assigned id back so later puts of this Gift reuse it.
        entity.setId(__assignedId);
        return __assignedId;
    }


    public GiftCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Gift_.__INSTANCE, boxStore);
    }

    public static final class Factory implements CursorFactory<Gift> {
        @Override
        public Cursor<Gift> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new GiftCursor(tx, cursor, boxStore);
        }
    }
}
