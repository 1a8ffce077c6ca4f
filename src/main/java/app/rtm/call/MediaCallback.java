/*
 * Declares four callbacks (start, progress with an integer value, error and finish); each takes
 * two nullable strings, so implementers must accept null for both.
 */
package app.rtm.call;

import org.jetbrains.annotations.Nullable;

/**
 * 接口回调函数
 */
public interface MediaCallback {
    void onStart(@Nullable String user, @Nullable String message);

    void onProgress(@Nullable String user, @Nullable String message, int progress);

    void onError(@Nullable String time, @Nullable String message);

    void onFinish(@Nullable String time, @Nullable String message);
}
