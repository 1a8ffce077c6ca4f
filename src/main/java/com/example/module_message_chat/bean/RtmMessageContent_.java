/*
 * Holds the ObjectBox metadata for RtmMessageContent: the table and entity names, the entity id,
 * the Property objects and the factories the store uses. These values must agree with the model
 * built in MyObjectBox. The getters return static fields or literals, so every instance gives the
 * same answers. RtmMessageContentCursor takes its property ids and its id getter from here.
 */
package com.example.module_message_chat.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties and metadata for entity "RtmMessageContent".
 */
public final class RtmMessageContent_ implements EntityInfo<RtmMessageContent> {

    public static final String __DB_NAME = "RtmMessageContent";

    /**
     * Matches entity id 1 in MyObjectBox; getEntityId returns the same value as a literal.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "RtmMessageContent";

    public static final Class<RtmMessageContent> __ENTITY_CLASS = RtmMessageContent.class;

    public static final CursorFactory<RtmMessageContent> __CURSOR_FACTORY = new RtmMessageContentCursor.Factory();

    public static final RtmMessageContentIdGetter __ID_GETTER = new RtmMessageContentIdGetter();

    /**
     * Must stay above the Property fields, because static fields initialise in textual order and
     * each Property receives this instance.
     */
    public final static RtmMessageContent_ __INSTANCE = new RtmMessageContent_();

    /**
     * The arguments are: owner, position in __ALL_PROPERTIES, property id from the model, Java
     * type and name. Only id passes the extra true and a column name, and it is also
     * __ID_PROPERTY.
     */
    public final static Property<RtmMessageContent> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<RtmMessageContent> messageID = new Property<>(__INSTANCE, 1, 2, String.class, "messageID");

    public final static Property<RtmMessageContent> image = new Property<>(__INSTANCE, 2, 3, String.class, "image");

    public final static Property<RtmMessageContent> event = new Property<>(__INSTANCE, 3, 4, String.class, "event");

    public final static Property<RtmMessageContent> content = new Property<>(__INSTANCE, 4, 5, String.class, "content");

    /**
     * Position and id differ from here on. time sits at position 5 with id 9 and type at 6 with id
     * 10, while isRongCloud and request use 7 and 8 for both.
     */
    public final static Property<RtmMessageContent> time = new Property<>(__INSTANCE, 5, 9, long.class, "time");

    public final static Property<RtmMessageContent> type = new Property<>(__INSTANCE, 6, 10, int.class, "type");

    public final static Property<RtmMessageContent> isRongCloud = new Property<>(__INSTANCE, 7, 7, String.class, "isRongCloud");

    public final static Property<RtmMessageContent> request = new Property<>(__INSTANCE, 8, 8, String.class, "request");

    /**
     * The array order must follow each Property's position argument, 0 through 8.
     */
    public final static Property<RtmMessageContent>[] __ALL_PROPERTIES = new Property[]{
            id,
            messageID,
            image,
            event,
            content,
            time,
            type,
            isRongCloud,
            request
    };

    public final static Property<RtmMessageContent> __ID_PROPERTY = id;

    @Override
    public Property<RtmMessageContent>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RtmMessageContent> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RtmMessageContent> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RtmMessageContent> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<RtmMessageContent> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Returns the same text as __ENTITY_NAME.
     */
    @Override
    public String getEntityName() {
        return "RtmMessageContent";
    }

    @Override
    public int getEntityId() {
        return 1;
    }

    /**
     * Reads the id through getId; RtmMessageContentCursor.getId delegates here via ID_GETTER.
     */
    public static final class RtmMessageContentIdGetter implements IdGetter<RtmMessageContent> {
        @Override
        public long getId(RtmMessageContent object) {
            return object.getId();
        }
    }

}
