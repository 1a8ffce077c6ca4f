package app.call.api;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;

/**
 * bindActivity takes an AppCompatActivity, not a plain Activity.
 */
public interface ActivityHook {
    void bindActivity(@NotNull AppCompatActivity activity);

    boolean isInForeground();

    void onResume();

    void onPause();

    void onDestroy();

    /** Closes the dialog the bound activity shows, if any; without one there is nothing to close. */
    default void dismissCurrentDialog() {
    }
}
