// Stand-in for the IM SDK's conversation (com.hyphenate.chat.EMConversation): the messages of one
// chat, oldest first, kept in memory by the chat manager.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EMConversation {

    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    public enum EMSearchDirection { UP, DOWN }

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized void clearAllMessages() {
        messages.clear();
    }

    /**
     * Text messages containing the keywords (case-insensitive), from the given sender if one is
     * given: UP takes those sent at or before timeStamp, newest first, DOWN those at or after it,
     * oldest first; at most maxCount.
     */
    public synchronized List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount,
                                                       String from, EMSearchDirection direction) {
        String needle = keywords == null ? "" : keywords.toLowerCase(Locale.ROOT);
        List<EMMessage> found = new ArrayList<>();
        boolean up = direction != EMSearchDirection.DOWN;
        for (int i = 0; i < messages.size() && found.size() < maxCount; i++) {
            EMMessage m = messages.get(up ? messages.size() - 1 - i : i);
            if (up ? m.getMsgTime() > timeStamp : m.getMsgTime() < timeStamp) {
                continue;
            }
            if (from != null && !from.equals(m.getFrom())) {
                continue;
            }
            if (m.getBody() instanceof EMTextMessageBody) {
                String text = ((EMTextMessageBody) m.getBody()).getMessage();
                if (text != null && text.toLowerCase(Locale.ROOT).contains(needle)) {
                    found.add(m);
                }
            }
        }
        return found;
    }

    public synchronized void removeMessage(String messageId) {
        messages.removeIf(m -> m.getMsgId().equals(messageId));
    }

    synchronized void append(EMMessage message) {
        messages.add(message);
    }

    synchronized boolean remove(EMMessage message) {
        return messages.remove(message);
    }
}
