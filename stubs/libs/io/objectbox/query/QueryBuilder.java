// Stand-in for ObjectBox (the real library needs a native library that does not load in a JVM on
// Arm); only has the members the app calls. Conditions are combined with AND and compare the
// entity field named by the property.
package io.objectbox.query;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import io.objectbox.Box;
import io.objectbox.Property;

public class QueryBuilder<T> {
    private final Box<T> box;
    private final List<Predicate<T>> conditions = new ArrayList<>();

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    /** Like ObjectBox 2.x without a StringOrder: ignores the case of ASCII letters; null never matches. */
    public QueryBuilder<T> equal(Property<T> property, String value) {
        Field field = field(property);
        conditions.add(entity -> {
            Object stored = read(field, entity);
            return stored instanceof String && value != null && equalsIgnoreAsciiCase((String) stored, value);
        });
        return this;
    }

    /** For integer and boolean (1/0) properties. */
    public QueryBuilder<T> equal(Property<T> property, long value) {
        Field field = field(property);
        conditions.add(entity -> {
            Object stored = read(field, entity);
            if (stored instanceof Boolean) {
                return ((Boolean) stored ? 1 : 0) == value;
            }
            return stored instanceof Number && ((Number) stored).longValue() == value;
        });
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, new ArrayList<>(conditions));
    }

    private static boolean equalsIgnoreAsciiCase(String a, String b) {
        if (a.length() != b.length()) {
            return false;
        }
        for (int i = 0; i < a.length(); i++) {
            char x = a.charAt(i);
            char y = b.charAt(i);
            if (x != y && !(x < 128 && y < 128 && Character.toLowerCase(x) == Character.toLowerCase(y))) {
                return false;
            }
        }
        return true;
    }

    private static Object read(Field field, Object entity) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Property<?> property) {
        Class<?> type = property.entity.getEntityClass();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(property.name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalStateException("No field " + property.name + " in " + type.getName());
    }
}
