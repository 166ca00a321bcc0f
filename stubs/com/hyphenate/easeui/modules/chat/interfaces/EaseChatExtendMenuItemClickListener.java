// Stand-in for the IM UI kit's extend menu listener (com.hyphenate.easeui.modules.chat.interfaces.
// EaseChatExtendMenuItemClickListener): a tapped item of the extend menu (see EaseChatExtendMenu).
package com.hyphenate.easeui.modules.chat.interfaces;

import android.view.View;

public interface EaseChatExtendMenuItemClickListener {
    void onChatExtendMenuItemClick(int itemId, View view);
}
