/*
 * Saves SimpleBroadcaster profiles into BroadcasterStore and finds them by uid. The tests compare
 * plain save, saveWithExistingId and saveAll by counting raw rows in the underlying box.
 */
package app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.live.base.bean.BoxData.BoxSimpleInfoData;
import com.live.base.bean.SimpleBroadcaster;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** BroadcasterStore, opened by the app's start: other users' profiles, looked up by uid. */
@RunWith(RobolectricTestRunner.class)
public class BroadcasterStoreTest {

    private final BroadcasterStore store = BroadcasterStore.INSTANCE;

    @Before
    public void startApp() {
        // Creating the application runs the app's start, which opens the store.
        RuntimeEnvironment.getApplication();
    }

    private static SimpleBroadcaster user(String uid, String nickname) {
        SimpleBroadcaster user = new SimpleBroadcaster();
        user.uid = uid;
        user.nickname = nickname;
        return user;
    }

    /**
     * Counts the rows directly, so duplicate uids are seen even where findByUid hides them.
     */
    private int rows() {
        return store.getBoxStore().boxFor(BoxSimpleInfoData.class).getAll().size();
    }

    @Test
    public void aSavedUserIsFoundByUidWithTheRowId() {
        store.save(user("100", "Ann"));
        store.save(user("200", "Bea"));

        SimpleBroadcaster found = store.findByUid("200");
        assertEquals("Bea", found.nickname);
        // Ids follow insertion order from 1, so the second save gets 2. This holds only while each
        // test starts with an empty store.
        assertEquals(2L, found.id);
        assertEquals("Ann", store.findByUid("100").nickname);
        assertNull(store.findByUid("300"));
    }

    @Test
    public void savingWithTheExistingIdReplacesTheUserWhilePlainSaveAddsARow() {
        store.saveWithExistingId(user("100", "Ann"));
        SimpleBroadcaster again = user("100", "Ann B.");
        store.saveWithExistingId(again);
        assertEquals(1, rows());
        // The first save took id 1; the second reused it for the same uid, so the count stays 1.
        assertEquals(1L, again.id);
        assertEquals("Ann B.", store.findByUid("100").nickname);

        // A plain save of a new object adds a second row; the lookup keeps giving the first.
        store.save(user("100", "Other"));
        assertEquals(2, rows());
        assertEquals("Ann B.", store.findByUid("100").nickname);

        // The row count goes from two to three: uid 100 replaces its row, since the lookup now
        // gives Ann C., and uid 200 adds one.
        store.saveAll(Arrays.asList(user("100", "Ann C."), user("200", "Bea")));
        assertEquals(3, rows());
        assertEquals("Ann C.", store.findByUid("100").nickname);
        assertEquals("Bea", store.findByUid("200").nickname);
    }
}
