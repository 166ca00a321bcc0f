// Stand-in for the IM UI kit's message menu (com.hyphenate.easeui.modules.menu.EasePopupWindowHelper):
// which of its items show. The plain chat of this stand-in (see EaseChatFragment) opens no message
// menu, so nothing here is shown.
package com.hyphenate.easeui.modules.menu;

import java.util.HashMap;
import java.util.Map;

public class EasePopupWindowHelper {
    private final Map<Integer, Boolean> visible = new HashMap<>();

    public void findItemVisible(int itemId, boolean show) {
        visible.put(itemId, show);
    }
}
