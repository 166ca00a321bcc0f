/*
 * Mutable holder for a class name, head master, invite code and status, with direct accessors and
 * no validation.
 */
package com.solrivan.core.bean;

public final class ApplyStatus {
    public final String getClassName() {
        return this.className;
    }

    public final void setClassName(String className) {
        this.className = className;
    }

    public final String getHeadMaster() {
        return this.headMaster;
    }

    public final void setHeadMaster(String headMaster) {
        this.headMaster = headMaster;
    }

    public final String getInviteCode() {
        return this.inviteCode;
    }

    public final void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    private String className;
    private String headMaster;
    private String inviteCode;
    /**
     * status is a boxed Integer, so it is null until set and must be checked before unboxing to
     * int.
     */
    private Integer status;
}
