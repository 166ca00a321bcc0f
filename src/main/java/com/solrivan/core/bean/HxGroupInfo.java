/*
 * Mutable holder for one group record: chat, image and voice flags, class id, description, group
 * name, id, group and member ids, member limit, school id and status. Accessors read and write
 * fields directly, with no checks and no link between fields.
 */
package com.solrivan.core.bean;

public final class HxGroupInfo {
    /**
     * chatFlag, imgFlag and voiceFlag are primitive ints that read 0 when unset, while status and
     * classId are boxed Integers that read null, so callers must treat the two kinds differently.
     */
    public final int getChatFlag() {
        return this.chatFlag;
    }

    public final void setChatFlag(int chatFlag) {
        this.chatFlag = chatFlag;
    }

    public final Integer getClassId() {
        return this.classId;
    }

    public final void setClassId(Integer classId) {
        this.classId = classId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getImGroupId() {
        return this.imGroupId;
    }

    public final void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public final String getImMemberId() {
        return this.imMemberId;
    }

    public final void setImMemberId(String imMemberId) {
        this.imMemberId = imMemberId;
    }

    public final int getImgFlag() {
        return this.imgFlag;
    }

    public final void setImgFlag(int imgFlag) {
        this.imgFlag = imgFlag;
    }

    /**
     * maxMember is a boxed Integer; compare it with a member count only after a null check, since
     * unboxing null throws NullPointerException.
     */
    public final Integer getMaxMember() {
        return this.maxMember;
    }

    public final void setMaxMember(Integer maxMember) {
        this.maxMember = maxMember;
    }

    public final String getSchoolId() {
        return this.schoolId;
    }

    public final void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final int getVoiceFlag() {
        return this.voiceFlag;
    }

    public final void setVoiceFlag(int voiceFlag) {
        this.voiceFlag = voiceFlag;
    }

    private int chatFlag;
    private Integer classId;
    private String description;
    private String groupName;
    private int id;
    /**
     * imGroupId and imMemberId are strings kept apart from the numeric id, and the class does not
     * relate them.
     */
    private String imGroupId;
    private String imMemberId;
    private int imgFlag;
    private Integer maxMember;
    private String schoolId;
    private Integer status;
    private int voiceFlag;
}
