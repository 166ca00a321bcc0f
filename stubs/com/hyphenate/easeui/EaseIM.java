// Stand-in for the IM UI kit's entry (com.hyphenate.easeui.EaseIM). The kit is not served; its
// init sets up the in-memory IM client (see com.hyphenate.chat.EMClient) with the app's options.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

public class EaseIM {

    private static final EaseIM INSTANCE = new EaseIM();

    private Context context;

    public static EaseIM getInstance() {
        return INSTANCE;
    }

    private EaseIM() {
    }

    public synchronized boolean init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        EMClient.getInstance().init(context, options);
        return true;
    }
}
