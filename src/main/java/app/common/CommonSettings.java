/*
 * Exposes fixed settings: a disabled flag, a timeout of 120000 ms (2 × 60 × 1000, two minutes),
 * and semicolon and comma separators. The flag and timeout are read through methods on the
 * INSTANCE singleton, and the separators through static getters.
 */
package app.common;

import org.jetbrains.annotations.NotNull;

public final class CommonSettings {

    public static final boolean enabled = false;
    public final static int timeoutMillis = 2 * 60 * 1000;
    @NotNull
    public final static CommonSettings INSTANCE = new CommonSettings();
    @NotNull
    public final static String primarySeparator = ";", secondarySeparator = ",";

    public final boolean isEnabled() {
        return enabled;
    }

    @NotNull
    public static String getPrimarySeparator() {
        return primarySeparator;
    }

    @NotNull
    public static String getSecondarySeparator() {
        return secondarySeparator;
    }

    public final int getTimeoutMillis() {
        return timeoutMillis;
    }

}
