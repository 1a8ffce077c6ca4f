/*
 * Declares a session lifecycle (start, stop, reset), state queries and a token getter, plus two
 * asynchronous requests whose outcomes arrive through Kotlin function callbacks.
 */
package app.call.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface ChatSession {
    void start();

    void stop();

    boolean isRunning();

    void reset();

    boolean isConnected();

    @NotNull
    String getToken();

    void requestVerify(@NotNull String phone, @NotNull Function1<? super Boolean, Unit> callback);

    void uploadFile(@NotNull String filePath, @NotNull String mid, @NotNull String nickname,
                    @NotNull Function1<? super String, Unit> onSuccess,
                    @NotNull Function1<? super String, Unit> onError);
}
