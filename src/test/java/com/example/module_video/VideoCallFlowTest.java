package com.example.module_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tools.AppFlow.SERVER;
import static tools.AppFlow.await;
import static tools.AppFlow.nameOf;
import static tools.AppFlow.nextStarted;
import static tools.AppFlow.open;
import static tools.AppFlow.withText;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.example.module_video.bean.JoinEndBean;
import com.example.module_video.model.EndType;
import com.example.module_video.ui.VideoCallActivity;
import com.example.module_video.ui.VideoCalledActivity;
import com.example.module_video.ui.VideoChatViewActivity;
import com.example.module_video.ui.VideoSettlementActivity;
import com.example.module_video.ui.VirtualVideoCallActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.base.bean.Broadcaster;
import com.live.base.bean.Gift;
import com.live.module_main.utils.AIBService;
import com.live.base.utils.GsonTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.cache.ResourceCache;
import app.manager.AppActivityStack;
import app.manager.KvStore;
import app.manager.LiveBoxStore;
import app.rtm.call.AgoraRtmManager;
import app.services.ServiceLocator;
import io.agora.rtc.StandInRtc;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.StandInRtm;
import tools.AppFlow;
import ui.dialog.WarnDialog;
import video.binding.VideoSettlementBinding;

/** Video calls between Budi (made paid by the test) and the hosts Rina and Layla. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallFlowTest {
    private static final int RINA = 100001;
    private static final int LAYLA = 100002;
    private static final int BUDI = 100003;
    /** The channel of the call answeredCall placed. */
    private String channel;

    @Before
    public void begin() {
        AppFlow.begin();
        AgoraRtmManager.getInstance().logout();
        // the activity stack is one per JVM: call screens of an earlier test would count as a call in progress
        if (AppActivityStack.getInstance().activityStack != null) AppActivityStack.getInstance().activityStack.clear();
    }

    @After
    public void end() {
        AppFlow.end();
    }

    /** Placed, answered, charged a minute at the start and one at the renewal, hung up, settled. */
    @Test
    public void aPaidCallRunsFromInvitationToSettlement() {
        signIn("budi@ysee.example", BUDI, 500);
        VideoChatViewActivity call = answeredCall();
        assertEquals("talking", callOn(channel).get("status").getAsString());

        StandInRtc.video(RINA, 31);
        assertTrue(await(() -> callOn(channel).get("minutes").getAsInt() == 2));

        call.getViewModel().endCall(EndType.DEFAULT);
        Intent settlement = nextStarted();
        assertEquals(VideoSettlementActivity.class.getName(), nameOf(settlement));
        assertEquals(120, ((JoinEndBean) settlement.getSerializableExtra("call_end_info")).getVideo());
        assertEquals("ended", callOn(channel).get("status").getAsString());
    }

    /** Back in a call asks before hanging up: the call screen stays and the call goes on. */
    @Test
    public void backInACallAsksBeforeHangingUp() {
        signIn("budi@ysee.example", BUDI, 500);
        VideoChatViewActivity call = answeredCall();

        call.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(call.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("talking", callOn(channel).get("status").getAsString());
    }

    /** The call screen counts the call's time and shows the balance left after the first minute. */
    @Test
    public void theCallScreenShowsItsTimeAndBalance() {
        signIn("budi@ysee.example", BUDI, 500);
        VideoChatViewActivity call = answeredCall();
        View screen = call.getWindow().getDecorView();

        assertTrue(await(() -> withText(screen, "00:00:02") != null));
        assertTrue(await(() -> withText(screen, "Balance:440") != null));
    }

    /** A gift animation that the server answers with an error status is not cached as the animation. */
    @Test
    public void aMissingGiftAnimationIsNotCached() {
        ResourceCache.loadOrDownload(SERVER.url() + "files/gifts/missing.json", content -> { });
        AppFlow.settle(1500);
        assertFalse(new File(ResourceCache.getCacheDirectory(), "missing.json").exists());
    }

    /** An unpaid user placing a call stops at the VIP offer: no call is placed. */
    @Test
    public void anUnpaidCallerIsOfferedVip() {
        signIn("budi@ysee.example", BUDI, -1);
        VideoCallActivity ringing = ringing(RINA);

        assertTrue(await(() -> ringing.getSupportFragmentManager().findFragmentByTag("tag_vip") != null));
        assertTrue(StandInRtm.pendingInvitations().isEmpty());
    }

    /** A renewal the caller cannot pay is refused with 8 and ends the call as short of diamonds (type 6). */
    @Test
    public void aCallEndsWhenTheNextMinuteCannotBePaid() {
        signIn("budi@ysee.example", BUDI, 100);
        answeredCall();

        StandInRtc.video(RINA, 31);

        assertTrue(await(() -> callOn(channel).get("status").getAsString().equals("ended")));
        assertEquals(EndType.NO_ENOUTH_MONEY.getType(), callOn(channel).get("endType").getAsInt());
        assertEquals(1, callOn(channel).get("minutes").getAsInt());
    }

    /** A callee who refuses ends the ringing: the call is cancelled on the server and the caller told. */
    @Test
    public void aRefusedCallIsCancelled() {
        signIn("budi@ysee.example", BUDI, 500);
        ringing(RINA);
        LocalInvitation invitation = lastInvitation();

        StandInRtm.refuse("{\"callStatus\":11,\"message\":\"\"}");

        assertTrue(await(() -> call(invitation).get("status").getAsString().equals("cancelled")));
        String tip = AppFlow.app().getString(R.string.video_hang_up_tip);
        assertTrue(await(() -> AppFlow.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), tip) != null));
    }

    /** A caller whose diamonds do not cover the callee's first minute is refused with 8: no invitation goes out. */
    @Test
    public void aCallerShortOfDiamondsIsRefused() {
        signIn("budi@ysee.example", BUDI, 30);
        ringing(RINA);

        assertTrue(await(() -> "Not enough diamonds, please recharge".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(StandInRtm.pendingInvitations().isEmpty());
    }

    /** A peer's RTM invitation rings; answering joins the call and accepts the invitation. */
    @Test
    public void anIncomingCallIsAnswered() {
        signIn("budi@ysee.example", BUDI, 500);
        RemoteInvitation invitation = incoming(LAYLA);
        VideoCalledActivity ringing = open(nextStarted(), VideoCalledActivity.class);
        assertTrue(await(() -> ringing.getViewModel().getViewStyle().getUser() != null));

        ringing.findViewById(R.id.video_called_accept).performClick();

        Intent home = nextStarted();
        assertEquals(VideoChatViewActivity.class.getName(), nameOf(home));
        open(home, VideoChatViewActivity.class);
        assertEquals(Boolean.TRUE, StandInRtm.answered(invitation));
        assertTrue(await(() -> callOn(invitation.getChannelId()).get("status").getAsString().equals("talking")));
    }

    /** Refusing posts chat/video/refuse and refuses the RTM invitation. */
    @Test
    public void anIncomingCallIsRefused() {
        signIn("budi@ysee.example", BUDI, 500);
        RemoteInvitation invitation = incoming(LAYLA);
        VideoCalledActivity ringing = open(nextStarted(), VideoCalledActivity.class);

        ringing.findViewById(R.id.video_called_decline).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_common_confirm).performClick();

        assertEquals(Boolean.FALSE, StandInRtm.answered(invitation));
        assertTrue(await(() -> callOn(invitation.getChannelId()).get("status").getAsString().equals("refused")));
    }

    /** A gift sent is paid and handed to the peer over RTM; the peer's gift and a content warning show. */
    @Test
    public void giftsAndWarningsInACall() {
        signIn("budi@ysee.example", BUDI, 500);
        VideoChatViewActivity call = answeredCall();
        Gift rose = new Gift();
        rose.setUid(201);

        call.getViewModel().sendGift2(rose, Integer.toString(RINA));
        assertTrue(await(() -> !StandInRtm.sentTo(Integer.toString(RINA)).isEmpty()));
        assertTrue(StandInRtm.sentTo(Integer.toString(RINA)).get(0).contains("\"content\":\"201\""));

        StandInRtm.receive(Integer.toString(RINA), "{\"message\":{\"messageID\":\"-1\",\"event\":\"gift\",\"content\":\"202\",\"time\":\"1\",\"request\":\"-1\"}}");
        View shown = call.findViewById(R.id.video_gift_show_view);
        assertTrue(await(() -> shown.getVisibility() == View.VISIBLE));

        StandInRtm.receive(Integer.toString(RINA), "{\"push\":{\"type\":100,\"content\":\"Please keep it decent\"}}");
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof WarnDialog && ShadowDialog.getLatestDialog().isShowing()));
    }

    /** The settlement screen shows the tags, and the chosen ones are given to the host. */
    @Test
    public void settlementGivesTheChosenTags() {
        signIn("budi@ysee.example", BUDI, 500);
        Broadcaster rina = new Broadcaster();
        rina.setUid(Integer.toString(RINA));
        VideoSettlementActivity settlement = open(new Intent(AppFlow.app(), VideoSettlementActivity.class)
                .putExtra("call_user_info", rina).putExtra("call_end_info", new JoinEndBean()), VideoSettlementActivity.class);
        ViewGroup tags = settlement.findViewById(R.id.flowlayout);
        assertTrue(await(() -> tags.getChildCount() == 6));

        tags.getChildAt(0).findViewById(R.id.checkbox).performClick();
        tags.getChildAt(2).findViewById(R.id.checkbox).performClick();
        ((VideoSettlementBinding) settlement.getBinding()).btnConfirm.performClick();

        assertTrue(await(() -> "{\"1\":1,\"3\":1}".equals(SERVER.control("GET", "tags", "uid", Integer.toString(RINA)).get("data").toString())));
    }

    /** The heartbeat's AIB check puts a free host through: the called screen rings as a real call. */
    @Test
    public void theServerPutsAHostThrough() {
        signIn("budi@ysee.example", BUDI, 500);
        new AIBService().checkAibEligibility();

        Intent called = nextStarted();
        assertEquals(VideoCalledActivity.class.getName(), nameOf(called));
        assertEquals(3, called.getIntExtra("isCall", 0));
        assertTrue(called.getBooleanExtra("is_real_call", false));
        assertEquals(Integer.toString(RINA), called.getStringExtra("callUid"));
    }

    /** A virtual call rings, plays when answered, and its end is reported before the VIP offer. */
    @Test
    public void aVirtualCallIsWatchedAndEnded() {
        signIn("budi@ysee.example", BUDI, -1);
        VideoCalledActivity ringing = open(new Intent(AppFlow.app(), VideoCalledActivity.class).putExtra("isCall", 5)
                .putExtra("callUid", Integer.toString(LAYLA)).putExtra("key_virtual", SERVER.url() + "files/video/layla.mp4"),
                VideoCalledActivity.class);
        assertTrue(await(() -> ringing.getViewModel().getViewStyle().getUser() != null));
        ringing.findViewById(R.id.video_called_accept).performClick();

        Intent virtual = nextStarted();
        assertEquals(VirtualVideoCallActivity.class.getName(), nameOf(virtual));
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) AppFlow.app().getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        VirtualVideoCallActivity watching = open(virtual, VirtualVideoCallActivity.class);
        watching.findViewById(R.id.video_iv_hang_up).performClick();

        assertTrue(await(watching::isFinishing));
        assertEquals("[\"" + LAYLA + " ended\"]", SERVER.control("GET", "virtual", "uid", Integer.toString(BUDI)).get("data").toString());
    }

    private static VideoCallActivity ringing(int callee) {
        return open(new Intent(AppFlow.app(), VideoCallActivity.class)
                .putExtra("callUid", Integer.toString(callee)).putExtra("isCall", 1), VideoCallActivity.class);
    }

    /** A call to Rina that she answers: the in-call screen, with the first minute charged. */
    private VideoChatViewActivity answeredCall() {
        ringing(RINA);
        LocalInvitation invitation = lastInvitation();
        assertEquals(Integer.toString(RINA), invitation.getCalleeId());
        channel = invitation.getChannelId();
        StandInRtc.join(RINA, channel);
        StandInRtm.accept("");
        Intent home = nextStarted();
        assertEquals(VideoChatViewActivity.class.getName(), nameOf(home));
        VideoChatViewActivity call = open(home, VideoChatViewActivity.class);
        assertTrue(await(() -> call(invitation).get("minutes").getAsInt() == 1));
        return call;
    }

    /** The peer places a call to Budi: the server's channel, the peer waiting in it, the RTM invitation. */
    private static RemoteInvitation incoming(int peer) {
        String channel = SERVER.control("POST", "call", "from", Integer.toString(peer), "to", Integer.toString(BUDI))
                .getAsJsonObject("data").get("channel").getAsString();
        StandInRtc.join(peer, channel);
        return StandInRtm.incoming(Integer.toString(peer), channel, "{\"uid\":\"" + peer + "\"}");
    }

    /** The user and the stand-in's session: signed in by e-mail, made paid (VIP and diamonds, unless negative), RTM logged in, own profile stored. */
    private static void signIn(String email, int uid, int diamonds) {
        post("api/email/send", null, "email", email, "type", "login");
        JsonObject session = post("api/account/login", null, "type", "email", "email", email, "emailCode", SERVER.mailedCode(email));
        if (diamonds >= 0) SERVER.paid(uid, diamonds, true);
        KvStore.INSTANCE.putString("apikey", session.get("appkey").getAsString());
        KvStore.INSTANCE.putString("token", session.get("RTMToken").getAsString());
        KvStore.INSTANCE.putString("my_userid", Integer.toString(uid));
        JsonObject me = request("GET", "api/v3.1.0/account", session.get("appkey").getAsString(), "");
        LiveBoxStore.INSTANCE.saveBroadcaster(GsonTools.INSTANCE.fromJson2(me.toString(), Broadcaster.class));
        ServiceLocator.Companion.getInstance().getMissedCallNotifier().reset();
        assertTrue(await(() -> AgoraRtmManager.getInstance().isLoggedIn()));
    }

    private static LocalInvitation lastInvitation() {
        assertTrue(await(() -> !StandInRtm.pendingInvitations().isEmpty()));
        List<LocalInvitation> sent = StandInRtm.pendingInvitations();
        return sent.get(sent.size() - 1);
    }

    /** The server's record of the invitation's call. */
    private static JsonObject call(LocalInvitation invitation) {
        return callOn(invitation.getChannelId());
    }

    private static JsonObject callOn(String channel) {
        return SERVER.control("GET", "call", "channel", channel).getAsJsonObject("data");
    }

    private static JsonObject post(String path, String appkey, String... form) {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < form.length; i += 2) {
            body.append(body.length() > 0 ? "&" : "").append(form[i]).append('=')
                    .append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        }
        return request("POST", path, appkey, body.toString());
    }

    private static JsonObject request(String method, String path, String appkey, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(SERVER.url() + path).openConnection();
            c.setRequestMethod(method);
            if (appkey != null) c.setRequestProperty("appkey", appkey);
            if (method.equals("POST")) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                assertEquals(reply.toString(), 0, reply.get("result").getAsInt());
                return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : new JsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
