/*
 * Holds a default limit of 20, assigned in a static initializer.
 */
package app.common;

public class AppLimits {

    public static final int DEFAULT_LIMIT;

    static {
        DEFAULT_LIMIT = 20;
    }

}
