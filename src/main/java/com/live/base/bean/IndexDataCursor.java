/*
 * Writes IndexData objects, including their page and list relations, into the store inside a
 * transaction. A cursor is created per transaction through the nested Factory that IndexData_
 * hands to the runtime.
 */
package com.live.base.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class IndexDataCursor extends Cursor<IndexData> {

    public static final IndexData_.IndexDataIdGetter ID_GETTER = IndexData_.__ID_GETTER;

    public static final int __ID_page1Id = IndexData_.page1Id.id;


    public IndexDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, IndexData_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(IndexData entity) {
        return ID_GETTER.getId(entity);
    }

    private void attachEntity(IndexData entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * 确保此项目与具有相同ID的持久数据集成在一起.
     */
    @Override
    public final long put(IndexData entity) {
        // An unsaved Page target is put first, through its own cursor that is closed in finally,
        // so that it has an id before getTargetId is read below.
        ToOne<Page> page1 = entity.page1;
        if (page1 != null && page1.internalRequiresPutTarget()) {
            Cursor<Page> targetCursor = getRelationTargetCursor(Page.class);
            try {
                page1.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        Long id = entity.getId();
        // A null id is sent as 0, which the store treats as a new object and answers with a
        // freshly assigned id. The two flags make this single call write the whole object.
        long id1 = collect313311(this.cursor, id != null ? id : 0, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __ID_page1Id, entity.page1.getTargetId(), 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(id1);
        attachEntity(entity);
        // The lists are applied only after setId and attachEntity, because their relation rows
        // need this entity's id.
        checkApplyToManyToDb(entity.getBroadcasters(),   Broadcaster.class);
        checkApplyToManyToDb(entity.getBanners(),   BannersEntity.class);
        checkApplyToManyToDb(entity.broadcasters1,   Broadcaster.class);
        checkApplyToManyToDb(entity.getBanners1(),   BannersEntity.class);
        return id1;
    }


    public static final class Factory implements CursorFactory<IndexData> {
        @Override
        public Cursor<IndexData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new IndexDataCursor(tx, cursor, boxStore);
        }
    }
}
