// Stand-in for AndroidX Media3's MediaItem (media3-common), which Maven Central does not serve:
// the item's URI, as the players here are handed it.
package androidx.media3.common;

import android.net.Uri;

public final class MediaItem {
    /** Where the item plays from (null for an item built without a URI). */
    public final LocalConfiguration localConfiguration;

    private MediaItem(Uri uri) { localConfiguration = uri == null ? null : new LocalConfiguration(uri); }

    public static final class LocalConfiguration {
        public final Uri uri;
        LocalConfiguration(Uri uri) { this.uri = uri; }
    }

    public static final class Builder {
        private Uri uri;
        public Builder setUri(Uri uri) { this.uri = uri; return this; }
        public MediaItem build() { return new MediaItem(uri); }
    }
}
