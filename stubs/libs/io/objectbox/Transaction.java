// Stand-in for ObjectBox (the real library needs a native library that does not load in a JVM on
// Arm); only has the members the app calls. Only appears as a parameter type of the generated
// cursors; the in-memory store has no transactions.
package io.objectbox;

public class Transaction {
}
