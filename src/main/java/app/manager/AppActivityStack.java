/*
 * Process-wide registry of activities kept in push order and reached through the holder's eagerly
 * created instance. push appends, currentActivity reads the last entry pushed, and remove drops
 * one entry. finishAll, finishOthers, recreateAll and hasActivity walk the whole list, and exitApp
 * finishes everything before killing the process. The list is created on the first push, so every
 * reader treats a null list as empty.
 */
package app.manager;

import android.app.Activity;
import android.content.ComponentName;

import java.util.Stack;

public class AppActivityStack {

    public Stack<Activity> activityStack;

    public static AppActivityStack getInstance() {
        return AppActivityStackHolder.get();
    }

    public static class AppActivityStackHolder {
        public static AppActivityStack instance = new AppActivityStack();

        public static AppActivityStack get() {
            return instance;
        }
    }

    public void push(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    public void exitApp() {
        try {
            finishAll();
            // Killing this process follows right after the finish requests, so they are not waited
            // on.
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void finishCurrent() {
        finishActivity(currentActivity());
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            ComponentName activityName = activity.getComponentName();
            // Skips an activity that is already finishing, so finish is not requested a second
            // time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }

    }

    public void finishAll() {
        if (activityStack != null) {
            for (Activity act : activityStack) {
                act.finish();
            }
        }

    }

    public void finishOthers(Activity activity) {
        if (activityStack != null) {
            for (Activity act : activityStack) {
                // Compared by reference, so only that exact instance is spared.
                if (act != activity) {
                    act.finish();
                }
            }
        }

    }

    public Activity currentActivity() {
        return activityStack == null || activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public boolean hasActivity(String name) {
        if (activityStack != null) {
            for (Activity act : activityStack) {
                // Compares simple class names only, so the given name must not include a package.
                String className = act.getClass().getSimpleName();
                if (className.equals(name)) {
                    return true;
                }
            }
        }

        return false;
    }

    public void recreateAll() {
        if (activityStack != null) {
            for (Activity act : activityStack) {
                if (act != null && !act.isFinishing()) {
                    act.recreate();
                }
            }
        }

    }

    public void remove(Activity activity) {
        if (activityStack != null) {
            activityStack.remove(activity);
        }

    }
}
