/*
 * Receives a callback when a connection opens and for an incoming text message.
 */
package app.call.api;

import org.jetbrains.annotations.NotNull;

public interface ConnectionListener {
    void onOpen();

    void onMessage(@NotNull String message);
}
