// Stand-in for the video cache proxy (com.danikula.videocache.HttpProxyCacheServer), which no
// registry serves. The real one is a local HTTP server that caches what it streams; that server is
// not rebuilt here. getProxyUrl hands back the URL unchanged, so players fetch it directly, and
// nothing is ever cached.
package com.danikula.videocache;

import android.content.Context;

import java.io.File;

public class HttpProxyCacheServer {

    public String getProxyUrl(String url) {
        return url;
    }

    public boolean isCached(String url) {
        return false;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder cacheDirectory(File file) {
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
