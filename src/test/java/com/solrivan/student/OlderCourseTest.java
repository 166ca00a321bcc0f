/*
 * Checks course screens reached by activity class name with string extras, or by route, after
 * student01 signs in. The two-teacher test passes a seeded course row as the course_info extra and
 * hands in a work through the picture picker. It then confirms exactly one new liveOpus row for
 * lesson L201. The older timetable test adds its own course for today's weekday, so the row shows
 * whatever day the test runs.
 */
package com.solrivan.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** Course screens of other versions, opened by route or intent: the two-teacher course and the older course screens. */
@RunWith(RobolectricTestRunner.class)
public class OlderCourseTest {
    private static ApiServer server;

    @BeforeClass
    public static void backend() {
        server = Backend.start();
    }

    private static AppHost signedIn() {
        return new AppHost().open("/user/loginStudent").signIn("student01");
    }

    /**
     * Filters liveOpus to one lesson; rows whose liveId is absent or different are skipped.
     */
    private static List<JsonObject> works(String liveId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : server.table("liveOpus")) if (liveId.equals(ApiServer.str(w, "liveId"))) out.add(w);
        return out;
    }

    @Test
    public void theTwoTeacherCourseShowsItsCourseAndAWorkHandedInReachesTheServerAndTheClass() throws Exception {
        JsonObject course = server.find("classCourses", "id", "cc1");
        // The JsonObject's toString gives its JSON text, which the activity receives as the
        // course_info string extra.
        AppHost host = signedIn().open("com.solrivan.school.UserTwoTeacherCourseActivity", "course_info=" + course);
        String screen = host.screen();
        assertTrue(screen, screen.contains("Watercolour with two teachers"));
        assertTrue(screen, screen.contains("Chen Yu"));
        host.rotate();
        screen = host.screen();
        assertTrue(screen, screen.contains("Chen Yu"));

        // The class works tab must already have content, with no empty-state label, and its count
        // is taken just before the hand-in.
        host.tap("班级作品");
        assertNull(host.find("暂无作品"));
        int before = works("L201").size();
        // The hand-in path: the action button opens the form and the spinner picks the exercise
        // type. The content area opens the picture picker, where one picture is checked and
        // completed, and the header submits.
        host.tap("action_button");
        host.tap("spinner");
        host.tap("课堂练习");
        host.tap("contentLayout");
        host.tap("btnCheck");
        host.tap("ps_tv_complete");
        host.tap("headerText");
        // The real-time pause gives the upload and submit requests time to finish before settling.
        Thread.sleep(300);
        host.settle();

        List<JsonObject> after = works("L201");
        assertEquals(before + 1, after.size());
        // The newest row is the last appended. It belongs to student01 (1001) with type "2", and
        // its url lies under the server's files/ path, so the picture was uploaded first.
        JsonObject work = after.get(after.size() - 1);
        assertEquals("1001", ApiServer.str(work, "accountId"));
        assertEquals("2", ApiServer.str(work, "type"));
        assertTrue(ApiServer.str(work, "url").startsWith(server.baseUrl() + "files/"));
        screen = host.screen();
        // The popup must be gone from the screen once the work is handed in.
        assertFalse(screen, screen.contains("base_popup_content_root"));
    }

    @Test
    public void theOlderCourseDetailShowsTheCourse() {
        // bean_id selects course c1 and class_id selects class 101; the screen must show its
        // subject, duty teacher and topic.
        String screen = signedIn().open("com.solrivan.school.UserCourseDetailActivity", "bean_id=c1", "class_id=101").screen();
        assertTrue(screen, screen.contains("详情"));
        assertTrue(screen, screen.contains("Maths"));
        assertTrue(screen, screen.contains("值班老师：Wang Fang"));
        assertTrue(screen, screen.contains("Functions and their graphs"));
    }

    @Test
    public void theOlderCourseScreenShowsTheWeeksCourse() {
        JsonObject course = new JsonObject();
        course.addProperty("id", "cc9");
        course.addProperty("classId", "101");
        course.addProperty("name", "Sketching outdoors");
        course.addProperty("teacherName", "Chen Yu");
        // getDayOfWeek().getValue() runs 1 for Monday to 7 for Sunday, matching today so the
        // week's list includes this course.
        course.addProperty("weekDay", java.time.LocalDate.now().getDayOfWeek().getValue());
        course.addProperty("startTime", "09:00:00");
        course.addProperty("type", "1");
        // The added row stays in the shared table for the class's later tests.
        server.table("classCourses").add(course);
        AppHost host = signedIn().open("/school/course", "bean_id=101");
        String screen = host.screen();
        assertTrue(screen, screen.contains("我的课程"));
        assertTrue(screen, screen.contains("Sketching outdoors"));
        host.rotate();
        screen = host.screen();
        assertTrue(screen, screen.contains("Sketching outdoors"));
        // The live courses' label: a finger on it lands on the view laid over it, which turns the pager.
        host.tap("直播课程");
        screen = host.screen();
        assertTrue(screen, screen.contains("Watercolour with two teachers"));
    }
}
