/*
 * Callback that hands back one list of results, which may be null.
 */
package app.callback;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface ListCallback<T> {
    /**
     * 结果返回
     *
     * @param list 结果
     */
    void onResult(@Nullable List<? extends T> list);
}
