/*
 * Declares a single callback that receives a non-null Fragment.
 */
package app.call.api;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

public interface FragmentListener {
    void onFragmentAttached(@NotNull Fragment fragment);
}
