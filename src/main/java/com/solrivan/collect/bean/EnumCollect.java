package com.solrivan.collect.bean;

/**
 * The favourites' categories whose rows open their own detail screen: the library's top categories
 * of the same ids.
 */
public enum EnumCollect {
    BOOK(1), VIDEO(3), TIPS(5);

    private final int id;

    EnumCollect(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }
}
