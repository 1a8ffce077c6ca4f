/*
 * Puts CardUser records into CardUserBox and looks them up by like key. put assigns an id to a new
 * object. Putting an object that already has an id updates its row instead of adding one.
 */
package app.home.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.live.module_home.bean.CardUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card cache, opened by HomeApp at the app's start: one record per like key, found by that key. */
@RunWith(RobolectricTestRunner.class)
public class CardUserBoxTest {

    /**
     * A record is identified by its like key, with the cached data as a JSON string.
     */
    private static CardUser card(int like, String data) {
        CardUser user = new CardUser();
        user.setLike(like);
        user.setData(data);
        return user;
    }

    @Test
    public void aStoredCardIsFoundByItsLikeKeyAndPuttingItAgainReplacesIt() {
        CardUserBox box = CardUserBox.INSTANCE;
        assertNull(box.findByLike(1501));

        CardUser stored = card(1501, "[{\"uid\":1}]");
        box.put(stored);
        box.put(card(2501, "[{\"uid\":2}]"));
        // put writes the assigned id back into the object, so it is nonzero afterwards.
        assertNotEquals(0, stored.getId());

        CardUser found = box.findByLike(1501);
        assertEquals(stored.getId(), found.getId());
        assertEquals("[{\"uid\":1}]", found.getData());
        assertEquals("[{\"uid\":2}]", box.findByLike(2501).getData());
        // A key with no record gives null, not an exception.
        assertNull(box.findByLike(1502));

        found.setData("[]");
        box.put(found);
        assertEquals("[]", box.findByLike(1501).getData());
        // Still two rows: found carries stored's id, so the second put updated that row.
        assertEquals(2, box.boxStore.boxFor(CardUser.class).getAll().size());
    }
}
