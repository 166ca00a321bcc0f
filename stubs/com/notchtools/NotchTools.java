// Stand-in for the notch query of the notch/status-bar library (com.notchtools), which no registry
// serves. It reads the window's display cutout through the framework (API 28+) once the window is
// attached and hands it to the callback on the main thread; a screen with no cutout, as on the JVM
// host, has no notch and an empty rectangle list.
package com.notchtools;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.List;

public class NotchTools {

    private static final NotchTools INSTANCE = new NotchTools();

    public static NotchTools getInstance() {
        return INSTANCE;
    }

    private NotchTools() {
    }

    public void getNotchInfo(Activity activity, NotchCallback callback) {
        View decor = activity.getWindow().getDecorView();
        decor.post(() -> callback.onNotchInfo(read(decor)));
    }

    private static NotchInfo read(View decor) {
        List<Rect> rects = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets insets = decor.getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout != null) {
                rects.addAll(cutout.getBoundingRects());
            }
        }
        return new NotchInfo(!rects.isEmpty(), rects);
    }
}
