/*
 * Plain mutable holder for a group chat's settings. It holds the group's row id and school, a
 * description, three int permission flags for chat, voice and images, the IM member and group ids,
 * the group name, and the linked class, status and member limit. The getters and setters only read
 * or assign fields, with no checks on ranges or consistency.
 */
package com.solrivan.school.bean;

public final class HxGroupInfo {
    /**
     * id is a primitive int and defaults to 0, while schoolId and the IM ids are Strings.
     */
    private int id;
    private String schoolId;
    private String description;
    /**
     * The three flags are primitive ints, so an object whose flags were never set reports 0 for
     * each of them.
     */
    private int chatFlag;
    private int voiceFlag;
    private int imgFlag;
    /**
     * imMemberId and imGroupId are kept apart from the numeric id; the IM side uses these string
     * ids.
     */
    private String imMemberId;
    private String imGroupId;
    private String groupName;
    /**
     * classId, status and maxMember are boxed Integers that stay null until set, unlike the int
     * fields above. A caller that unboxes them into an int must check for null first.
     */
    private Integer classId;
    private Integer status;
    private Integer maxMember;

    public int getId() {
        return this.id;
    }

    public String getSchoolId() {
        return this.schoolId;
    }

    public String getDescription() {
        return this.description;
    }

    public int getChatFlag() {
        return this.chatFlag;
    }

    public int getVoiceFlag() {
        return this.voiceFlag;
    }

    public int getImgFlag() {
        return this.imgFlag;
    }

    public String getImMemberId() {
        return this.imMemberId;
    }

    public String getImGroupId() {
        return this.imGroupId;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public Integer getClassId() {
        return this.classId;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Integer getMaxMember() {
        return this.maxMember;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setChatFlag(int chatFlag) {
        this.chatFlag = chatFlag;
    }

    public void setVoiceFlag(int voiceFlag) {
        this.voiceFlag = voiceFlag;
    }

    public void setImgFlag(int imgFlag) {
        this.imgFlag = imgFlag;
    }

    public void setImMemberId(String imMemberId) {
        this.imMemberId = imMemberId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setMaxMember(Integer maxMember) {
        this.maxMember = maxMember;
    }
}
