/*
 * Tests the notice list and notice messages, the class album and its calendar, the calendar
 * picker, my courses with live statistics, and browse history, checking the screens and the rows
 * the server holds. Most tests start from signedIn(), which writes the client type and signs in;
 * some open an activity by class name on a fresh host instead. day() builds the date strings that
 * screens show for today or a nearby day, so no expected text is fixed to a calendar date. The
 * server from @BeforeClass is shared by all tests of the class.
 */
package com.solrivan.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.solrivan.common.CommonCalendarSelectActivity;
import com.solrivan.common.TeacherStatisticalInfoActivity;
import com.solrivan.common.bean.ReportBrowseRecordBean;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import app.viewmodel2.RecordViewModel;
import server.ApiServer;

/** Notices, class photos, my courses, messages and browse history, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommonTest {
    private static ApiServer server;

    @BeforeClass
    public static void backend() {
        server = Backend.start();
    }

    /** Signs student01 in and shows a main-screen tab. */
    private static AppHost signedIn(String tab) {
        AppHost host = new AppHost();
        // The splash stores the student client type at every start; these tests open the sign-in route directly.
        MMKV.mmkvWithID("sp_device").encode("client_type", 1);
        host.open("/user/loginStudent");
        host.signIn("student01");
        host.tap(tab);
        return host;
    }

    /**
     * Shifts today by offset days and formats with Locale.ROOT so the digits stay ASCII; pattern d
     * gives the calendar cell's day number without a leading zero, so on the 10th day(-2, "d") is
     * 8.
     */
    private static String day(int offset, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(pattern, Locale.ROOT).format(c.getTime());
    }

    @Test
    public void noticesListTheNewestPageAndOpenWithTheirText() {
        AppHost host = signedIn("tab_school");
        host.tap("通知公告");
        assertEquals("PlacardListActivity", host.currentName());
        assertNotNull(host.find("新学期报到"));
        host.tap("新学期报到");
        assertEquals("PlacardDetailActivity", host.currentName());
        assertNotNull(host.find("新学期报到：请同学们按时参加，注意安全。"));
    }

    @Test
    public void aNoticeMessageOpensTheNoticeAndRecordsItRead() {
        AppHost host = signedIn("tab_mine");
        host.tap("item_one_layer");
        assertEquals("MessageCategoryListActivity", host.currentName());
        // The list shows only this category's messages; the course reminder is not among them.
        assertNull(host.find("课程提醒"));
        host.tap("新公告：运动会报名");
        assertEquals("PlacardDetailActivity", host.currentName());
        assertNotNull(host.find("运动会报名：请同学们按时参加，注意安全。"));
        // Opening the message marks it read (status 1) and adds user 1001 to notice 3's readers,
        // while message 2 stays unread.
        assertEquals(1, server.find("messages", "id", "1").get("status").getAsInt());
        assertTrue(server.find("notices", "id", "3").getAsJsonArray("readUserIds").toString().contains("1001"));
        assertEquals(0, server.find("messages", "id", "2").get("status").getAsInt());
        host.back();
        // Clearing marks every message of the category read and zeroes the badge.
        host.tap("right_image");
        host.tap("全部已读");
        // Confirms the dialog that marks all messages read.
        host.tap("popRightButton");
        assertEquals(1, server.find("messages", "id", "2").get("status").getAsInt());
        // Message 4 keeps status 0 after the clear.
        assertEquals(0, server.find("messages", "id", "4").get("status").getAsInt());
    }

    @Test
    public void classPhotosByDateAndADayFromTheCalendar() {
        AppHost host = signedIn("tab_school");
        host.tap("班级相册");
        assertEquals("ImageLibraryListActivity", host.currentName());
        // Two photos are seeded at 10:00, one today and one two days earlier.
        String today = day(0, "yyyy.MM.dd") + " 10:00", earlier = day(-2, "yyyy.MM.dd") + " 10:00";
        assertNotNull(host.find(today));
        assertNotNull(host.find(earlier));
        host.tap("share_icon");
        assertEquals("CommonCalendarImageActivity", host.currentName());
        // A day without photos is no choice: the calendar stays.
        if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) > 1) {
            host.tap(day(-1, "d"));
            assertEquals("CommonCalendarImageActivity", host.currentName());
        }
        host.tap(day(0, "d"));
        assertEquals("ImageLibraryListActivity", host.currentName());
        assertNotNull(host.find(today));
        // Choosing today filters the list to today's photos.
        assertNull(host.find(earlier));
    }

    @Test
    public void aDayWithoutPhotosShowsTheEmptyState() {
        AppHost host = signedIn("tab_school");
        host.tap("班级相册");
        host.tap("share_icon");
        Activity calendar = host.current();
        // Returns a fixed day as the calendar's result instead of tapping a cell, then finishes
        // the calendar so the list receives it.
        calendar.setResult(Activity.RESULT_OK, new Intent().putExtra("calendar_time", "2020-01-01"));
        calendar.finish();
        host.settle();
        assertEquals("ImageLibraryListActivity", host.currentName());
        assertNotNull(host.find("暂无照片"));
    }

    @Test
    public void calendarSelectHandsBackTheChosenDay() {
        AppHost host = new AppHost().open(CommonCalendarSelectActivity.class.getName());
        Activity calendar = host.current();
        host.tap(day(0, "d"));
        host.tap("right_text");
        // The result intent carries the chosen day as yyyy-MM-dd under calendar_time.
        assertEquals(day(0, "yyyy-MM-dd"), shadowOf(calendar).getResultIntent().getStringExtra("calendar_time"));
    }

    @Test
    public void myCoursesAndLiveWatching() {
        AppHost host = signedIn("tab_mine");
        host.tap("item_two_layer");
        assertEquals("UserSelfCourseActivity", host.currentName());
        // The list opens with six courses in all.
        assertNotNull(host.find("共6节课"));
        assertNotNull(host.find("美术直播课"));
        // A row opens that course's detail.
        host.tap("化学");
        assertEquals("UserCourseInfoActivity", host.currentName());
        assertNotNull(host.find("2026-03-05  14:00-14:45"));
        assertNotNull(host.find("王老师"));
        host.back();
        // Signed-in courses only (tab 1 asks for signStatus 1).
        host.tap("已签到");
        // The signed-in tab narrows the count to four.
        assertNotNull(host.find("共4节课"));

        // A separate host opens the live statistics screen for living id 6.
        AppHost stats = new AppHost().open(TeacherStatisticalInfoActivity.class.getName(), "living_id=6");
        assertNotNull(stats.find("3"));
        assertNotNull(stats.find("Alice Zhang"));
        // Rotating recreates the activity; the member must still be shown afterwards.
        stats.rotate();
        assertNotNull(stats.find("Alice Zhang"));
    }

    @Test
    public void browseHistoryShowsWhatTheServerRecorded() {
        AppHost host = signedIn("tab_mine");
        host.tap("item_three_layer");
        assertEquals("CommonBrowseHistoryActivity", host.currentName());
        // Formats the seeded record's epoch milliseconds in the JVM's default time zone, so the
        // expected text follows the zone the tests run in.
        String seeded = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(1767258000000L));
        assertNotNull(host.find(seeded));
        // A detail screen reports what was opened; the history shows it under today.
        FragmentActivity activity = (FragmentActivity) host.current();
        // Submits one record through a RecordViewModel scoped to the history screen, so no detail
        // screen needs to be opened.
        new ViewModelProvider(activity).get(RecordViewModel.class)
                .submitRecordRequests(Collections.singletonList(new ReportBrowseRecordBean(1, "pictures/opened.png", "pictures/opened.png", "")));
        host.settle();
        // The server stores the record, found by its url.
        JsonObject stored = server.find("browseRecords", "url", "pictures/opened.png");
        assertNotNull(stored);
        // Leaving and reopening the history reloads it, so the new record shows under today's
        // date.
        host.back();
        host.tap("item_three_layer");
        assertNotNull(host.find(day(0, "yyyy-MM-dd")));
    }
}
