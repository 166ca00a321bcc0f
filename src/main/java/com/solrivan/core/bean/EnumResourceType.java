/*
 * Five constants with int codes: FOLDER to HTML run 0 to 3, while UNKNOWN carries -1.
 */
package com.solrivan.core.bean;

public enum EnumResourceType {
    FOLDER(0), IMAGE(1), VIDEO(2), HTML(3), UNKNOWN(-1);

    private final int type;

    EnumResourceType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
