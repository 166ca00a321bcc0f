// Stand-in for the IM SDK's result callback (com.hyphenate.EMCallBack). The IM SDK is not served
// and would talk to the IM servers; see chat/EMClient for how this host stands in for it.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
