// Stand-in for Matisse's MediaStoreCompat (com.zhihu.matisse, not served here): takes a photo with the
// device's camera. dispatchCaptureIntent makes an empty image file (in the app's pictures folder, under
// the capture strategy's directory), hands its FileProvider uri to the camera intent for result, and
// keeps its uri and path for when the camera answers.
package com.zhihu.matisse.internal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class MediaStoreCompat {

    private final WeakReference<Activity> context;
    private final WeakReference<Fragment> fragment;
    private CaptureStrategy captureStrategy;
    private Uri currentPhotoUri;
    private String currentPhotoPath;

    public MediaStoreCompat(Activity activity, Fragment fragment) {
        this.context = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
        this.captureStrategy = strategy;
    }

    public void dispatchCaptureIntent(Context context, int requestCode) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (captureStrategy.directory != null && !captureStrategy.directory.isEmpty()) {
            dir = new File(dir, captureStrategy.directory);
        }
        File photo;
        try {
            dir.mkdirs();
            photo = File.createTempFile("JPEG_" + System.currentTimeMillis() + "_", ".jpg", dir);
        } catch (IOException e) {
            return;
        }
        currentPhotoPath = photo.getAbsolutePath();
        currentPhotoUri = FileProvider.getUriForFile(context, captureStrategy.authority, photo);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (fragment.get() != null) {
            fragment.get().startActivityForResult(capture, requestCode);
        } else if (this.context.get() != null) {
            this.context.get().startActivityForResult(capture, requestCode);
        }
    }

    public Uri getCurrentPhotoUri() {
        return currentPhotoUri;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
