// Stand-in for the IM UI kit's input bar (com.hyphenate.easeui.modules.chat.EaseChatPrimaryMenu): a
// text field and a send button that shows only while the field holds text to send; the button hands
// the text to the listener and empties the field. Text is its only input mode.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.chat.interfaces.EaseChatPrimaryMenuListener;

/**
 * Of the listener's callbacks, this stub calls only onTyping, onEditTextClicked,
 * onEditTextHasFocus and onSendBtnClicked; it has no voice, emoji or extend buttons, so the toggle
 * and press-to-speak callbacks that the kit's input bar reports are never called.
 */
public class EaseChatPrimaryMenu extends LinearLayout {
    private final EditText editText;
    private final Button sendButton;
    private EaseChatPrimaryMenuListener listener;

    public EaseChatPrimaryMenu(Context context) {
        super(context);
        editText = new EditText(context);
        editText.setId(R.id.et_sendmessage);
        sendButton = new Button(context);
        sendButton.setId(R.id.btn_send);
        sendButton.setText("发送");
        sendButton.setVisibility(GONE);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onTyping(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                sendButton.setVisibility(s.toString().trim().isEmpty() ? GONE : VISIBLE);
            }
        });
        editText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEditTextClicked();
            }
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (listener != null) {
                listener.onEditTextHasFocus(hasFocus);
            }
        });
        sendButton.setOnClickListener(v -> {
            String content = editText.getText().toString();
            editText.setText("");
            if (listener != null) {
                listener.onSendBtnClicked(content);
            }
        });
    }

    public EditText getEditText() {
        return editText;
    }

    public void setEaseChatPrimaryMenuListener(EaseChatPrimaryMenuListener listener) {
        this.listener = listener;
    }

    /** Shows the text field: the only mode here. */
    public void showTextStatus() {
        editText.setVisibility(VISIBLE);
    }

    public void setSendButtonBackground(Drawable background) {
        sendButton.setBackground(background);
    }
}
