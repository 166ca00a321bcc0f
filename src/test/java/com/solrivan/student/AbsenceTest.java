/*
 * Robolectric runs the real app. AppHost finds, taps and types into views by id name or visible
 * text, and ApiServer holds the backend tables that the app reads and writes. The server starts
 * once for the class, and every test goes through leaveList, which launches the app afresh. Tests
 * that add or change holidays rows undo this in a finally block, because the table is shared and
 * the other tests expect five requests for student 1001.
 */
package com.solrivan.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.ApiServer;

/** Leave requests, from the school tab's tile: the list, search, a request's detail, a new request and the return report, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AbsenceTest {
    /**
     * Shared by all tests. Its tables keep their rows from one test to the next, which is why the
     * tests restore them.
     */
    private static ApiServer server;

    @BeforeClass
    public static void backend() {
        server = Backend.start();
    }

    /** Starts the app as a student does, signs student01 in and opens the school tab's leave tile. */
    private static AppHost leaveList() {
        AppHost host = new AppHost().launch();
        // The first-run dialog is tapped only when it is shown. The guide can have several pages,
        // so the loop taps guide_enter until none is found.
        if (host.find("confirm_button") != null) {
            host.tap("confirm_button");
        }
        while (host.find("guide_enter") != null) {
            host.tap("guide_enter");
        }
        host.signIn("student01");
        host.tap("tab_school");
        // The tile is found by its visible label.
        host.tap("请假");
        return host;
    }

    private static String text(AppHost host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private static int rows(AppHost host, String list) {
        // Counts adapter items, not laid-out rows, so rows scrolled off screen are counted too.
        return ((RecyclerView) host.find(list)).getAdapter().getItemCount();
    }

    /** Picks a day and an hour in the form's time picker opened by the given row. */
    private static void pick(AppHost host, String row, int year, int month, int day, int hour) {
        host.tap(row);
        // Child 0 of the picker is taken as the hour NumberPicker and child 1 as the DatePicker. A
        // reordered layout breaks both casts.
        ViewGroup picker = (ViewGroup) host.find("timepicker");
        ((NumberPicker) picker.getChildAt(0)).setValue(hour);
        ((DatePicker) picker.getChildAt(1)).updateDate(year, month, day);
        host.tap("tv_picker_confirm");
    }

    private static long requestsOfStudent01() {
        // Counts every stored request whose studentId is "1001", whether or not the app lists it.
        return server.table("holidays").stream().filter(h -> "1001".equals(ApiServer.str(h, "studentId"))).count();
    }

    @Test
    public void theTileListsTheStudentsOwnRequestsNewestFirstWithTheirStatuses() {
        AppHost host = leaveList();
        assertEquals("AbsenceListActivity", host.currentName());
        assertEquals("我的请假", text(host, "title"));
        assertEquals(5, rows(host, "recycler_view"));
        assertEquals("2026-12-24 12:00-2026-12-25 20:00", text(host, "info_text"));
        assertEquals("待审核", text(host, "note_text"));
        assertEquals("销假", text(host, "positive_button"));
        ((RecyclerView) host.find("recycler_view")).scrollToPosition(4);
        host.settle();
        assertNotNull(host.find("已驳回"));
        assertNotNull(host.find("已销假"));
    }

    @Test
    public void aLongListLoadsItsNextPageAfterTheLastRowShown() {
        List<JsonObject> holidays = server.table("holidays");
        for (int i = 0; i < 15; i++) {
            // deepCopy keeps the id change off the original row 3.
            JsonObject row = holidays.get(3).deepCopy();
            row.addProperty("id", String.valueOf(6000 + i));
            holidays.add(row);
        }
        try {
            AppHost host = leaveList();
            // The list then holds 5 + 15 = 20 requests. The first load shows 18, and autoLoadMore
            // fetches the remaining 2.
            assertEquals(18, rows(host, "recycler_view"));
            ((SmartRefreshLayout) host.find("refresh_layout")).autoLoadMore();
            host.settle();
            assertEquals(20, rows(host, "recycler_view"));
        } finally {
            // Removes only the copies, whose ids start at 6000.
            holidays.removeIf(h -> ApiServer.num(h, "id", 0) >= 6000);
        }
    }

    @Test
    public void searchFindsAPendingRequestByAWordOfItsReason() {
        AppHost host = leaveList();
        // Only client type 2 gets the list's search icon: the search screen is opened by its class.
        host.open("com.solrivan.common.AbsenceSearchListActivity");
        assertEquals(5, rows(host, "recyclerView"));
        host.type("search_src_text", "chess");
        // Entering the text submits the search, which narrows five rows down to the one whose
        // reason contains "chess".
        host.enter("search_src_text");
        assertEquals(1, rows(host, "recyclerView"));
        assertEquals("其他", text(host, "detail_text"));
        assertEquals("2026-11-20 08:00-2026-11-21 17:00", text(host, "info_text"));
    }

    @Test
    public void theApprovedRequestShowsItsTypeTimesReasonEvidenceAndAuditReasons() {
        AppHost host = leaveList();
        // The detail screen is opened by tapping the row's status text.
        host.tap("已通过");
        assertEquals("AbsenceDetailActivity", host.currentName());
        assertEquals("病假", text(host, "footnote_text"));
        assertEquals("2026-10-12 13:00", text(host, "name_text"));
        assertEquals("2026-10-13 12:00", text(host, "status_text"));
        // From 13:00 on the 12th to 12:00 on the 13th is 23 hours.
        assertEquals("23小时", text(host, "subtitle_text"));
        assertEquals("Dentist appointment to have a wisdom tooth removed", text(host, "title_text"));
        assertNotNull(host.find("确认返校"));
        // The approval action is absent for a student.
        assertNull(host.find("同意"));
        RecyclerView evidence = host.current().findViewById(R.id.grid_view);
        RecyclerView audits = host.current().findViewById(R.id.list_view);
        assertEquals(2, evidence.getAdapter().getItemCount());
        assertEquals(2, audits.getAdapter().getItemCount());
        ((androidx.core.widget.NestedScrollView) host.find("scroll_view")).scrollTo(0, 400);
        host.settle();
        assertNotNull(host.find("年级主任"));
        assertNotNull(host.find("Approved, bring the doctor's note"));
    }

    @Test
    public void aNewRequestWithTypeTimesReasonAndAPictureIsStoredPendingAndListedFirst() {
        AppHost host = leaveList();
        host.tap("right_text");
        assertEquals("AbsenceCreateActivity", host.currentName());
        assertEquals("S2026001", text(host, "infoText6"));
        host.tap("groupThree");
        host.tap("病假");
        pick(host, "groupTwo", 2027, 0, 11, 8);
        pick(host, "groupOne", 2027, 0, 12, 17);
        // From 08:00 on 11 January to 17:00 on 12 January is 33 hours, shown as one day and nine
        // hours.
        assertEquals("1天9小时", text(host, "infoText1"));
        host.type("inputText", "Flu with a high temperature");
        host.tap("linear_layout");
        // Picks from the album, ticks the first image and completes the selection, which returns
        // to the form.
        host.tap("从相册选择");
        host.tap("tvCheck");
        host.tap("ps_tv_complete");
        assertEquals("AbsenceCreateActivity", host.currentName());
        host.tap("submitButton");
        // popRightButton confirms the submit dialog.
        host.tap("popRightButton");
        List<JsonObject> holidays = server.table("holidays");
        // The new request is taken as the table's last row. The finally removes it so the other
        // tests still see five.
        JsonObject stored = holidays.get(holidays.size() - 1);
        try {
            assertEquals("1001", ApiServer.str(stored, "studentId"));
            assertEquals("Flu with a high temperature", ApiServer.str(stored, "reason"));
            // The 病假 choice is stored as type 2, and a new request starts with status 0.
            assertEquals(2, ApiServer.num(stored, "type", 0));
            assertEquals(0, ApiServer.num(stored, "status", -1));
            assertEquals("2027-01-11 08:00:00", ApiServer.str(stored, "startTime"));
            assertEquals("2027-01-12 17:00:00", ApiServer.str(stored, "endTime"));
            // The picture is uploaded to the server's files/ path before the request is stored.
            assertTrue(ApiServer.str(stored, "imageUrl").startsWith(server.baseUrl() + "files/"));
            assertEquals("AbsenceListActivity", host.currentName());
            assertEquals(6, rows(host, "recycler_view"));
            assertEquals("2027-01-11 08:00-2027-01-12 17:00", text(host, "info_text"));
        } finally {
            holidays.remove(stored);
        }
    }

    @Test
    public void anEndBeforeTheStartOrNoReasonGetsTheFormsOwnMessageAndSendsNothing() {
        AppHost host = leaveList();
        host.tap("right_text");
        host.tap("groupThree");
        host.tap("事假");
        pick(host, "groupTwo", 2027, 0, 11, 8);
        // An end equal to the start is rejected as well: the toast appears and the end field falls
        // back to its hint.
        pick(host, "groupOne", 2027, 0, 11, 8);
        assertEquals("结束时间需晚于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals("请选择结束时间", text(host, "infoText3"));
        // A valid end at 12:00 lets the form reach the reason check.
        pick(host, "groupOne", 2027, 0, 11, 12);
        host.tap("submitButton");
        assertEquals("请填写请假事由", ShadowToast.getTextOfLatestToast());
        assertEquals("AbsenceCreateActivity", host.currentName());
        // There are still five requests for 1001, so nothing was sent.
        assertEquals(5, requestsOfStudent01());
    }

    @Test
    public void confirmingTheReturnOfTheApprovedRequestStoresThePhotoAndShowsItReturned() {
        // The assertions read this same object after the return, so it is the stored row. The
        // finally puts back status 1 and drops the return fields.
        JsonObject approved = server.find("holidays", "id", "5003");
        try {
            AppHost host = leaveList();
            host.tap("已通过");
            host.tap("确认返校");
            assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
            assertEquals(3, ApiServer.num(approved, "status", 0));
            assertTrue(ApiServer.str(approved, "holidayImageUrl").startsWith(server.baseUrl() + "files/"));
            assertEquals("39.9087", ApiServer.str(approved, "latitude"));
            // substring(0, 16) of "yyyy-MM-dd HH:mm:ss" keeps "yyyy-MM-dd HH:mm", the minute form
            // the screen shows.
            assertEquals(ApiServer.str(approved, "returnSchoolTime").substring(0, 16), text(host, "description_text"));
            assertNull(host.find("确认返校"));
            host.tap("查看照片");
            assertEquals("AbsenceDetailPhotoActivity", host.currentName());
        } finally {
            approved.addProperty("status", 1);
            approved.remove("holidayImageUrl");
            approved.remove("returnSchoolTime");
        }
    }
}
