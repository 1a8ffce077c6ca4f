// Stand-in for Matisse's entry point (com.zhihu.matisse, not served here). The real library opens its
// own gallery; this one hands the choice to the device's picker: SelectionCreator.forResult starts an
// image-pick intent for result from the activity or fragment given to from(..), and obtainResult /
// obtainPathResult read the picked items from the result intent (its data and clip data).
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /** The context of the last picker, to look up the file path of a picked content item. */
    private static WeakReference<Context> lastContext = new WeakReference<>(null);

    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
        lastContext = new WeakReference<>(activity != null ? activity.getApplicationContext() : null);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The picked items' uris: the result's data, then each item of its clip data. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) return uris;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** The picked items' file paths: a file uri's path, or the media store's path of a content uri. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            paths.add(pathOf(uri));
        }
        return paths;
    }

    private static String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        Context context = lastContext.get();
        if (context == null) return null;
        String[] column = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, column, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    void start(Intent intent, int requestCode) {
        Fragment fragment = this.fragment.get();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (activity.get() != null) {
            activity.get().startActivityForResult(intent, requestCode);
        }
    }
}
