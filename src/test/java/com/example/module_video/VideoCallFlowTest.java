package com.example.module_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tools.AppFlow.SERVER;
import static tools.AppFlow.await;
import static tools.AppFlow.nameOf;
import static tools.AppFlow.nextStarted;
import static tools.AppFlow.open;

import android.content.Intent;

import com.example.module_video.bean.JoinEndBean;
import com.example.module_video.model.EndType;
import com.example.module_video.ui.VideoCallActivity;
import com.example.module_video.ui.VideoChatViewActivity;
import com.example.module_video.ui.VideoSettlementActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.base.bean.Broadcaster;
import com.live.base.utils.GsonTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.manager.KvStore;
import app.manager.LiveBoxStore;
import app.rtm.call.AgoraRtmManager;
import app.services.ServiceLocator;
import io.agora.rtc.StandInRtc;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.StandInRtm;
import tools.AppFlow;

/** Jobs 30-33: video calls between Budi (made paid by the test) and the hosts Rina and Layla. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallFlowTest {
    private static final int RINA = 100001;
    private static final int BUDI = 100003;

    @Before
    public void begin() {
        AppFlow.begin();
        AgoraRtmManager.getInstance().logout();
    }

    @After
    public void end() {
        AppFlow.end();
    }

    /** Job 30: placed, answered, charged a minute at the start and one at the renewal, hung up, settled. */
    @Test
    public void aPaidCallRunsFromInvitationToSettlement() {
        signIn("budi@ysee.example", BUDI, 500);
        VideoCallActivity ringing = open(new Intent(AppFlow.app(), VideoCallActivity.class)
                .putExtra("callUid", Integer.toString(RINA)).putExtra("isCall", 1), VideoCallActivity.class);
        LocalInvitation invitation = lastInvitation();
        assertEquals(Integer.toString(RINA), invitation.getCalleeId());

        StandInRtc.join(RINA, invitation.getChannelId());
        StandInRtm.accept("");
        Intent home = nextStarted();
        assertEquals(VideoChatViewActivity.class.getName(), nameOf(home));
        VideoChatViewActivity call = open(home, VideoChatViewActivity.class);
        assertTrue(await(() -> call(invitation).get("minutes").getAsInt() == 1));
        assertEquals("talking", call(invitation).get("status").getAsString());

        StandInRtc.video(RINA, 31);
        assertTrue(await(() -> call(invitation).get("minutes").getAsInt() == 2));

        call.getViewModel().endCall(EndType.DEFAULT);
        Intent settlement = nextStarted();
        assertEquals(VideoSettlementActivity.class.getName(), nameOf(settlement));
        assertEquals(120, ((JoinEndBean) settlement.getSerializableExtra("call_end_info")).getVideo());
        assertEquals("ended", call(invitation).get("status").getAsString());
        ringing.finish();
    }

    /** The user and the stand-in's session: signed in by e-mail, made paid, RTM logged in, own profile stored. */
    private static void signIn(String email, int uid, int diamonds) {
        post("api/email/send", null, "email", email, "type", "login");
        JsonObject session = post("api/account/login", null, "type", "email", "email", email, "emailCode", SERVER.mailedCode(email));
        SERVER.paid(uid, diamonds, true);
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
        return SERVER.control("GET", "call", "channel", invitation.getChannelId()).getAsJsonObject("data");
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
