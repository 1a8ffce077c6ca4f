/*
 * Describes the Charges entity to ObjectBox: five properties (id, uid, name, value, disabled), the
 * ChargesCursor factory used for writes, and an id getter. All descriptors are static and are
 * built during class initialization around the single __INSTANCE, which is why __INSTANCE is
 * declared before the Property fields that reference it. The EntityInfo methods return these
 * statics, and ChargesCursor reads its column ids from the Property fields here.
 */
package com.live.base.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Charges". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Charges_ implements EntityInfo<Charges> {

    public static final String __DB_NAME = "Charges";
    /**
     * Must stay equal to the literal 3 returned by getEntityId.
     */
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "Charges";
    public static final Class<Charges> __ENTITY_CLASS = Charges.class;
    public static final CursorFactory<Charges> __CURSOR_FACTORY = new ChargesCursor.Factory();

    public static final ChargesIdGetter __ID_GETTER = new ChargesIdGetter();

    public final static Charges_ __INSTANCE = new Charges_();

    /**
     * Here each property id is its ordinal plus one, for example uid at ordinal 1 has id 2. The id
     * property uses a primitive long, so there is no null case.
     */
    public static final Property<Charges> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Charges> uid = new Property<>(__INSTANCE, 1, 2, int.class, "uid");
    public static final Property<Charges> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
    public static final Property<Charges> value = new Property<>(__INSTANCE, 3, 4, String.class, "value");
    public static final Property<Charges> disabled = new Property<>(__INSTANCE, 4, 5, boolean.class, "disabled");

    /**
     * Lists the properties in ordinal order, from 0 to 4.
     */
    public static final Property<Charges>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            name,
            value,
            disabled
    };

    public final static Property<Charges> __ID_PROPERTY = id;

    /**
     * Hands out the shared static array, not a copy.
     */
    @Override
    public Property<Charges>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Charges> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<Charges> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<Charges> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Charges> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public final int getEntityId() {
        return 3;
    }

    /**
     * {@link Charges#id} getter for ObjectBox.
     */
    public static final class ChargesIdGetter implements IdGetter<Charges> {
        @Override
        public long getId(Charges object) {
            // Returns the primitive field directly. An unsaved Charges reports whatever id holds,
            // which is 0 unless it was set.
            return object.id;
        }
    }
}
