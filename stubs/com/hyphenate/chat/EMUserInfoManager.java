// Stand-in for the IM SDK's profile manager (com.hyphenate.chat.EMUserInfoManager): keeps the
// logged-in user's own profile in memory.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The profile lives only in this process's memory, so it never reaches other users and is gone on
 * restart, unlike the SDK, which stores it on its server.
 */
public class EMUserInfoManager {

    private final EMClient client;
    private EMUserInfo ownInfo;

    EMUserInfoManager(EMClient client) {
        this.client = client;
    }

    /** On success the callback, if any, gets the stored profile as JSON. */
    public void updateOwnInfo(EMUserInfo userInfo, EMValueCallBack<String> callback) {
        EMClient.runAsync(() -> {
            String user = client.getCurrentUser();
            if (user == null) {
                if (callback != null) {
                    callback.onError(EMClient.ERROR_NOT_LOGGED_IN, "not logged in");
                }
                return;
            }
            EMUserInfo stored = new EMUserInfo();
            stored.setUserId(user);
            stored.setNickName(userInfo.getNickName());
            stored.setAvatarUrl(userInfo.getAvatarUrl());
            synchronized (this) {
                ownInfo = stored;
            }
            if (callback != null) {
                callback.onSuccess(toJson(stored));
            }
        });
    }

    private static String toJson(EMUserInfo info) {
        try {
            return new JSONObject()
                    .put("userId", info.getUserId())
                    .put("nickName", info.getNickName())
                    .put("avatarUrl", info.getAvatarUrl())
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
