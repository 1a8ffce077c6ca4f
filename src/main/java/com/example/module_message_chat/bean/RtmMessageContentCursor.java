/*
 * Writes RtmMessageContent objects into their ObjectBox table. put reads every property through
 * the entity's getters and sends them to the native store in two collect calls. The first call
 * opens the write with PUT_FLAG_FIRST, and the last closes it with PUT_FLAG_COMPLETE and returns
 * the stored id. The property id constants are copied from RtmMessageContent_, so both classes
 * address the same columns.
 */
package com.example.module_message_chat.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * A cursor used to access a RtmMessageContent database table.
 */
public final class RtmMessageContentCursor extends Cursor<RtmMessageContent> {

    public final static RtmMessageContent_.RtmMessageContentIdGetter ID_GETTER = RtmMessageContent_.__ID_GETTER;

    /**
     * Each constant mirrors a property id; for example, __ID_time is 9 and __ID_type is 10.
     */
    public final static int __ID_messageID = RtmMessageContent_.messageID.id;
    public final static int __ID_image = RtmMessageContent_.image.id;
    public final static int __ID_event = RtmMessageContent_.event.id;
    public final static int __ID_content = RtmMessageContent_.content.id;
    public final static int __ID_time = RtmMessageContent_.time.id;
    public final static int __ID_type = RtmMessageContent_.type.id;
    public final static int __ID_isRongCloud = RtmMessageContent_.isRongCloud.id;
    public final static int __ID_request = RtmMessageContent_.request.id;

    public RtmMessageContentCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RtmMessageContent_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(RtmMessageContent entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and assigns the resulting ID to it.
     */
    @Override
    public final long put(RtmMessageContent entity) {
        String messageID = entity.getMessageID();
        // A null string is passed with property id 0, so its slot carries no value. For example, a
        // null image sends id 0 instead of 3.
        int __id2 = messageID != null ? __ID_messageID : 0;
        String image = entity.getImage();
        int __id3 = image != null ? __ID_image : 0;
        String event = entity.getEvent();
        int __id4 = event != null ? __ID_event : 0;
        String content = entity.getContent();
        int __id5 = content != null ? __ID_content : 0;

        // Sends the four leading strings under PUT_FLAG_FIRST; this call must come before the
        // completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, messageID, __id3, image, __id4, event, __id5, content);

        String isRongCloud = entity.isRongCloud();
        int __id7 = isRongCloud != null ? __ID_isRongCloud : 0;
        String request = entity.getRequest();
        int __id8 = request != null ? __ID_request : 0;

        // Sends the entity's current id with the last two strings, time and type. The zero ids and
        // nulls fill slots that this entity has no property for.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id7, isRongCloud, __id8, request, 0, null, 0, null,
                __ID_time, entity.getTime(),
                __ID_type, entity.getType(),
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // Writes the returned id back, so a new entity carries its stored id after put.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * RtmMessageContent_ exposes this factory as __CURSOR_FACTORY.
     */
    public static final class Factory implements CursorFactory<RtmMessageContent> {
        @Override
        public Cursor<RtmMessageContent> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RtmMessageContentCursor(tx, cursor, boxStore);
        }
    }
}
