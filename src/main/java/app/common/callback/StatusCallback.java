/*
 * Receives progress values, integer error codes and text messages.
 */
package app.common.callback;

import org.jetbrains.annotations.NotNull;

public interface StatusCallback {

    void onProgress(int progress);

    void onError(int error);

    void onMessage(@NotNull String message);

}
