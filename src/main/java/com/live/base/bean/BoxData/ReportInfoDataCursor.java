/*
 * Persists ReportInfoData objects through ObjectBox. The nested Factory, registered by
 * ReportInfoData_, creates this cursor. put passes the entity's key and its single uid string to
 * the native collect call, then stores the returned key on the entity.
 */
package com.live.base.bean.BoxData;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ReportInfoDataCursor extends Cursor<ReportInfoData> {
    public final static ReportInfoData_.ReportInfoDataIdGetter
            ID_GETTER = ReportInfoData_.__ID_GETTER;

    public final static int __ID_uid = ReportInfoData_.uid.id;

    @Override
    public final long getId(ReportInfoData entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID/primary key of the given object (new objects are assigned an ID).
     */
    @Override
    public final long put(ReportInfoData entity) {
        String uid = entity.getUid();
        // A null uid gives property id 0, which leaves the slot unused so no value is written for
        // it; otherwise the id is 2.
        int __id1 = uid != null ? __ID_uid : 0;

        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, uid, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // The entity keeps the assigned key, so repeated puts target the same record.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public static final class Factory implements CursorFactory<ReportInfoData> {
        @Override
        public Cursor<ReportInfoData> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ReportInfoDataCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }


    public ReportInfoDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ReportInfoData_.__INSTANCE, boxStore);
    }

}
