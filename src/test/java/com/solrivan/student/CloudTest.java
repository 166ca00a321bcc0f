/*
 * Drives the school cloud drive: browsing folders, opening picture sets, searching, uploading
 * pictures and a video, and editing or deleting through the more menu. Checks go both ways:
 * through what the screens show and through the server's cloudFiles table, whose stored URLs are
 * fetched and compared byte for byte with the device files the picker offered. Because the drive
 * loads in the background, taps go through shown() and tapShown(), which settle until a view
 * appears. Tests that add rows remove them again in finally blocks, since the server from
 * @BeforeClass serves every test of the class.
 */
package com.solrivan.student;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import server.ApiServer;

/** The cloud drive from the school tab's tile, its search and the upload screens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CloudTest {
    /**
     * The server that Backend.start() returns; tests read and clean its cloudFiles table through
     * it.
     */
    private static ApiServer server;

    @BeforeClass
    public static void backend() {
        server = Backend.start();
    }

    /** Signs in as student01 (a student, as the app's start records) and opens the school tab's cloud drive tile. */
    private static AppHost cloudDrive() {
        // Opening the sign-in route directly skips the start screen that records the client type,
        // so it is written here first; the more-menu test later switches it to 2.
        MMKV.mmkvWithID("sp_device").encode("client_type", 1);
        AppHost host = new AppHost().open("/user/loginStudent").signIn("student01");
        tapShown(host, "tab_school");
        tapShown(host, "云盘");
        return host;
    }

    /** The view once it shows (or null): the drive loads in the background, slower on a busy machine. */
    private static android.view.View shown(AppHost host, String idOrText) {
        // Settles up to ten times, stopping as soon as the view is found; after ten misses the
        // final find returns null.
        for (int i = 0; i < 10 && host.find(idOrText) == null; i++) {
            host.settle();
        }
        return host.find(idOrText);
    }

    private static void tapShown(AppHost host, String idOrText) {
        shown(host, idOrText);
        // Taps even if the view never showed, so a missing view fails at the tap rather than being
        // skipped.
        host.tap(idOrText);
    }

    private static String text(AppHost host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** The picker shows the device's pictures and videos: the user allowed it to read them. */
    private static void allowPicker() {
        // Grants both media permissions on the Robolectric application, so the picker lists the
        // device's files without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The picker ignores a call within 600 ms of its last one, on a clock each test starts anew.
        try {
            java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // The field is static, hence the null target; zeroing it puts the first picker call of
            // each test past the 600 ms guard.
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field stops the test here instead of leaving the guard active.
            throw new IllegalStateException(e);
        }
    }

    /** Ticks the picker's items at these grid positions (the camera tile is 0) and confirms. */
    private static void pick(AppHost host, int... positions) {
        ViewGroup grid = (ViewGroup) shown(host, "recycler");
        for (int position : positions) {
            // Indexes the grid's child views, so only tiles already laid out can be ticked;
            // position 1 is the first device item after the camera tile.
            grid.getChildAt(position).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
            host.settle();
        }
        // Confirms the ticked items and closes the picker.
        tapShown(host, "ps_complete_select");
    }

    private static byte[] fetch(String url) throws Exception {
        // Try-with-resources closes the stream even when the read fails.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static byte[] deviceFile(String name) throws Exception {
        // Reads the same DCIM/Camera file the picker offered, so it can be compared with the bytes
        // the server stored.
        return Files.readAllBytes(Path.of(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM).getPath(), "Camera", name));
    }

    private static List<JsonObject> filesNamed(String name) {
        // Matches rows on their name field; used both to check an upload and to remove its rows
        // afterwards.
        return server.table("cloudFiles").stream().filter(f -> name.equals(ApiServer.str(f, "name"))).collect(Collectors.toList());
    }

    @Test
    public void theDriveListsTheSchoolsFoldersAndAFolderOpensItsFiles() {
        AppHost host = cloudDrive();
        assertEquals("CloudCategoryActivity", host.currentName());
        assertNotNull(shown(host, "照片"));
        assertNotNull(shown(host, "课件"));
        assertNotNull(shown(host, "Grade 10 Class 2 照片"));
        // The top level lists category folders and class subfolders, not the files inside them.
        assertNull(host.find("Sports Day 运动会"));

        tapShown(host, "Grade 10 Class 1 照片");
        assertNotNull(shown(host, "Sports Day 运动会"));
        assertNotNull(shown(host, "Art Class 美术课"));
        assertNull(host.find("Science Fair 科技节"));

        tapShown(host, "视频");
        assertNotNull(shown(host, "Grade 10 Class 2 视频"));
        tapShown(host, "Grade 10 Class 1 视频");
        assertNotNull(shown(host, "Class Meeting 班会"));

        // A file that is neither pictures nor a video gets the screen's own message.
        tapShown(host, "课件");
        tapShown(host, "Grade 10 Class 1 课件");
        tapShown(host, "Physics Lesson 1.pdf");
        assertEquals("暂不支持打开该类型的文件", ShadowToast.getTextOfLatestToast());
        // The unsupported file gets only a toast, and the drive screen stays open.
        assertEquals("CloudCategoryActivity", host.currentName());
    }

    @Test
    public void anImageSetOpensItsPicturesFromTheBucket() throws Exception {
        AppHost host = cloudDrive();
        tapShown(host, "Grade 10 Class 1 照片");
        tapShown(host, "Sports Day 运动会");
        assertEquals("CommonCloudImageResourcesActivity", host.currentName());
        assertEquals("Sports Day 运动会", text(host, "title"));
        RecyclerView pictures = (RecyclerView) host.find("result_list");
        // The Sports Day set holds three pictures.
        assertEquals(3, pictures.getAdapter().getItemCount());
        byte[] png = fetch(server.baseUrl() + "example-bucket/seed/sports-2.png");
        // A PNG file starts with byte 0x89 followed by the ASCII letters PNG, so bytes 1 to 3
        // confirm the bucket served a real PNG.
        assertEquals("PNG", new String(png, 1, 3));
    }

    @Test
    public void searchFindsAFileByNameAndNothingForAWordInNoName() {
        AppHost host = cloudDrive();
        // In this layout the view with id closeButton opens the search screen.
        tapShown(host, "closeButton");
        assertEquals("SearchCloudActivity", host.currentName());
        // A lower-case keyword finds a name that starts in upper case.
        host.type("search_src_text", "sports");
        host.enter("search_src_text");
        assertNotNull(shown(host, "Sports Day 运动会"));
        assertNull(host.find("Art Class 美术课"));

        host.type("search_src_text", "zebra");
        host.enter("search_src_text");
        assertNull(host.find("Sports Day 运动会"));
        // A keyword found in no name empties the list and shows the empty-state text.
        assertEquals("没有找到相关文件", text(host, "tv_empty"));

        host.type("search_src_text", "美术");
        host.enter("search_src_text");
        tapShown(host, "Art Class 美术课");
        assertEquals("CommonCloudImageResourcesActivity", host.currentName());
        // The Art Class set opened from the search result holds two pictures.
        assertEquals(2, ((RecyclerView) host.find("result_list")).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyKeywordGetsTheSearchScreensOwnMessage() throws Exception {
        AppHost host = cloudDrive();
        tapShown(host, "closeButton");
        // SearchView hands no empty query on: the screen's listener is given one as a submit would.
        java.lang.reflect.Field listener = SearchView.class.getDeclaredField("mOnQueryChangeListener");
        listener.setAccessible(true);
        ((SearchView.OnQueryTextListener) listener.get(host.find("searchView"))).onQueryTextSubmit("");
        host.settle();
        // The empty keyword gets the prompt toast, and the list area shows the empty-state text.
        assertEquals("请输入要搜索的文件名", ShadowToast.getTextOfLatestToast());
        assertEquals("没有找到相关文件", text(host, "tv_empty"));
    }

    @Test
    public void twoPicturesUploadedIntoAFolderForOneClassAreAddedAndOpen() throws Exception {
        AppHost host = cloudDrive();
        allowPicker();
        // Opens the picture upload screen directly for folder 211, with the title its folder row
        // would pass.
        host.open("com.solrivan.home.updatefile.HomeUpdateImageActivity", "folder_id=211", "title=Grade 10 Class 1 照片");
        try {
            tapShown(host, "right_text");
            // Saving without a description is refused with a toast.
            assertEquals("请输入描述", ShadowToast.getTextOfLatestToast());
            host.type("search_input", "Choir rehearsal");
            tapShown(host, "添加图片");
            // Ticks the first device item, which deviceFile later reads as IMG_1.jpg.
            pick(host, 1);
            // The add tile follows the pictures.
            RecyclerView tiles = (RecyclerView) host.find("recycler_view");
            // Waits until the list holds at least two items, the picture and the add tile after
            // it.
            for (int i = 0; i < 10 && tiles.getAdapter().getItemCount() < 2; i++) {
                host.settle();
            }
            // Lays the tiles out afresh: a stale tile still holds the position it was bound at.
            tiles.measure(android.view.View.MeasureSpec.makeMeasureSpec(tiles.getWidth(), android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(tiles.getHeight(), android.view.View.MeasureSpec.EXACTLY));
            tiles.layout(tiles.getLeft(), tiles.getTop(), tiles.getRight(), tiles.getBottom());
            // The last child is the add tile; tapping it opens the picker again for a second
            // picture.
            tiles.getChildAt(tiles.getChildCount() - 1).performClick();
            host.settle();
            // Position 2 is the second device item after the camera tile.
            pick(host, 2);

            tapShown(host, "text_end");
            assertEquals("CloudChoiceGradeActivity", host.currentName());
            assertNotNull(shown(host, "Grade 10 Class 2"));
            // Confirming with no class ticked leaves the class choice screen open.
            tapShown(host, "right_text");
            assertEquals("CloudChoiceGradeActivity", host.currentName());
            tapShown(host, "Grade 10 Class 1");
            tapShown(host, "right_text");
            assertEquals("HomeUpdateImageActivity", host.currentName());
            // With one class chosen, the 公开 text is not shown.
            assertNull(host.find("公开"));
            // This tap saves the upload.
            tapShown(host, "right_text");

            List<JsonObject> added = filesNamed("Choir rehearsal");
            assertEquals(1, added.size());
            assertEquals("211", ApiServer.str(added.get(0), "folderId"));
            // The server stores only the chosen class's id, as a JSON array of one string.
            assertEquals("[\"101\"]", added.get(0).get("classIds").toString());
            com.google.gson.JsonArray urls = added.get(0).getAsJsonArray("url");
            assertEquals(2, urls.size());
            // Both pictures were uploaded; the first URL serves exactly the bytes of the first
            // picked device file.
            assertArrayEquals(deviceFile("IMG_1.jpg"), fetch(urls.get(0).getAsString()));

            // Saving returns to the drive, where the new set then opens with both pictures.
            assertEquals("CloudCategoryActivity", host.currentName());
            tapShown(host, "Grade 10 Class 1 照片");
            tapShown(host, "Choir rehearsal");
            assertEquals("CommonCloudImageResourcesActivity", host.currentName());
            assertEquals(2, ((RecyclerView) host.find("result_list")).getAdapter().getItemCount());
        } finally {
            // Runs even when an assertion fails, so later tests never see this upload.
            server.table("cloudFiles").removeAll(filesNamed("Choir rehearsal"));
        }
    }

    @Test
    public void aVideoUploadedThroughOssIsAddedWithItsCover() throws Exception {
        AppHost host = cloudDrive();
        allowPicker();
        // Opens the video upload screen for folder 221 without a title extra.
        host.open("com.solrivan.home.updatefile.HomeUpdateVideoActivity", "folder_id=221");
        try {
            tapShown(host, "right_text");
            // Saving with neither video nor cover asks for the video first.
            assertEquals("请上传视频", ShadowToast.getTextOfLatestToast());
            host.type("input_edit", "Relay race");
            tapShown(host, "input_layout");
            pick(host, 1);
            tapShown(host, "right_text");
            // With a video picked but no cover, saving asks for the cover.
            assertEquals("请上传封面", ShadowToast.getTextOfLatestToast());
            tapShown(host, "empty_layout");
            // Picks the second device item as the cover image.
            pick(host, 2);
            tapShown(host, "right_text");

            List<JsonObject> added = filesNamed("Relay race");
            assertEquals(1, added.size());
            assertEquals("221", ApiServer.str(added.get(0), "folderId"));
            String video = added.get(0).getAsJsonArray("url").get(0).getAsString();
            // The video went through the bucket under the organization_cloud path and keeps the
            // .mp4 extension; the URL doubles as the failure message.
            assertTrue(video, video.startsWith(server.baseUrl() + "example-bucket/gw/yxq/organization_cloud/") && video.endsWith(".mp4"));
            assertArrayEquals(deviceFile("VID_1.mp4"), fetch(video));
            // The cover URL serves the bytes of the picked cover image.
            assertArrayEquals(deviceFile("IMG_2.jpg"), fetch(ApiServer.str(added.get(0), "cover")));

            tapShown(host, "视频");
            tapShown(host, "Grade 10 Class 1 视频");
            assertNotNull(shown(host, "Relay race"));
        } finally {
            server.table("cloudFiles").removeAll(filesNamed("Relay race"));
        }
    }

    @Test
    public void theMoreMenuEditsAFileAndDeletesAnother() {
        JsonObject file = new JsonObject();
        JsonObject other = new JsonObject();
        // Both rows get the same folder, owner, time, one seeded picture and no classes before
        // they go into the table.
        for (JsonObject row : new JsonObject[] {file, other}) {
            row.addProperty("folderId", "212");
            row.addProperty("createBy", "1001");
            row.addProperty("createTime", "2026-10-01 08:00:00");
            row.add("url", com.google.gson.JsonParser.parseString("[\"example-bucket/seed/art-1.png\"]"));
            row.add("classIds", new com.google.gson.JsonArray());
            server.table("cloudFiles").add(row);
        }
        // Ids and names are set after adding, which works because the table holds these same
        // objects.
        file.addProperty("id", "901");
        file.addProperty("name", "Poster draft");
        file.addProperty("describe", "Poster draft");
        other.addProperty("id", "902");
        other.addProperty("name", "Old poster");
        try {
            AppHost host = cloudDrive();
            // The menu is the other client type's (MMKV sp_device.client_type 2), which its sign-in records.
            MMKV.mmkvWithID("sp_device").encode("client_type", 2);
            tapShown(host, "Grade 10 Class 2 照片");
            tapShown(host, "Poster draft");
            tapShown(host, "right_text");
            tapShown(host, "编辑");
            assertEquals("HomeUpdateImageActivity", host.currentName());
            assertEquals("Poster draft", text(host, "search_input"));
            host.type("search_input", "Poster, final");
            tapShown(host, "right_text");
            // Reads describe from the local file object, which is the row the server updated.
            assertEquals("Poster, final", ApiServer.str(file, "describe"));
            assertEquals("CommonCloudImageResourcesActivity", host.currentName());
            host.back();

            // Back on the drive, the first folder's list is reloaded: its path leads there again.
            tapShown(host, "照片");
            tapShown(host, "Grade 10 Class 2 照片");
            tapShown(host, "Old poster");
            tapShown(host, "right_text");
            tapShown(host, "删除");
            assertNotNull(shown(host, "确定删除该文件吗？"));
            // Confirms the dialog, which deletes the file and returns to the drive screen.
            tapShown(host, "popRightButton");
            assertEquals("CloudCategoryActivity", host.currentName());
            // The server no longer holds a row with id 902.
            assertTrue(server.table("cloudFiles").stream().noneMatch(f -> "902".equals(ApiServer.str(f, "id"))));
            tapShown(host, "照片");
            tapShown(host, "Grade 10 Class 2 照片");
            assertNull(host.find("Old poster"));
            // The edited file shows in the list under its new description.
            assertNotNull(shown(host, "Poster, final"));
        } finally {
            // Removes by reference, so these exact seeded rows go even if a test step failed.
            server.table("cloudFiles").remove(file);
            server.table("cloudFiles").remove(other);
        }
    }
}
