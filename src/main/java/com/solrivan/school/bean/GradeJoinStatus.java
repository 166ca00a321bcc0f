/*
 * Holds a single Integer status, boxed so an unset value stays null.
 */
package com.solrivan.school.bean;

public final class GradeJoinStatus {

    private Integer status;

    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
