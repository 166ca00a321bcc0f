/*
 * Mutable data holder for one application record: account id and number, apply and examine times,
 * head logo, id, name, an operation type and a status. Every accessor reads or writes its field
 * directly with no checks.
 */
package com.solrivan.core.bean;

public final class ApplyInfo {

    public final String getAccountId() {
        return this.accountId;
    }

    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Times are kept as plain strings; no parsing or format check happens here, so comparing them
     * as dates is left to callers.
     */
    public final String getApplyTime() {
        return this.applyTime;
    }

    public final void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public final String getExamineTime() {
        return this.examineTime;
    }

    public final void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public final String getHeadLogo() {
        return this.headLogo;
    }

    public final void setHeadLogo(String headLogo) {
        this.headLogo = headLogo;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final Integer getOperateType() {
        return this.operateType;
    }

    public final void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    private String accountId;
    private String accountNumber;
    private String applyTime;
    private String examineTime;
    private String headLogo;
    private String id;
    private String name;
    /**
     * operateType and status are boxed Integer: they read back as null until set, and
     * auto-unboxing a null one into an int throws NullPointerException.
     */
    private Integer operateType;
    private Integer status;
}
