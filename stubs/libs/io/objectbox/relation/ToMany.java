// Stand-in for ObjectBox (the real library needs a native library that does not load in a JVM on
// Arm); only has the members the app calls. A plain in-memory list: its contents are neither
// stored nor loaded by the in-memory Box.
package io.objectbox.relation;

import java.util.ArrayList;

public class ToMany<TARGET> extends ArrayList<TARGET> {

    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
    }
}
