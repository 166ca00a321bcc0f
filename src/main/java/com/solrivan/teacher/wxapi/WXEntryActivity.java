/*
 * Receives the WeChat SDK's callback intents and turns a share response into a message on the
 * event bus. onCreate builds the IWXAPI and hands it the launching intent, onNewIntent does the
 * same for later intents, and the SDK then calls onReq or onResp on this activity, each of which
 * finishes it. The result text is posted on the LiveEventBus channel named share, so whatever
 * listens there shows it.
 */
package com.solrivan.teacher.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import app.logging.Logs;
import shareresources.ShareStrings;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;
    public ShareHandler shareHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        shareHandler = new ShareHandler(this);
        // An exception while handling the start intent is printed and swallowed; finish is then
        // never called from here, so the activity stays open.
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent just handed to the SDK.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Logs.logError("=share result==onReq=");
        baseReq.getType();

        finish();
    }

    public static class ShareHandler extends Handler {
        /**
         * Held weakly so a queued message does not keep a finished activity reachable.
         */
        public final WeakReference<WXEntryActivity> activityRef;

        public ShareHandler(WXEntryActivity activity) {
            activityRef = new WeakReference<WXEntryActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // Starts as the failure text, so ERR_SENT_FAILED and every code not listed below keep it.
        int strRes = ShareStrings.shareFailed;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                strRes = ShareStrings.shareSuccess;
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                strRes = ShareStrings.shareUnsupported;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                strRes = ShareStrings.shareCanceled;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                strRes = ShareStrings.shareDenied;
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
            default:
        }
        // getString turns the resource id into text first, so the bus carries a String rather than
        // an id.
        LiveEventBus.get("share").post(getString(strRes));
        finish();
    }
}
