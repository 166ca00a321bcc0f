/*
 * Tests the favourites tab and the favourites picture picker. Each test signs in through
 * favourites(), and the server from @BeforeClass is shared across the class. Checks read the
 * screen's text through host.screen() and the server's collects table; collect() reaches detail
 * screens through ARouter with the same extras they receive elsewhere, toggles their collect
 * button and returns to the tab. The picker test observes the select_url LiveEventBus channel and
 * checks exactly what it posts.
 */
package com.solrivan.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

/** The favourites tab (the main screen's third tab) and picking pictures from the favourites, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {
    private static ApiServer server;

    @BeforeClass
    public static void backend() {
        server = Backend.start();
    }

    /** Signs student01 in and shows the favourites tab. */
    private static AppHost favourites() {
        // Opens the sign-in route directly, then switches to the favourites tab.
        AppHost host = new AppHost().open("/user/loginStudent").signIn("student01");
        host.tap("tab_collect");
        return host;
    }

    @Test
    public void tabListsFavouritesByCategoryAndRemovesOne() {
        AppHost host = favourites();
        // screen() gives the screen's text; it also serves as the assertion message, so a failure
        // shows everything on screen.
        String shown = host.screen();
        assertTrue(shown, shown.contains("The Little Prince") && shown.contains("Journey to the West"));
        // The default category lists only its own favourites; this one belongs to another
        // category.
        assertFalse(shown.contains("Ocean Life Encyclopedia"));

        host.tap("教学");
        shown = host.screen();
        assertTrue(shown, shown.contains("Fractions Made Easy") && !shown.contains("The Little Prince"));

        host.tap("书库");
        // Removes the first favourite under 书库, which the following checks show to be Journey to
        // the West.
        host.tap("取消收藏");
        shown = host.screen();
        assertFalse(shown, shown.contains("Journey to the West"));
        assertTrue(shown.contains("The Little Prince"));
        // The removal reaches the server: the collects row with id 902 is gone.
        assertNull(server.find("collects", "id", "902"));
    }

    /** Opens the detail screen by its route, taps its collect toggle, goes back and shows that category on the tab. */
    private static void collect(AppHost host, String route, String beanId, int category, String toggle, String tab) {
        // Navigates from the current activity with weike 0 and the given bean and category ids,
        // then settles so the detail screen is up before its toggle is tapped.
        ARouter.getInstance().build(route).withString("bean_id", beanId).withInt("category_id", category).withInt("weike", 0)
                .navigation(host.current());
        host.settle();
        host.tap(toggle);
        host.back();
        host.tap(tab);
    }

    @Test
    public void collectingOnADetailScreenShowsOnTheTabAndTheRowOpensIt() {
        AppHost host = favourites();
        collect(host, "/home/videoDetail", "2024", 3, "videoImageFourth", "视频");
        // The newly collected video shows under the 视频 category.
        assertTrue(host.screen(), host.screen().contains("Watercolour Landscapes"));
        host.tap("Watercolour Landscapes");
        assertEquals("VideoDetailActivity", host.currentName());

        // A news item (资讯) shows with its title, author and the day it was collected.
        host.back();
        collect(host, "/home/webDesc", "3002", 6, "right_image", "资讯");
        String shown = host.screen();
        // The date is formatted in the device's default zone, so the collect date shown is
        // today's.
        assertTrue(shown, shown.contains("Science Fair Winners") && shown.contains("Science Club")
                && shown.contains(new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date())));
    }

    @Test
    public void pickingTwoPicturesPostsTheirUrls() {
        AppHost host = favourites();
        List<Object> posted = new ArrayList<>();
        // observeForever keeps every value posted during the test, with no lifecycle owner needed.
        LiveEventBus.get("select_url").observeForever(posted::add);
        // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK; select_num 2
        // allows two pictures.
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.solrivan.common.CollectOtherActivity").putExtra("select_num", 2).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        RecyclerView list = (RecyclerView) host.find("recycler_view");
        assertEquals(3, list.getAdapter().getItemCount());
        // Ticks the first and third of the three favourite pictures.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        host.tap("right_text");
        String base = server.baseUrl() + "pictures/";
        // Exactly one post: a list holding the class-3 URL and then the class-1 URL, both under
        // the server's pictures path.
        assertEquals(List.of(List.of(base + "class-3.png", base + "class-1.png")), posted);
        // Confirming closes the picker and returns to the main screen.
        assertEquals("MainActivity", host.currentName());
    }
}
