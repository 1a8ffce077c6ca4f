// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache), which is not
// served here. The real one runs a local HTTP proxy that caches media files on disk; this one runs
// no proxy and caches nothing: getProxyUrl returns the original URL, so players read the source
// directly, and isCached is always false.
package com.danikula.videocache;

import android.content.Context;

import com.danikula.videocache.file.FileNameGenerator;

public class HttpProxyCacheServer {

    private HttpProxyCacheServer() {
    }

    /** The original URL: there is no proxy in front of it. */
    public String getProxyUrl(String url) {
        return url;
    }

    /** Nothing is ever cached. */
    public boolean isCached(String url) {
        return false;
    }

    public static final class Builder {
        private long maxCacheSize;
        private FileNameGenerator fileNameGenerator;

        public Builder(Context context) {
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
