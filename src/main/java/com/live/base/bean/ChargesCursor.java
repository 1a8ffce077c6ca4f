/*
 * Writes Charges objects through ObjectBox's native collect call. ChargesCursor.Factory is
 * registered in Charges_, and put reads the entity's fields by the property ids taken from
 * Charges_, then stores the id the database assigns back on the object.
 */
package com.live.base.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "Charges".
 */
public final class ChargesCursor extends Cursor<Charges> {
    public final static Charges_.ChargesIdGetter ID_GETTER = Charges_.__ID_GETTER;

    /**
     * These are property ids (the third Property argument), not ordinals, read from Charges_ when
     * this class initializes.
     */
    public final static int __ID_uid = Charges_.uid.id;
    public final static int __ID_name = Charges_.name.id;
    public final static int __ID_value = Charges_.value.id;
    public final static int __ID_disabled = Charges_.disabled.id;

    @Override
    public final long getId(Charges entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Charges entity) {
        String name = entity.getName();
        // A null string is passed with id 0, so that slot is skipped instead of writing a column.
        // The same rule applies to value below.
        int __id3 = name != null ? __ID_name : 0;
        String value = entity.getValue();
        int __id4 = value != null ? __ID_value : 0;

        // All four values go in one collect call, and the unused slots are filled with 0, null and
        // 0.0. The boolean disabled is sent as 1L or 0L. The result is the id the store assigned,
        // which is a new id when entity.id was 0.
        long __assignedId = collect313311(cursor, entity.id, 3, __id3, name, __id4, value, 0, null, 0, null, __ID_uid, entity.getUid(), __ID_disabled, entity.isDisabled() ? 1L : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back onto the object means later puts of the same object reuse that id
        // rather than creating another row.
        entity.id = __assignedId;
        return __assignedId;
    }


    public ChargesCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Charges_.__INSTANCE, boxStore);
    }

    public static final class Factory implements CursorFactory<Charges> {
        @Override
        public Cursor<Charges> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ChargesCursor(tx, cursor, boxStore);
        }
    }
}
