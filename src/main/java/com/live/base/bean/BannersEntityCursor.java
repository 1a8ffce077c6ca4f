/*
 * ObjectBox cursor that writes BannersEntity objects, using property ids taken from the
 * BannersEntity_ metadata. put reads the entity's fields, passes them to one native collect call,
 * and writes the returned id back onto the entity. Factory lets the store create this cursor for a
 * given transaction and native cursor handle.
 */
package com.live.base.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class BannersEntityCursor extends Cursor<BannersEntity> {
    public final static BannersEntity_.BannersEntityIdGetter ID_GETTER = BannersEntity_.__ID_GETTER;

    public final static int __ID_ranking = BannersEntity_.ranking.id;
    public final static int __ID_title = BannersEntity_.title.id;
    public final static int __ID_cover = BannersEntity_.cover.id;
    public final static int __ID_link = BannersEntity_.link.id;
    public final static int __ID_target = BannersEntity_.target.id;

    public BannersEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BannersEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(BannersEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(BannersEntity entity) {
        // A null id is sent as 0, which ObjectBox treats as a new object and gives a fresh id.
        Long __cursor_key = entity.id;
        String title = entity.getTitle();
        // A null string gets property id 0, so its slot is skipped instead of being written; cover
        // and link follow the same rule.
        int __id_title = title != null ? __ID_title : 0;
        String cover = entity.getCover();
        int __id_cover = cover != null ? __ID_cover : 0;
        String link = entity.getLink();
        int __id_link = link != null ? __ID_link : 0;
        // Slots that this entity does not fill are passed as property id 0 with zero or null
        // values.
        long __cursor_entityId = collect313311(cursor,
                __cursor_key != null ? __cursor_key : 0, 3,
                __id_title, title,
                __id_cover, cover,
                __id_link, link,
                0, null,
                __ID_ranking, entity.getRanking(),
                __ID_target, entity.getTarget(),
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // Writing the id back means a new entity carries its assigned id after put, so a later put
        // updates the same row.
        entity.id = __cursor_entityId;
        return __cursor_entityId;
    }

    public static final class Factory implements CursorFactory<BannersEntity> {
        @Override
        public Cursor<BannersEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BannersEntityCursor(tx, cursor, boxStore);
        }
    }
}
