// Stand-in for the IM SDK's group manager (com.hyphenate.chat.EMGroupManager): each group's
// announcement, kept in memory; a group has none until one is set (by the group's owner: the
// school's backend, whose stand-in sets the seeded ones, or a teacher in the app).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMGroupManager {

    private final EMClient client;
    private final Map<String, String> announcements = new HashMap<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    public void asyncFetchGroupAnnouncement(String groupId, EMValueCallBack<String> callback) {
        EMClient.runAsync(() -> {
            String error = check(groupId);
            if (error != null) {
                callback.onError(code(), error);
                return;
            }
            String value;
            synchronized (announcements) {
                value = announcements.get(groupId);
            }
            callback.onSuccess(value == null ? "" : value);
        });
    }

    public void asyncUpdateGroupAnnouncement(String groupId, String announcement, EMCallBack callback) {
        EMClient.runAsync(() -> {
            String error = check(groupId);
            if (error != null) {
                callback.onError(code(), error);
                return;
            }
            synchronized (announcements) {
                announcements.put(groupId, announcement == null ? "" : announcement);
            }
            callback.onSuccess();
        });
    }

    /** The owner's update, made without a client's login. */
    public void updateGroupAnnouncement(String groupId, String announcement) {
        synchronized (announcements) {
            announcements.put(groupId, announcement == null ? "" : announcement);
        }
    }

    private String check(String groupId) {
        if (client.getCurrentUser() == null) {
            return "not logged in";
        }
        if (groupId == null || groupId.isEmpty()) {
            return "no group id";
        }
        return null;
    }

    private int code() {
        return client.getCurrentUser() == null ? EMClient.ERROR_NOT_LOGGED_IN : EMClient.ERROR_GENERAL;
    }
}
