// Stand-in for the IM UI kit's chat screen (com.hyphenate.easeui.modules.chat.EaseChatFragment),
// which no registry serves: a plain chat of one conversation (arguments "conversationId" and
// "chatType"), its messages listed and a text sent through the IM client (see EaseChatLayout). A
// tapped message goes to onBubbleClick; this plain chat opens no message menu and shows no typing.
package com.hyphenate.easeui.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;

public class EaseChatFragment extends Fragment {
    protected Activity mContext;
    protected EaseChatLayout chatLayout;
    protected String conversationId;
    protected int chatType = 1;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        chatLayout = new EaseChatLayout(inflater.getContext(), this);
        return chatLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            conversationId = arguments.getString("conversationId");
            chatType = arguments.getInt("chatType", 1);
        }
        initView();
        initData();
    }

    public void initView() {
    }

    /** Opens the conversation and lists its messages. */
    public void initData() {
        chatLayout.init(conversationId, chatType);
    }

    public boolean onBubbleClick(EMMessage message) {
        return false;
    }

    public boolean onMenuItemClick(MenuItemBean item, EMMessage message) {
        return false;
    }

    public void onPreMenu(EasePopupWindowHelper helper, EMMessage message) {
    }

    public void onChatError(int code, String errorMsg) {
    }

    public void onOtherTyping(String action) {
    }

    public void runOnUiThread(Runnable runnable) {
        if (mContext != null) {
            mContext.runOnUiThread(runnable);
        }
    }
}
