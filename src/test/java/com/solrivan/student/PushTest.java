/*
 * Drives push handling as JPush delivers it: registration and arrival, opening a notification
 * through OpenClickActivity, and the WeChat share callback. The open helper builds the JSON that
 * JPush puts in the JMessageExtra extra, lets the activity run until it finishes, then drains
 * every activity it started. assertRoute looks the path up in ARouter's generated group tables to
 * learn which activity class must be among those starts. MMKV stores hold the push counter, the
 * notification id map and the class id, which tests set or read around each open.
 */
package com.solrivan.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.routes.RouteGroups;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.school.UserWorkCommentActivity;
import com.solrivan.school.UserWorkDetailActivity;
import com.solrivan.student.push.OpenClickActivity;
import com.solrivan.teacher.wxapi.WXEntryActivity;
import com.solrivan.user.UserLoginActivity;
import com.solrivan.user.UserLoginPhoneActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/** Push receipt, opening a notification by its scene, and the WeChat share callback. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Signs student01 in; the main screen shows. */
    private static AppHost signIn() {
        return new AppHost().open("/user/loginStudent").signIn("student01");
    }

    /** Opens OpenClickActivity as JPush does for a tapped notification with these extras; returns the screens it started. */
    private List<Intent> open(String extras) throws Exception {
        // n_extras carries the scene and relationId that choose the screen; the other fields stay
        // fixed for every call.
        JSONObject message = new JSONObject().put("msg_id", "9001").put("n_title", "通知").put("n_content", "内容")
                .put("n_extras", extras).put("notification_id", 7).put("rom_type", 0);
        Intent intent = new Intent(app, OpenClickActivity.class).putExtra("JMessageExtra", message.toString());
        ActivityController<OpenClickActivity> screen = Robolectric.buildActivity(OpenClickActivity.class, intent).setup();
        // ARouter hands a navigation to the main looper after its interceptors ran on a worker thread.
        for (int i = 0, after = 0; i < 100 && after < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            after += screen.get().isFinishing() ? 1 : 0;
        }
        assertTrue(screen.get().isFinishing());
        List<Intent> started = new ArrayList<>();
        // Drains the queue of started activities in start order, so the next open begins with none
        // left over.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(next);
        }
        return started;
    }

    /** Asserts the last started screen is the route's, with these extras; a route whose screen is not in this build shows ARouter's no-route toast. */
    private static void assertRoute(List<Intent> started, String path, String... extras) {
        // Merged from every group so any path can be looked up; when the path is absent only the
        // toast is checked and extras are skipped.
        Map<String, RouteMeta> routes = new HashMap<>();
        for (IRouteGroup group : RouteGroups.all()) {
            group.loadInto(routes);
        }
        if (!routes.containsKey(path)) {
            assertTrue(path, ShadowToast.getTextOfLatestToast().contains("Path = [" + path + "]"));
            return;
        }
        Intent screen = started(started, routes.get(path).getDestination().getName());
        // Extras come as key, value pairs, and each actual value goes through String.valueOf, so a
        // boolean extra such as from_push matches "true".
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(path, extras[i + 1], String.valueOf(screen.getExtras().get(extras[i])));
        }
    }

    /** The started screen of that class (ARouter's navigations arrive in any order). */
    private static Intent started(List<Intent> started, String type) {
        // Matches by component class name; the first match wins, so when one class starts twice
        // only the earlier start is checked.
        for (Intent intent : started) {
            if (intent.getComponent().getClassName().equals(type)) {
                return intent;
            }
        }
        throw new AssertionError(type + " not in " + started);
    }

    @Test
    public void receiverTakesTheRegistrationAndCountsAnArrivedNotification() {
        signIn();
        // Initialising JPush makes the app's receiver log the registration id under the
        // PushMessage tag.
        JPushInterface.init(app);
        String id = JPushInterface.getRegistrationID(app);
        assertFalse(id.isEmpty());
        assertTrue(ShadowLog.getLogsForTag("PushMessage").stream().anyMatch(l -> l.msg.equals("[onRegister] " + id)));

        // The counter is read first, so the +1 holds whatever earlier tests left; the id map then
        // keys relationId 3 to notification id 7.
        int before = MMKV.mmkvWithID("sp_device").decodeInt("push_number");
        NotificationMessage message = new NotificationMessage();
        message.msgId = "9001";
        message.notificationId = 7;
        message.notificationExtras = "{\"scene\":\"4\",\"relationId\":\"3\"}";
        JPushInterface.notificationArrived(app, message);
        assertEquals(before + 1, MMKV.mmkvWithID("sp_device").decodeInt("push_number"));
        assertEquals("{\"3\":7}", MMKV.defaultMMKV().decodeString("push_notificationIds"));
    }

    @Test
    public void notificationOpensTheScreenOfItsScene() throws Exception {
        // The main screen stores the student's class from the user's info.
        signIn();
        // Seeds the counter and id map as an arrived notification would; opening it resets the
        // counter to 0 and empties the map.
        MMKV.mmkvWithID("sp_device").encode("push_number", 1);
        MMKV.defaultMMKV().encode("push_notificationIds", "{\"3\":7}");
        // Scene 4 starts the main screen and the placard detail for relation 3.
        List<Intent> started = open("{\"scene\":\"4\",\"relationId\":\"3\"}");
        started(started, MainActivity.class.getName());
        assertRoute(started, "/common/placardDetail", "bean_id", "3");
        assertEquals(0, MMKV.mmkvWithID("sp_device").decodeInt("push_number"));
        assertEquals("{}", MMKV.defaultMMKV().decodeString("push_notificationIds"));

        // Scenes 1, 5 and 8 carry this class id as an extra, and scene 11 passes from_push plus
        // finishDate as "data".
        String classId = MMKV.defaultMMKV().decodeString("class_id");
        assertEquals("101", classId);
        assertRoute(open("{\"scene\":\"1\",\"relationId\":\"1\"}"), "/school/courseDetail", "bean_id", "1", "class_id", classId);
        assertRoute(open("{\"scene\":\"5\",\"relationId\":\"8\"}"), "/school/classDynamic", "class_id", classId);
        assertRoute(open("{\"scene\":\"8\",\"relationId\":\"8\"}"), "/common/imageLibrary", "bean_id", classId);
        assertRoute(open("{\"scene\":\"11\",\"relationId\":\"8\",\"finishDate\":\"2026-12-20\"}"), "/school/opusAdd",
                "from_push", "true", "data", "2026-12-20");
        // Homework the server can't find opens its detail page.
        Intent detail = started(open("{\"scene\":\"3\",\"relationId\":\"999999\"}"), UserWorkDetailActivity.class.getName());
        assertEquals("999999", detail.getStringExtra("bean_id"));
        // A reviewed hand-in opens its comments by the homework's id.
        assertEquals("1", started(open("{\"scene\":\"3\",\"relationId\":\"1\"}"), UserWorkCommentActivity.class.getName()).getStringExtra("bean_id"));

        // Without a scene only the main screen starts.
        List<Intent> none = open("{\"relationId\":\"8\"}");
        assertEquals(1, none.size());
        assertEquals(MainActivity.class.getName(), none.get(0).getComponent().getClassName());
    }

    @Test
    public void notificationWithoutSignInOpensTheLoginOfTheClientType() throws Exception {
        // With no sign-in a login screen starts instead; which one follows client_type in
        // sp_device, where 3 gives the phone login.
        new AppHost();
        List<Intent> started = open("{\"relationId\":\"8\"}");
        assertEquals(UserLoginActivity.class.getName(), started.get(0).getComponent().getClassName());
        MMKV.mmkvWithID("sp_device").encode("client_type", 3);
        started = open("{\"relationId\":\"8\"}");
        assertEquals(UserLoginPhoneActivity.class.getName(), started.get(0).getComponent().getClassName());
    }

    @Test
    public void weChatResponsePostsTheShareResultAndFinishes() {
        new AppHost();
        // A user-cancelled response, serialised into the bundle that the SDK's channel sends to
        // the entry activity.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // WeChat answers through the SDK's own channel, which signs the intent.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        // The intent the SDK started is read back from the shadow and used to build
        // WXEntryActivity, as a launch from WeChat would.
        Intent sent = shadowOf(app).getNextStartedActivity();

        List<Object> shared = new ArrayList<>();
        // Observing before the activity starts catches the share event posted while it handles the
        // response; idling the main looper delivers it.
        LiveEventBus.get("share").observeForever(shared::add);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, sent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("分享已取消"), shared);
        assertTrue(entry.isFinishing());
    }
}
