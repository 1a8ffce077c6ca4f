/*
 * Names cache files from their URLs for the video cache library. When the URL's last dot sits past
 * index 18, the name is the URL tail starting 18 characters before that dot. Otherwise the name is
 * an MD5 of the URL, plus the extension when it is short.
 */
package app.download;

import android.text.TextUtils;

import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.file.FileNameGenerator;

public class UrlFileNamer implements FileNameGenerator {

    @Override
    public String generate(String url) {
        String extension = extractExtension(url);
        int index = url.lastIndexOf('.');
        if (url.length() > 18 && index > 18) {
            return url.substring(index - 18);
        }
        String safeKey = ProxyCacheUtils.computeMD5(url);
        String result = safeKey;
        if (!TextUtils.isEmpty(extension)) {
            result = result + "." + extension;
        }
        return result;
    }

    public final String extractExtension(String url) {
        // Extract the file extension, if any.
        extractExtension:
        {
            int lastDotIndex = url.lastIndexOf('.');
            int lastSlashIndex = url.lastIndexOf('/');
            if (lastDotIndex != -1 && lastDotIndex > lastSlashIndex) {
                // Keeps the extension only when it has at most 4 characters: "mp4" is kept, but
                // "abcde" gives an empty string. A dot that comes before the last slash also gives
                // an empty string.
                if ((lastDotIndex + 2 + 4) > url.length()) {
                    url = url.substring(lastDotIndex + 1, url.length());
                    break extractExtension;
                }
            }
            url = "";
        }
        return url;
    }
}
