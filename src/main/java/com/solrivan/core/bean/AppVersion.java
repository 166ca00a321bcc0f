/*
 * Mutable data holder for one version record: store link, creation time, description, two flags, a
 * terminal code and a version string. Accessors read and write the fields directly with no checks
 * or conversion, so every value, including the time, stays in whatever string form it was given.
 */
package com.solrivan.core.bean;

public final class AppVersion {
    public final String getAppStoreUrl() {
        return this.appStoreUrl;
    }

    public final void setAppStoreUrl(String appStoreUrl) {
        this.appStoreUrl = appStoreUrl;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final String getDescribe() {
        return this.describe;
    }

    public final void setDescribe(String describe) {
        this.describe = describe;
    }

    public final Integer getForceFlag() {
        return this.forceFlag;
    }

    public final void setForceFlag(Integer forceFlag) {
        this.forceFlag = forceFlag;
    }

    public final Integer getRemindFlag() {
        return this.remindFlag;
    }

    public final void setRemindFlag(Integer remindFlag) {
        this.remindFlag = remindFlag;
    }

    public final Integer getTerminal() {
        return this.terminal;
    }

    public final void setTerminal(Integer terminal) {
        this.terminal = terminal;
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    private String appStoreUrl;
    private String createTime;
    private String describe;
    /**
     * The two flags and terminal are boxed Integer, so an unset value reads back as null rather
     * than 0, and unboxing one without a null check throws NullPointerException.
     */
    private Integer forceFlag;
    private Integer remindFlag;
    private Integer terminal;
    private String version;
}
