/*
 * Resolves files named by a URL's last path segment inside the app's cache directory, reading a
 * cached copy or downloading it first, and hands the text content to a DownloadCallback.
 * loadOrDownload checks the cache: on a hit readFileAsync starts a ReadFileThread, and on a miss
 * downloadAndSave enqueues an OkHttp request. The response is written through StorageUtils and
 * then fed back into loadOrDownload. The class holds no state of its own. onLoaded is only ever
 * called from a ReadFileThread, never on the caller's thread.
 */
package app.cache;

import android.os.Environment;
import android.text.TextUtils;

import com.live.base.base.BaseApp;

import app.manager.StorageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @描述: 下载文件的本地缓存
 */
public class ResourceCache {

    /**
     * 文件缓存根目录
     */
    public static String getCacheRoot() {
        return getCacheDirectory();
    }

    /**
     * 异步地读取文件内容
     */
    public static void readFileAsync(String cacheFilePath, DownloadCallback callback) {
        String logText = "gift3||" + cacheFilePath;
        // The argument is a name relative to the cache directory, not a full path, so "rose.json"
        // becomes "<cache dir>/rose.json".
        String fullPath = getCacheDirectory() + "/" + cacheFilePath;
        ReadFileThread thread = new ReadFileThread(fullPath, callback);
        thread.start();
    }

    /**
     * 加载文件，若文件在缓存中则读取，不存在则下载
     */
    public static void loadOrDownload(String url, DownloadCallback callback) {
        String logText = "gift3" + url;

        // A null or empty URL, or one without "http" in it, returns at once and the callback is
        // never called.
        if (!TextUtils.isEmpty(url) && (url.contains("http") || url.contains("https"))) {
            // The cache name is everything after the last slash, so ".../gifts/rose.json?v=2" is
            // stored as "rose.json?v=2". Two URLs that share a final segment share one cache file.
            String cacheFilePath = url.substring(url.lastIndexOf("/") + 1);
            File cacheFile = new File(getCacheDirectory(), cacheFilePath);
            // Existence alone counts as a hit; the file's age and size are not checked.
            if (cacheFile.exists()) {
                readFileAsync(cacheFilePath, callback);
            } else {
                // ResourceCache has no fields, so a fresh instance per download shares nothing
                // with other calls.
                ResourceCache fileCache = new ResourceCache();
                fileCache.downloadFile(url, callback);
            }
        }
    }

    /**
     * 获取文件缓存路径
     */
    public static String getCacheDirectory() {
        return StorageUtils.getCacheDirectory(BaseApp.INSTANCE);
    }

    public final void downloadFile(String url, DownloadCallback callback) {
        downloadAndSave(url, callback);
    }

    /**
     * 下载文件
     */
    public void downloadAndSave(final String url, final DownloadCallback callback) {

        // Derived the same way as in loadOrDownload, so the saved name matches the file the later
        // lookup expects.
        final String fileName = url.substring(url.lastIndexOf("/") + 1);

        OkHttpClient client = new OkHttpClient();

        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();

        Call call = client.newCall(request);
        // enqueue returns at once; onFailure and onResponse run later on an OkHttp worker thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only printed, and the callback is not invoked.
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An error status saves nothing, as a failed call does.
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                // The cache root is only created when external storage is mounted.
                if (StorageUtils.isExternalStorageMounted()) {
                    StorageUtils.createDirectory(getCacheRoot());
                }

                InputStream inputStream = response.body().byteStream();

                // Writes the body under fileName. Whether it lands in getCacheDirectory depends on
                // StorageUtils, and the next step relies on it doing so.
                StorageUtils.writeStream(fileName, inputStream, BaseApp.INSTANCE);

                // Re-entering loadOrDownload turns the fresh download into a cache hit, so the
                // content reaches the callback through ReadFileThread. If the file is still not
                // found there, another download is enqueued.
                loadOrDownload(url, callback);

                inputStream.close();
            }
        });
    }

    /**
     * 定义文件读取完毕的回调接口
     */
    public interface DownloadCallback {
        void onLoaded(String fileContent);
    }

    /**
     * 读取文件内容的线程类
     */
    public static class ReadFileThread extends Thread {
        public String filePath;
        public DownloadCallback callback;

        public ReadFileThread(String filePath, DownloadCallback callback) {
            this.filePath = filePath;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                // With external storage not mounted, nothing is read and the callback is never
                // called.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    StringBuilder sbFileContent = new StringBuilder();
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        FileInputStream stream = new FileInputStream(filePath);
                        // Reads 1024 bytes at a time, decoding each chunk with the platform
                        // default charset before appending it.
                        byte[] bytes = new byte[1024];
                        int n;
                        while ((n = stream.read(bytes)) > 0) {
                            sbFileContent.append(new String(bytes, 0, n));
                        }
                        stream.close();

                        // An empty file produces no callback at all.
                        if (sbFileContent.length() > 0) {
                            String logText = "gift999:==>" + sbFileContent.toString();
                            // This runs on the background thread, so a callback that touches views
                            // must switch to the main thread itself.
                            callback.onLoaded(sbFileContent.toString());
                        }
                    }
                }
            } catch (MalformedURLException ex) {
                // A missing file raises FileNotFoundException, which is an IOException, and it is
                // only printed here.
                ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
}
