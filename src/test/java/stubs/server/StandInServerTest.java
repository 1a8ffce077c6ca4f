package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The stand-in backend's e-mail login rules, over HTTP as the app calls them (no Robolectric). */
public class StandInServerTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        server.reset();
    }

    @Test
    public void emailCodeLogsInAndTheAppkeyNamesTheSession() throws Exception {
        assertEquals(server.url(), System.getProperty(StandInServer.SETTING));
        String email = "new.user@ysee.example";

        JsonObject sent = call("POST", "email/send", "email=" + email + "&type=register", "");
        assertEquals(0, sent.get("result").getAsInt());
        String code = server.mailedCode(email);
        assertTrue(code.matches("[0-9]{6}"));

        String wrong = code.equals("000000") ? "111111" : "000000";
        JsonObject refused = call("POST", "account/login", "email=" + email + "&emailCode=" + wrong + "&type=email", "");
        assertNotEquals(0, refused.get("result").getAsInt());
        assertNotEquals(2, refused.get("result").getAsInt());
        assertEquals("Wrong verification code", refused.get("message").getAsString());

        JsonObject login = call("POST", "account/login", "email=" + email + "&emailCode=" + code + "&type=email", "");
        assertEquals(0, login.get("result").getAsInt());
        JsonObject session = login.getAsJsonObject("data");
        String appkey = session.get("appkey").getAsString();
        assertTrue(session.get("newCreated").getAsBoolean());

        JsonObject account = call("GET", "v3.1.0/account", null, appkey);
        assertEquals(0, account.get("result").getAsInt());
        JsonObject me = account.getAsJsonObject("data");
        assertEquals(session.get("uid").getAsInt(), me.get("uid").getAsInt());
        assertEquals(email, me.get("email").getAsString());
        assertEquals(14, me.get("loginSystem").getAsInt());
        assertNotNull(me.get("nickname").getAsString());

        JsonObject gone = call("GET", "v3.1.0/account", null, "no-such-appkey");
        assertEquals(2, gone.get("result").getAsInt());
    }

    /** One call under the app's base URL, with the app's appkey header; returns the envelope. */
    private JsonObject call(String method, String path, String form, String appkey) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.api() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("appkey", appkey);
        c.setRequestProperty("device-id-ds", "test-device");
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
