package com.solrivan.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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
    public void agreeLeadsThroughTheGuideToLogin() {
        AppHost host = new AppHost().launch();
        assertTrue(host.current() instanceof SplashActivity);
        TextView rule = (TextView) host.find("content_text");
        assertTrue(rule.getText().toString().contains("《隐私政策》"));

        host.tap("confirm_button");
        assertFalse(MMKV.mmkvWithID("sp_device").decodeBool("app_rule", true));
        assertTrue(host.current() instanceof GuideActivity);
        assertFalse(MMKV.mmkvWithID("sp_device").decodeBool("show_guide", true));

        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) host.find("viewPager");
        pager.setCurrentItem(3, false);
        host.settle();
        host.tap("guide_enter");
        assertEquals("com.solrivan.user.UserLoginActivity", host.current().getClass().getName());
        assertNotNull(host.find("etAccount"));
    }

    @Test
    public void aLinkInTheRuleOpensTheWebPage() {
        AppHost host = new AppHost().launch();
        host.tap("《用户协议》");
        assertEquals("com.solrivan.core.WebActivity", host.current().getClass().getName());
        assertEquals("http://docs.example/app/zc.html", host.current().getIntent().getStringExtra("web_url"));
    }
}
