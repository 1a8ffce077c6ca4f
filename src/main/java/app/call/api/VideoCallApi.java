/*
 * Declares a call session. It has setters for the call ids, the remote user, the token and the
 * lifecycle owner, plus joinCall(). Integer getters report type, state, counts, quality and
 * duration, and hangUp() and release() end the session. Status and error messages are sent by call
 * id, and asynchronous results come back through Kotlin function callbacks.
 */
package app.call.api;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VideoCallApi {
    void setCallId(@NotNull String callId, @NotNull String subCallId);

    void setRemoteUser(@NotNull String mid, @NotNull String nickname);

    void bindLifecycle(@Nullable LifecycleOwner owner);

    int getCallType();

    int getCallState();

    @NotNull
    String getRoomId();

    void joinCall(@NotNull String roomId, @NotNull String callId, boolean isVideoCall, boolean isMuted);

    void setToken(@NotNull String token);

    int getPeerCount();

    void hangUp();

    int getNetworkQuality();

    int getRetryCount();

    int getCallDuration();

    int getVideoState();

    void reportCallError(@NotNull String callId, int status, @NotNull String toMid);

    void setCallStatus(@NotNull String callId, @NotNull String mid);

    void sendCallMessage(@NotNull String callId, int status, @NotNull String mid);

    void sendVideoCallStatusMessage(@NotNull String roomId, int volume, @NotNull String callId, boolean showToast);

    void checkPermission(@NotNull String permission, @NotNull Function1<? super Boolean, Unit> onResult);

    void setOnStateChanged(@NotNull Function1<? super Integer, Unit> callback);

    @Nullable
    Integer getVolume(boolean isVideocall, int isMuted);

    void release();

    @NotNull
    String getStatusMessage(@NotNull Context context);

    final class Defaults {
        /**
         * Bit 8 of mask marks showToast as omitted and replaces it with false; other mask bits are
         * ignored. Example: mask 8 with showToast true sends false, while mask 0 passes true
         * through. A non-null marker always throws before anything is sent.
         */
        public static void sendVideoCallStatusMessage(VideoCallApi api, String roomId, int volume, String callId,
                                                      boolean showToast, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendVideoCallStatusMessage");
            }
            api.sendVideoCallStatusMessage(roomId, volume, callId, (mask & 8) != 0 ? false : showToast);
        }
    }
}
