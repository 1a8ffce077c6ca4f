/*
 * Picks and uses a storage location under the folder name "ySeek". init chooses a base directory
 * and rebuilds storageDirectory from it: the app's external files directory from API level Q on,
 * the shared external root below that, or the system root when external storage is not mounted.
 * getCacheDirectory returns that path while external storage is mounted and the internal cache
 * directory otherwise, and writeStream copies a stream into a file there. Before init runs,
 * storageDirectory points under the shared external root and storageDir is null.
 */
package app.manager;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class StorageUtils {

    public static String storageDirectory = Environment.getExternalStorageDirectory().getPath() + "/ySeek";

    public static File storageDir = null;

    public static boolean isExternalStorageMounted() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    public static boolean createDirectory(String path) {
        if (isExternalStorageMounted()) {
            try {
                File dir = new File(path);
                if (!dir.exists()) {
                    // mkdir creates only the last path segment, so the parent must already exist;
                    // false is also returned when storage is not mounted.
                    return dir.mkdir();
                } else {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public static File getStorageDir() {
        return storageDir;
    }

    public static String getCacheDirectory(Context context) {
        String cacheDirectory;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheDirectory = storageDirectory;
        } else {
            cacheDirectory = context.getCacheDir().getPath();
        }

        return cacheDirectory;
    }

    public static void init(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                storageDir = context.getExternalFilesDir(null);
            } else {
                storageDir = Environment.getExternalStorageDirectory();
            }
        } else {
            storageDir = Environment.getRootDirectory();
        }
        // Each call overwrites both fields, and getCacheDirectory uses the new path from then on.
        storageDirectory = storageDir.getPath() + "/ySeek";
    }

    public static void writeStream(String fileName, InputStream inputStream, Context context) {
        String newFile = getCacheDirectory(context) + "/" + fileName;
        File file = new File(newFile);
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            // Copies in 1024-byte chunks until read returns -1; inputStream stays open, so the
            // caller has to close it.
            byte[] buf = new byte[1024];
            int read;
            while ((read = inputStream.read(buf)) != -1) {
                fileOutputStream.write(buf, 0, read);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
