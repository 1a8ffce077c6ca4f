package tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import io.rong.imlib.StandInIm;
import io.rong.message.TextMessage;
import app.manager.KvStore;

import com.facebook.login.StandInFacebookAccounts;
import com.google.android.gms.auth.api.signin.StandInGoogleAccounts;

import stubs.server.StandInServer;

/**
 * Opens an activity (the manifest's launcher unless -Dactivity= names one; -Dextras=k=v;k2=v2 adds string
 * extras), then takes the steps of -Dsteps, separated by ';':
 * <ul>
 *   <li>{@code click:<id name>} or {@code text:<visible text>} (clicks the nearest clickable ancestor, or the item of a list view);
 *   {@code click:<id name>#<n>} clicks the n-th (from 0) shown view of that id, such as a list item's button,</li>
 *   <li>{@code type:<id name>=<text>} types into a text field ({@code =@mail:<address>} types the code the stand-in
 *   server mailed to that address, as a user reading the mail would),</li>
 *   <li>{@code link:<text>} taps the link (a clickable span) showing that text,</li>
 *   <li>{@code swipe:<id name>} swipes the list or carousel of that view on by one screen (left or up),</li>
 *   <li>{@code route:<path>[?key=value&key2:int=value2]} opens an ARouter path from the screen in front (a screen that
 *   nothing opens), with string extras ({@code key:int=} and {@code key:long=} put numbers, {@code key:uri=} a Uri),</li>
 *   <li>{@code scroll:<id name>=<n>} swipes a list on by n items (back when negative),</li>
 *   <li>{@code pull:<id name>} pulls a refresh layout down, which refreshes it,</li>
 *   <li>{@code location:<latitude>,<longitude>,<country>,<province>,<city>} puts the device there (its position fix and
 *   the address its geocoder finds),</li>
 *   <li>{@code long:<visible text>} long-presses it, {@code hold:<id name>=<ms>} keeps a finger on it that long
 *   (hold to talk), {@code pick:<file>} answers the picker the screen opened with that file,</li>
 *   <li>{@code peer:im=<uid>:<text>} plays user uid sending this user a text, {@code peer:typing=<uid>} that user
 *   typing (the IM stand-in's other side),</li>
 *   <li>the other side of a video call: {@code peer:call=<uid>} (that user places a call to this one: the server's
 *   channel and an RTM invitation; the peer joins the channel once this user does), {@code peer:accept} and
 *   {@code peer:refuse} (the callee answers this user's last invitation; accepting, it joins the channel),
 *   {@code peer:video=<reports>} (the engine reports the peer's video that often, one report every two seconds of
 *   the call), {@code peer:leave} (the peer hangs up), {@code peer:rtm=<uid>:<text>} (an RTM message), and
 *   {@code aib} (the heartbeat's AIB check runs now: the server puts a host through to this user),</li>
 *   <li>{@code back} (closes a showing dialog first), and {@code wait:<ms>} (lets background work and the main looper run),</li>
 *   <li>{@code server:endSession}: the stand-in server ends the logged-in user's session (logged in elsewhere).</li>
 * </ul>
 * -Daccount=google:<id>[:<name>] or facebook:<id>:<token>[:<name>] is the account the user picks in the Google or
 * Facebook sign-in (with a name, a Facebook account new to the server); without it a sign-in reads as cancelled.
 * After the start and after each step it follows the activities that were started, answers the app's permission
 * requests as a user tapping "Allow" would (-Dpermissions=deny taps "Deny"), prints the view tree of the screen in
 * front (a showing dialog included; a web view with the URL it loaded) and saves a PNG in -Dscreens.dir. A crash fails the run.
 * The stand-in backend is up before the app's first request; -Dregion=id|ar|none sets what its IP lookup
 * answers (none, the default: no known region, so Splash offers the region choice). The device plays any sound or
 * video it is given (the media player takes each one as two seconds long).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = DeviceLocation.class)
public class LaunchScreen {
    /** Started when the sandbox creates this test, before Splash: RetrofitManager reads the base URL once. */
    private static final StandInServer SERVER = StandInServer.start();

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final List<ServiceController<? extends Service>> services = new ArrayList<>();
    private final boolean allow = !"deny".equals(System.getProperty("permissions"));
    private Object answered;
    private boolean google;
    private File dir;
    private int step;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        if (intent == null) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        for (String extra : System.getProperty("extras", "").split(";")) {
            int eq = extra.indexOf('=');
            if (eq > 0) intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
        }
        // the device runs OpenGL ES 2, as phones do (the virtual call's camera preview draws with it)
        android.content.pm.ConfigurationInfo gl = new android.content.pm.ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        signIn(System.getProperty("account", ""));
        String region = System.getProperty("region", "");
        if (!region.isEmpty()) SERVER.region(region);
        System.out.println("== stand-in server " + SERVER.url() + (region.isEmpty() ? "" : ", region " + region));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        start(intent);
        settle(300);
        show("start");
        for (String action : System.getProperty("steps", "").split(";")) {
            action = action.trim();
            if (action.isEmpty()) continue;
            System.out.println("== step: " + action);
            act(action);
            settle(300);
            show(action);
        }
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> top = stack.pop();
            if (!top.get().isDestroyed()) top.pause().stop().destroy();
        }
        for (ServiceController<? extends Service> service : services) service.destroy();
    }

    private void act(String action) throws Exception {
        Activity activity = top();
        if (action.equals("back")) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && ownerOf(dialog) == activity) {
                dialog.onBackPressed(); // as the device's back key: a showing dialog takes it first
            } else {
                activity.onBackPressed();
            }
        } else if (action.startsWith("wait:")) {
            settle(Long.parseLong(action.substring(5)));
        } else if (action.startsWith("scroll:")) {
            String[] spec = action.substring(7).split("=");
            RecyclerView list = (RecyclerView) byId(spec[0]);
            int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
            list.smoothScrollToPosition(Math.max(0, first + Integer.parseInt(spec[1])));
        } else if (action.startsWith("pull:")) {
            ((SmartRefreshLayout) byId(action.substring(5))).autoRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pull's animation
        } else if (action.startsWith("location:")) {
            String[] place = action.substring(9).split(",");
            DeviceLocation.play(Double.parseDouble(place[0]), Double.parseDouble(place[1]), place[2], place[3], place[4]);
        } else if (action.startsWith("route:")) {
            String[] spec = action.substring(6).split("\\?", 2);
            Postcard postcard = ARouter.getInstance().build(spec[0]);
            for (String pair : spec.length > 1 ? spec[1].split("&") : new String[0]) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                String key = pair.substring(0, eq);
                String value = pair.substring(eq + 1);
                if (key.endsWith(":int")) postcard.withInt(key.substring(0, key.length() - 4), Integer.parseInt(value));
                else if (key.endsWith(":long")) postcard.withLong(key.substring(0, key.length() - 5), Long.parseLong(value));
                else if (key.endsWith(":uri")) postcard.withParcelable(key.substring(0, key.length() - 4), Uri.parse(value));
                else postcard.withString(key, value);
            }
            postcard.navigation(activity);
        } else if (action.startsWith("peer:im=")) {
            String[] spec = action.substring(8).split(":", 2);
            StandInIm.receive(spec[0], TextMessage.obtain(spec[1]));
        } else if (action.startsWith("peer:typing=")) {
            StandInIm.typing(action.substring(12), "RC:TxtMsg");
        } else if (action.startsWith("pick:")) {
            ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
            if (asked == null) throw new IllegalStateException("no picker is open");
            Uri file = Uri.fromFile(new File(action.substring(5)).getAbsoluteFile());
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(file));
        } else if (action.startsWith("hold:")) {
            String[] spec = action.substring(5).split("=", 2);
            View view = byId(spec[0]);
            if (view == null) throw new IllegalArgumentException("nothing to hold for " + action);
            long down = android.os.SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
            settle(Long.parseLong(spec[1]));
            view.dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        } else if (action.startsWith("long:")) {
            View target = byText(action.substring(5));
            while (target != null && !target.isLongClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            if (target == null) throw new IllegalArgumentException("nothing to long-press for " + action);
            target.performLongClick();
        } else if (action.startsWith("peer:")) {
            peer(action.substring(5));
        } else if (action.equals("aib")) {
            new com.live.module_main.utils.AIBService().checkAibEligibility();
        } else if (action.startsWith("type:")) {
            String spec = action.substring(5);
            int eq = spec.indexOf('=');
            View view = byId(spec.substring(0, eq));
            if (!(view instanceof EditText)) throw new IllegalArgumentException("no text field " + spec);
            String text = spec.substring(eq + 1);
            if (text.startsWith("@mail:")) {
                // the user reads the code the stand-in server mailed to that address
                text = SERVER.mailedCode(text.substring(6));
                System.out.println("mailed code: " + text);
            }
            view.requestFocus();
            ((EditText) view).setText(text);
        } else if (action.equals("server:endSession")) {
            // the server ends the logged-in user's session, as when the account logs in elsewhere
            SERVER.control("POST", "endSession", "appkey", KvStore.INSTANCE.getString("apikey"));
        } else if (action.startsWith("swipe:")) {
            RecyclerView list = recyclerIn(byId(action.substring(6)));
            if (list == null) throw new IllegalArgumentException("no list to swipe for " + action);
            boolean across = list.getLayoutManager().canScrollHorizontally();
            list.scrollBy(across ? list.getWidth() : 0, across ? 0 : list.getHeight());
        } else if (action.startsWith("link:")) {
            if (!clickLink(root(), action.substring(5))) throw new IllegalArgumentException("no link " + action);
        } else {
            View target;
            if (action.startsWith("text:")) {
                target = byText(action.substring(5));
                while (target != null && !target.isClickable() && target.getParent() instanceof View) {
                    if (target.getParent() instanceof AdapterView) {
                        // an item of a list view: the list takes the click
                        AdapterView<?> list = (AdapterView<?>) target.getParent();
                        int position = list.getPositionForView(target);
                        list.performItemClick(target, position, list.getItemIdAtPosition(position));
                        return;
                    }
                    target = (View) target.getParent();
                }
            } else if (action.startsWith("click:") && action.contains("#")) {
                String[] spec = action.substring(6).split("#", 2);
                List<View> found = new ArrayList<>();
                withId(root(), top().getResources().getIdentifier(spec[0], "id", top().getPackageName()), found);
                int n = Integer.parseInt(spec[1]);
                target = n < found.size() ? found.get(n) : null;
            } else {
                target = byId(action.startsWith("click:") ? action.substring(6) : action);
            }
            if (target == null) throw new IllegalArgumentException("nothing to click for " + action);
            System.out.println("click -> " + target.getClass().getSimpleName());
            target.performClick();
        }
    }

    private int peer;

    /** Plays the other side of a call: its RTM signals and its presence in the RTC channel. */
    private void peer(String spec) {
        if (spec.startsWith("call=")) {
            peer = Integer.parseInt(spec.substring(5));
            String channel = SERVER.control("POST", "call", "from", Integer.toString(peer), "to",
                    app.manager.KvStore.INSTANCE.getString("my_userid")).getAsJsonObject("data").get("channel").getAsString();
            io.agora.rtc.StandInRtc.join(peer, channel);
            io.agora.rtm.StandInRtm.incoming(Integer.toString(peer), channel, "{\"uid\":\"" + peer + "\"}");
        } else if (spec.equals("accept") || spec.equals("refuse")) {
            List<io.agora.rtm.LocalInvitation> sent = io.agora.rtm.StandInRtm.pendingInvitations();
            io.agora.rtm.LocalInvitation invitation = sent.get(sent.size() - 1);
            peer = Integer.parseInt(invitation.getCalleeId());
            if (spec.equals("accept")) {
                io.agora.rtc.StandInRtc.join(peer, invitation.getChannelId());
                io.agora.rtm.StandInRtm.accept("");
            } else {
                io.agora.rtm.StandInRtm.refuse("{\"callStatus\":11,\"message\":\"\"}");
            }
        } else if (spec.startsWith("video=")) {
            io.agora.rtc.StandInRtc.video(peer, Integer.parseInt(spec.substring(6)));
        } else if (spec.equals("leave")) {
            io.agora.rtc.StandInRtc.leave(peer, 0);
        } else if (spec.startsWith("rtm=")) {
            String[] message = spec.substring(4).split(":", 2);
            io.agora.rtm.StandInRtm.receive(message[0], message[1]);
        } else {
            throw new IllegalArgumentException("no peer step " + spec);
        }
    }

    /** The account the user picks in the Google or Facebook sign-in (-Daccount), if any. */
    private void signIn(String account) {
        String[] parts = account.split(":");
        if (parts[0].equals("google") && parts.length > 1) {
            google = true;
            StandInGoogleAccounts.signIn(parts[1], "standin-google-id-token-" + parts[1] + "-0123456789abcdef",
                    parts[1] + "@mail.example", parts.length > 2 ? parts[2] : parts[1]);
        } else if (parts[0].equals("facebook") && parts.length > 2) {
            if (parts.length > 3) SERVER.facebookAccount(parts[2], parts[1], parts[3]); // a new Facebook account
            StandInFacebookAccounts.signIn(parts[1], parts[2]);
        } else if (!account.isEmpty()) {
            throw new IllegalArgumentException("-Daccount=google:<id>[:<name>] or facebook:<id>:<token>[:<name>]");
        }
    }

    private Activity top() {
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            done.pause().stop().destroy();
            if (!stack.isEmpty()) stack.peek().restart().resume();
        }
        if (stack.isEmpty()) throw new IllegalStateException("every activity has finished");
        return stack.peek().get();
    }

    private void start(Intent intent) throws Exception {
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("== open " + cls.getName());
        if (!stack.isEmpty() && !stack.peek().get().isFinishing()) stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Runs the main looper for about {@code ms} while background threads work, following started activities. */
    private void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            answerPermissions();
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                startService(next);
            }
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) continue;
                if (StandInGoogleAccounts.ACTION_SIGN_IN.equals(next.getAction())) {
                    // the Google account picker hands back the account of -Daccount (none: cancelled)
                    shadowOf(top()).receiveResult(next, google ? Activity.RESULT_OK : Activity.RESULT_CANCELED, next);
                    continue;
                }
                if (next.getComponent() == null) {
                    System.out.println("(not followed) " + next);
                    continue;
                }
                start(next);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** A service the app started runs as on a device: created, then given the start command. */
    private void startService(Intent intent) throws Exception {
        if (intent.getComponent() == null) return;
        Class<? extends Service> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        System.out.println("== start service " + cls.getName());
        services.add(Robolectric.buildService(cls, intent).create().startCommand(0, services.size() + 1));
    }

    /** The permission dialog: "Allow" grants what the screen in front asked for, "Deny" refuses it. */
    private void answerPermissions() {
        if (stack.isEmpty()) return;
        Activity activity = stack.peek().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) return;
        answered = request;
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        System.out.println((allow ? "allow " : "deny ") + Arrays.toString(request.requestedPermissions));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen in front: the top activity, or a dialog showing over it. */
    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && ownerOf(dialog) == top()) return dialog.getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    private static Activity ownerOf(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private View byId(String idName) {
        Activity activity = top();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        // the first shown view with this id (the rows of a list repeat their ids, some of them hidden)
        List<View> shown = new ArrayList<>();
        withId(root(), id, shown);
        View view = !shown.isEmpty() ? shown.get(0) : id == 0 ? null : root().findViewById(id);
        return view != null || id == 0 ? view : activity.findViewById(id);
    }

    private static void withId(View view, int id, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (id != 0 && view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) withId(((ViewGroup) view).getChildAt(i), id, found);
        }
    }


    private View byText(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            View inPopup = findByText(popup.getContentView(), text);
            if (inPopup != null) return inPopup;
        }
        View found = findByText(root(), text);
        return found != null ? found : findByText(top().getWindow().getDecorView(), text);
    }

    private void show(String what) throws Exception {
        Activity activity = top();
        View root = root();
        System.out.println("-- " + activity.getClass().getName() + (root == activity.getWindow().getDecorView() ? "" : " (dialog)"));
        dump(root, 0);
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(dir, step++ + "-" + activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath() + " after " + what);
    }

    private static View findByText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list a view is or holds (a carousel's pages are one). */
    private static RecyclerView recyclerIn(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recyclerIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the link (a clickable span of a text) that shows exactly this text. */
    private static boolean clickLink(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned spanned = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                if (text.contentEquals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)))) {
                    System.out.println("link -> " + text);
                    span.onClick(view);
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickLink(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void dump(View view, int depth) {
        if (view.getVisibility() == View.GONE) return;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) { // a resource id, not a generated one
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id without a name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof WebView) line.append(" url=").append(((WebView) view).getUrl());
        if (view.getVisibility() != View.VISIBLE) line.append(" (invisible)");
        line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), depth + 1);
        }
    }
}
