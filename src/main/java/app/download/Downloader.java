/*
 * Fetches a URL in the background and reads the response body to its end without keeping it.
 * execute creates one shared cached thread pool on first use and reuses it. prefetch submits a
 * task that sends a GET request with 4-second connect and read timeouts, then drains the body.
 */
package app.download;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Downloader {

    /**
     * Stays null until the first execute call, which creates it; later calls reuse the same pool.
     */
    public static ExecutorService executor;

    public static void execute(Runnable task) {
        if (executor == null) {
            // A cached pool adds threads as tasks arrive and reuses idle ones, so many prefetches
            // can run at once.
            executor = Executors.newCachedThreadPool();
        }
        executor.execute(task);
    }

    public static void prefetch(final String url) {
        execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection urlConnection = null;
                BufferedInputStream input = null;
                try {
                    URL netUrl = new URL(url);
                    //打开网络连接
                    urlConnection = (HttpURLConnection) netUrl.openConnection();
                    //连接超时设置
                    urlConnection.setConnectTimeout(4 * 1000);
                    //读取超时设置
                    urlConnection.setReadTimeout(4 * 1000);
                    //允许读取输入
                    urlConnection.setDoInput(true);
                    //设置请求方式
                    urlConnection.setRequestMethod("GET");
                    //规定请求的字符集为 UTF-8
                    urlConnection.setRequestProperty("Charset", "utf-8");
                    //连接
                    urlConnection.connect();
                    //返回的状态码
                    int code = urlConnection.getResponseCode();
                    // Only a 200 response is read. Any other status ends the task with no body
                    // read.
                    if (code == HttpURLConnection.HTTP_OK) {
                        InputStream is = urlConnection.getInputStream();

                        input = new BufferedInputStream(is);
                        // Reads the body in 8 KB chunks until end of stream and discards every
                        // byte.
                        byte[] buffer = new byte[1024 * 8];
                        //读取并丢弃响应内容
                        while (input.read(buffer) != -1) {

                        }
                        // Closing here and again in finally is harmless, because closing a
                        // BufferedInputStream a second time has no effect.
                        input.close();
                    }
                } catch (Exception e) {
                    // Any failure, such as a bad URL, a timeout or an IO error, is printed and
                    // swallowed; the caller gets no result or signal.
                    e.printStackTrace();
                } finally {
                    if (input != null) {
                        try {
                            input.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs whether the read succeeded or failed, so the connection is always
                    // released.
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
        });

    }
}
