/*
 * Declares a contract that receives an Activity and supplies a non-null title.
 */
package app.call.api;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface ActivityHandler {
    void attachActivity(@NotNull Activity activity);

    @NotNull
    String getTitle();
}
