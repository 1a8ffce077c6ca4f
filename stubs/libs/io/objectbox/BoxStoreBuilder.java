// Stand-in for ObjectBox (the real library needs a native library that does not load in a JVM on
// Arm); only has the members the app calls. build() opens a new, empty in-memory BoxStore: nothing
// is written to disk, and stores built with the same name do not share data.
package io.objectbox;

import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    private final List<EntityInfo<?>> entityInfoList = new ArrayList<>();

    /** The model bytes are ignored. */
    public BoxStoreBuilder(byte[] model) {
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfoList.add(entityInfo);
    }

    /** Accepted and ignored: there is no store file to name. */
    public BoxStoreBuilder name(String name) {
        return this;
    }

    /** Takes an android.content.Context (typed Object as in the real API); it is not used. */
    public BoxStoreBuilder androidContext(Object context) {
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        }
        return this;
    }

    public BoxStoreBuilder debugRelations() {
        return this;
    }

    public BoxStore build() {
        return new BoxStore(entityInfoList);
    }
}
