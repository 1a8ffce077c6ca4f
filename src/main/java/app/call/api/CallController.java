/*
 * Declares call operations that take a Context, a status code or remote identifiers, and return
 * their results through Kotlin function callbacks rather than return values. Initialising the
 * interface runs loadCompanion(), which touches the nested Companion singleton.
 */
package app.call.api;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface CallController {
    // Initialising the interface also loads its companion.
    boolean companionLoaded = loadCompanion();

    /**
     * Reading Companion.INSTANCE forces Companion's class initialisation. The method then returns
     * true in every case, and that is the value companionLoaded holds.
     */
    static boolean loadCompanion() {
        Companion companion = Companion.INSTANCE;
        return true;
    }

    boolean isCallSupported();

    void openCallScreen(@NotNull Context context, int status);

    void cancelCall(@NotNull Context context);

    void showCallDialog(@NotNull Context context, boolean videoCall, @NotNull String nickname, @NotNull String avatar,
                        @NotNull Function0<Unit> onCallTimeout);

    void fetchCallInfo(@NotNull Context context, @NotNull Function1<? super String, Unit> callback);

    void queryCallStatus(int status, @NotNull String toMid, @NotNull Function1<? super Boolean, Unit> callback);

    void registerListener(@NotNull Context context, int status, @NotNull CallGate callback);

    /**
     * Passed to registerListener() as its callback, and answers two boolean queries.
     */
    interface CallGate {
        boolean isBlocked();

        boolean isAllowed();
    }

    final class Companion {
        public static final Companion INSTANCE = new Companion();
    }
}
