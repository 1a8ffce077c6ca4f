// Stand-in for ObjectBox (the real library needs a native library that does not load in a JVM on
// Arm); only has the members the app calls.
package io.objectbox.internal;

import io.objectbox.relation.ToOne;

public interface ToOneGetter<SOURCE> {
    <TARGET> ToOne<TARGET> getToOne(SOURCE object);
}
