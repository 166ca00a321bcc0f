package com.solrivan.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The walk from the start on a phone of 360 by 740 dp, by touch: each tap is a finger's touch at the
 * middle of what it taps, and on each screen every control shown has a size, lies on the screen (or in
 * a list or pager that scrolls to it) and is what a touch at its middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void theScreensWithinThreeTouchesOfTheStartAreReachedByTouch() {
        AppHost host = new AppHost().launch();
        touch(host, "confirm_button");
        for (int page = 0; page < 4; page++) {
            touch(host, "guide_enter");
        }
        touch(host, "cb_agree");
        host.type("et_first_input", "student01");
        host.type("et_dialog_input", "123456");
        touch(host, "btn_dialog_confirm");
        touch(host, "popRightButton");
        assertEquals("MainActivity", host.currentName());
        // A tab, then a tile or row on it, and the screen that opens (the collect tab's second tab stays on the main screen).
        for (String[] way : new String[][] {{"tab_home", "书库", "ThirdPartCategoryActivity"}, {"tab_school", "班级相册", "ImageLibraryListActivity"},
                {"tab_collect", "教学", "MainActivity"}, {"tab_mine", "我的消息", "MessageCategoryListActivity"}}) {
            touch(host, way[0]);
            touch(host, way[1]);
            assertEquals(way[2], host.currentName());
            checkControls(host);
            if (!"MainActivity".equals(way[2])) {
                host.back();
            }
        }
    }

    /** A finger's tap at the middle of the view that the key names, once the screen's controls are checked. */
    private static void touch(AppHost host, String key) {
        checkControls(host);
        View view = host.find(key);
        assertNotNull(key + " is not shown on " + host.currentName(), view);
        List<View> roots = host.roots();
        View window = roots.get(roots.size() - 1);
        int[] at = middle(view);
        int[] origin = new int[2];
        window.getLocationOnScreen(origin);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0] - origin[0], at[1] - origin[1], 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        host.settle();
    }

    /** Each control of the top window: not 0 px, on the screen unless a list or pager scrolls to it, and reached by a touch at its middle. */
    private static void checkControls(AppHost host) {
        List<View> roots = host.roots();
        View window = roots.get(roots.size() - 1);
        for (View view : controls(window, new java.util.ArrayList<>())) {
            String name = describe(view) + " on " + host.currentName();
            assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            if (!view.getGlobalVisibleRect(new Rect())) {
                assertTrue(name + " is off the screen", scrolls(view));
                continue;
            }
            int[] at = middle(view);
            assertSame(name + " is not what a touch at its middle reaches", view, reached(window, at[0], at[1]));
        }
    }

    private static List<View> controls(View view, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view.isClickable() && view.getParent() instanceof View
                && (view.getId() != View.NO_ID || view instanceof TextView && ((TextView) view).length() > 0)) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            controls(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** The middle of the part of the view that is on the screen. */
    private static int[] middle(View view) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        int[] window = new int[2];
        view.getRootView().getLocationOnScreen(window);
        return new int[] {window[0] + shown.centerX(), window[1] + shown.centerY()};
    }

    /** The view a touch at this point of the screen goes to: the last drawn clickable one there, as ViewGroup hands a touch on. */
    private static View reached(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = reached(((ViewGroup) view).getChildAt(i), x, y);
            if (found != null) {
                return found;
            }
        }
        return view.isClickable() ? view : null;
    }

    private static boolean scrolls(View view) {
        for (Object up = view.getParent(); up instanceof View; up = ((View) up).getParent()) {
            if (up instanceof androidx.recyclerview.widget.RecyclerView || up instanceof androidx.viewpager.widget.ViewPager
                    || up instanceof android.widget.AbsListView || ((View) up).canScrollVertically(1) || ((View) up).canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }

    private static String describe(View view) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return (view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId())) + text;
    }
}
