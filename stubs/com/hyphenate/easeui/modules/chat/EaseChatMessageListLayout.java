// Stand-in for the IM UI kit's message list (com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout):
// the messages of the open conversation, oldest first, read again from the IM client on refresh.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;
import com.hyphenate.easeui.widget.EaseRecyclerView;

public class EaseChatMessageListLayout extends FrameLayout {
    private final EaseRecyclerView list;
    private final EaseMessageAdapter adapter;
    private EMConversation conversation;

    public EaseChatMessageListLayout(Context context, EaseChatFragment fragment) {
        super(context);
        list = new EaseRecyclerView(context);
        list.setId(R.id.message_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new EaseMessageAdapter(fragment);
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void init(EMConversation conversation) {
        this.conversation = conversation;
        refreshMessages();
    }

    public EaseMessageAdapter getMessageAdapter() {
        return adapter;
    }

    public void refreshMessages() {
        adapter.setData(conversation == null ? null : conversation.getAllMessages());
    }

    /** Refreshes and shows the newest message. */
    public void refreshToLatest() {
        refreshMessages();
        if (adapter.getItemCount() > 0) {
            list.scrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
