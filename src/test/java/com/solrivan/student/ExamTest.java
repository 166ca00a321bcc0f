/*
 * Robolectric tests of the school tab's class dynamics, exam list, answer hand-in, exam statistics
 * and score table. Each test signs in straight from the login route, stores the student client
 * type in MMKV, and opens the school tab. Rows are read through inRow, which scrolls the list and
 * settles first so that the row is bound. The tests check the views and the ApiServer tables
 * userTopics and examScores. Tests that add answers or scores delete them in finally blocks
 * because all tests in the class share one server.
 */
package com.solrivan.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrivan.school.UserClassDynamicActivity;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import server.ApiServer;

/** Class dynamics (school tile 5), exams (tile 7), an exam's hand-in, statistics and score table, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    private static ApiServer server;

    @BeforeClass
    public static void backend() {
        // Started once for the class; each test relies on the exam data being unchanged when it
        // begins.
        server = Backend.start();
    }

    private static AppHost schoolTab() {
        // Opening the login route directly skips the agreement and the guide.
        AppHost host = new AppHost().open("/user/loginStudent").signIn("student01");
        // The client type the splash screen stores (1: student), which this sign-in skips.
        MMKV.mmkvWithID("sp_device").encode("client_type", 1);
        host.tap("tab_school");
        return host;
    }

    private static String text(AppHost host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** The view with that id inside the list's row at that position. */
    private static View inRow(AppHost host, String list, int position, String id) {
        RecyclerView recycler = (RecyclerView) host.find(list);
        // findViewByPosition returns null for an unbound row, so the list is scrolled to the
        // position and settled first; a position past the end leaves row null and fails.
        recycler.scrollToPosition(position);
        host.settle();
        View row = recycler.getLayoutManager().findViewByPosition(position);
        // The id name is resolved in the row's own package at runtime.
        return row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName()));
    }

    private static AppHost openExam(String name) {
        AppHost host = schoolTab();
        host.tap("考试");
        host.tap(name);
        return host;
    }

    @Test
    public void dynamicsShowTheClassPostsNewestFirstWithPicturesAndLoadMoreAddsTheNextPage() {
        AppHost host = schoolTab();
        host.tap("班级动态");
        // The title names the student's class before the dynamics suffix.
        assertEquals("Grade 10 Class 1的动态", text(host, "title"));
        RecyclerView list = (RecyclerView) host.find("list_recycler");
        assertEquals("Sports day: our relay team came second! Thanks to everyone who cheered.", ((TextView) inRow(host, "list_recycler", 0, "contentText")).getText().toString());
        // The first post carries three pictures in its child list.
        assertEquals(3, ((RecyclerView) inRow(host, "list_recycler", 0, "childList")).getAdapter().getItemCount());
        assertEquals("2026-09-20 16:11:00", ((TextView) inRow(host, "list_recycler", 1, "timeText")).getText().toString());
        // The first page holds 18 posts.
        assertEquals(18, list.getAdapter().getItemCount());

        UserClassDynamicActivity screen = (UserClassDynamicActivity) host.current();
        // onLoadMore is called directly with the refresh layout, and the next page adds two posts,
        // making 20.
        screen.onLoadMore((com.scwang.smart.refresh.layout.api.RefreshLayout) host.find("list_refresh"));
        host.settle();
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollToPosition(19);
        host.settle();
        // The last loaded post is found by its text once it has been scrolled into view.
        assertNotNull(host.find("First day of term: timetables are on the board."));
    }

    @Test
    public void theOpenExamIsHandedInAndTheServerSumsTheScoresGiven() throws Exception {
        AppHost host = schoolTab();
        host.tap("考试");
        // The exams are listed in this order, open test first.
        assertEquals(Arrays.asList("Unit 2 Test: Quadratic Equations", "Midterm Exam", "September Monthly Test"), Arrays.asList(
                ((TextView) inRow(host, "listView", 0, "headlineText")).getText().toString(),
                ((TextView) inRow(host, "listView", 1, "headlineText")).getText().toString(),
                ((TextView) inRow(host, "listView", 2, "headlineText")).getText().toString()));
        host.tap("Unit 2 Test: Quadratic Equations");
        // No total subtitle appears before any topic has a score.
        assertNull(host.find("listTopSubtitleText"));
        try {
            // The first topic takes a score.
            host.type("input_edit", "8");
            host.tap("提交");
            assertTrue(ShadowToast.showedToast("提交成功"));
            assertEquals("8.00分", text(host, "meta_value"));
            // The second takes a picture of the work and a score.
            inRow(host, "listTopRecyclerView", 1, "input_row").performClick();
            host.settle();
            assertEquals("PictureSelectorSupporterActivity", host.currentName());
            Application app = RuntimeEnvironment.getApplication();
            File picked = new File(app.getCacheDir(), "answer.png");
            // A small file is written to the cache and handed to the selector's result listener as
            // if the user had picked it.
            Files.write(picked.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                    .onResult(new ArrayList<>(Collections.singletonList(LocalMedia.generateLocalMedia(app, picked.getPath()))));
            // Finishing the selector returns to the exam screen, which then holds the picked
            // picture for the second topic.
            host.current().finish();
            host.settle();
            ((TextView) inRow(host, "listTopRecyclerView", 1, "input_edit")).setText("6");
            inRow(host, "listTopRecyclerView", 1, "input_button").performClick();
            host.settle();
            JsonObject answer = server.find("userTopics", "topicId", "t2");
            assertEquals("6", answer.get("score").getAsString());
            // The uploaded picture is stored under the server's files path.
            assertTrue(answer.get("userImg").getAsString().startsWith(server.baseUrl() + "files/"));
            // The server sums the two topic scores, 8 + 6 = 14, into the exam's score row.
            assertEquals(14, server.find("examScores", "examId", "e1").get("score").getAsInt());

            host.back();
            host.tap("Unit 2 Test: Quadratic Equations");
            // Reopening the exam shows the stored total, with two decimals.
            assertEquals("总分 14.00", text(host, "listTopSubtitleText"));
        } finally {
            // The answers for t1 and t2 and the e1 score are deleted so that other tests see the
            // exam with no answers.
            server.table("userTopics").removeIf(row -> ApiServer.str(row, "topicId").matches("t1|t2"));
            server.table("examScores").removeIf(row -> "e1".equals(ApiServer.str(row, "examId")));
        }
    }

    @Test
    public void handingInWithNoAnswerGetsTheScreensMessageAndAnEndedExamTakesNone() {
        AppHost host = openExam("Unit 2 Test: Quadratic Equations");
        // The score topic with no score: the screen's own message, and nothing is sent.
        host.tap("提交");
        // Submitting with an empty score shows the screen's toast and sends nothing.
        assertEquals("请输入分数", ShadowToast.getTextOfLatestToast());
        // A lone decimal point is no score either.
        host.type("input_edit", ".");
        host.tap("提交");
        assertEquals("请输入分数", ShadowToast.getTextOfLatestToast());
        // The picture topic with a score but no picture: the server refuses it.
        ((TextView) inRow(host, "listTopRecyclerView", 1, "input_edit")).setText("5");
        inRow(host, "listTopRecyclerView", 1, "input_button").performClick();
        host.settle();
        // A score of 5 with no picture is refused by the server, and its message is shown as the
        // toast.
        assertEquals("请上传答题图片", ShadowToast.getTextOfLatestToast());
        // Neither topic gets an answer row from these attempts.
        assertNull(server.find("userTopics", "topicId", "t1"));
        assertNull(server.find("userTopics", "topicId", "t2"));

        host.back();
        host.tap("Midterm Exam");
        // The ended Midterm already has a total of 177.00.
        assertEquals("总分 177.00", text(host, "listTopSubtitleText"));
        host.tap("提交");
        // Submitting on the ended exam is refused, and the stored t3 score stays 42.
        assertEquals("考试已结束", ShadowToast.getTextOfLatestToast());
        assertEquals("42", server.find("userTopics", "topicId", "t3").get("score").getAsString());
    }

    @Test
    public void statisticsShowTheScoresStoredForTheChosenSubjectAsListAndChartOldestFirst() {
        // A September score of 72 for student 1001 in subject 1 is added so that the statistics
        // have two exams to order.
        JsonObject september = new JsonObject();
        september.addProperty("examId", "e3");
        september.addProperty("studentId", "1001");
        september.addProperty("studentName", "Alice Zhang");
        september.addProperty("subjectId", "1");
        september.addProperty("score", 72);
        server.table("examScores").add(september);
        try {
            AppHost host = schoolTab();
            host.tap("考试");
            // right_image opens the statistics screen for the first subject.
            host.tap("right_image");
            assertEquals("考试统计", text(host, "SUBTITLE_VIEW"));
            assertEquals("Maths", text(host, "TITLE_VIEW"));
            // The list shows the newer score first (86, then 72).
            assertEquals("86", ((TextView) inRow(host, "RECYCLER_VIEW", 0, "middleText")).getText().toString());
            assertEquals("72", ((TextView) inRow(host, "RECYCLER_VIEW", 1, "middleText")).getText().toString());
            AAChartView chart = (AAChartView) host.find("CHART_VIEW");
            // The chart runs oldest first, so its categories and data are the list reversed.
            assertEquals(Arrays.asList("September Monthly Test", "Midterm Exam"), Arrays.asList(chart.options.model.categories));
            assertEquals(Arrays.asList(72f, 86f), Arrays.asList(((AASeriesElement) chart.options.model.series[0]).data));

            // Tapping the subject title opens the subject choice, and English then has one score,
            // 91 for the Midterm.
            host.tap("Maths");
            host.tap("English");
            assertEquals("English", text(host, "TITLE_VIEW"));
            assertEquals(1, ((RecyclerView) host.find("RECYCLER_VIEW")).getAdapter().getItemCount());
            assertEquals("Midterm Exam", text(host, "primaryText"));
            assertEquals("91", text(host, "middleText"));
        } finally {
            // The added row is removed by identity, leaving the table as it was.
            server.table("examScores").remove(september);
        }
    }

    @Test
    public void theScoreTableListsEachStudentsSubjectScoresAndTotal() {
        AppHost host = schoolTab();
        // The screen is opened by class name with its extras given as key=value strings.
        host.open("com.solrivan.common.CommonStudentScoreListActivity", "exam_id=e2", "exam_title=Midterm Exam");
        assertEquals("Midterm Exam", text(host, "title"));
        // The header cells and each student's name and total must be on screen.
        assertNotNull(host.find("学员姓名"));
        assertNotNull(host.find("总分"));
        assertNotNull(host.find("Alice Zhang"));
        assertNotNull(host.find("177"));
        assertNotNull(host.find("Frank Zhao"));
        assertNotNull(host.find("136"));
    }
}
