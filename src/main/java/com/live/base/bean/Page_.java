/*
 * Describes the Page entity to ObjectBox. It supplies the class, names, entity id 7 (the id
 * buildEntityPage uses), the three properties and the helpers that read ids and create cursors.
 * MyObjectBox.builder registers __INSTANCE, and PageCursor reads property ids from here.
 */
package com.live.base.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Page_ implements EntityInfo<Page> {

    public final static Class<Page> __ENTITY_CLASS = Page.class;
    public final static String __DB_NAME = "Page";
    public final static String __ENTITY_NAME = "Page";
    public final static int __ENTITY_ID = 7;

    /**
     * __INSTANCE must stay above the Property fields, because static fields initialize in textual
     * order and each Property is built with it.
     */
    public final static Page_ __INSTANCE = new Page_();

    /**
     * The second argument is the position in __ALL_PROPERTIES and the third is the model property
     * id. For example, remain sits at position 1 with id 2, the value PageCursor sends as
     * __ID_remain.
     */
    public final static Property<Page> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
    public final static Property<Page> remain = new Property<>(__INSTANCE, 1, 2, boolean.class, "remain");
    public final static Property<Page> hasNext = new Property<>(__INSTANCE, 2, 3, boolean.class, "hasNext");

    public final static Property<Page>[] __ALL_PROPERTIES = new Property[]{
            id,
            remain,
            hasNext
    };

    public final static Property<Page> __ID_PROPERTY = id;
    public final static PageIdGetter __ID_GETTER = new PageIdGetter();
    public final static CursorFactory<Page> __CURSOR_FACTORY = new PageCursor.Factory();

    @Override
    public Class<Page> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<Page>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Page> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Page> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Page> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * A Page that has never been put has a null id, which this getter reports as 0, the same value
     * put sends for a new entity.
     */
    public static final class PageIdGetter implements IdGetter<Page> {

        @Override
        public long getId(Page object) {
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }
}
