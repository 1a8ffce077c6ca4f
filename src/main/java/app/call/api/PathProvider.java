/*
 * Returns an array of names for a given Context; the result may be null.
 */
package app.call.api;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PathProvider {
    @Nullable
    String[] getProviderNames(@NotNull Context context);
}
