/*
 * Home menu entries, each pairing a position number, a display label and a drawable resource id,
 * read back through the final getters.
 */
package com.solrivan.home.bean;

import app.home.DrawableRes2;

public enum EnumHomeMenu {
    BOOK(1,"书库",DrawableRes2.ICON_BOOK),
    TEACHING(2,"教学",DrawableRes2.ICON_TEACHING),
    VIDEOS(3,"视频",DrawableRes2.ICON_VIDEOS),
    WORKS(4,"作品",DrawableRes2.ICON_WORKS),
    TIPS(5,"锦囊",DrawableRes2.ICON_TIPS),
    NEWS(6,"资讯",DrawableRes2.ICON_NEWS),
    EXAM(7,"考试",DrawableRes2.ICON_EXAM),
    LIVING(8,"直播",DrawableRes2.ICON_LIVING),
    CLOUD(9,"云盘",DrawableRes2.ICON_LIVING);

    private final String desc;
    private final int position;
    private final int res;

    /**
     * Position comes first and the label second, unlike the field order; entries use positions 1
     * to 9 in declaration order.
     */
    EnumHomeMenu(int position,String desc,int res){
        this.position = position;
        this.desc = desc;
        this.res = res;
    }

    public final String getDesc() {
        return desc;
    }

    public final int getPosition() {
        return position;
    }

    public final int getRes() {
        return res;
    }
}
