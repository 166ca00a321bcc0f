// Stand-in for the notch description of the notch/status-bar library (com.notchtools): whether
// the screen has a notch (display cutout), and the cutout rectangles, in window pixels.
package com.notchtools;

import android.graphics.Rect;

import java.util.Collections;
import java.util.List;

public class NotchInfo {

    public final boolean hasNotch;
    public final List<Rect> notchRects;

    public NotchInfo(boolean hasNotch, List<Rect> notchRects) {
        this.hasNotch = hasNotch;
        this.notchRects = Collections.unmodifiableList(notchRects);
    }
}
