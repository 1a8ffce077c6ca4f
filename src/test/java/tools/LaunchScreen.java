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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import stubs.server.StandInServer;

/**
 * Opens an activity (the manifest's launcher unless -Dactivity= names one; -Dextras=k=v;k2=v2 adds string
 * extras), then takes the steps of -Dsteps, separated by ';':
 * <ul>
 *   <li>{@code click:<id name>} or {@code text:<visible text>} (clicks the nearest clickable ancestor),</li>
 *   <li>{@code type:<id name>=<text>} types into a text field ({@code =@mail:<address>} types the code the stand-in
 *   server mailed to that address, as a user reading the mail would),</li>
 *   <li>{@code route:<path>[?key=value&key2:int=value2]} opens an ARouter path from the screen in front (a screen that
 *   nothing opens), with string extras ({@code key:int=} and {@code key:long=} put numbers),</li>
 *   <li>{@code scroll:<id name>=<n>} swipes a list on by n items (back when negative),</li>
 *   <li>{@code location:<latitude>,<longitude>,<country>,<province>,<city>} puts the device there (its position fix and
 *   the address its geocoder finds),</li>
 *   <li>{@code back}, and {@code wait:<ms>} (lets background work and the main looper run).</li>
 * </ul>
 * After the start and after each step it follows the activities that were started, answers the app's permission
 * requests as a user tapping "Allow" would (-Dpermissions=deny taps "Deny"), prints the view tree of the screen in
 * front (a showing dialog included) and saves a PNG in -Dscreens.dir. A crash fails the run.
 * The stand-in backend is up before the app's first request; -Dregion=id|ar|none sets what its IP lookup
 * answers (none, the default: no known region, so Splash offers the region choice).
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
        String region = System.getProperty("region", "");
        if (!region.isEmpty()) SERVER.region(region);
        System.out.println("== stand-in server " + SERVER.url() + (region.isEmpty() ? "" : ", region " + region));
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
            activity.onBackPressed();
        } else if (action.startsWith("wait:")) {
            settle(Long.parseLong(action.substring(5)));
        } else if (action.startsWith("scroll:")) {
            String[] spec = action.substring(7).split("=");
            RecyclerView list = (RecyclerView) byId(spec[0]);
            int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
            list.smoothScrollToPosition(Math.max(0, first + Integer.parseInt(spec[1])));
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
                else postcard.withString(key, value);
            }
            postcard.navigation(activity);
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
        } else {
            View target;
            if (action.startsWith("text:")) {
                target = byText(action.substring(5));
                while (target != null && !target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
            } else {
                target = byId(action.startsWith("click:") ? action.substring(6) : action);
            }
            if (target == null) throw new IllegalArgumentException("nothing to click for " + action);
            System.out.println("click -> " + target.getClass().getSimpleName());
            target.performClick();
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
        View view = id == 0 ? null : findShown(root(), id);
        if (view == null && id != 0) view = root().findViewById(id);
        return view != null || id == 0 ? view : activity.findViewById(id);
    }

    /** The first view with this id that is shown (the rows of a list repeat their ids, some of them hidden). */
    private static View findShown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View byText(String text) {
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
