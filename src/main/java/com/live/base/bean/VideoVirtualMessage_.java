/*
 * Gives ObjectBox the model for VideoVirtualMessage: an id key, three strings (uid, myUid, url)
 * and the long receivedTime. It also provides the cursor factory, the id getter, and the entity's
 * names and numeric id. All members hang off one static instance. VideoVirtualMessageCursor takes
 * its property ids and id getter from here, and the store builds that cursor through
 * getCursorFactory.
 */
package com.live.base.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "VideoVirtualMessage". Can be used for QueryBuilder and for referencing DB names.
 */
public final class VideoVirtualMessage_ implements EntityInfo<VideoVirtualMessage> {

    /**
     * Has to precede the property fields, because static initialisers run in text order and each
     * Property stores this instance.
     */
    public static final VideoVirtualMessage_
            __INSTANCE = new VideoVirtualMessage_();

    public static final Property<VideoVirtualMessage> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<VideoVirtualMessage> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");

    public static final Property<VideoVirtualMessage> myUid = new Property<>(__INSTANCE, 2, 3, String.class, "myUid");

    public static final Property<VideoVirtualMessage> url = new Property<>(__INSTANCE, 3, 4, String.class, "url");

    /**
     * This has ordinal 4 and property id 5; the cursor passes id 5 in a long slot on every put.
     */
    public static final Property<VideoVirtualMessage>
            receivedTime = new Property<>(__INSTANCE, 4, 5, long.class, "receivedTime");

    public static final Class<VideoVirtualMessage> __ENTITY_CLASS = VideoVirtualMessage.class;

    public static final CursorFactory<VideoVirtualMessage> __CURSOR_FACTORY = new VideoVirtualMessageCursor.Factory();

    public static final VideoVirtualMessageIdGetter
            __ID_GETTER = new VideoVirtualMessageIdGetter();

    public static final Property<VideoVirtualMessage> __ID_PROPERTY = id;

    /**
     * The order follows the ordinals 0 to 4 assigned above.
     */
    @SuppressWarnings("unchecked")
    public static final Property<VideoVirtualMessage>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            myUid,
            url,
            receivedTime
    };


    @Override
    public Property<VideoVirtualMessage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<VideoVirtualMessage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<VideoVirtualMessage> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<VideoVirtualMessage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        return "VideoVirtualMessage";
    }

    @Override
    public String getDbName() {
        // __DB_NAME is a compile-time constant, so reading it here works even though it is
        // declared at the end of the class.
        return __DB_NAME;
    }

    @Override
    public Class<VideoVirtualMessage> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Returns 12, the entity id this model registers, which is distinct from the ids 11 and 14
        // of the other entities here.
        return __ENTITY_ID;
    }

    public static final class VideoVirtualMessageIdGetter implements IdGetter<VideoVirtualMessage> {
        @Override
        public long getId(VideoVirtualMessage object) {
            return object.getId();
        }
    }

    /**
     * 数据表名
     */
    public static final String __DB_NAME = "VideoVirtualMessage";

    /**
     * 类名
     */
    public static final String __ENTITY_NAME = "VideoVirtualMessage";

    /**
     * 唯一自定义ID
     */
    public static final int __ENTITY_ID = 12;
}
