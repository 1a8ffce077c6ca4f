// Stand-in for ObjectBox (the real library needs a native library that does not load in a JVM on
// Arm); only has the members the app calls. The in-memory store never creates cursors.
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities);
}
