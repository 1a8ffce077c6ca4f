/*
 * Puts typed values into KvStore and reads them back, with and without defaults. It also checks
 * the keys tied to the signed-in user id, and that clearUserData blanks the login keys while
 * leaving others alone.
 */
package app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.feed.cache.LikeKeyProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** KvStore, set up by the app's start, keeps what is put; some keys belong to the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class KvStoreTest {

    private final KvStore kv = KvStore.INSTANCE;

    @Before
    public void startApp() {
        // The app's start sets KvStore up, so the application must exist first.
        RuntimeEnvironment.getApplication();
    }

    @Test
    public void keepsWhatIsPutAndGivesDefaultsForKeysNeverPut() {
        kv.putString("name", "Ann");
        kv.putInt("count", 7);
        kv.putLong("time", 1_600_000_000_123L);
        kv.putBoolean("flag", true);
        // A second put under the same key overwrites the first.
        kv.putString("name", "Bea");

        assertEquals("Bea", kv.getString("name"));
        assertEquals(7, kv.getInt("count"));
        assertEquals(1_600_000_000_123L, kv.getLong("time"));
        assertTrue(kv.getBoolean("flag"));

        // With no default, a missing key gives "", 0, 0L or false.
        assertEquals("", kv.getString("missing"));
        assertEquals("fallback", kv.getString("missing", "fallback"));
        assertEquals(0, kv.getInt("missing"));
        assertEquals(5, kv.getInt("missing", 5));
        assertEquals(0L, kv.getLong("missing"));
        assertFalse(kv.getBoolean("missing"));
        assertTrue(kv.getBoolean("missing", true));
    }

    @Test
    public void userKeysCarryTheUserIdUntilTheUserDataIsCleared() {
        kv.putString("my_userid", "42");
        // The stored user id is appended, so "draft" becomes "draft42".
        assertEquals("draft42", kv.suffixWithUserId("draft"));
        String likeKeyOf42 = LikeKeyProvider.INSTANCE.getLikeKey(7L);
        assertEquals("sp_like_aa427", likeKeyOf42);

        kv.putString("my_userid", "43");
        // The like key depends on the signed-in user: for the same argument 7, user 43's key
        // differs from user 42's.
        assertNotEquals(likeKeyOf42, LikeKeyProvider.INSTANCE.getLikeKey(7L));

        kv.putString("token", "t-1");
        kv.putString("apikey", "k-1");
        kv.putString("nick_name", "Ann");
        kv.putString("portrait", "p.png");
        kv.putString("RONGYUN_TOKEN", "r-1");
        kv.putString("language", "en");
        // Empties the six login keys and keeps language.
        kv.clearUserData();

        // Cleared keys hold "" (not removed), so a default passed when reading is not used.
        for (String key : new String[] {"my_userid", "token", "apikey", "nick_name", "portrait", "RONGYUN_TOKEN"}) {
            assertEquals(key, "", kv.getString(key, "unset"));
        }
        assertEquals("en", kv.getString("language"));
        // With my_userid now "", the suffix adds nothing.
        assertEquals("draft", kv.suffixWithUserId("draft"));
    }
}
