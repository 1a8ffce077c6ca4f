/*
 * Runs the main screen of a logged-in user against the test server SERVER and checks both the
 * screens and the server rules beneath them. Before each test, begin requests an e-mail code and
 * logs in with the code the server mailed. It then saves the session through LoginSession and
 * keeps the appkey, which call sends as a header on every direct request. The UI tests build
 * MainActivity and wait, through the cards and foundPage helpers, until a list holds a known
 * number of rows before tapping. The server-only tests call the API directly and read the JSON
 * envelope, and DeviceLocation is installed as a shadow so a test can play a fixed position.
 */
package com.live.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static tools.AppFlow.SERVER;
import static tools.AppFlow.await;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.base.bean.SimpleBroadcaster;
import com.live.module_home.adapter.HomeCardAdapter;
import com.live.module_home.bean.MatchedBean;
import com.live.module_home.model.HomeModel;
import com.live.module_home.ui.FiltrateActivity;
import com.live.module_login.bean.ApiKeyResultBean;
import com.live.module_main.ui.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.login.session.LoginSession;
import app.network.BaseObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import tools.AppFlow;
import tools.DeviceLocation;

/**
 * The jobs of the main screen of a logged-in user (the Home tab's cards, location, filter, greeting,
 * report and block; the Moments tab's feed and nearby), then the stand-in server's rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceLocation.class)
public class HomeJobsTest {
    /**
     * Set in begin from the login reply; while it is null, call sends no appkey header.
     */
    private String appkey;

    @Before
    public void begin() {
        AppFlow.begin();
        String email = "ana@mail.example";
        // The code must be requested first, because the login form carries the code the server
        // mailed to this address.
        call("POST", "email/send", "email=" + email + "&type=register");
        JsonObject session = call("POST", "account/login", "email=" + email + "&emailCode="
                + SERVER.mailedCode(email) + "&type=email").getAsJsonObject("data");
        // The saved session lets the app's own requests run as this user, while the appkey kept
        // below serves the test's direct calls.
        LoginSession.INSTANCE.saveLoginSession(new Gson().fromJson(session, ApiKeyResultBean.class));
        appkey = session.get("appkey").getAsString();
    }

    @After
    public void end() {
        AppFlow.end();
    }

    @Test
    public void theCardsListTheLikeOfTheCardInFrontIsKeptAndItsAvatarOpensTheProfile() {
        // The card in front is child zero, and its user is read from the adapter at that child's
        // position, so the like and the avatar tap refer to the same card.
        RecyclerView cards = cards(Robolectric.buildActivity(MainActivity.class).setup().get(), 6);
        View front = cards.getChildAt(0);
        SimpleBroadcaster user = ((HomeCardAdapter) ((SwipeRecyclerView) cards).getOriginAdapter()).getItem(cards.getChildAdapterPosition(front));
        front.findViewById(R.id.iv_like).performClick();

        // The tap only sends a request, so the like is checked on the server's card list until it
        // shows 1.
        assertTrue(await(() -> card(user.uid).get("like").getAsInt() == 1));

        front.findViewById(R.id.iv_avatar).performClick();
        Intent details = AppFlow.nextStarted();
        // Only the end of the class name is checked, so the profile screen's package does not
        // matter.
        assertTrue(AppFlow.nameOf(details).endsWith("DetailsActivity"));
        assertEquals(user.uid, details.getStringExtra("base_uid"));
    }

    @Test
    public void theDeviceLocationIsUploaded() {
        // The position is played before MainActivity is built, so it is already there when the
        // screen reads the location; the server then stores country and province on the account.
        DeviceLocation.play(-6.1754, 106.8272, "Indonesia", "DKI Jakarta", "Jakarta");
        Robolectric.buildActivity(MainActivity.class).setup();

        assertTrue(await(() -> "Indonesia".equals(me().get("geoCountry").getAsString())));
        assertEquals("DKI Jakarta", me().get("geoProvince").getAsString());
    }

    @Test
    public void theFilterReloadsTheCardsAndAFilterMatchingNobodyShowsTheEmptyView() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cards = cards(main, 6);
        // The first choice matches nobody and the empty text shows; the second matches cards
        // again, and the list must show with the empty text hidden.
        filter(R.id.rb_age_1, R.id.rb_location_2);
        assertTrue(await(() -> main.findViewById(R.id.base_not_data_home_text).isShown()));

        filter(R.id.rb_age_2, R.id.rb_location_2);
        assertTrue(await(() -> cards.isShown() && !main.findViewById(R.id.base_not_data_home_text).isShown()));
    }

    @Test
    public void aPresetGreetingGoesThroughTheImAndACustomOneStopsAtTheVipOffer() {
        RecyclerView cards = cards(Robolectric.buildActivity(MainActivity.class).setup().get(), 6);
        View front = cards.getChildAt(0);
        String uid = ((HomeCardAdapter) ((SwipeRecyclerView) cards).getOriginAdapter()).getItem(cards.getChildAdapterPosition(front)).uid;
        front.findViewById(R.id.iv_hi).performClick();
        // The greeting dialog sends its preset text when nothing else is chosen; the message is
        // read back as the latest history entry of the private conversation with that card's user.
        shown().findViewById(R.id.send).performClick();
        Message[] sent = new Message[1];
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, uid, -1, 1,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        // An empty history leaves the slot null, so await keeps polling until the
                        // message is stored.
                        sent[0] = messages.isEmpty() ? null : messages.get(0);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode code) {}
                });
        assertTrue(await(() -> sent[0] != null));
        assertEquals("Hi! Nice to meet you.", ((TextMessage) sent[0].getContent()).getContent());

        // The next card is scrolled into view and given time to lay out, so findViewByPosition
        // returns its row.
        int next = cards.getChildAdapterPosition(front) + 1;
        cards.scrollToPosition(next);
        AppFlow.settle(300);
        cards.getLayoutManager().findViewByPosition(next).findViewById(R.id.iv_hi).performClick();
        Dialog hello = ShadowDialog.getLatestDialog();
        // With the custom text chosen, sending starts the VIP recharge screen instead of sending a
        // message.
        hello.findViewById(R.id.home_dialog_rb_custom).performClick();
        hello.findViewById(R.id.send).performClick();
        // Intents the main screen started earlier are taken off nextStarted one by one until the
        // VIP recharge screen turns up.
        while (!AppFlow.nameOf(AppFlow.nextStarted()).endsWith("VipRechargeActivity")) {
            // what the main screen started before
        }
    }

    @Test
    public void aReportedAndABlockedUserLeaveTheCards() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cards = cards(main, 6);
        // Report needs a reason and a confirmation and takes the list from six to five; Block goes
        // through without a confirmation and takes it to four.
        cards.getChildAt(0).findViewById(R.id.iv_report).performClick();
        AppFlow.withText(shown(), "Report").performClick();
        shown().findViewById(R.id.confirm).performClick();
        assertTrue(await(() -> cards.getAdapter().getItemCount() == 5));

        cards.getChildAt(0).findViewById(R.id.iv_report).performClick();
        AppFlow.withText(shown(), "Block").performClick();
        assertTrue(await(() -> cards.getAdapter().getItemCount() == 4));
        // The server agrees: its card list for this user now holds four entries.
        assertEquals(4, call("GET", "user/cardUser?page=0&count=10", null).getAsJsonArray("data").size());
    }

    @Test
    public void theMomentsListTheFeedAPostIsLikedItsPhotoPreviewedAndPagingStopsAtTheEnd() {
        RecyclerView feed = foundPage(0, 6);
        View first = feed.getChildAt(0);
        // The like is checked on the server: the post's isLike flag turns true and its count reads
        // ten.
        first.findViewById(R.id.dyn_like).performClick();
        assertTrue(await(() -> moment(0).get("isLike").getAsBoolean()));
        assertEquals(10, moment(0).get("likedTimes").getAsInt());

        View photo = feed.getChildAt(1).findViewById(R.id.iv_photo);
        assertTrue(photo.isShown());
        // The latest dialog is kept so the check below can tell that the photo tap opened a new
        // dialog rather than finding an old one.
        Dialog before = ShadowDialog.getLatestDialog();
        photo.performClick();
        AppFlow.settle(300);
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());

        ((SmartRefreshLayout) feed.getParent()).autoLoadMore();
        // Loading more past the six posts ends the list, which then shows one footer.
        assertTrue(await(() -> ((SwipeRecyclerView) feed).getFooterCount() == 1));
    }

    @Test
    public void nearbyListsTheClosestFirstWithItsDistance() {
        // With the device placed at this point, the first of the five nearby rows must be the
        // closest host, with the distance shown in kilometres.
        DeviceLocation.play(-6.1754, 106.8272, "Indonesia", "DKI Jakarta", "Jakarta");
        RecyclerView near = foundPage(1, 5);
        assertNotNull(AppFlow.withText(near.getChildAt(0), "Rina"));
        assertNotNull(AppFlow.withText(near.getChildAt(0), "4.2 km"));
    }

    /** Two swipes in quick succession each like their own card: a request keeps its own parameters. */
    @Test
    public void twoQuickLikesEachReachTheirOwnCard() {
        // Both requests are sent back to back without waiting; if they shared parameters, one card
        // would get two likes and the other none. Both answers are awaited before the cards are
        // read.
        HomeModel model = new HomeModel();
        int[] answered = {0};
        model.postCallUser(1, "100001", new BaseObserver<MatchedBean>() {
            @Override
            public void onNext(MatchedBean matched) {
                answered[0]++;
            }
        });
        model.postCallUser(1, "100002", new BaseObserver<MatchedBean>() {
            @Override
            public void onNext(MatchedBean matched) {
                answered[0]++;
            }
        });
        assertTrue(await(() -> answered[0] == 2));
        assertEquals(1, card("100001").get("like").getAsInt());
        assertEquals(1, card("100002").get("like").getAsInt());
    }

    @Test
    public void cardsPageToTheEndAndFiltersNarrowThem() {
        // With two per page, page 2 still holds two cards and page 3 none; either filter alone
        // first matches nobody.
        assertEquals(2, call("GET", "user/cardUser?page=2&count=2", null).getAsJsonArray("data").size());
        assertEquals(0, call("GET", "user/cardUser?page=3&count=2", null).getAsJsonArray("data").size());
        assertEquals(0, call("GET", "user/cardUser?page=0&count=10&age=0&location=1", null).getAsJsonArray("data").size());
        assertEquals(0, call("GET", "user/cardUser?page=0&count=10&age=1&location=0", null).getAsJsonArray("data").size());
        // Once the user has posted a position, the age 1, location 0 filter finds four cards; a
        // negative page is refused with result 1.
        call("POST", "geography", "latitude=-6.2&longitude=106.8&country=Indonesia&province=DKI%20Jakarta&city=Jakarta");
        assertEquals(4, call("GET", "user/cardUser?page=0&count=10&age=1&location=0", null).getAsJsonArray("data").size());
        assertEquals(1, call("GET", "user/cardUser?page=-1&count=10", null).get("result").getAsInt());
    }

    @Test
    public void momentsPageByPageAndByTheLastMomentOfAUser() {
        // The feed has six moments on page 0 and none on page 1. A user's moments page backwards
        // one at a time: pageId 0 gives the newest, 9006; pageId 9006 gives 9001; after 9001 none
        // is left.
        assertEquals(6, call("GET", "discover/feed?page=0&pageSize=10", null).getAsJsonObject("data").getAsJsonArray("feeds").size());
        assertEquals(0, call("GET", "discover/feed?page=1&pageSize=10", null).getAsJsonObject("data").getAsJsonArray("feeds").size());
        assertEquals(9006, userMoments(0).get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(9001, userMoments(9006).get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(0, userMoments(9001).size());
    }

    @Test
    public void whatTheServerRefuses() {
        // The first like of moment 9001 succeeds and a repeat is refused with a message. Unknown
        // moment, video and place values are refused by message too, and nearby is empty before
        // any position is posted.
        assertEquals(0, call("GET", "discover/feed-like?feedId=9001&num=1", null).get("result").getAsInt());
        assertEquals("You already like this moment", call("GET", "discover/feed-like?feedId=9001&num=1", null).get("message").getAsString());
        assertEquals("No such moment", call("GET", "discover/feed-like?feedId=1&num=1", null).get("message").getAsString());
        assertEquals("No such video", call("POST", "media/like", "mid=0").get("message").getAsString());
        assertEquals("No such place", call("POST", "geography", "latitude=95&longitude=0").get("message").getAsString());
        assertEquals(0, call("GET", "discover/nearby", null).getAsJsonObject("data").getAsJsonArray("nearby").size());
    }

    @Test
    public void aBlockedUserLeavesCardsMomentsAndNearby() {
        // A position is posted first so nearby has rows. After user 100001 is blocked, each list
        // must still hold entries, but none with that uid.
        call("POST", "geography", "latitude=-6.2&longitude=106.8&country=Indonesia");
        call("POST", "block", "uid=100001");
        for (JsonElement list : new JsonElement[] {call("GET", "user/cardUser?page=0&count=10", null).get("data"),
                call("GET", "discover/feed?page=0", null).getAsJsonObject("data").get("feeds"),
                call("GET", "discover/nearby", null).getAsJsonObject("data").get("nearby")}) {
            assertTrue(list.getAsJsonArray().size() > 0);
            list.getAsJsonArray().forEach(e -> assertTrue(e.getAsJsonObject().get("uid").getAsInt() != 100001));
        }
    }

    /** The Home tab's card list, once it holds {@code count} cards. */
    private static RecyclerView cards(MainActivity main, int count) {
        RecyclerView cards = main.findViewById(R.id.rv_list);
        // Waits for the adapter, the exact count and at least one laid-out child, so callers can
        // read getChildAt(0) straight away.
        assertTrue(await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == count && cards.getChildCount() > 0));
        return cards;
    }

    /** The Moments tab's page (0 moments, 1 nearby) once its list holds {@code count} rows. */
    private static RecyclerView foundPage(int page, int count) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(com.live.module_main.R.id.main_navigation))
                .setSelectedItemId(com.live.module_main.R.id.main_tab_found);
        // The Moments tab is given time to build before its pager is switched, without animation,
        // to the wanted page.
        AppFlow.settle(100);
        ((ViewPager2) main.findViewById(R.id.found_pager)).setCurrentItem(page, false);
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(await(() -> {
            View pager = main.findViewById(R.id.found_pager);
            // Both pages may hold a list with this id, so only shown views are searched. More than
            // one laid-out child is required because the tests read rows 0 and 1.
            list[0] = (RecyclerView) withShownId(pager, R.id.swipeRecyclerView);
            return list[0] != null && list[0].getAdapter().getItemCount() >= count && list[0].getChildCount() > 1;
        }));
        return list[0];
    }

    /**
     * Depth-first search that drops any subtree whose root is not shown, so hidden pages are
     * skipped; returns null when no shown view has the id.
     */
    private static View withShownId(View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withShownId(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Confirms the filter screen with these choices. */
    private static void filter(int age, int scope) {
        // The filter screen is built as its own activity and confirmed; the tests then wait for
        // the main screen's list to change.
        FiltrateActivity filtrate = Robolectric.buildActivity(FiltrateActivity.class).setup().get();
        filtrate.findViewById(age).performClick();
        filtrate.findViewById(scope).performClick();
        filtrate.findViewById(R.id.confirm).performClick();
    }

    /**
     * Gives a just-opened dialog time to show, then returns the latest dialog's window view for
     * searching.
     */
    private static View shown() {
        AppFlow.settle(100);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Searches the server's first page of up to ten cards; a uid not found there fails the test.
     */
    private JsonObject card(String uid) {
        for (JsonElement e : call("GET", "user/cardUser?page=0&count=10", null).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(uid)) return e.getAsJsonObject();
        }
        throw new AssertionError("no card of " + uid);
    }

    private JsonObject me() {
        return call("GET", "v3.1.0/account", null).getAsJsonObject("data");
    }

    private JsonObject moment(int index) {
        return call("GET", "discover/feed?page=0", null).getAsJsonObject("data").getAsJsonArray("feeds").get(index).getAsJsonObject();
    }

    /**
     * before is the id of the last moment seen, or 0 for the newest; each page holds one moment of
     * user 100001.
     */
    private JsonArray userMoments(long before) {
        return call("GET", "user/detail/feed?anchorId=100001&pageSize=1&pageId=" + before, null).getAsJsonObject("data").getAsJsonArray("feeds");
    }

    /** One call as the logged-in user; returns the envelope. */
    private JsonObject call(String method, String path, String form) {
        // The whole envelope is returned, with result and message, so tests can check refusals; a
        // null form makes a request without a body, and an I/O error becomes an unchecked
        // exception.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(SERVER.api() + path).openConnection();
            c.setRequestMethod(method);
            if (appkey != null) c.setRequestProperty("appkey", appkey);
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
