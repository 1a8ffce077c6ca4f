/*
 * Drives LiveBoxStore through its single stored Broadcaster, its gift list and its fake-call
 * messages. A Broadcaster save also copies nickname and portrait into KvStore.
 */
package app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.live.base.bean.Broadcaster;
import com.live.base.bean.Gift;
import com.live.base.bean.VideoVirtualMessage;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** LiveBoxStore, opened by the app's start: one current user, the gift list, the fake-call messages. */
@RunWith(RobolectricTestRunner.class)
public class LiveBoxStoreTest {

    private final LiveBoxStore store = LiveBoxStore.INSTANCE;

    @Before
    public void startApp() {
        // Creating the application runs the app's start, which opens the store.
        RuntimeEnvironment.getApplication();
    }

    /**
     * Every test broadcaster is built with isValid set to true.
     */
    private static Broadcaster broadcaster(String nickname, String portrait, long deposit) {
        Broadcaster broadcaster = new Broadcaster();
        broadcaster.nickname = nickname;
        broadcaster.portrait = portrait;
        broadcaster.deposit = deposit;
        broadcaster.isValid = true;
        return broadcaster;
    }

    @Test
    public void theSavedBroadcasterIsReadBackAndASecondSaveReplacesIt() {
        // A fresh store has no broadcaster and reports it as not valid.
        assertNull(store.getBroadcaster());
        assertFalse(store.isBroadcasterValid());

        store.saveBroadcaster(broadcaster("Ann", "ann.png", 10));
        Broadcaster first = store.getBroadcaster();
        assertEquals("Ann", first.nickname);
        assertTrue(store.isBroadcasterValid());
        // Saving mirrors nickname and portrait into KvStore.
        assertEquals("Ann", KvStore.INSTANCE.getString("nick_name"));
        assertEquals("ann.png", KvStore.INSTANCE.getString("portrait"));

        store.saveBroadcaster(broadcaster("Bea", "bea.png", 20));
        List<Broadcaster> all = store.getBoxStore().boxFor(Broadcaster.class).getAll();
        // One row after two saves: the second save replaced the first and kept its id.
        assertEquals(1, all.size());
        assertEquals("Bea", store.getBroadcaster().nickname);
        assertEquals(first.id, store.getBroadcaster().id);
        assertEquals("bea.png", KvStore.INSTANCE.getString("portrait"));
    }

    @Test
    public void updateDepositChangesTheStoredBroadcasterAndNeedsOne() {
        // With no stored broadcaster this does nothing and creates none.
        store.updateDeposit(50);
        assertNull(store.getBroadcaster());

        store.saveBroadcaster(broadcaster("Ann", "ann.png", 10));
        store.updateDeposit(250);
        // The deposit is replaced, 10 becomes 250, and no second row appears.
        assertEquals(250, store.getBroadcaster().deposit);
        assertEquals(1, store.getBoxStore().boxFor(Broadcaster.class).getAll().size());
    }

    @Test
    public void savingGiftsReplacesTheWholeList() {
        store.saveGifts(Arrays.asList(gift("Rose"), gift("Ring")));
        assertEquals(Arrays.asList("Rose", "Ring"), names(store.getGifts()));

        // A new list replaces the old one; it is not appended.
        store.saveGifts(Collections.singletonList(gift("Car")));
        assertEquals(Collections.singletonList("Car"), names(store.getGifts()));

        store.clearGifts();
        assertTrue(store.getGifts().isEmpty());
    }

    @Test
    public void fakeCallMessagesStayUntilRemoved() {
        VideoVirtualMessage first = message("100", "a.mp4");
        VideoVirtualMessage second = message("200", "b.mp4");
        store.saveVideoVirtual(first);
        store.saveVideoVirtual(second);
        assertEquals(2, store.getVideoVirtualMessages().size());

        // Removing one saved message leaves the other with its uid and url intact.
        store.removeVideoVirtual(first);
        List<VideoVirtualMessage> left = store.getVideoVirtualMessages();
        assertEquals(1, left.size());
        assertEquals("200", left.get(0).getUid());
        assertEquals("b.mp4", left.get(0).getUrl());
    }

    private static Gift gift(String name) {
        Gift gift = new Gift();
        gift.setName(name);
        return gift;
    }

    /**
     * Gift names in list order, so the assertions also check order.
     */
    private static List<String> names(List<Gift> gifts) {
        String[] names = new String[gifts.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = gifts.get(i).getName();
        }
        return Arrays.asList(names);
    }

    private static VideoVirtualMessage message(String uid, String url) {
        VideoVirtualMessage message = new VideoVirtualMessage();
        message.setUid(uid);
        message.setUrl(url);
        return message;
    }
}
