// Stand-in for the IM UI kit's input bar listener (com.hyphenate.easeui.modules.chat.interfaces.
// EaseChatPrimaryMenuListener): what the input bar (see EaseChatPrimaryMenu) reports.
package com.hyphenate.easeui.modules.chat.interfaces;

import android.view.MotionEvent;
import android.view.View;

public interface EaseChatPrimaryMenuListener {
    void onSendBtnClicked(String content);

    void onTyping(CharSequence s, int start, int before, int count);

    boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

    void onToggleVoiceBtnClicked();

    void onToggleTextBtnClicked();

    void onToggleExtendClicked(boolean extend);

    void onToggleEmojiconClicked(boolean extend);

    void onEditTextClicked();

    void onEditTextHasFocus(boolean hasFocus);
}
