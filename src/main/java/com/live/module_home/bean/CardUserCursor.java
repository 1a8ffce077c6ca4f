/*
 * An ObjectBox cursor for CardUser: it writes an entity's data and like values through one native
 * collect call and stores the returned ID back on the entity.
 */
package com.live.module_home.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class CardUserCursor extends Cursor<CardUser> {
    /**
     * Property ids are read from CardUser_, so they match the model declared there.
     */
    private final static int __ID_data = CardUser_.data.id;
    private final static int __ID_like = CardUser_.like.id;

    public CardUserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CardUser_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CardUser entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the given entity and sets the ID returned by the store on it.
     *
     * @param entity The entity to put
     * @return The ID (key) of the entity
     */
    @Override
    public final long put(CardUser entity) {
        String data = entity.getData();
        // A null data string is passed with property id 0, so the call writes no value for it.
        int __id1 = data != null ? __ID_data : 0;

        int __id3 = __ID_like;
        // The current ID goes in with the values, and the store decides the final ID that comes
        // back.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, data, 0, null, 0, null, 0, null,
                __id3, entity.getLike(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // The entity carries its stored ID after the put, so a later put on it targets the same
        // record.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Registered through CardUser_.__CURSOR_FACTORY so the store can create cursors for this
     * entity.
     */
    static final class Factory implements CursorFactory<CardUser> {
        public Cursor<CardUser> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CardUserCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    static final CardUser_.CardUserIdGetter ID_GETTER = CardUser_.__ID_GETTER;

}
