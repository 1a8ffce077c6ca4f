/*
 * Persists BoxSimpleInfoData objects through ObjectBox. The store gets this cursor from the nested
 * Factory, which BoxSimpleInfoData_ registers. put flattens the entity's two string properties
 * into one native collect call, then writes the returned key back into the entity. Property ids
 * and the id getter are read from BoxSimpleInfoData_, so both classes must stay in step with the
 * entity model.
 */
package com.live.base.bean.BoxData;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class BoxSimpleInfoDataCursor extends Cursor<BoxSimpleInfoData> {
    public final static BoxSimpleInfoData_.BoxSimpleInfoDataIdGetter
            ID_GETTER = BoxSimpleInfoData_.__ID_GETTER;

    public final static int __ID_uid = BoxSimpleInfoData_.uid.id;
    public final static int __ID_data = BoxSimpleInfoData_.data.id;

    @Override
    public final long getId(BoxSimpleInfoData entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID/primary key of the given object (new objects are assigned an ID).
     */
    @Override
    public final long put(BoxSimpleInfoData entity) {
        String uid = entity.getUid();
        // A property id of 0 marks the slot as unused, so a null uid is not written at all; with
        // uid set, __id1 is 2, the id given to uid in BoxSimpleInfoData_.
        int __id1 = uid != null ? __ID_uid : 0;
        String data = entity.getData();
        int __id2 = data != null ? __ID_data : 0;

        // The native call takes fixed slots of id/value pairs; only the first two string slots
        // carry data here, and every remaining slot is passed as 0 or null.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, uid, __id2, data, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // Writing the key back means a later put of the same object updates this record instead of
        // adding another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public static final class Factory implements CursorFactory<BoxSimpleInfoData> {
        @Override
        public Cursor<BoxSimpleInfoData> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BoxSimpleInfoDataCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }


    public BoxSimpleInfoDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxSimpleInfoData_.__INSTANCE, boxStore);
    }

}
