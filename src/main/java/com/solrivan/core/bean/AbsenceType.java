/*
 * Three constants, each carrying a fixed int code, 1 to 3 in order.
 */
package com.solrivan.core.bean;

public enum AbsenceType {
    IN(1), OUT(2), WEEK(3);

    private final int type;

    AbsenceType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
