/*
 * Checks the live-lesson screens, each opened by route after a student signs in: the two-tab
 * lesson list, the student's own lessons, and the create form. The creation tests read the
 * server's "lives" table directly. They count its rows just before the create tap, so one stored
 * row (or none) is proven whatever earlier tests added.
 */
package com.solrivan.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.solrivan.living.LivingCoversImageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** Live lessons, screens of another version opened by their routes: the lists, and creating a lesson. */
@RunWith(RobolectricTestRunner.class)
public class LivingTest {
    /**
     * Shared by all tests of the class; tests count and search its tables to see what the app
     * stored.
     */
    private static ApiServer server;

    @BeforeClass
    public static void backend() {
        server = Backend.start();
    }

    /**
     * Each call signs in from a fresh host, so tests share no screen state, then opens the given
     * route over the main screen.
     */
    private static AppHost signedIn(String route) {
        AppHost host = new AppHost().open("/user/loginStudent").signIn("student01");
        return host.open(route);
    }

    /**
     * Taps the field to raise its time picker and sets the time on the most recent dialog. It then
     * presses the positive button; settling lets the chosen time reach the field before the next
     * step.
     */
    private static void pickTime(AppHost host, String field, int hour, int minute) {
        host.tap(field);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    @Test
    public void theLiveListsShowTheLessonsOfTheStudentsClassAndThePublicOnes() {
        AppHost host = signedIn("/living/list");
        String screen = host.screen();
        assertTrue(screen, screen.contains("Algebra review: quadratic equations"));
        assertTrue(screen, screen.contains("School safety talk"));
        assertTrue(screen, screen.contains("Our class poetry reading"));
        // The list shows the student's class lessons and public ones; a lesson of another class
        // must appear on neither tab.
        assertFalse(screen, screen.contains("English reading club"));

        ((ViewPager) host.find("view_pager")).setCurrentItem(1, false);
        host.settle();
        screen = host.screen();
        assertTrue(screen, screen.contains("Our class poetry rehearsal"));
        assertFalse(screen, screen.contains("English reading club"));
    }

    @Test
    public void myLessonsShowOnlyTheOnesTheStudentGave() {
        String screen = signedIn("/living/my_living_list").screen();
        assertTrue(screen, screen.contains("我的直播"));
        assertTrue(screen, screen.contains("Our class poetry reading"));
        assertFalse(screen, screen.contains("Algebra review"));
    }

    @Test
    public void aLessonWithATitleTimesAndAClassIsStored() {
        AppHost host = signedIn("/living/createLiving");
        host.type("living_theme", "Chemistry Q&A");
        host.tap("living_cover_img");
        // The cover field opens its own picker activity, where a cover is chosen by its label.
        assertEquals(LivingCoversImageActivity.class, host.current().getClass());
        host.tap("Green field");
        host.tap("constraint_layout7");
        host.tap("Grade 10 Class 1");
        pickTime(host, "tv_start_time", 10, 0);
        pickTime(host, "tv_end_time", 10, 45);
        host.tap("tv_living_course_type_text");
        host.tap("Discussion");
        // Counted right before the create tap, so the check below sees exactly the one row this
        // tap adds.
        int before = server.table("lives").size();
        host.tap("living_create_course");

        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, server.table("lives").size());
        JsonObject lesson = server.find("lives", "title", "Chemistry Q&A");
        // Worked values: student01 is stored as teacher 1001 and "Grade 10 Class 1" as class 101;
        // 10:00 to 10:45 gives 45 × 60 × 1000 = 2,700,000 ms between the timestamps.
        assertEquals("1001", ApiServer.str(lesson, "teacherId"));
        assertEquals("[\"101\"]", lesson.get("classList").toString());
        assertEquals(45 * 60 * 1000L, lesson.get("endTime").getAsLong() - lesson.get("startTime").getAsLong());
        // The course type "Discussion" is stored as 2, and the green cover's URL contains
        // "cover-green".
        assertEquals(2, lesson.get("courseType").getAsInt());
        assertTrue(ApiServer.str(lesson, "cover").contains("cover-green"));
    }

    @Test
    public void anEmptyTitleGetsTheFormsMessageAndNothingIsStored() {
        AppHost host = signedIn("/living/createLiving");
        int before = server.table("lives").size();
        host.tap("living_create_course");
        // With no title the form shows its toast, stores no row and stays on the create screen.
        assertEquals("请输入直播主题", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.table("lives").size());
        assertEquals("LivingCreateActivity", host.currentName());
    }
}
