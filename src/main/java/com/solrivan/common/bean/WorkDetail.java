/*
 * Carries one detail entry of a work as five mutable fields, each read and written through a plain
 * getter and setter with no checks or defaults; every field stays null until set, so a caller must
 * null-check the boxed status before unboxing it.
 */
package com.solrivan.common.bean;

public final class WorkDetail {
    private String id;

    private String picUrl;

    private String remark;

    private Integer status;

    private String workId;

    public final String getId() {
        return this.id;
    }

    public final String getPicUrl() {
        return this.picUrl;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getWorkId() {
        return this.workId;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setWorkId(String workId) {
        this.workId = workId;
    }
}
