// Stand-in for ObjectBox (the real library needs a native library that does not load in a JVM on
// Arm); only has the members the app calls. Marks a class as stored.
package io.objectbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Entity {
}
