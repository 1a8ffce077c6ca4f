/*
 * Static helpers for the app's modules. Three process checks share findProcess, which looks up the
 * running process named after the package. Two version getters share packageInfo. The rest read
 * the manifest channel, validate an email, hash text with MD5 and test whether a list is showing
 * its end.
 */
package com.live.base.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/** App, process and text helpers shared by the modules. */
public class Utils {

    /**
     * The unchecked cast defers any ClassCastException to where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    public static <T> T cast(Object object) {
        return (T) object;
    }

    /** The app's process is among the running ones. */
    public static boolean isAppAlive(Context context) {
        // The main process's name equals the package name, so finding it means the app is running.
        return findProcess(context, context.getPackageName()) != null;
    }

    /** This process is the app's main one (not a ":remote" or other named process). */
    public static boolean isMainProcess(Context context) {
        ActivityManager.RunningAppProcessInfo info = findProcess(context, context.getPackageName());
        // The pid comparison tells the main process apart from others of the same app.
        return info != null && info.pid == Process.myPid();
    }

    public static boolean isAppOnForeground(Context context) {
        ActivityManager.RunningAppProcessInfo info = findProcess(context, context.getPackageName());
        // Only IMPORTANCE_FOREGROUND counts; visible or service importance returns false.
        return info != null && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    private static ActivityManager.RunningAppProcessInfo findProcess(Context context, String processName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // With no manager or no list, the result is null, and all three checks then answer false.
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) return null;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // An exact name match means that processes like "pkg:remote" never match the package
            // name.
            if (processName.equals(info.processName)) return info;
        }
        return null;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getLocalVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // A missing package gives 0, which is below any real version code.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The distribution channel from the manifest's UMENG_CHANNEL meta-data, or "" without one. */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Meta-data may hold a number, so toString turns 123 into "123".
            Object channel = metaData == null ? null : metaData.get("UMENG_CHANNEL");
            return channel == null ? "" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isEmail(String value) {
        // Null or empty text is rejected before the pattern is applied.
        return !TextUtils.isEmpty(value) && Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    /** Lower-case hex MD5 of the text, 32 characters; "" for null. */
    public static String toMD5(String text) {
        if (text == null) return "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger(1, …) reads the digest as positive, and %032x pads it with leading zeros,
            // so a digest starting 0x0a still yields 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The list shows its last item and is not scrolling. */
    public static boolean isVisBottom(RecyclerView recyclerView) {
        // The cast throws ClassCastException for a list that does not use a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return false;
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // The child count check matters for an empty list: findLastVisibleItemPosition is -1 and
        // getItemCount()-1 is also -1, which would otherwise match.
        return layoutManager.getChildCount() > 0
                && lastVisible == layoutManager.getItemCount() - 1
                && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE;
    }
}
