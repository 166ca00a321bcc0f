// Stand-in for the IM UI kit's message list adapter (com.hyphenate.easeui.adapter.EaseMessageAdapter):
// one row a message, its sender and its text (other kinds by their kind and title); a tapped row goes
// to the chat screen's bubble click.
package com.hyphenate.easeui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;

public class EaseMessageAdapter extends EaseBaseRecyclerViewAdapter<EMMessage> {
    private final EaseChatFragment fragment;

    public EaseMessageAdapter(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each message gets the same plain text row of sender and digest, and viewType is ignored,
     * while the kit's adapter picks a bubble view for each message type through its delegates.
     */
    @Override
    public ViewHolder<EMMessage> getViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return new ViewHolder<EMMessage>(row) {
            @Override
            public void setData(EMMessage message, int position) {
                row.setText(message.getFrom() + ": " + digest(message));
                row.setOnClickListener(v -> fragment.onBubbleClick(message));
            }
        };
    }

    private static String digest(EMMessage message) {
        if (message.getBody() instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) message.getBody()).getMessage();
        }
        String title = message.getBody() instanceof EMCustomMessageBody
                ? ((EMCustomMessageBody) message.getBody()).getParams().get("title")
                : message.getStringAttribute("title", null);
        String kind;
        switch (message.getType()) {
            case IMAGE: kind = "[图片]"; break;
            case VIDEO: kind = "[视频]"; break;
            case VOICE: kind = "[语音]"; break;
            case FILE: kind = "[文件]"; break;
            case LOCATION: kind = "[位置]"; break;
            default: kind = "[消息]"; break;
        }
        return title == null || title.isEmpty() ? kind : kind + " " + title;
    }
}
