/*
 * Three constants with int codes 1 to 3, each equal to ordinal() plus one.
 */
package com.solrivan.core.bean;

public enum EnumImageType {
    CATEGORY_SINGLE_IMAGE_SINGLE(1), CATEGORY_SINGLE_IMAGE_MORE(2), CATEGORY_MORE_IMAGE_MORE(3);

    private final int type;

    EnumImageType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
