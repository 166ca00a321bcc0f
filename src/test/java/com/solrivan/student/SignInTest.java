/*
 * Drives the student sign-in screens through AppHost against the server that Backend.start brings
 * up once per class. Each flow is judged by the current screen's name, the latest toast,
 * LoginHelper.isLogin() and flags in the "sp_device" MMKV store. login() wraps the usual password
 * path, including the popup that appears only while "bind_device" is false. Tests that add server
 * rows remove them in finally, so the other tests see the same data.
 */
package com.solrivan.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** Signing in against the server stand-in: password, real-name check, first-login password change, phone code, main screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static ApiServer server;

    @BeforeClass
    public static void backend() {
        server = Backend.start();
    }

    /**
     * Returns right after confirming, so callers see whatever screen that account leads to: main,
     * the real-name check, or a first-login prompt.
     */
    private static AppHost login(String account, String password) {
        AppHost host = new AppHost().open("/user/loginStudent");
        host.tap("cb_agree");
        host.type("et_first_input", account);
        host.type("et_dialog_input", password);
        // Read before confirming because, as the first test shows, tapping popRightButton after a
        // confirm makes this flag true; the popup is tapped only while the flag is still false.
        boolean bound = MMKV.mmkvWithID("sp_device").decodeBool("bind_device");
        host.tap("btn_dialog_confirm");
        if (!bound) {
            host.tap("popRightButton");
        }
        return host;
    }

    @Test
    public void passwordLoginChecksFieldsAndTheServerThenOpensMain() {
        AppHost host = new AppHost().open("/user/loginStudent");
        host.tap("cb_agree");
        // With both fields empty, confirming first raises the device popup; the empty-account
        // toast comes only after its right button is tapped.
        host.tap("btn_dialog_confirm");
        host.tap("popRightButton");
        assertTrue(MMKV.mmkvWithID("sp_device").decodeBool("bind_device"));
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        host.type("et_first_input", "student01");
        host.type("et_dialog_input", "123");
        host.tap("btn_dialog_confirm");
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());

        host.type("et_dialog_input", "wrong-password");
        host.tap("btn_dialog_confirm");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("UserLoginActivity", host.currentName());

        host.type("et_dialog_input", "123456");
        host.tap("btn_dialog_confirm");
        assertEquals("MainActivity", host.currentName());
        assertTrue(login.LoginHelper.isLogin());
    }

    @Test
    public void anUnverifiedAccountPassesTheRealNameCheckFirst() {
        // student02 is not yet real-name verified, so signing in detours to the ID-card screen.
        AppHost host = login("student02", "123456");
        assertEquals("UserIdCardActivity", host.currentName());
        host.type("et_first_input", "Bob Li");
        host.type("et_setting_input", "110101201006020019");
        host.tap("cb_agree");
        host.tap("btn_setting_submit");
        // The check hands its result back to the login screen, where signing in now goes on.
        assertEquals("UserLoginActivity", host.currentName());
        // The fields still hold the account and password, so confirming again without retyping
        // completes the sign-in.
        host.tap("btn_dialog_confirm");
        assertEquals("MainActivity", host.currentName());
    }

    @Test
    public void firstLoginChangesThePasswordWhichTheServerThenAccepts() {
        AppHost host = login("student03", "123456");
        // For student03, sign-in stops on a prompt whose right button opens the password change.
        host.tap("popRightButton");
        assertEquals("UserPasswordUpdateActivity", host.currentName());
        host.type("et_form_first", "123456");
        host.type("et_form_second", "654321");
        host.type("et_form_third", "654321");
        host.tap("btn_form_submit");
        assertEquals("MainActivity", host.currentName());

        // The old password now fails, which shows the server kept the new one.
        host = login("student03", "123456");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        host.type("et_dialog_input", "654321");
        host.tap("btn_dialog_confirm");
        assertEquals("MainActivity", host.currentName());
    }

    @Test
    public void phoneLoginTakesTheCodeTheServerSent() {
        AppHost host = new AppHost().open("/user/loginPhoneStudent");
        host.tap("cb_agree");
        host.type("et_first_input", "13800000001");
        host.tap("tv_card_action");
        String code = null;
        // code ends up holding the last row's value, which is taken as the code just sent.
        for (JsonObject sms : server.table("smsCodes")) {
            code = sms.get("code").getAsString();
        }
        // Makes the wrong code differ from the real one: 000000 is typed unless that was the code
        // sent, in which case 111111 is typed.
        host.type("et_card_input", code.equals("000000") ? "111111" : "000000");
        host.tap("btn_dialog_confirm");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("UserLoginPhoneActivity", host.currentName());
        host.type("et_card_input", code);
        host.tap("btn_dialog_confirm");
        assertEquals("MainActivity", host.currentName());
    }

    @Test
    public void anExpiredSignInLeadsFromMainBackToLogin() {
        AppHost host = login("student01", "123456");
        assertEquals("MainActivity", host.currentName());
        // The app takes true on the "login" LiveEventBus channel as an expired sign-in; settle()
        // lets main handle it before the check, and the stored login must then be cleared.
        LiveEventBus.get("login").post(true);
        host.settle();
        assertEquals("UserLoginActivity", host.currentName());
        assertFalse(login.LoginHelper.isLogin());
    }

    @Test
    public void aNewerVersionOnTheServerOffersTheUpdate() {
        JsonObject release = new JsonObject();
        release.addProperty("version", "1.1.0");
        release.addProperty("appStoreUrl", "apk/student-1.1.0.apk");
        release.addProperty("describe", "Timetable fixes");
        release.addProperty("forceFlag", 0);
        server.table("versions").add(release);
        try {
            AppHost host = new AppHost().open("/user/loginStudent");
            assertEquals("发现新版本 1.1.0", ((TextView) host.find("tv_message")).getText().toString());
        } finally {
            // Runs even if the check fails, so later tests don't see an update offered.
            server.table("versions").remove(release);
        }
    }

    @Test
    public void aLaterStartOfASignedInAppGoesStraightToMain() {
        login("student01", "123456");
        // Agreeing to the privacy dialog and finishing the guide clear these two flags (see
        // StartTest); with both cleared and a stored sign-in, a fresh launch opens main directly.
        MMKV.mmkvWithID("sp_device").encode("app_rule", false);
        MMKV.mmkvWithID("sp_device").encode("show_guide", false);
        assertEquals("MainActivity", new AppHost().launch().currentName());
    }
}
