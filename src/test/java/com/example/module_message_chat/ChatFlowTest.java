/*
 * Robolectric tests of the chat screen and the screens around it, each starting from a device
 * login as user ME. begin lowers SDK_INT to P while the login provider runs, waits until KvStore
 * holds ME's id, then loads the account into LiveBoxStore. Messages are checked where RongIMClient
 * stores them, through stored. Incoming messages are injected with StandInIm.receive, and
 * AppFlow.SERVER.paid with a fresh getUseInfo turns the account into a paying one. The helpers
 * chat, send and shown open a conversation, type and tap send, and find a row by its text after
 * letting the list lay out.
 */
package com.example.module_message_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.manager.BroadcasterStore;
import app.manager.KvStore;
import app.manager.LiveBoxStore;
import app.services.ServiceLocator;

import com.example.module_message_chat.adapter.MessageChatAdapter;
import com.example.module_message_chat.bean.RecallMessage;
import com.example.module_message_chat.bean.VideoMessage;
import com.example.module_message_chat.ui.LikeMeActivity;
import com.example.module_message_chat.ui.MessageChatActivity;
import com.example.module_message_chat.ui.PictureActivity;
import com.example.module_message_chat.ui.PlayVideoActivity;
import com.example.library_videoplayer.widget.MyVideoPlayer;
import com.example.module_message_chat.widget.MatrixImageView;
import com.example.module_visitors.ui.RecentVisitorActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.live.base.model.BaseModel;
import com.live.library_router_and_eventbus.roter.RouterFragmentPath;
import com.live.module_main.ui.MainActivity;

import cn.jzvd.Jzvd;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.StandInIm;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import tools.AppFlow;

/** The chat screen and the screens around it, for a user logged in on this device. */
@RunWith(RobolectricTestRunner.class)
public class ChatFlowTest {
    /** The first account the stand-in server makes: this device's. */
    private static final int ME = 100101;

    @Before
    public void begin() {
        AppFlow.begin();
        // the device login, which the app offers below Android 10
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            ServiceLocator.Companion.getInstance().getLoginProvider().onStop();
            // Waits until the login has saved ME's id, so the account loaded below is this
            // device's account.
            assertTrue(AppFlow.await(() -> KvStore.INSTANCE.getString("my_userid").equals(Integer.toString(ME))));
        } finally {
            // Restored in finally so a failed login does not leave the SDK level lowered for the
            // rest of the test.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
        // Loads the account into LiveBoxStore; the tests read its VIP state through
        // getBroadcaster, so begin waits for it to appear.
        new BaseModel().getUseInfo();
        assertTrue(AppFlow.await(() -> LiveBoxStore.INSTANCE.getBroadcaster() != null));
    }

    @After
    public void end() {
        AppFlow.end();
    }

    private static MessageChatActivity chat(String uid) {
        // The nickname extra is always Rina, whatever uid is opened.
        Intent intent = new Intent(AppFlow.app(), MessageChatActivity.class).putExtra("uid", uid).putExtra("nickname", "Rina");
        return AppFlow.open(intent, MessageChatActivity.class);
    }

    private static void send(MessageChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_input)).setText(text);
        AppFlow.settle(600); // a second tap within the button's throttle time would be ignored
        // After typing, send taps iv_more; the second settle gives the send time to finish before
        // the stored messages are read.
        chat.findViewById(R.id.iv_more).performClick();
        AppFlow.settle(300);
    }

    private static List<Message> stored(String uid) {
        List<Message> found = new ArrayList<>();
        // Asks for up to 50 messages of the private conversation. The list is returned as soon as
        // getHistoryMessages returns, so its contents rely on the callback having run by then, and
        // an error leaves it empty.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, uid, -1, 50,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        found.addAll(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        return found;
    }

    /** The row showing this text, once the list has been laid out. */
    private static View shown(View list, String text) {
        // Moves the main looper 100 ms ahead so pending layout passes run before the text is
        // searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return AppFlow.withText(list, text);
    }

    private static String text(Message message) {
        // Returns null for anything but a text message, so comparing against a text fails for
        // images, videos or recalls.
        return message.getContent() instanceof TextMessage ? ((TextMessage) message.getContent()).getContent() : null;
    }

    @Test
    public void anUnpaidUserIsOfferedVipInsteadOfSendingAndAPaidOneSends() {
        MessageChatActivity screen = chat("100002");
        send(screen, "hello Layla");
        // An unpaid sender gets nothing stored; instead the view model sets showPromptDialog to 1.
        assertTrue(stored("100002").isEmpty());
        assertEquals(Integer.valueOf(1), screen.getViewModel().getLivedata().getShowPromptDialog().getValue());

        // Marks ME as paying on the server, then reloads the account; the send is retried only
        // once getIsValid has turned true.
        AppFlow.SERVER.paid(ME, 0, true);
        new BaseModel().getUseInfo();
        assertTrue(AppFlow.await(() -> LiveBoxStore.INSTANCE.getBroadcaster().getIsValid()));
        send(screen, "hello Layla");
        List<Message> sent = stored("100002");
        assertEquals(1, sent.size());
        assertEquals("hello Layla", text(sent.get(0)));
        assertEquals(Message.SentStatus.SENT, sent.get(0).getSentStatus());
        // An empty input field shows that the send went through and the field was cleared.
        assertEquals("", ((EditText) screen.findViewById(R.id.et_input)).getText().toString());
    }

    @Test
    public void aPaidUserSendsAPickedPhotoThroughTheUpload() throws Exception {
        AppFlow.SERVER.paid(ME, 0, true);
        new BaseModel().getUseInfo();
        assertTrue(AppFlow.await(() -> LiveBoxStore.INSTANCE.getBroadcaster().getIsValid()));
        MessageChatActivity screen = chat("100006");
        AppFlow.settle(200);
        screen.findViewById(R.id.chat_picture).performClick();
        AppFlow.settle(600);
        // The photo button opens a dialog whose album entry, found by the app's own string, starts
        // a picker for a result.
        AppFlow.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.base_album)).performClick();
        AppFlow.settle(200);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        File photo = new File(AppFlow.app().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 PNG written to the cache directory is handed back as the picker's result,
            // as a file Uri.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The message must be both stored and marked SENT; stored is queried afresh for each part
        // of the condition.
        assertTrue(AppFlow.await(() -> stored("100006").size() == 1 && stored("100006").get(0).getSentStatus() == Message.SentStatus.SENT));
        ImageMessage image = (ImageMessage) stored("100006").get(0).getContent();
        // The remote Uri must point into the server's files/uploads/, which shows the image passed
        // through the upload before it was sent.
        assertTrue(image.getRemoteUri().toString().startsWith(AppFlow.SERVER.url() + "files/uploads/"));
    }

    @Test
    public void theSupportChatSendsWithoutVipButNotAnEmptyTextNorATooShortVoice() {
        MessageChatActivity screen = chat("10000");
        // Uid 10000 is the support chat: it shows no gift option, and its sends go through without
        // VIP.
        assertFalse(screen.getViewModel().getViewStyle().getShowGift());
        // Sending empty text must store nothing.
        send(screen, "");
        assertTrue(stored("10000").isEmpty());

        View hold = screen.findViewById(R.id.view_keyboard_recording_bar);
        long down = SystemClock.uptimeMillis();
        // A 100 ms press on the record bar, from down to up, is too short for a voice message, so
        // nothing is stored after it.
        hold.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        hold.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, 1, 1, 0));
        AppFlow.settle(200);
        assertTrue(stored("10000").isEmpty());

        send(screen, "I need help");
        assertEquals("I need help", text(stored("10000").get(0)));
    }

    @Test
    public void aMessageFromThePeerShowsInTheOpenChatAndIsNotified() {
        // what the main screen does at the start of a session: the IM set up and connected
        ServiceLocator.Companion.getInstance().getImService().setToken("{\"rongCloudAppId\":\"app-key\"}");
        // Both calls must come before receive, so the incoming message reaches the open chat and
        // the notifier.
        ServiceLocator.Companion.getInstance().getImService().bindLifecycle(null);
        MessageChatActivity screen = chat("100001");
        RecyclerView list = screen.findViewById(R.id.chat_recycler);
        // Injects a text from 100001 as if it had arrived over the IM connection.
        StandInIm.receive("100001", TextMessage.obtain("are you free tonight?"));
        assertTrue(AppFlow.await(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("are you free tonight?", text(((MessageChatAdapter) list.getAdapter()).getCurrentList().get(0)));

        NotificationManager notices = (NotificationManager) AppFlow.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected, even though the chat with the sender is open.
        assertTrue(AppFlow.await(() -> shadowOf(notices).size() == 1));
        Notification notice = shadowOf(notices).getAllNotifications().get(0);
        assertEquals("are you free tonight?", shadowOf(notice).getContentText().toString());
    }

    /** A sender whose info comes without a portrait is looked up: the server's profile is what is kept. */
    @Test
    public void aSenderWithoutAPortraitIsLookedUp() {
        ServiceLocator.Companion.getInstance().getImService().setToken("{\"rongCloudAppId\":\"app-key\"}");
        ServiceLocator.Companion.getInstance().getImService().bindLifecycle(null);
        TextMessage hello = TextMessage.obtain("hello");
        // The sender info carries a null portrait, which is the case that makes the app look the
        // sender up; the kept profile's portrait then ends in .png.
        hello.setUserInfo(new UserInfo("100002", "Layla", null));
        StandInIm.receive("100002", hello);
        assertTrue(AppFlow.await(() -> BroadcasterStore.INSTANCE.findByUid("100002") != null));
        assertTrue(BroadcasterStore.INSTANCE.findByUid("100002").getPortrait().endsWith(".png"));
    }

    /** A recall keeps the text it recalls through its encoding, with or without sender info. */
    @Test
    public void aRecallKeepsWhatItRecalls() {
        RecallMessage recall = new RecallMessage();
        recall.setContext("see you at eight");
        // The recalled text must survive encode followed by the constructor that decodes those
        // bytes.
        assertEquals("see you at eight", new RecallMessage(recall.encode()).getContext());
    }

    /** A sent video shows its cover in the picture, under the play icon. */
    @Test
    public void aSentVideoShowsItsCoverUnderThePlayIcon() {
        VideoMessage video = new VideoMessage();
        video.setCoverImage(AppFlow.SERVER.url() + "files/avatar/rina.png");
        // Inserted as already SENT before the chat opens, so the list loads it as its first row.
        RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, "100006",
                Message.SentStatus.SENT, video, System.currentTimeMillis(), null);
        RecyclerView list = chat("100006").findViewById(R.id.chat_recycler);
        assertTrue(AppFlow.await(() -> list.findViewHolderForAdapterPosition(0) != null));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Glide tags the view it loads into with glide_custom_view_target_tag, so a tag on the
        // picture and none on the play icon shows that the cover went to the picture only.
        assertNotNull(row.findViewById(R.id.message_picture).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertNull(row.findViewById(R.id.message_start_icon_video).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void theMessageTabOpensLikedMeAndMarksAllAsRead() {
        StandInIm.receive("100003", TextMessage.obtain("hey there"));
        MainActivity main = AppFlow.open(new Intent(AppFlow.app(), MainActivity.class), MainActivity.class);
        ((BottomNavigationView) main.findViewById(com.live.module_main.R.id.main_navigation))
                .setSelectedItemId(com.live.module_main.R.id.main_tab_message);
        AppFlow.settle(200);
        View tab = main.getSupportFragmentManager().findFragmentByTag(RouterFragmentPath.Main.MESSAGE).getView();
        // A one-slot array lets the await lambda hand out the row it found, since a lambda cannot
        // assign a local variable.
        View[] row = new View[1];
        assertTrue(AppFlow.await(() -> (row[0] = AppFlow.withText(tab, "hey there")) != null));
        // The unread marker is a sibling of the text, reached through the text view's parent.
        View unread = ((View) row[0].getParent()).findViewById(R.id.message_item_unread);
        assertTrue(unread.isShown());

        View likes = AppFlow.withText(tab, main.getString(R.string.like_title));
        while (!likes.isClickable()) likes = (View) likes.getParent();
        likes.performClick();
        assertEquals(LikeMeActivity.class.getName(), AppFlow.nameOf(AppFlow.nextStarted()));

        main.findViewById(R.id.toolber_iv_right).performClick();
        AppFlow.settle(300);
        // The right toolbar icon opens a dialog whose ignore_all_message entry must clear the
        // unread marker for the message.
        ShadowDialog.getLatestDialog().findViewById(R.id.ignore_all_message).performClick();
        assertTrue(AppFlow.await(() -> !((View) AppFlow.withText(tab, "hey there").getParent()).findViewById(R.id.message_item_unread).isShown()));
    }

    @Test
    public void likedMeListsWhoLikesThisUser() {
        LikeMeActivity screen = AppFlow.open(new Intent(AppFlow.app(), LikeMeActivity.class), LikeMeActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Three users are expected to have liked ME.
        assertTrue(AppFlow.await(() -> list.getAdapter().getItemCount() == 3));
        assertNotNull(shown(list, "Rina"));
    }

    @Test
    public void recentVisitorsListTheRecommendedUsers() {
        RecentVisitorActivity screen = AppFlow.open(new Intent(AppFlow.app(), RecentVisitorActivity.class), RecentVisitorActivity.class);
        RecyclerView list = screen.findViewById(com.example.module_visitors.R.id.rv_visitor);
        // Six recommended users are expected in the visitors list.
        assertTrue(AppFlow.await(() -> list.getAdapter().getItemCount() == 6));
        assertNotNull(shown(list, "Layla"));
    }

    @Test
    public void theChatVideoPlays() {
        String video = AppFlow.SERVER.url() + "files/video/layla.mp4";
        // The path is passed as a Uri extra, and the player's current source must be that same
        // URL.
        Intent intent = new Intent(AppFlow.app(), PlayVideoActivity.class).putExtra("videoPath", Uri.parse(video));
        PlayVideoActivity screen = AppFlow.open(intent, PlayVideoActivity.class);
        MyVideoPlayer player = screen.findViewById(R.id.view_player);
        assertEquals(video, player.jzDataSource.getCurrentUrl().toString());
        // Either state is accepted, because playback may or may not have started when the check
        // runs.
        assertTrue(player.state == Jzvd.STATE_PREPARING || player.state == Jzvd.STATE_PLAYING);
    }

    @Test
    public void theChatPhotoZooms() {
        Intent intent = new Intent(AppFlow.app(), PictureActivity.class).putExtra("photoPath", Uri.parse(AppFlow.SERVER.url() + "files/avatar/rina.png"));
        PictureActivity screen = AppFlow.open(intent, PictureActivity.class);
        MatrixImageView image = screen.findViewById(R.id.img);
        image.zoomBy(2f, 10f, 10f);
        assertEquals(2f, image.getScale(), 0f);
        // The first zoom by 2 gives a scale of 2; a further factor of 5 would give 10, but the
        // scale stops at 4, so the view caps its zoom there.
        image.zoomBy(5f, 10f, 10f);
        assertEquals(4f, image.getScale(), 0f);
    }
}
