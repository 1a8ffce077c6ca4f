// Stand-in for ObjectBox (the real library needs a native library that does not load in a JVM on
// Arm); only has the members the app calls. Reads an entity's id (0 = not stored yet).
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
