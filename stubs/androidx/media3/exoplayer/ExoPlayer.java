// Stand-in for AndroidX Media3's ExoPlayer (media3-exoplayer), which Maven Central does not serve
// and whose decoders and renderers need a device: a player that keeps its playlist and its
// prepared, playing and released state; it decodes and shows nothing.
package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.common.MediaItem;

import java.util.ArrayList;
import java.util.List;

public class ExoPlayer {
    private final List<MediaItem> items = new ArrayList<>();
    private boolean prepared, playWhenReady, released;

    public static final class Builder {
        public Builder(Context context) { }
        public ExoPlayer build() { return new ExoPlayer(); }
    }

    public void addMediaItem(MediaItem item) { items.add(item); }

    public void prepare() { prepared = !items.isEmpty(); }

    public void play() { playWhenReady = true; }

    public void pause() { playWhenReady = false; }

    public void setPlayWhenReady(boolean playWhenReady) { this.playWhenReady = playWhenReady; }

    public boolean getPlayWhenReady() { return playWhenReady; }

    /** Playing once prepared with an item, asked to play and not released. */
    public boolean isPlaying() { return prepared && playWhenReady && !released; }

    public MediaItem getCurrentMediaItem() { return items.isEmpty() ? null : items.get(0); }

    public void release() { released = true; playWhenReady = false; }
}
