// Stand-in for the IM SDK's message (com.hyphenate.chat.EMMessage): made by the app, kept by the
// in-memory chat manager in its conversation (see EMClient). Its status callback hears the send
// result once, whether it is set before or after the send completes.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import org.json.JSONArray;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {

    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    public enum Direct { SEND, RECEIVE }

    public enum Status { CREATE, INPROGRESS, SUCCESS, FAIL }

    private final String msgId = UUID.randomUUID().toString();
    private long msgTime = System.currentTimeMillis();
    private final Type type;
    private final Direct direct;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private ChatType chatType = ChatType.Chat;
    private String from;
    private String to;
    private EMMessageBody body;

    private Status status = Status.CREATE;
    private int errorCode;
    private String errorText;
    private EMCallBack statusCallback;
    private boolean resultDelivered;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
    }

    public static EMMessage createSendMessage(Type type) {
        // The sender is left unset here, while the SDK's send message starts with the logged-in
        // user as its sender.
        return new EMMessage(type, Direct.SEND);
    }

    public static EMMessage createReceiveMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.RECEIVE);
        message.status = Status.SUCCESS;
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = createSendMessage(Type.TXT);
        message.setTo(to);
        message.setBody(new EMTextMessageBody(content));
        return message;
    }

    /** Null when the image file does not exist. */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String to) {
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.isFile()) {
            return null;
        }
        EMMessage message = createSendMessage(Type.IMAGE);
        message.setTo(to);
        message.setBody(new EMImageMessageBody(file));
        return message;
    }

    public static EMMessage createVideoSendMessage(String videoFilePath, String thumbPath, int timeLength, String to) {
        EMMessage message = createSendMessage(Type.VIDEO);
        message.setTo(to);
        message.setBody(new EMVideoMessageBody(videoFilePath, thumbPath, timeLength));
        return message;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void setBody(EMMessageBody body) {
        this.body = body;
    }

    // ---- attributes ----

    public void setAttribute(String key, String value) {
        putAttribute(key, value);
    }

    public void setAttribute(String key, int value) {
        putAttribute(key, value);
    }

    public void setAttribute(String key, JSONArray value) {
        putAttribute(key, value);
    }

    private synchronized void putAttribute(String key, Object value) {
        if (value == null) {
            attributes.remove(key);
        } else {
            attributes.put(key, value);
        }
    }

    /** The attribute as text (numbers and arrays too); null when absent. */
    public String getStringAttribute(String key) {
        // A missing attribute gives null here, while the SDK's one-argument getStringAttribute
        // throws HyphenateException instead.
        return getStringAttribute(key, null);
    }

    public synchronized String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value == null ? defaultValue : value.toString();
    }

    /** The attribute as a number, when it is one or is text of one; otherwise the default. */
    public synchronized int getIntAttribute(String key, int defaultValue) {
        Object value = attributes.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    // ---- sending ----

    public synchronized Status status() {
        return status;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        synchronized (this) {
            statusCallback = callback;
        }
        deliverResult();
    }

    synchronized void setStatus(Status status) {
        this.status = status;
    }

    /** Records the send result; the status callback hears it on a worker. */
    void complete(boolean success, int code, String error) {
        synchronized (this) {
            status = success ? Status.SUCCESS : Status.FAIL;
            errorCode = code;
            errorText = error;
        }
        deliverResult();
    }

    private void deliverResult() {
        final EMCallBack callback;
        final boolean success;
        final int code;
        final String error;
        synchronized (this) {
            if (resultDelivered || statusCallback == null
                    || (status != Status.SUCCESS && status != Status.FAIL)) {
                return;
            }
            resultDelivered = true;
            callback = statusCallback;
            success = status == Status.SUCCESS;
            code = errorCode;
            error = errorText;
        }
        EMClient.runAsync(() -> {
            if (success) {
                callback.onSuccess();
            } else {
                callback.onError(code, error);
            }
        });
    }
}
