/*
 * Writes Page objects into the store. put sends the id, with 0 when it is null, and each boolean
 * as 1 or 0 under its property id. It then copies the id the store returns back into the entity.
 * Factory builds one cursor per transaction handle for Page_.
 */
package com.live.base.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class PageCursor extends Cursor<Page> {

    public final static int __ID_remain = Page_.remain.id;
    public final static int __ID_hasNext = Page_.hasNext.id;

    public PageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Page_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Page entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Page entity) {
        Long id = entity.id;

        // Only the remain and hasNext slots carry data; the remaining slots are zero ids and
        // values. For example, a new Page with remain true sends id 0, then 1 under property id 2.
        long __assignedId = collect004000(
                cursor, id != null ? id : 0L,
                3, __ID_remain, entity.isRemain() ? 1 : 0,
                __ID_hasNext, entity.isHasNext() ? 1 : 0,
                0, 0, 0, 0);
        // Writing the id back means a second put of the same object updates the stored row instead
        // of adding another.
        entity.id = __assignedId;

        return __assignedId;
    }

    public static final Page_.PageIdGetter ID_GETTER = Page_.__ID_GETTER;

    public static final class Factory implements CursorFactory<Page> {
        @Override
        public Cursor<Page> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PageCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
