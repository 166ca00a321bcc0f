/*
 * Runs the app's first start under Robolectric. It covers the splash screen's privacy dialog, what
 * agreeing or declining does to the push SDK and the "sp_device" flags, the guide pages, and the
 * links inside the rule text.
 */
package com.solrivan.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start job: splash with the privacy dialog, then the guide, then the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void agreeStartsTheSdksAndStepsThroughTheGuideToLogin() {
        AppHost host = new AppHost().launch();
        assertTrue(host.current() instanceof SplashActivity);
        assertTrue(((TextView) host.find("content_text")).getText().toString().contains("《隐私政策》"));

        host.tap("confirm_button");
        // decodeBool is given true as its default, so only a stored false passes; a missing key
        // would read true.
        assertFalse(MMKV.mmkvWithID("sp_device").decodeBool("app_rule", true));
        // Agreeing must both grant JCollectionAuth and leave the push SDK with a non-empty
        // registration ID.
        assertTrue(JCollectionAuth.auth);
        assertFalse(JPushInterface.getRegistrationID(host.current()).isEmpty());
        assertTrue(host.current() instanceof GuideActivity);
        // The guide has four pages; each tap of guide_enter moves on once, and the fourth tap
        // leads to login.
        for (int page = 0; page < 4; page++) {
            host.tap("guide_enter");
        }
        assertEquals("com.solrivan.user.UserLoginActivity", host.current().getClass().getName());
        assertNotNull(host.find("et_first_input"));
        assertFalse(MMKV.mmkvWithID("sp_device").decodeBool("show_guide", true));
    }

    @Test
    public void declineTurnsCollectionOffAndStillGoesOn() {
        AppHost host = new AppHost().launch();
        host.tap("cancel_button");
        assertFalse(JCollectionAuth.auth);
        assertTrue(JPushInterface.getRegistrationID(host.current()).isEmpty());
        // After declining, app_rule is not stored as false (a missing key also reads true here),
        // yet the app still moves on to the guide.
        assertTrue(MMKV.mmkvWithID("sp_device").decodeBool("app_rule", true));
        assertTrue(host.current() instanceof GuideActivity);
    }

    @Test
    public void aLinkInTheRuleOpensItsPage() {
        AppHost host = new AppHost().launch();
        host.tap("《用户协议》");
        assertEquals("com.solrivan.core.WebActivity", host.current().getClass().getName());
        assertEquals("http://docs.example/app/zc.html", host.current().getIntent().getStringExtra("web_url"));
    }
}
