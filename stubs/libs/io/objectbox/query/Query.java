// Stand-in for ObjectBox (the real library needs a native library that does not load in a JVM on
// Arm); only has the members the app calls. Each call runs against the box's current contents and
// returns new objects in id order.
package io.objectbox.query;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import io.objectbox.Box;

public class Query<T> implements Closeable {
    private final Box<T> box;
    private final List<Predicate<T>> conditions;

    Query(Box<T> box, List<Predicate<T>> conditions) {
        this.box = box;
        this.conditions = conditions;
    }

    public List<T> find() {
        List<T> matches = new ArrayList<>();
        for (T entity : box.getAll()) {
            if (conditions.stream().allMatch(condition -> condition.test(entity))) {
                matches.add(entity);
            }
        }
        return matches;
    }

    /** The match with the lowest id, or null. */
    public T findFirst() {
        List<T> matches = find();
        return matches.isEmpty() ? null : matches.get(0);
    }

    public long count() {
        return find().size();
    }

    /** The real query frees its native part here; this stand-in holds none. */
    @Override
    public void close() {
    }
}
