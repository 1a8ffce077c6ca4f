/*
 * Persists VideoVirtualMessage objects through ObjectBox. The nested Factory, registered by
 * VideoVirtualMessage_, builds this cursor. put packs three string properties and the receivedTime
 * long into one native collect call, then writes the returned key back into the entity. Property
 * ids and the id getter are read from VideoVirtualMessage_.
 */
package com.live.base.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class VideoVirtualMessageCursor extends Cursor<VideoVirtualMessage> {
    public final static VideoVirtualMessage_.VideoVirtualMessageIdGetter
            ID_GETTER = VideoVirtualMessage_.__ID_GETTER;

    public final static int __ID_uid = VideoVirtualMessage_.uid.id;
    public final static int __ID_myUid = VideoVirtualMessage_.myUid.id;
    public final static int __ID_url = VideoVirtualMessage_.url.id;
    public final static int __ID_receivedTime = VideoVirtualMessage_.receivedTime.id;

    @Override
    public final long getId(VideoVirtualMessage entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID/primary key of the given object (new objects are assigned an ID).
     */
    @Override
    public final long put(VideoVirtualMessage entity) {
        String uid = entity.getUid();
        int __id1 = uid != null ? __ID_uid : 0;
        String myUid = entity.getMyUid();
        int __id2 = myUid != null ? __ID_myUid : 0;
        String url = entity.getUrl();
        // Null strings get id 0, so their slots are skipped. For example, with uid and url set and
        // myUid null, the ids passed are 2, 0 and 4.
        int __id3 = url != null ? __ID_url : 0;

        // receivedTime is a primitive long, so its id 5 is always passed and the value is stored
        // even when it is 0.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, uid, __id2, myUid, __id3, url, 0, null, __ID_receivedTime, entity.getReceivedTime(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        entity.setId(__assignedId);
        return __assignedId;
    }

    public static final class Factory implements CursorFactory<VideoVirtualMessage> {
        @Override
        public Cursor<VideoVirtualMessage> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new VideoVirtualMessageCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }


    public VideoVirtualMessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VideoVirtualMessage_.__INSTANCE, boxStore);
    }

}
