// Stand-in for ObjectBox (the real library needs a native library that does not load in a JVM on
// Arm); only has the members the app calls. Keeps the objects of one entity class in memory.
//
// As in ObjectBox, put stores a snapshot of the entity's property fields (not the object itself)
// and reads give new objects; an id of 0 (or a null Long) means new: the next id is assigned and
// written back into the entity's id field. Any other id must already have been handed out by this
// box, otherwise put throws like ObjectBox does. Relation contents (ToMany/ToOne) are not stored.
package io.objectbox;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import io.objectbox.annotation.Id;
import io.objectbox.query.QueryBuilder;

public class Box<T> {
    private final EntityInfo<T> info;
    /** id -> property values, indexed like info.getAllProperties(). */
    private final Map<Long, Object[]> rows = new TreeMap<>();
    private long lastId;
    /** Field for each property, null for virtual properties; resolved on first use. */
    private Field[] fields;
    private Field idField;

    Box(EntityInfo<T> info) {
        this.info = info;
    }

    /** Inserts (id 0) or overwrites the object; returns its id, which is also set on the object. */
    public synchronized long put(T entity) {
        long id = info.getIdGetter().getId(entity);
        if (id == 0) {
            id = lastId + 1;
        } else if (id > lastId) {
            throw new IllegalArgumentException("ID is higher or equal to internal ID sequence: " + id
                    + " (vs. " + (lastId + 1) + "). Use ID 0 (zero) to insert new entities.");
        }
        lastId = Math.max(lastId, id);
        try {
            Field idField = idField();
            if (idField.getType() == long.class) {
                idField.setLong(entity, id);
            } else {
                idField.set(entity, id);
            }
            Field[] fields = fields();
            Object[] values = new Object[fields.length];
            for (int i = 0; i < fields.length; i++) {
                if (fields[i] != null) {
                    values[i] = fields[i].get(entity);
                }
            }
            rows.put(id, values);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return id;
    }

    /** All stored objects, as new instances, in id order. */
    public synchronized List<T> getAll() {
        List<T> all = new ArrayList<>(rows.size());
        for (Object[] values : rows.values()) {
            all.add(create(values));
        }
        return all;
    }

    public synchronized void remove(T entity) {
        rows.remove(info.getIdGetter().getId(entity));
    }

    public synchronized void removeAll() {
        rows.clear();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /**
     * Builds an entity with the no-argument constructor and sets its fields or, failing that,
     * calls a constructor taking every stored property in order (as for Kotlin data classes).
     */
    private T create(Object[] values) {
        Class<T> type = info.getEntityClass();
        Field[] fields = fields();
        try {
            for (Constructor<?> constructor : type.getDeclaredConstructors()) {
                if (constructor.getParameterCount() == 0) {
                    constructor.setAccessible(true);
                    T entity = type.cast(constructor.newInstance());
                    for (int i = 0; i < fields.length; i++) {
                        if (fields[i] != null) {
                            fields[i].set(entity, values[i]);
                        }
                    }
                    return entity;
                }
            }
            List<Class<?>> types = new ArrayList<>();
            List<Object> args = new ArrayList<>();
            for (int i = 0; i < fields.length; i++) {
                if (fields[i] != null) {
                    types.add(fields[i].getType());
                    args.add(values[i]);
                }
            }
            for (Constructor<?> constructor : type.getDeclaredConstructors()) {
                if (Arrays.equals(constructor.getParameterTypes(), types.toArray())) {
                    constructor.setAccessible(true);
                    return type.cast(constructor.newInstance(args.toArray()));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
        throw new IllegalStateException(type.getName()
                + " needs a no-argument constructor or one taking all its properties in order");
    }

    private Field[] fields() {
        if (fields == null) {
            Property<T>[] properties = info.getAllProperties();
            Field[] resolved = new Field[properties.length];
            for (int i = 0; i < properties.length; i++) {
                if (!properties[i].isVirtual) {
                    resolved[i] = field(info.getEntityClass(), properties[i].name);
                }
            }
            fields = resolved;
        }
        return fields;
    }

    /** The field annotated @Id, else the field named by the id property. */
    private Field idField() {
        if (idField == null) {
            for (Class<?> c = info.getEntityClass(); c != null && idField == null; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(Id.class)) {
                        field.setAccessible(true);
                        idField = field;
                        break;
                    }
                }
            }
            if (idField == null) {
                idField = field(info.getEntityClass(), info.getIdProperty().name);
            }
        }
        return idField;
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalStateException("No field " + name + " in " + type.getName());
    }
}
