/*
 * Robolectric tests of another user's profile screens as seen by a logged-in viewer: the details
 * activity, the album fragment with its locked items, the video player, the moments list and the
 * media list. Before each test the viewer logs in against AppFlow.SERVER over HTTP. A login code
 * is requested by email, read back from the server and exchanged for an appkey and uid. The appkey
 * is then stored in KvStore under "apikey" for the app's own requests. The private call helper
 * sends requests with the same appkey, so the tests check both what the screens show and what the
 * server recorded.
 */
package com.example.module_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.manager.KvStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.audio.AudioPlayFactory;
import com.example.module_details.adapter.VideosAdapter;
import com.example.module_details.ui.AlbumActivity;
import com.example.module_details.ui.AlbumFragment;
import com.example.module_details.ui.DetailsActivity;
import com.example.module_details.ui.VideoListActivity;
import com.example.module_details.ui.VideoPlayerActivity;
import com.example.module_dynamic.ui.DetailsDynamicActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.base.bean.Media;
import com.live.base.widget.FlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import tools.AppFlow;

/** A user's profile (Rina's, seen by Budi): the details screen, the album with its locked items, the media screens. */
@RunWith(RobolectricTestRunner.class)
public class DetailsFlowTest {
    /**
     * Session key from the login in begin, which call sends as the appkey header; it is null while
     * begin's own login calls are made.
     */
    private String appkey;
    /**
     * The viewer's uid from the login reply, used to give this viewer's account the means to
     * unlock in the album test.
     */
    private int viewer;

    @Before
    public void begin() throws Exception {
        AppFlow.begin();
        // Asks the server to mail a login code; the reply is not checked, and mailedCode below
        // reads the code back for this address.
        call("POST", "email/send", "email=budi@ysee.example&type=login");
        JsonObject session = call("POST", "account/login",
                "email=budi@ysee.example&type=email&emailCode=" + AppFlow.SERVER.mailedCode("budi@ysee.example"))
                .getAsJsonObject("data");
        appkey = session.get("appkey").getAsString();
        viewer = session.get("uid").getAsInt();
        // Stores the key where the app reads it, so screens opened later make their requests as
        // this viewer.
        KvStore.INSTANCE.putString("apikey", appkey);
    }

    @After
    public void end() {
        AppFlow.end();
    }

    @Test
    public void theProfileShowsTheUserPlaysTheVoiceAndLikes() throws Exception {
        DetailsActivity activity = profile("100001");
        View root = activity.getWindow().getDecorView();
        assertTrue(AppFlow.await(() -> AppFlow.withText(root, "Coffee first, then hiking. Say hi!") != null));
        assertNotNull(AppFlow.withText(root, "Rina"));
        // The flow layout is expected to hold three children for this user's data.
        assertEquals(3, ((FlowLayout) activity.findViewById(R.id.flowlayout)).getChildCount());

        // Gives every media source a 2000 ms duration and a 0 ms preparation delay, so the voice
        // clip prepares at once and the player can report that it is playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        activity.findViewById(R.id.details_iv_voice).performClick();
        assertTrue(AppFlow.await(() -> AudioPlayFactory.getInstance().isPlaying()));

        activity.findViewById(R.id.details_iv_like).performClick();
        // The like is checked twice: on screen through the new count text, and on the server
        // through the followed flag read back with call.
        assertTrue(AppFlow.await(() -> AppFlow.withText(root, "129") != null));
        JsonObject profile = call("GET", "user/detail/main?anchorId=100001", null).getAsJsonObject("data");
        // A followed value of 1 shows that the click reached the server, not only the screen.
        assertEquals(1, profile.get("followed").getAsInt());
    }

    @Test
    public void blockingTheUserClosesTheProfile() throws Exception {
        DetailsActivity activity = profile("100001");
        assertTrue(AppFlow.await(() -> AppFlow.withText(activity.getWindow().getDecorView(), "Rina") != null));
        activity.findViewById(R.id.iv_report).performClick();
        // The report button opens a dialog, and its Block entry is found by its text; the activity
        // must then finish.
        AppFlow.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Block").performClick();
        assertTrue(AppFlow.await(activity::isFinishing));
    }

    @Test
    public void anUnknownProfileShowsTheServersMessage() {
        // Uid 999 has no account on the server, and the screen is expected to show the server's
        // message as a toast.
        profile("999");
        assertTrue(AppFlow.await(() -> "This user does not exist".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aLockedItemOffersDiamondsAndOnceBoughtUnlocksAndCharges() throws Exception {
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class,
                new Intent(AppFlow.app(), AlbumActivity.class).putExtra("base_uid", "100001")).setup().get();
        // The album activity is expected to host the fragment as its first fragment; the cast
        // fails if another fragment comes first.
        AlbumFragment fragment = (AlbumFragment) album.getSupportFragmentManager().getFragments().get(0);
        VideosAdapter adapter = fragment.getMAdapter();
        // Five items are expected, and the one at index 3 is locked (locked == 1).
        assertTrue(AppFlow.await(() -> adapter.getItemCount() == 5));
        Media locked = adapter.getList().get(3);
        assertEquals(1, locked.getLocked());

        // The first unlock runs before the server has recorded any payment for the viewer, so the
        // app starts the diamonds screen instead and the item stays locked.
        unlock(fragment, 3);
        assertTrue(AppFlow.nameOf(AppFlow.nextStarted()).endsWith("DiamondsActivity"));
        assertEquals(1, locked.getLocked());

        // After the server's paid call for this viewer, the same unlock must succeed, and the
        // account's deposit must then read 70, which shows the charge.
        AppFlow.SERVER.paid(viewer, 100, false);
        unlock(fragment, 3);
        assertTrue(AppFlow.await(() -> locked.getLocked() == 0));
        assertEquals(70, call("GET", "v3.1.0/account", null).getAsJsonObject("data").get("deposit").getAsInt());
    }

    @Test
    public void aVideoOfTheAlbumOpensThePlayer() {
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class,
                new Intent(AppFlow.app(), AlbumActivity.class).putExtra("base_uid", "100001")).setup().get();
        AlbumFragment fragment = (AlbumFragment) album.getSupportFragmentManager().getFragments().get(0);
        assertTrue(AppFlow.await(() -> fragment.getMAdapter().getItemCount() == 5));
        // Item 2 is expected to be a video, so tapping its cover starts the player.
        item(fragment, 2).findViewById(R.id.sdv_cover).performClick();

        Intent started = AppFlow.nextStarted();
        assertTrue(AppFlow.nameOf(started).endsWith("VideoPlayerActivity"));
        // open builds the activity for the started intent so the player screen can be inspected;
        // its page list is expected to hold one item.
        VideoPlayerActivity player = AppFlow.open(started, VideoPlayerActivity.class);
        RecyclerView pages = player.findViewById(R.id.rv_page2);
        assertEquals(1, pages.getAdapter().getItemCount());
    }

    @Test
    public void theirMomentsListAndOneIsLiked() throws Exception {
        // Navigates by router path as the app does, then takes the started intent to build the
        // activity.
        ARouter.getInstance().build("/detailsc/dynamic").withString("base_uid", "100001").navigation(AppFlow.app());
        DetailsDynamicActivity moments = AppFlow.open(AppFlow.nextStarted(), DetailsDynamicActivity.class);
        RecyclerView list = moments.findViewById(com.example.module_dynamic.R.id.swipeRecyclerView);
        assertTrue(AppFlow.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // Waits for the first row to be bound; the result is not asserted, but the lookup below
        // fails if the row never appears.
        AppFlow.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Reads the newest feed from the server before the like, so the expected text is the
        // server's likedTimes plus one; for example, 5 before the click must show "6" after it.
        JsonObject newest = call("GET", "user/detail/feed?anchorId=100001&pageId=0&pageSize=1", null)
                .getAsJsonObject("data").getAsJsonArray("feeds").get(0).getAsJsonObject();
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        first.findViewById(com.example.module_dynamic.R.id.ddi_like).performClick();
        String liked = String.valueOf(newest.get("likedTimes").getAsInt() + 1);
        assertTrue(AppFlow.await(() -> AppFlow.withText(first, liked) != null));
        // The server must now report isLike for that feed, so the like was stored and not only
        // drawn.
        assertTrue(AppFlow.await(() -> call("GET", "user/detail/feed?anchorId=100001&pageId=0&pageSize=1", null)
                .getAsJsonObject("data").getAsJsonArray("feeds").get(0).getAsJsonObject().get("isLike").getAsBoolean()));
    }

    @Test
    public void theMediaListShowsTheUsersVideos() {
        ARouter.getInstance().build("/details/mediaList").withString("base_uid", "100001").navigation(AppFlow.app());
        VideoListActivity list = AppFlow.open(AppFlow.nextStarted(), VideoListActivity.class);
        RecyclerView videos = list.findViewById(R.id.activity_video_list);
        // The adapter is set asynchronously, so it is checked for null first; two videos are
        // expected for this user.
        assertTrue(AppFlow.await(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 2));
    }

    /**
     * Builds the details activity through its full setup lifecycle, with the uid passed as the
     * base_uid extra.
     */
    private DetailsActivity profile(String uid) {
        return Robolectric.buildActivity(DetailsActivity.class,
                new Intent(AppFlow.app(), DetailsActivity.class).putExtra("base_uid", uid)).setup().get();
    }

    /**
     * Waits for the row at the position to be laid out; if it never is, the following lookup
     * returns null and the test fails with an exception.
     */
    private static View item(AlbumFragment fragment, int position) {
        RecyclerView list = fragment.getSwipeRecyclerView();
        AppFlow.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the item's lock and confirms the price in the dialog. */
    private static void unlock(AlbumFragment fragment, int position) {
        // Lets 1100 ms pass before the tap; the unlock test taps the same lock twice, and this
        // wait keeps the two taps apart in time.
        AppFlow.settle(1100);
        item(fragment, position).findViewById(R.id.v_lock_img).performClick();
        AppFlow.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        // Drains the main looper so the work started by OK has run before the caller checks the
        // results.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** One call to the stand-in as the app makes it (this session's appkey); returns the envelope. */
    private JsonObject call(String method, String path, String form) {
      try {
        // Each call opens a new connection to the server's API base followed by the path, for
        // example api() + "account/login".
        HttpURLConnection c = (HttpURLConnection) new URL(AppFlow.SERVER.api() + path).openConnection();
        c.setRequestMethod(method);
        // An empty header is sent while appkey is still null, as for the two login calls in begin.
        c.setRequestProperty("appkey", appkey == null ? "" : appkey);
        // A null form means no body, as for the GET calls; otherwise the form string is sent
        // URL-encoded as UTF-8.
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // The whole reply is parsed as one JSON object; a reply that is not an object makes
        // getAsJsonObject throw.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
      } catch (java.io.IOException e) {
        // An IOException, including the one getInputStream throws on an error status, is rethrown
        // unchecked so call can be used inside await lambdas.
        throw new IllegalStateException(e);
      }
    }
}
