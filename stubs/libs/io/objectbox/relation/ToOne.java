// Stand-in for ObjectBox (the real library needs a native library that does not load in a JVM on
// Arm); only has the members the app calls (those of the generated cursors). No target is ever
// set, so there is nothing to put and the target id is 0.
package io.objectbox.relation;

import io.objectbox.Cursor;

public class ToOne<TARGET> {

    public ToOne(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
    }

    public boolean internalRequiresPutTarget() {
        return false;
    }

    public void internalPutTarget(Cursor<TARGET> targetCursor) {
    }

    public long getTargetId() {
        return 0;
    }
}
