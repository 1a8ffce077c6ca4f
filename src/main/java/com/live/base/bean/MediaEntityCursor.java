/*
 * Stores MediaEntity objects in an ObjectBox database through a native cursor handle bound to a
 * transaction. Each property id comes from the MediaEntity_ metadata and tags which value belongs
 * to which field. put sends the fields in three collect calls: the first opens the write with
 * PUT_FLAG_FIRST and the last closes it with PUT_FLAG_COMPLETE. The id the store returns is
 * written back into the entity. The nested Factory lets the store build one of these cursors for a
 * given transaction.
 */
package com.live.base.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class MediaEntityCursor extends Cursor<MediaEntity> {
    /**
     * getId delegates here, so the id is read straight from the entity's id field.
     */
    public static final MediaEntity_.MediaEntityIdGetter ID_GETTER = MediaEntity_.__ID_GETTER;

    /**
     * Each constant copies a property id from MediaEntity_ (for example phoneOrVideo is 1), and
     * put passes these ids to the collect calls alongside the values.
     */
    public final static int __ID_phoneOrVideo = MediaEntity_.phoneOrVideo.id;
    public final static int __ID_uid = MediaEntity_.uid.id;
    public final static int __ID_selected = MediaEntity_.selected.id;
    public final static int __ID_selectVideo = MediaEntity_.selectVideo.id;
    public final static int __ID_type = MediaEntity_.type.id;
    public final static int __ID_url = MediaEntity_.url.id;
    public final static int __ID_cover = MediaEntity_.cover.id;
    public final static int __ID_userId = MediaEntity_.userId.id;
    public final static int __ID_locked = MediaEntity_.locked.id;
    public final static int __ID_diamonds = MediaEntity_.diamonds.id;
    public final static int __ID_likeCount = MediaEntity_.likeCount.id;
    public final static int __ID_unlockCount = MediaEntity_.unlockCount.id;
    public final static int __ID_playCount = MediaEntity_.playCount.id;
    public final static int __ID_createdAt = MediaEntity_.createdAt.id;
    public final static int __ID_updatedAt = MediaEntity_.updatedAt.id;
    public final static int __ID_isLoadup = MediaEntity_.isLoadup.id;
    public final static int __ID_pay = MediaEntity_.pay.id;


    public MediaEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MediaEntity_.__INSTANCE, boxStore);
    }



    @Override
    public final long getId(MediaEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
    */
    @Override
    public final long put(MediaEntity entity) {
        String type = entity.getType();
        // A property id of 0 tells collect to ignore that slot, so a null string (for example a
        // null type gives __id5 = 0) is left out instead of written.
        int __id5 = type != null ? __ID_type : 0;
        String url = entity.getUrl();
        int __id6 = url != null ? __ID_url : 0;
        String cover = entity.getCover();
        int __id7 = cover != null ? __ID_cover : 0;
        String likeCount = entity.getLikeCount();
        int __id11 = likeCount != null ? __ID_likeCount : 0;

        // Opens the write with id 0 and PUT_FLAG_FIRST and carries the four string slots that
        // collect400000 accepts.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id5, type, __id6, url, __id7, cover, __id11, likeCount);

        String createdAt = entity.getCreatedAt();
        int __id15 = createdAt != null ? __ID_createdAt : 0;
        String updatedAt = entity.getUpdatedAt();
        int __id16 = updatedAt != null ? __ID_updatedAt : 0;

        // Middle call with flags 0: carries the two remaining strings, the five ints and
        // phoneOrVideo encoded as 1 or 0, while unused slots pass id 0.
        collect313311(cursor, 0, 0, __id15, createdAt, __id16, updatedAt, 0, null, 0, null, __ID_uid, entity.getUid(), __ID_userId, entity.getUserId(), __ID_diamonds, entity.getDiamonds(), __ID_unlockCount, entity.getUnlockCount(), __ID_playCount, entity.getPlayCount(), __ID_phoneOrVideo, entity.isPhoneOrVideo() ? 1 : 0, 0, 0, 0, 0);

        // Only this last call passes the entity's own id and PUT_FLAG_COMPLETE, finishing the
        // write; an id of 0 lets the store assign a new one, which is returned.
        long __id = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, __ID_selected, entity.getSelected() ? 1 : 0, __ID_selectVideo, entity.isSelectVideo() ? 1 : 0, __ID_locked, entity.isLocked() ? 1 : 0, __ID_isLoadup, entity.isLoadup() ? 1 : 0, __ID_pay, entity.isPay() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        // Writing the returned id back means a later put of the same object updates that record
        // instead of adding another.
        entity.id = __id;

        return __id;
    }

    /**
     * MediaEntity_ keeps a single instance of this in __CURSOR_FACTORY.
     */
    public static final class Factory implements CursorFactory<MediaEntity> {
        @Override
        public Cursor<MediaEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MediaEntityCursor(tx, cursor, boxStore);
        }
    }
}
