/*
 * Mutable holder for one comment entry: text, creation time, a delete flag, graffiti and voice
 * urls, head logo, id and the teacher's id and name. Accessors read and write fields directly with
 * no checks.
 */
package com.solrivan.core.bean;

public final class CommentList {
    public final String getComments() {
        return this.comments;
    }

    public final void setComments(String comments) {
        this.comments = comments;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * delete is a boxed Boolean with three states: true, false, or null when unset. A test like if
     * (getDelete()) throws NullPointerException on null, while Boolean.TRUE.equals(getDelete())
     * treats null as false.
     */
    public final Boolean getDelete() {
        return this.delete;
    }

    public final void setDelete(Boolean delete) {
        this.delete = delete;
    }

    /**
     * The graffiti and voice urls are independent strings, and either may be null, so an entry can
     * carry text, media or both.
     */
    public final String getGraffitiUrl() {
        return this.graffitiUrl;
    }

    public final void setGraffitiUrl(String graffitiUrl) {
        this.graffitiUrl = graffitiUrl;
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

    public final String getTeacherId() {
        return this.teacherId;
    }

    public final void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public final String getTeacherName() {
        return this.teacherName;
    }

    public final void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public final String getVoiceUrl() {
        return this.voiceUrl;
    }

    public final void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    private String comments;
    private String createTime;
    private Boolean delete;
    private String graffitiUrl;
    private String headLogo;
    private String id;
    private String teacherId;
    private String teacherName;
    private String voiceUrl;
}
