/*
 * Tests the college library opened from the home menu and the target colleges reached from the
 * mine tab, checking the screens and the server's wishes table. Each test signs in through
 * signedIn() and opens a tab; the server started in @BeforeClass is shared by all of them. The
 * target tests go through the edit form's province, college and score inputs and then read back
 * the row stored for user 1001.
 */
package com.solrivan.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** Colleges and the student's target colleges, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CollegeTest {
    private static ApiServer server;

    @BeforeClass
    public static void backend() {
        server = Backend.start();
    }

    /**
     * Signs in through the student sign-in route, then taps the given tab.
     */
    private static AppHost signedIn(String tab) {
        AppHost host = new AppHost().open("/user/loginStudent").signIn("student01");
        host.tap(tab);
        return host;
    }

    @Test
    public void homeMenuCollegesNarrowByProvinceAndOneOpensItsDetail() {
        AppHost host = signedIn("tab_home");
        host.tap("院校库");
        assertEquals("CollegeChoiceActivity", host.currentName());
        host.tap("北京");
        String shown = host.screen();
        // Choosing 北京 keeps only that province's colleges.
        assertTrue(shown.contains("中央美术学院") && shown.contains("北京电影学院") && !shown.contains("上海音乐学院"));
        host.tap("中央美术学院");
        assertEquals("CollegeDetailActivity", host.currentName());
    }

    @Test
    public void theInternationalTileListsBothSeededCollegesAndOneOpensItsDetail() {
        AppHost host = signedIn("tab_home");
        host.tap("院校库");
        host.tap("firstLayer");
        assertEquals("CollegeInternationalActivity", host.currentName());
        // Counts the rows laid out in the list: the two seeded international colleges.
        assertEquals(2, ((ViewGroup) host.find("recyclerView")).getChildCount());
        // The filter icon has an image loaded; tapping it opens the first college's detail.
        assertNotNull(((ImageView) host.find("filterImage")).getDrawable());
        host.tap("filterImage");
        assertEquals("CollegeInternalDetailActivity", host.currentName());
        String shown = host.screen();
        assertTrue(shown.contains("伦敦艺术大学") && shown.contains("英国") && shown.contains("王老师"));
    }

    @Test
    public void aTargetWithProvinceCollegeAndScoreIsStoredAndListed() {
        AppHost host = signedIn("tab_mine");
        host.tap("item_eight_layer");
        assertEquals("UserTargetActivity", host.currentName());
        host.tap("编辑");
        // Opens the province picker and picks 上海, then goes on to the college list.
        host.tap("secondImageRowValue");
        host.tap("上海");
        host.tap("secondaryText");
        host.tap("firstLinkLabel");
        assertEquals("SelectCollegeListActivity", host.currentName());
        // Picks a college and confirms it with right_text.
        host.tap("北京电影学院");
        host.tap("right_text");
        // Enters the specialty score before submitting.
        host.type("secondInputRowEdit", "245");
        host.tap("submitButton");
        assertEquals("UserTargetActivity", host.currentName());
        assertNotNull(host.find("北京电影学院"));
        JsonObject wish = server.find("wishes", "userId", "1001");
        // The province is stored as the code string 31, not as its shown name.
        assertEquals("31", ApiServer.str(wish, "province"));
        assertEquals("245", ApiServer.str(wish, "specialtyScore"));
        JsonArray schools = wish.getAsJsonArray("schoolResponses");
        // The chosen college is the last entry of schoolResponses; entries before it can come from
        // the seed or from earlier runs.
        assertEquals("2002", ApiServer.str(schools.get(schools.size() - 1).getAsJsonObject(), "schoolId"));
    }

    @Test
    public void savingWithoutAProvinceShowsTheScreensMessageAndStoresNothing() {
        AppHost host = signedIn("tab_mine");
        // Clears user 1001's rows first, so the null check proves this save stored nothing.
        server.table("wishes").removeIf(w -> "1001".equals(ApiServer.str(w, "userId")));
        // Opens the edit form by its route, without choosing a province.
        host.open("/school/target/edit");
        host.tap("submitButton");
        assertEquals("请选择省份", ShadowToast.getTextOfLatestToast());
        assertNull(server.find("wishes", "userId", "1001"));
    }
}
