/*
 * ObjectBox metadata for BannersEntity: database and entity names, entity id 1, six property
 * descriptors, the id getter and the cursor factory. The static block builds each Property with
 * its ordinal, property id, Java type and name, and marks id as the key property.
 * BannersEntityCursor reads its __ID_ constants from these Property fields. The store calls
 * getIdGetter to read an object's id and getCursorFactory to open cursors.
 */
package com.live.base.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class BannersEntity_ implements EntityInfo<BannersEntity> {

    public static final String __DB_NAME = "BannersEntity";
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "BannersEntity";
    public static final Class<BannersEntity> __ENTITY_CLASS = BannersEntity.class;

    public static final io.objectbox.Property<BannersEntity> id;
    public static final io.objectbox.Property<BannersEntity> ranking;
    public static final io.objectbox.Property<BannersEntity> title;
    public static final io.objectbox.Property<BannersEntity> cover;
    public static final io.objectbox.Property<BannersEntity> link;
    public static final io.objectbox.Property<BannersEntity> target;

    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<BannersEntity>[] __ALL_PROPERTIES;
    public static final io.objectbox.Property<BannersEntity> __ID_PROPERTY;
    /**
     * __INSTANCE must be created before the static block runs, because every Property constructor
     * there takes it. Java initializes static members in textual order.
     */
    public static final BannersEntity_ __INSTANCE = new BannersEntity_();

    static {
        // Arguments are ordinal 0, property id 1, type Long, name "id", true to mark the key
        // property, and database name "id".
        id = new io.objectbox.Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
        // Property ids 2 to 6 are the values BannersEntityCursor uses for its __ID_ constants, so
        // changing one changes what put writes.
        ranking = new io.objectbox.Property<>(__INSTANCE, 1, 2, int.class, "ranking");
        title = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "title");
        cover = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "cover");
        link = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "link");
        target = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "target");
        // Array order matches the ordinals 0 to 5 given above.
        __ALL_PROPERTIES = new io.objectbox.Property[]{
                id,
                ranking,
                title,
                cover,
                link,
                target
        };

        __ID_PROPERTY = id;
    }

    @Override
    public String getEntityName() {
        // Repeats the __ENTITY_NAME literal, so renaming the entity means changing both places.
        return "BannersEntity";
    }

    @Override
    public Class<BannersEntity> getEntityClass() {
        return BannersEntity.class;
    }

    @Override
    public int getEntityId() {
        return 1;
    }

    @Override
    public String getDbName() {
        return "BannersEntity";
    }

    @Override
    public io.objectbox.Property<BannersEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BannersEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BannersEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BannersEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public static final class BannersEntityIdGetter implements IdGetter<BannersEntity> {
        @Override
        public long getId(BannersEntity object) {
            // Maps a null id to 0, the same rule BannersEntityCursor.put uses for new objects.
            Long __key = object.id;
            return __key != null ? __key : 0;
        }
    }

    /**
     * Declared after the static block, and used only once class initialization has finished.
     */
    public final static BannersEntity_.BannersEntityIdGetter __ID_GETTER = new BannersEntity_.BannersEntityIdGetter();

    public final static CursorFactory<BannersEntity> __CURSOR_FACTORY = new BannersEntityCursor.Factory();


}
