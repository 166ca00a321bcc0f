/*
 * Tests of the student's own page and the account screens it opens, each driving the app through
 * an AppHost against a server started once for the class. Every test signs student01 in with
 * mine(), acts through taps and typing, then checks either the screen or the server's tables.
 * Because the server and its rows are shared by all tests in the class, a test that changes
 * student01, a member card or the version table puts those values back before it ends.
 */
package com.solrivan.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.ApiServer;

/** The student's own page (the main screen's fourth tab) and the account screens it opens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Shared by every test in the class, so the rows a test edits must be restored for the tests
     * that run after it.
     */
    private static ApiServer server;

    @BeforeClass
    public static void backend() {
        // Runs once, before any test, so all tests talk to the same server.
        server = Backend.start();
    }

    /** Signs student01 in and shows the own page. */
    private static AppHost mine() {
        AppHost host = new AppHost().open("/user/loginStudent").signIn("student01");
        // After signIn the host is on the main screen, and this tab switches it to the student's
        // own page.
        host.tap("tab_mine");
        return host;
    }

    private static String text(AppHost host, String id) {
        // find returns null when nothing shown matches, so a missing id fails here; the cast
        // requires the view to be a TextView.
        return ((TextView) host.find(id)).getText().toString();
    }

    private static JsonObject student01() {
        // The tests also edit the returned row to put student01's data back.
        return server.find("users", "id", "1001");
    }

    @Test
    public void ownPageShowsTheStudentAndOpensItsItems() {
        AppHost host = mine();
        assertEquals("Alice Zhang", text(host, "header_title"));
        assertEquals("Solrivan Demo High School", text(host, "header_subtitle"));
        assertEquals("Grade 10 Class 1", text(host, "header_info"));
        // Each pair is a view id and the simple class name of the screen it should open; back
        // returns to the own page before the next tap.
        String[][] items = {{"header_layer", "UserInfoEditorActivity"}, {"item_four_layer", "UserBindPhoneActivity"},
                {"item_five_layer", "UserBindMemberActivity"}, {"item_six_layer", "UserMessageCallBackActivity"},
                {"item_seven_layer", "AppSettingActivity"}, {"item_eight_layer", "UserTargetActivity"}};
        for (String[] item : items) {
            host.tap(item[0]);
            assertEquals(item[1], host.currentName());
            host.back();
        }
        String[][] common = {{"item_one_layer", "MessageCategoryListActivity"}, {"item_two_layer", "UserSelfCourseActivity"},
                {"item_three_layer", "CommonBrowseHistoryActivity"}};
        for (String[] item : common) {
            host.tap(item[0]);
            assertEquals(item[1], host.currentName());
            host.back();
        }
        // Posts a count on the message_count key; settle lets the page's observer run before the
        // badge is read.
        com.jeremyliao.liveeventbus.LiveEventBus.get("message_count").post(3);
        host.settle();
        assertEquals("3", text(host, "item_one_badge"));
    }

    @Test
    public void profileEditSavesNameGenderBirthdayAndAvatar() throws Exception {
        AppHost host = mine();
        host.tap("header_layer");
        assertEquals("Alice Zhang", text(host, "profile_edit_22"));
        assertEquals("女", text(host, "profile_text_13"));
        // An empty name must be rejected on save with a toast and must not reach the server.
        host.type("profile_edit_22", "");
        host.tap("right_text");
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());

        host.type("profile_edit_22", "Alice Z. Zhang");
        host.tap("profile_layer_12");
        // Picks the option by its text in the popup; the server later stores this choice as gender
        // 1.
        host.tap("男");
        host.tap("profile_layer_27");
        ((android.widget.DatePicker) ((android.view.ViewGroup) host.find("timepicker")).getChildAt(0)).updateDate(2009, 11, 28); // a late-December day shows and is sent in its own year
        host.tap("tv_picker_confirm");
        Application app = RuntimeEnvironment.getApplication();
        // Granted in advance, so the avatar picker opens the album without stopping for a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.tap("profile_layer_17");
        host.tap("从相册选择");
        assertEquals("PictureSelectorSupporterActivity", host.currentName());
        // Picks the second shown view matching btnCheck, in find's order with the top window
        // first, which selects one picture.
        host.tap("btnCheck #2");
        host.tap("ps_tv_complete");
        // The toast count is taken before the save; an equal count afterwards shows that the save
        // raised no toast.
        int toasts = ShadowToast.shownToastCount();
        host.tap("right_text");
        assertEquals(toasts, ShadowToast.shownToastCount()); // no stale 姓名不能为空 on the own page
        JsonObject user = student01();
        assertEquals("Alice Z. Zhang", user.get("name").getAsString());
        assertEquals(1, user.get("gender").getAsInt());
        assertEquals("2009-12-28", user.get("birthday").getAsString());
        // The avatar is stored as a URL under the server's files/ path, which shows the picked
        // picture was uploaded.
        assertTrue(user.get("headLogo").getAsString().startsWith(server.baseUrl() + "files/"));
        host.tap("header_layer");
        assertEquals("Alice Z. Zhang", text(host, "profile_edit_22"));
        // Restores student01's starting name, gender and birthday for the other tests.
        user.addProperty("name", "Alice Zhang");
        user.addProperty("gender", 2);
        user.addProperty("birthday", "2010-03-15");
    }

    @Test
    public void settingsOffersTheNewerVersionDownloadsItAndHandsItToTheInstaller() throws Exception {
        JsonObject release = new JsonObject();
        release.addProperty("version", "1.2.0");
        release.addProperty("appStoreUrl", "apk/student-1.2.0.apk");
        release.addProperty("describe", "Account fixes");
        release.addProperty("forceFlag", 0);
        // With this row present, the settings screen's version check finds 1.2.0; finally removes
        // it even when an assertion fails.
        server.table("versions").add(release);
        try {
            AppHost host = mine();
            host.tap("item_seven_layer");
            host.tap("layer_middle");
            assertEquals("发现新版本 1.2.0", text(host, "tv_message"));

            // The host's user allows storage; its device downloads the file and runs the app's DownloadService.
            host.tap("btn_bottom");
            Application app = RuntimeEnvironment.getApplication();
            File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "temp.apk");
            // The bytes the server serves for apk/student-1.2.0.apk, saved by the host's download
            // manager under the app's downloads directory.
            assertEquals("student app 1.2.0", new String(Files.readAllBytes(file.toPath())));
            assertEquals("立即安装", text(host, "btn_bottom"));

            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            host.find("btn_bottom").performClick();
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(install.getData().toString().endsWith("temp.apk"));
        } finally {
            server.table("versions").remove(release);
        }
    }

    @Test
    public void logoutClearsTheLoginSoTheNextStartGoesToLogin() {
        AppHost host = mine();
        host.tap("item_seven_layer");
        host.tap("action_button");
        host.tap("popRightButton");
        assertEquals("UserLoginActivity", host.currentName());
        assertFalse(login.LoginHelper.isLogin());
        // Both device flags are set to false before the fresh host launches, so its start is
        // expected to land on login.
        MMKV.mmkvWithID("sp_device").encode("app_rule", false);
        MMKV.mmkvWithID("sp_device").encode("show_guide", false);
        assertEquals("UserLoginActivity", new AppHost().launch().currentName());
    }

    @Test
    public void feedbackNeedsTextThenReachesTheServer() {
        AppHost host = mine();
        host.tap("item_six_layer");
        host.tap("submit_button");
        // An empty submission is rejected with a toast before any request is sent.
        assertEquals("请输入至少2个字的反馈内容", ShadowToast.getTextOfLatestToast());
        host.type("input_edit", "Please add a dark theme");
        host.tap("submit_button");
        // The feedback table's last row is the newest submission.
        JsonObject sent = server.table("feedback").get(server.table("feedback").size() - 1);
        assertEquals("Please add a dark theme", sent.get("message").getAsString());
        assertEquals("1001", sent.get("userId").getAsString());
    }

    @Test
    public void vipPageShowsLevelExpiryAndTheCreditRecords() {
        AppHost host = mine();
        // Opens the VIP page directly through its route with status 2 and an expiry; settle makes
        // the host start the screen.
        ARouter.getInstance().build("/user/vipInfo").withInt("status", 2).withString("expiredTime", "2027-08-31 23:59:59").navigation();
        host.settle();
        assertEquals("会员等级：白银会员", text(host, "tv_counter"));
        // The expiry is shown as the date alone, with dots in place of dashes.
        assertEquals("有效期至：2027.08.31", text(host, "tv_count"));
        assertNotNull(host.find("- 2"));
        // Swipes the record list up by its height; at its end the refresh layout loads more, which
        // brings the 参加志愿活动 record.
        host.scroll("recyclerview");
        assertNotNull(host.find("参加志愿活动"));
    }

    @Test
    public void bindPhoneTakesOnlyTheCodeTheServerSent() {
        AppHost host = mine();
        host.tap("item_four_layer");
        host.type("et_account", "13900000009");
        host.tap("send_verify_code");
        String code = server.find("smsCodes", "phone", "13900000009").get("code").getAsString();
        // Always types a code that differs from the one sent: 111111 when the server sent 000000,
        // otherwise 000000.
        host.type("et_pwd", code.equals("000000") ? "111111" : "000000");
        host.tap("bt_bind");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code leaves the stored phone unchanged.
        assertEquals("13800000001", student01().get("phone").getAsString());
        host.type("et_pwd", code);
        host.tap("bt_bind");
        assertEquals("13900000009", student01().get("phone").getAsString());
        // Puts student01's phone back.
        student01().addProperty("phone", "13800000001");
    }

    @Test
    public void bindMemberChecksTheCardPassword() {
        AppHost host = mine();
        host.tap("item_five_layer");
        host.type("user_member_num", "VIP2026002");
        host.type("user_member_pass", "123456");
        host.tap("button_bind_member");
        // A correct card number with the wrong password is refused.
        assertEquals("会员账号或密码错误", ShadowToast.getTextOfLatestToast());
        host.type("user_member_pass", "888888");
        host.tap("button_bind_member");
        assertEquals("MainActivity", host.currentName());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        host.tap("tab_school");
        host.tap("VIP");
        assertEquals("会员等级：黄金会员", text(host, "tv_counter"));
        // remove both returns the bound account for the check and clears it from student01; the
        // lines after it restore status and expiry and unbind the card so it can be bound again.
        assertEquals("VIP2026002", student01().remove("memberAccount").getAsString());
        student01().addProperty("status", 1);
        student01().addProperty("expiredTime", "2027-08-31");
        server.find("memberCards", "account", "VIP2026002").remove("userId");
    }
}
