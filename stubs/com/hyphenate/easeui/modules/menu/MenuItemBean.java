// Stand-in for the IM UI kit's message menu item (com.hyphenate.easeui.modules.menu.MenuItemBean).
package com.hyphenate.easeui.modules.menu;

public class MenuItemBean {
    private final int itemId;

    public MenuItemBean(int itemId) {
        this.itemId = itemId;
    }

    public int getItemId() {
        return itemId;
    }
}
