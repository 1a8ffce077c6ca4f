/*
 * Builds the key for one dynamic id's like state: a fixed base string passed through
 * KvStore.suffixWithUserId, followed by the id in decimal.
 */
package app.feed.cache;

import app.manager.KvStore;

import org.jetbrains.annotations.NotNull;

public final class LikeKeyProvider {

    @NotNull
    public static final LikeKeyProvider INSTANCE = new LikeKeyProvider();

    @NotNull
    public final String getLikeKey(long dynamicId) {
        return KvStore.INSTANCE.suffixWithUserId("sp_like_aa") + dynamicId;
    }
}
