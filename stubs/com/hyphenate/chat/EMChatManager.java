// Stand-in for the IM SDK's chat manager (com.hyphenate.chat.EMChatManager): conversations and
// their messages, in memory. A sent message joins its conversation at once and succeeds on a
// worker when the client is logged in (an image's or video's file must still exist).
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMCallBack;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {

    private final EMClient client;
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void sendMessage(EMMessage message) {
        message.setFrom(client.getCurrentUser());
        message.setStatus(EMMessage.Status.INPROGRESS);
        getConversation(message.getTo(), conversationType(message.getChatType()), true).append(message);
        // Finishes locally on a worker with no server or upload: an image's or video's remote URL
        // becomes the file's own URI, and a video path that already has a URI scheme is kept as it
        // is.
        EMClient.runAsync(() -> {
            if (client.getCurrentUser() == null) {
                message.complete(false, EMClient.ERROR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (message.getBody() instanceof EMImageMessageBody) {
                EMImageMessageBody image = (EMImageMessageBody) message.getBody();
                File file = new File(image.getLocalUrl());
                if (!file.isFile()) {
                    message.complete(false, EMClient.ERROR_GENERAL, "image file not found: " + file);
                    return;
                }
                image.setRemoteUrl(Uri.fromFile(file).toString());
            }
            if (message.getBody() instanceof EMVideoMessageBody) {
                EMVideoMessageBody video = (EMVideoMessageBody) message.getBody();
                String path = video.getLocalUrl() == null ? "" : video.getLocalUrl();
                File file = new File(path);
                if (file.isFile()) {
                    video.setRemoteUrl(Uri.fromFile(file).toString());
                } else if (Uri.parse(path).getScheme() != null) {
                    video.setRemoteUrl(path);
                } else {
                    message.complete(false, EMClient.ERROR_GENERAL, "video file not found: " + path);
                    return;
                }
            }
            message.complete(true, 0, null);
        });
    }

    /** Puts messages, such as a history, into their conversations as they are (oldest first). */
    public void importMessages(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            boolean fromPeer = message.direct() == EMMessage.Direct.RECEIVE && message.getChatType() == EMMessage.ChatType.Chat;
            String id = fromPeer ? message.getFrom() : message.getTo();
            getConversation(id, conversationType(message.getChatType()), true).append(message);
        }
    }

    /** Null when there is no such conversation. */
    public EMConversation getConversation(String id) {
        synchronized (conversations) {
            return conversations.get(id);
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        synchronized (conversations) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null && createIfNotExists) {
                conversation = new EMConversation(id, type);
                conversations.put(id, conversation);
            }
            return conversation;
        }
    }

    /** True when the conversation was there and is now gone. */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        EMConversation removed;
        synchronized (conversations) {
            removed = conversations.remove(id);
        }
        if (removed != null && deleteMessages) {
            removed.clearAllMessages();
        }
        return removed != null;
    }

    /** Takes a sent message back out of its conversation. */
    public void asyncRecallMessage(EMMessage message, EMCallBack callback) {
        // Removes the message outright with no time limit, unlike the SDK, which allows a recall
        // only within a set time after sending.
        EMClient.runAsync(() -> {
            if (client.getCurrentUser() == null) {
                callback.onError(EMClient.ERROR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            EMConversation conversation = getConversation(message.getTo());
            if (conversation == null || !conversation.remove(message)) {
                callback.onError(EMClient.ERROR_GENERAL, "message not found");
                return;
            }
            callback.onSuccess();
        });
    }

    private static EMConversation.EMConversationType conversationType(EMMessage.ChatType chatType) {
        switch (chatType) {
            case GroupChat:
                return EMConversation.EMConversationType.GroupChat;
            case ChatRoom:
                return EMConversation.EMConversationType.ChatRoom;
            default:
                return EMConversation.EMConversationType.Chat;
        }
    }
}
