/*
 * Signs in as student01 through schoolTab() and opens a school-tab tile by its label. Each test
 * then checks both the screens and the server's tables (workSubmissions, opus). all() counts every
 * view with one id name when a list shows several. Tests that write to the server undo it in
 * finally, so the refused-submission test can still expect no row for work 2 and the lists keep
 * their counts.
 */
package com.solrivan.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** Homework, my works and the class address book, from the school tab's tiles, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WorkTest {
    private static ApiServer server;

    @BeforeClass
    public static void backend() {
        server = Backend.start();
    }

    private static AppHost schoolTab() {
        // Signs in from a freshly opened login screen, then switches to the school tab.
        AppHost host = new AppHost().open("/user/loginStudent").signIn("student01");
        host.tap("tab_school");
        return host;
    }

    /** Every shown view with that id name on the current screen. */
    private static List<View> all(AppHost host, String id) {
        List<View> found = new ArrayList<>();
        // Walks the whole window from its decor view, so views inside lists and included layouts
        // are counted too.
        collect(host.current().getWindow().getDecorView(), id, found);
        return found;
    }

    private static void collect(View view, String id, List<View> found) {
        // NO_ID is skipped first because getResourceEntryName would throw for it; each match is
        // added before its children, so the list is in depth-first order.
        if (view.getId() != View.NO_ID && view.getResources().getResourceEntryName(view.getId()).equals(id)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private static String text(AppHost host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void theOpenTaskTakesTwoPicturesAndARemarkAndThenShowsThemAsSubmitted() {
        AppHost host = schoolTab();
        host.tap("作业");
        assertNotNull(host.find("Pendulum lab report"));
        host.tap("Functions worksheet");
        assertEquals("UserWorkDetailActivity", host.currentName());
        host.tap("提交作业");
        // Two entries are ticked in the picker; the stored row below must then hold two pictures.
        host.tap("btnCheck");
        host.tap("btnCheck #2");
        host.tap("ps_tv_complete");
        host.type("inputEdit", "Done, see photos");
        try {
            host.tap("actionButton");
            JsonObject stored = server.find("workSubmissions", "workId", "2");
            assertEquals("Done, see photos", stored.get("remark").getAsString());
            assertEquals(2, stored.getAsJsonArray("pics").size());
            // The pictures are stored as URLs under the server's files/ path, so they were
            // uploaded before the submission was saved.
            assertTrue(stored.getAsJsonArray("pics").get(0).getAsString().startsWith(server.baseUrl() + "files/"));

            host.tap("Functions worksheet");
            assertEquals("UserWorkCommentActivity", host.currentName());
            // Once submitted, the task opens on the comment screen, which shows both uploaded
            // pictures.
            assertEquals(2, all(host, "filterImage").size());
        } finally {
            // workId is read as a string here, matching the "2" looked up above.
            server.table("workSubmissions").removeIf(row -> "2".equals(row.get("workId").getAsString()));
        }
    }

    @Test
    public void aSubmissionWithNoPictureAndNoRemarkIsRefused() {
        AppHost host = schoolTab();
        host.tap("作业");
        host.tap("Functions worksheet");
        host.tap("actionButton");
        assertEquals("请上传作业图片或填写备注", ShadowToast.getTextOfLatestToast());
        assertNull(server.find("workSubmissions", "workId", "2"));
    }

    @Test
    public void theCommentedTaskShowsTheTeachersCommentAndTheClassmatesWork() {
        AppHost host = schoolTab();
        host.tap("作业");
        host.tap("Pendulum lab report");
        assertEquals("Careful measurements and a clear conclusion. Score: 92", text(host, "content_text"));
        host.tap("同学作业");
        assertEquals("UserWorkGradeActivity", host.currentName());
        assertNotNull(host.find("Dina Zhao"));
        assertNotNull(host.find("Measured with a phone timer."));
    }

    @Test
    public void myWorksListsTheCategoriesAndAWorkMovedToAnotherShowsUnderIt() {
        AppHost host = schoolTab();
        host.tap("我的作品");
        assertEquals("UserMyWorksActivity", host.currentName());
        assertNotNull(host.find("摄影"));
        host.tap("绘画");
        // Painting starts with two cards; selecting the first and moving it changes opus 12, so
        // that first card is row 12.
        assertEquals(2, all(host, "cardView").size());
        host.tap("选择");
        host.tap("contentImage");
        assertEquals("已选择 1 个", text(host, "coverFooterText"));
        host.tap("coverActionText");
        try {
            host.tap("摄影");
            // Moving sets the row's secondType to 8, the photography category, and the my-works
            // screen stays open.
            assertEquals(8, server.find("opus", "id", "12").get("secondType").getAsInt());
            assertEquals("UserMyWorksActivity", host.currentName());
            host.tap("摄影");
            // Photography now holds two cards: the moved work and the one that was already there.
            assertEquals(2, all(host, "cardView").size());
            assertNotNull(host.find("2026.09.13 16:00:00"));
        } finally {
            // Resets row 12's category to 7 even when an assertion fails.
            server.find("opus", "id", "12").addProperty("secondType", 7);
        }
    }

    @Test
    public void theAddressBookListsTheClassAndAClassmateOpensTheirWorks() {
        AppHost host = schoolTab();
        host.tap("通讯录");
        assertEquals("Grade 10 Class 1", text(host, "title"));
        assertNotNull(host.find("Alice Zhang"));
        host.tap("老师");
        assertNotNull(host.find("Wang Fang"));
        assertNull(host.find("Dina Zhao"));
        host.tap("学生");
        host.tap("Dina Zhao");
        assertEquals("UserWorksActivity", host.currentName());
        assertEquals("Dina Zhao的作品", text(host, "title"));
        // The classmate's works page is titled with their name plus "的作品" ("'s works") and lists
        // one work.
        assertEquals(1, all(host, "cardView").size());
        assertEquals("2026.09.14 18:00", text(host, "contentTitle"));
    }

    @Test
    public void aTeachersWorksPageOnPastTheFirstEighteen() {
        // Adds 18 photography works with ids 100 to 117, owned by user 2001, the teacher opened
        // below.
        for (int id = 100; id < 118; id++) {
            server.table("opus").add(JsonParser.parseString("{\"id\": " + id
                    + ", \"ownerId\": \"2001\", \"secondType\": 8, \"pics\": [\"#FFD54F\"], \"createTime\": \"2026-09-12 12:00:00\"}").getAsJsonObject());
        }
        try {
            AppHost host = schoolTab();
            host.tap("通讯录");
            host.tap("老师");
            host.tap("Wang Fang");
            RecyclerView list = (RecyclerView) host.find("contentList");
            // The first page shows 18 items; scrolling loads the next page, which holds the one
            // work the teacher already had, giving 19.
            assertEquals(18, list.getAdapter().getItemCount());
            host.scroll("contentList");
            assertEquals(19, list.getAdapter().getItemCount());
        } finally {
            // Removes exactly the ids 100 to 117 added above.
            server.table("opus").removeIf(row -> row.get("id").getAsInt() >= 100 && row.get("id").getAsInt() < 118);
        }
    }
}
