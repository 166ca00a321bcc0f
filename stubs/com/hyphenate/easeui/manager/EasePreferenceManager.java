// Stand-in for the IM UI kit's settings store (com.hyphenate.easeui.manager.EasePreferenceManager):
// the unsent text of each conversation, kept in memory while the process lives.
package com.hyphenate.easeui.manager;

import java.util.HashMap;
import java.util.Map;

public class EasePreferenceManager {

    private static final EasePreferenceManager INSTANCE = new EasePreferenceManager();

    private final Map<String, String> unsent = new HashMap<>();

    public static EasePreferenceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void saveUnSendMsgInfo(String conversationId, String content) {
        unsent.put(conversationId, content);
    }

    /** The saved text, or "" when there is none. */
    public synchronized String getUnSendMsgInfo(String conversationId) {
        String content = unsent.get(conversationId);
        return content == null ? "" : content;
    }
}
