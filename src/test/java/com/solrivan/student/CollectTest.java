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
        AppHost host = new AppHost().open("/user/loginStudent").signIn("student01");
        host.tap("tab_collect");
        return host;
    }

    @Test
    public void tabListsFavouritesByCategoryAndRemovesOne() {
        AppHost host = favourites();
        String shown = host.screen();
        assertTrue(shown, shown.contains("The Little Prince") && shown.contains("Journey to the West"));
        assertFalse(shown.contains("Ocean Life Encyclopedia"));

        host.tap("教学");
        shown = host.screen();
        assertTrue(shown, shown.contains("Fractions Made Easy") && !shown.contains("The Little Prince"));

        host.tap("书库");
        host.tap("取消收藏");
        shown = host.screen();
        assertFalse(shown, shown.contains("Journey to the West"));
        assertTrue(shown.contains("The Little Prince"));
        assertNull(server.find("collects", "id", "902"));
    }

    @Test
    public void collectingOnADetailScreenShowsOnTheTabAndTheRowOpensIt() {
        AppHost host = favourites();
        ARouter.getInstance().build("/home/videoDetail").withString("bean_id", "2024")
                .withInt("category_id", 3).withInt("weike", 0).navigation(host.current());
        host.settle();
        host.tap("videoImageFourth");
        host.back();
        host.tap("视频");
        assertTrue(host.screen(), host.screen().contains("Watercolour Landscapes"));
        host.tap("Watercolour Landscapes");
        assertEquals("VideoDetailActivity", host.current().getClass().getSimpleName());
    }

    @Test
    public void pickingTwoPicturesPostsTheirUrls() {
        AppHost host = favourites();
        List<Object> posted = new ArrayList<>();
        LiveEventBus.get("select_url").observeForever(posted::add);
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.solrivan.common.CollectOtherActivity").putExtra("select_num", 2).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        RecyclerView list = (RecyclerView) host.find("recycler_view");
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        host.tap("right_text");
        String base = server.baseUrl() + "pictures/";
        assertEquals(List.of(List.of(base + "class-3.png", base + "class-1.png")), posted);
        assertEquals("MainActivity", host.current().getClass().getSimpleName());
    }
}
