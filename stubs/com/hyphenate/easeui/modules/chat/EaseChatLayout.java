// Stand-in for the IM UI kit's chat layout (com.hyphenate.easeui.modules.chat.EaseChatLayout): the
// message list over the input area. By default the input bar's send sends its text as a text message
// of the conversation through the IM client; a failed send goes to the chat screen's onChatError.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.chat.interfaces.EaseChatPrimaryMenuListener;

public class EaseChatLayout extends LinearLayout implements EaseChatPrimaryMenuListener {
    private final EaseChatFragment fragment;
    private final EaseChatMessageListLayout messageListLayout;
    private final EaseChatInputMenu inputMenu;
    private EMConversation conversation;
    private EMMessage.ChatType chatType = EMMessage.ChatType.Chat;

    public EaseChatLayout(Context context, EaseChatFragment fragment) {
        super(context);
        this.fragment = fragment;
        setOrientation(VERTICAL);
        messageListLayout = new EaseChatMessageListLayout(context, fragment);
        inputMenu = new EaseChatInputMenu(context);
        addView(messageListLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(inputMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputMenu.getPrimaryMenu().setEaseChatPrimaryMenuListener(this);
    }

    /** Opens the conversation; chatType as the kit's arguments give it: 1 single, 2 group, 3 room. */
    void init(String conversationId, int chatType) {
        this.chatType = chatType == 2 ? EMMessage.ChatType.GroupChat
                : chatType == 3 ? EMMessage.ChatType.ChatRoom : EMMessage.ChatType.Chat;
        EMConversation.EMConversationType type = chatType == 2 ? EMConversation.EMConversationType.GroupChat
                : chatType == 3 ? EMConversation.EMConversationType.ChatRoom : EMConversation.EMConversationType.Chat;
        conversation = EMClient.getInstance().chatManager().getConversation(conversationId, type, true);
        messageListLayout.init(conversation);
    }

    public EaseChatInputMenu getChatInputMenu() {
        return inputMenu;
    }

    public EaseChatMessageListLayout getChatMessageListLayout() {
        return messageListLayout;
    }

    public String getInputContent() {
        return inputMenu.getPrimaryMenu().getEditText().getText().toString();
    }

    /** Puts a member's name into the field after an @ (added first when asked). */
    public void inputAtUsername(String username, boolean autoAddAtSymbol) {
        EditText editText = inputMenu.getPrimaryMenu().getEditText();
        editText.append((autoAddAtSymbol ? "@" : "") + username + " ");
    }

    public void deleteMessage(EMMessage message) {
        conversation.removeMessage(message.getMsgId());
        messageListLayout.refreshMessages();
    }

    public void sendTextMessage(String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, conversation.conversationId());
        message.setChatType(chatType);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                fragment.runOnUiThread(() -> fragment.onChatError(code, error));
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        messageListLayout.refreshToLatest();
    }

    @Override
    public void onSendBtnClicked(String content) {
        sendTextMessage(content);
    }

    @Override
    public void onToggleExtendClicked(boolean extend) {
        inputMenu.showExtendMenu(extend);
    }

    /**
     * Typing is ignored here, so no typing notice is ever sent, unlike the kit's layout.
     */
    @Override
    public void onTyping(CharSequence s, int start, int before, int count) {
    }

    /**
     * Returns false and records nothing, so there is no voice message here, while the kit's layout
     * records one while the button is held.
     */
    @Override
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onToggleVoiceBtnClicked() {
    }

    @Override
    public void onToggleTextBtnClicked() {
    }

    /**
     * No emoji panel opens here, unlike in the kit, where this shows or hides the emoji menu.
     */
    @Override
    public void onToggleEmojiconClicked(boolean extend) {
    }

    @Override
    public void onEditTextClicked() {
    }

    @Override
    public void onEditTextHasFocus(boolean hasFocus) {
    }
}
