/*
 * Robolectric tests that drive the student app's detail screens through AppHost. Each test signs
 * in, opens a screen by its ARouter route with typed extras, and taps views by id or by visible
 * text. It then checks what the screen shows, the player's media item, the EMClient group
 * conversation, or the rows the ApiServer recorded in its tables. One backend serves every test in
 * the class, so a test that changes server data puts it back in a finally block.
 */
package com.solrivan.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import app.home.DrawableRes2;
import app.home.ViewIds;
import com.solrivan.core.widget.exoplayer.AppPlayerView;
import com.solrivan.common.bean.ImageLibraryList;
import com.solrivan.home.DoodleLaunchCallback;
import com.solrivan.home.ImagesDetailActivity;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import server.ApiServer;

/** The resource detail screens (image viewer, teaching, video) with collect, share and the browse report, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /**
     * Static so the row-counting and URL helpers can reach the tables and base URL that the
     * class-level setup produced.
     */
    private static ApiServer server;

    @BeforeClass
    public static void backend() {
        // Runs once before any test, so collect, browse and trajectory rows from earlier tests
        // stay on the server; the tests that count rows use URLs or ids no other test here writes.
        server = Backend.start();
    }

    /** From the start: agree (which starts the IM client), the guide, then a student signs in. */
    private static AppHost signedIn(String account) {
        AppHost host = new AppHost().launch();
        // The group conversations checked by the sharing tests come from the IM client started by
        // this agreement tap.
        host.tap("confirm_button");
        // Four taps on guide_enter pass through the guide before the sign-in screen is reached.
        for (int page = 0; page < 4; page++) {
            host.tap("guide_enter");
        }
        host.signIn(account);
        return host;
    }

    /** Opens a screen by its route with the typed extras its callers put. */
    private static void open(AppHost host, Postcard postcard) {
        // Navigating from the current activity stacks the new screen on it, and settle runs the
        // pending work so the screen is laid out and its first requests answered before the test
        // looks.
        postcard.navigation(host.current());
        host.settle();
    }

    private static String text(AppHost host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /**
     * Counts the table's rows whose field, read as a string, equals value, and returns 0 when none
     * match; value must not be null because equals is called on it.
     */
    private static int rows(String table, String field, String value) {
        int n = 0;
        for (JsonObject row : server.table(table)) if (value.equals(ApiServer.str(row, field))) n++;
        return n;
    }

    private static ArrayList<String> media(String... names) {
        ArrayList<String> urls = new ArrayList<>();
        // Builds the same URL the screens store, for example media("2001-2.png") gives baseUrl +
        // "media/2001-2.png", so collect rows can be matched by that exact string.
        for (String name : names) urls.add(server.baseUrl() + "media/" + name);
        return urls;
    }

    private static ExoPlayer player(AppHost host) {
        // The id is resolved by name in the current activity's package, so the cast fails if the
        // current screen has no view called videoPlayer.
        int id = host.current().getResources().getIdentifier("videoPlayer", "id", host.current().getPackageName());
        return (ExoPlayer) ((AppPlayerView) host.current().findViewById(id)).getPlayer();
    }

    @Test
    public void imageViewerStepsRotatesSavesAndCollects() {
        // student02 is no VIP member.
        AppHost host = signedIn("student02");
        open(host, ARouter.getInstance().build("/home/imageDetail")
                .withStringArrayList("resource_url", media("2001-1.png", "2001-2.png", "2001-3.png")).withInt("position", 0));
        // The title reads position plus one over the count, so position 0 of three URLs shows
        // "1/3".
        assertEquals("1/3", text(host, "title"));
        ((ViewPager2) host.find("pager_profile")).setCurrentItem(1, false);
        host.settle();
        assertEquals("2/3", text(host, "title"));

        // This tap turns the page now shown, page index 1, by 90 degrees.
        host.tap("text_profile_plus_end");
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0; the page at adapter
        // position 1 is the one on screen, and its first child carries the rotation.
        View page = ((RecyclerView) ((ViewGroup) host.find("pager_profile")).getChildAt(0)).getLayoutManager().findViewByPosition(1);
        assertEquals(90f, ((ViewGroup) page).getChildAt(0).getRotation(), 0f);

        // The save tap writes the picture to the cache directory under the last segment of its
        // URL.
        host.tap("text_profile_tip");
        File saved = new File(host.current().getCacheDir(), "2001-2.png");
        // The picture is fetched and written in the background, slower on a busy machine.
        for (int i = 0; i < 10 && !saved.isFile(); i++) {
            host.settle();
        }
        assertTrue(saved.isFile());
        // A student who is no VIP member gets no HD toggle.
        assertNull(host.find("text_profile_plus_start"));

        // The first tap collects and adds one row keyed by the picture URL; the second asks for
        // confirmation, and popRightButton confirms the removal.
        host.tap("layout_profile_info");
        assertEquals(1, rows("collects", "url", media("2001-2.png").get(0)));
        host.tap("layout_profile_info");
        host.tap("popRightButton");
        assertEquals(0, rows("collects", "url", media("2001-2.png").get(0)));
    }

    @Test
    public void teachingDetailShowsItsLessonsAndOpensTheirPages() {
        AppHost host = signedIn("student01");
        // A teaching resource is opened with its id, category 2, weike 0 and the title the screen
        // shows.
        open(host, ARouter.getInstance().build("/home/teachDetail").withString("bean_id", "2021")
                .withInt("category_id", 2).withInt("weike", 0).withString("title", "Fractions Made Easy"));
        assertEquals("Fractions Made Easy", text(host, "title"));
        // Tapping a lesson by its text loads that lesson's pictures into banner and banner_header.
        host.tap("Lesson 2: adding fractions");
        assertEquals(2, ((ViewGroup) host.find("banner")).getChildCount());
        ViewGroup pages = (ViewGroup) host.find("banner_header");
        assertEquals(3, pages.getChildCount());
        // Opening the detail records one buried point for the resource id.
        assertEquals(1, rows("buriedPoints", "relationId", "2021"));

        // Clicking the second header page opens the image viewer at it, so its title reads "2/3"
        // of three.
        pages.getChildAt(1).performClick();
        host.settle();
        assertTrue(host.current() instanceof ImagesDetailActivity);
        assertEquals("2/3", text(host, "title"));
    }

    @Test
    public void aTeachingResourceIsSharedToTheChosenClassGroup() {
        AppHost host = signedIn("student01");
        // Client type 2 is stored before the screen opens so that the screen offers sharing.
        MMKV.mmkvWithID("sp_device").encode("client_type", 2);
        open(host, ARouter.getInstance().build("/home/teachDetail").withString("bean_id", "2022")
                .withInt("category_id", 2).withInt("weike", 0).withString("title", "Geometry Basics"));
        // right_image opens the class picker, and tapping the class name chooses that class.
        host.tap("right_image");
        host.tap("Grade 10 Class 1");
        EMConversation group = EMClient.getInstance().chatManager().getConversation("g101");
        // Counting before the send makes the check independent of messages left in the shared
        // conversation by other tests.
        int before = group.getAllMessages().size();
        host.tap("tv_confirm");
        assertEquals(before + 1, group.getAllMessages().size());
        // The new message is the last one, and it carries the resource title as its "title"
        // attribute.
        assertEquals("Geometry Basics", group.getAllMessages().get(before).getStringAttribute("title", null));
    }

    @Test
    public void videoDetailPlaysTheItemAndCollects() {
        AppHost host = signedIn("student01");
        open(host, ARouter.getInstance().build("/home/videoDetail").withString("bean_id", "2024")
                .withInt("category_id", 3).withInt("weike", 0));
        assertEquals("Watercolour Landscapes", text(host, "videoTextFirst"));
        // The first part's video is loaded as the current media item before anything is tapped.
        assertEquals(server.baseUrl() + "media/2024-1.mp4", player(host).getCurrentMediaItem().localConfiguration.uri.toString());

        // Starting playback records one browse row for the playing part's URL.
        host.tap("videoImageSecond");
        assertTrue(player(host).isPlaying());
        assertEquals(1, rows("browseRecords", "url", server.baseUrl() + "media/2024-1.mp4"));
        // Tapping another part by its text swaps the player's media item to that part's URL.
        host.tap("Part 2: details");
        assertEquals(server.baseUrl() + "media/2024-2.mp4", player(host).getCurrentMediaItem().localConfiguration.uri.toString());

        // Collecting the video adds a row keyed by relatedId, the resource id; the second tap and
        // the confirm button remove it.
        host.tap("videoImageFourth");
        assertEquals(1, rows("collects", "relatedId", "2024"));
        host.tap("videoImageFourth");
        host.tap("popRightButton");
        assertEquals(0, rows("collects", "relatedId", "2024"));
    }

    @Test
    public void sharingToAClassSendsOneGroupMessageAndOneTrajectoryRow() {
        AppHost host = signedIn("student01");
        // Sharing is offered to client type 2 only, as the screens check.
        MMKV.mmkvWithID("sp_device").encode("client_type", 2);
        open(host, ARouter.getInstance().build("/home/imageDetail")
                .withStringArrayList("resource_url", media("2031-1.png")).withInt("position", 0));
        // frame_profile opens the class picker; confirming with no class chosen shows a toast and
        // sends nothing.
        host.tap("frame_profile");
        host.tap("tv_confirm");
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());

        host.tap("Grade 10 Class 1");
        EMConversation group = EMClient.getInstance().chatManager().getConversation("g101");
        int before = group.getAllMessages().size();
        host.tap("tv_confirm");
        assertEquals(before + 1, group.getAllMessages().size());
        // One trajectory row is written for class 101 and none for class 102, which was not
        // chosen.
        assertEquals(1, rows("teachingTrajectories", "classId", "101"));
        assertFalse(rows("teachingTrajectories", "classId", "102") > 0);
    }

    @Test
    public void classPhotosPageOnAfterTheLastOneHandedIn() {
        AppHost host = signedIn("student01");
        ArrayList<ImageLibraryList.ImageInfo.Image> two = new ArrayList<>();
        // Only two class pictures are handed in, yet the pager holds eight, so the viewer adds
        // class 101's further pictures itself for image_type 4.
        two.add(new ImageLibraryList.ImageInfo.Image("8", server.baseUrl() + "pictures/class101_8.png"));
        two.add(new ImageLibraryList.ImageInfo.Image("7", server.baseUrl() + "pictures/class101_7.png"));
        open(host, ARouter.getInstance().build("/home/imageDetail").withParcelableArrayList("bean", two)
                .withString("class_id", "101").withInt("position", 0).withInt("image_type", 4));
        assertEquals(8, ((ViewPager2) host.find("pager_profile")).getAdapter().getItemCount());
    }

    @Test
    public void doodleHandsTheImageBackToTheViewer() throws Exception {
        AppHost host = signedIn("student01");
        open(host, ARouter.getInstance().build("/home/imageDetail")
                .withStringArrayList("resource_url", media("2031-1.png")).withInt("position", 0));
        ImagesDetailActivity viewer = (ImagesDetailActivity) host.current();
        // The loading dialog is shown as it would be while a doodle is in progress, so the
        // callback has one to dismiss.
        viewer.loadingDialog.showPopupWindow();
        // A success with a temp file must return to the same viewer instance and close its dialog.
        new DoodleLaunchCallback(viewer).success(File.createTempFile("doodle", ".png"));
        host.settle();
        assertSame(viewer, host.current());
        assertFalse(viewer.loadingDialog.isShowing());
    }

    @Test
    public void bookDetailShowsTheBookAndItsPages() {
        AppHost host = signedIn("student01");
        open(host, ARouter.getInstance().build("/home/bookDetail").withString("bean_id", "2001")
                .withInt("category_id", 1).withInt("weike", 0).withString("title", "Ocean Life Encyclopedia"));
        // The book's title is shown in the view called label.
        assertEquals("Ocean Life Encyclopedia", text(host, "label"));
        // The pages lie in three columns; the fourth opens the viewer at it.
        host.tap("Page 4");
        assertTrue(host.current() instanceof ImagesDetailActivity);
        // Opening at the fourth of four pages gives "4/4".
        assertEquals("4/4", text(host, "title"));
    }

    @Test
    public void aBookPagePickedForALessonKeepsItsMarkToItselfWhenTheGridScrolls() {
        // The page list is deep-copied before it is changed so that the finally block can restore
        // it for the other tests.
        JsonObject part = server.find("resourceParts", "resourceId", "2001");
        JsonArray pages = part.getAsJsonArray("images").deepCopy();
        // Pages 5 to 60 are appended with ids 20010 + page * 100, for example page 5 gets 20510,
        // which gives the grid enough rows to scroll and recycle its row views.
        for (int page = 5; page <= 60; page++) {
            JsonObject image = new JsonObject();
            image.addProperty("id", 20010 + page * 100);
            image.addProperty("name", "Page " + page);
            image.addProperty("url", "media/2001-" + page + ".png");
            part.getAsJsonArray("images").add(image);
        }
        try {
            AppHost host = signedIn("student01");
            open(host, ARouter.getInstance().build("/home/bookDetail").withString("bean_id", "2001")
                    .withInt("category_id", 1).withInt("weike", 0).withBoolean("select", true).withInt("select_num", 6));
            // Page 1 is adapter position 0; after the scroll, each bound row's end_icon must show
            // the selected drawable only when that row is at position 0, so a recycled row view
            // must not keep the mark.
            host.tap("Page 1");
            host.scroll("headerList");
            RecyclerView grid = (RecyclerView) host.find("headerList");
            for (int i = 0; i < grid.getChildCount(); i++) {
                View row = grid.getChildAt(i);
                ImageView mark = row.findViewById(ViewIds.end_icon);
                int expected = grid.getChildAdapterPosition(row) == 0 ? DrawableRes2.icSelected : DrawableRes2.icUnselected;
                // The mark is identified by the drawable resource it was created from.
                assertEquals(expected, shadowOf(mark.getDrawable()).getCreatedFromResId());
            }
        } finally {
            // add replaces the images member with the saved copy, leaving the first four pages
            // again.
            part.add("images", pages);
        }
    }

    @Test
    public void webDetailShowsTheInformationItem() {
        AppHost host = signedIn("student01");
        open(host, ARouter.getInstance().build("/home/webDesc").withString("bean_id", "3004")
                .withInt("category_id", 6).withInt("weike", 0));
        // News item 3004 in category 6 supplies the page title.
        assertEquals("Exam Calendar Published", text(host, "tv_web_title"));

        // A drive file with no description opens on an empty page.
        open(host, ARouter.getInstance().build("/home/webDesc").withString("title", "Physics Lesson 1.pdf").withString("key_id", "305"));
        // Only the screen's class is checked, because the page has no description to show.
        assertEquals("WebDescActivity", host.currentName());
    }

    @Test
    public void playerPlaysTheUrlItIsHanded() {
        AppHost host = signedIn("student01");
        String url = server.baseUrl() + "media/2025-1.mp4";
        open(host, ARouter.getInstance().build("/home/videoPlayer").withString("resource_url", url));
        // The player view is found by walking the decor view tree rather than by an id.
        assertEquals(url, ((ExoPlayer) playerView(host.current().getWindow().getDecorView()).getPlayer())
                .getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /**
     * Depth-first search that returns the first AppPlayerView under the given view, or null when
     * there is none.
     */
    private static AppPlayerView playerView(View view) {
        if (view instanceof AppPlayerView) return (AppPlayerView) view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            AppPlayerView found = playerView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
