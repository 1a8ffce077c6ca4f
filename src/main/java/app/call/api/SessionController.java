/*
 * Supplies a session id for a Context, an active flag, and start and stop hooks.
 */
package app.call.api;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface SessionController {
    @NotNull
    String getSessionId(@NotNull Context context);

    boolean isActive();

    void onStart();

    void onStop();
}
