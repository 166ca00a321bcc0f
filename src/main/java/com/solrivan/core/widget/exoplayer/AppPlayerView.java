package com.solrivan.core.widget.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that shows a video player and tells a listener when it enters or leaves full screen.
 */
public class AppPlayerView extends FrameLayout {

    /**
     * Told when the player enters or leaves full screen.
     */
    public interface OnFullScreenModeChangedListener {
        void onFullScreenModeChanged(boolean isFullScreen);
    }

    private Object player;
    private boolean fullScreen;
    private OnFullScreenModeChangedListener fullScreenListener;

    public AppPlayerView(Context context) {
        super(context);
    }

    public AppPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Object getPlayer() {
        return player;
    }

    public void setPlayer(Object player) {
        this.player = player;
    }

    public void setControllerOnFullScreenModeChangedListener(OnFullScreenModeChangedListener listener) {
        this.fullScreenListener = listener;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Switches full screen on or off and tells the listener.
     */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        if (fullScreenListener != null) {
            fullScreenListener.onFullScreenModeChanged(fullScreen);
        }
    }
}
