/*
 * Checks the school tab after sign-in, joining a class by invitation code, the timetable pager and
 * a course's info screen. Tests that change a seeded users row restore it in a finally block,
 * because the server starts once per class and later tests read the same rows.
 */
package com.solrivan.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** The school tab, joining a class, the timetable and a course's detail, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTest {
    /**
     * Rows returned by find are edited in place, and the app sees the change on its next request.
     */
    private static ApiServer server;

    @BeforeClass
    public static void backend() {
        server = Backend.start();
    }

    /**
     * Signs in from a fresh host and opens the school tab, so each call starts from a new sign-in.
     */
    private static AppHost schoolTab(String account) {
        AppHost host = new AppHost().open("/user/loginStudent").signIn(account);
        host.tap("tab_school");
        return host;
    }

    @Test
    public void theSchoolTabShowsTheClassAndTheTilesWithVipOnlyForCreditStatusOne() {
        // The main screen stores the user's info (user/getUserInfo) before any tab reads it: student01's creditStatus is 1.
        AppHost host = schoolTab("student01");
        assertNotNull(host.find("Grade 10 Class 1"));
        assertNotNull(host.find("请加入班级"));
        assertNotNull(host.find("课程表"));
        assertNotNull(host.find("请假"));
        assertNotNull(host.find("VIP"));

        // Setting creditStatus to 0 and signing in again hides the VIP tile; finally restores 1 so
        // other tests still see it.
        JsonObject student = server.find("users", "id", "1001");
        student.addProperty("creditStatus", 0);
        try {
            assertNull(schoolTab("student01").find("VIP"));
        } finally {
            student.addProperty("creditStatus", 1);
        }
    }

    @Test
    public void aStudentInNoClassIsLedToJoinAndTheSeededCodeJoinsClass102() {
        JsonObject student = server.find("users", "id", "1002");
        // The flag is raised for this test and reset in finally, together with an emptied classIds
        // array.
        student.addProperty("identityValidateFlag", 1);
        try {
            AppHost host = schoolTab("student02");
            // With no class the timetable tile shows a toast and stays on the main screen.
            host.tap("课程表");
            assertEquals("请加入班级", ShadowToast.getTextOfLatestToast());
            assertEquals("MainActivity", host.currentName());

            host.tap("请加入班级");
            assertEquals("UserJoinGradeActivity", host.currentName());
            // Tapping the join button with an empty code keeps the screen and adds no class.
            host.tap("e");
            assertEquals("UserJoinGradeActivity", host.currentName());
            assertEquals(0, student.getAsJsonArray("classIds").size());
            // Three codes in turn: an unknown one, an expired one and a valid one. Only the last
            // joins, adding class 102 and returning to the main screen with the new class shown.
            host.type("a0", "NOPE42");
            host.tap("e");
            assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
            host.type("a0", "K101Q3");
            host.tap("e");
            assertEquals("邀请码已失效", ShadowToast.getTextOfLatestToast());

            host.type("a0", "j102x7");
            host.tap("e");
            assertEquals("已加入班级", ShadowToast.getTextOfLatestToast());
            assertEquals("[\"102\"]", student.get("classIds").toString());
            assertEquals("MainActivity", host.currentName());
            assertNotNull(host.find("Grade 10 Class 2"));
        } finally {
            student.addProperty("identityValidateFlag", 0);
            student.add("classIds", new JsonArray());
        }
    }

    @Test
    public void theTimetableShowsTheWeeksCoursesAndTheNextWeekAfterSwitching() {
        AppHost host = schoolTab("student01");
        host.tap("课程表");
        // The timetable's title is the student's class name.
        assertEquals("Grade 10 Class 1", ((TextView) host.find("title")).getText().toString());
        assertNotNull(host.find("Lab"));
        assertNull(host.find("Statistics"));
        ViewPager pager = (ViewPager) host.find("pager");
        // Moving the pager one page without animation shows the next week: Lab appears only this
        // week, Statistics only next week.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        host.settle();
        assertNotNull(host.find("Statistics"));
        assertNull(host.find("Lab"));
    }

    @Test
    public void aCourseOpensItsDetailWithTeacherAndTime() {
        AppHost host = schoolTab("student01");
        host.tap("课程表");
        host.tap("Lab");
        assertEquals("UserCourseInfoActivity", host.currentName());
        // info_text_4 holds the teacher, and info_text_2 ends with the start and end times.
        assertEquals("Li Ming", ((TextView) host.find("info_text_4")).getText().toString());
        assertTrue(((TextView) host.find("info_text_2")).getText().toString().endsWith("10:05-10:50"));
    }
}
