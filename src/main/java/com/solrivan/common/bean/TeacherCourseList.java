/*
 * Describes one course record, combining identifiers, class and teacher data, schedule strings,
 * playback and third-channel fields, coach teacher lists and three resource lists. Its fields
 * overlap heavily with SelectCourseBean.CourseInfoBean but differ in type. The numeric codes here
 * are boxed Integers that stay null until set, and coach teacher ids are a list rather than one
 * string. The class only stores values: setters assign references directly and getters return them
 * unchanged, so lists are shared with whoever supplied them.
 */
package com.solrivan.common.bean;

import java.util.List;

public final class TeacherCourseList {

    /**
     * classId and className sit alongside courseId and id as separate string identifiers. The
     * class keeps them independent and does not check that they agree.
     */
    private String classId;
    private String className;
    /**
     * coachTeacherIds and coachTeacherNames are separate lists. Nothing here keeps their lengths
     * equal or their positions matched, so pairing an id with a name by index relies on whatever
     * supplied them.
     */
    private List<String> coachTeacherIds;
    private List<String> coachTeacherNames;
    /**
     * contentType, courseType, edit and status are Integers, so callers must null-check them
     * before unboxing; unboxing an unset field throws NullPointerException.
     */
    private Integer contentType;
    private String courseId;
    /**
     * courseResources, picResources and videoResources all use PicResourcesBean elements. One
     * element shape therefore covers course, picture and video entries, and only the list a value
     * sits in tells them apart.
     */
    private List<PicResourcesBean> courseResources;
    private Integer courseType;
    private String cover;
    /**
     * day, startDate, startTime, endTime and weekDay are unparsed strings with no ordering check.
     */
    private String day;
    private String describe;
    private Integer edit;
    private String endTime;
    /**
     * headLogo is a string with no format check. Among these beans, only this record carries it.
     */
    private String headLogo;
    private String id;
    private String invitationCode;
    /**
     * liveType is a String, separate from the String type field and from the Integer courseType
     * and contentType.
     */
    private String liveType;
    private List<PicResourcesBean> picResources;
    private String playFlag;
    private String playUrl;
    private String roomId;
    private String startDate;
    private String startTime;
    private Integer status;
    private String studentCode;
    private String teacherCode;
    private String teacherId;
    private String teacherName;
    /**
     * thirdChannel, thirdChannelUserId, thirdPlayId and thirdUserId are four distinct strings.
     * thirdUserId has no counterpart in SelectCourseBean.CourseInfoBean.
     */
    private String thirdChannel;
    private String thirdChannelUserId;
    private String thirdPlayId;
    private String thirdUserId;
    private String title;
    private String type;
    /**
     * urls is a plain string list, kept apart from the url fields inside the resource beans.
     */
    private List<String> urls;
    private List<PicResourcesBean> videoResources;
    private String weekDay;
    private String workId;

    public final String getClassId() {
        return this.classId;
    }

    public final String getClassName() {
        return this.className;
    }

    /**
     * Returns the stored list itself, so modifying the result changes this record's contents.
     */
    public final List<String> getCoachTeacherIds() {
        return this.coachTeacherIds;
    }

    public final List<String> getCoachTeacherNames() {
        return this.coachTeacherNames;
    }

    /**
     * May return null, so compare with equals or null-check before unboxing to int.
     */
    public final Integer getContentType() {
        return this.contentType;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    /**
     * Returns null until setCourseResources is called, so callers iterating it should check first.
     */
    public final List<PicResourcesBean> getCourseResources() {
        return this.courseResources;
    }

    public final Integer getCourseType() {
        return this.courseType;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getDay() {
        return this.day;
    }

    public final String getDescribe() {
        return this.describe;
    }

    public final Integer getEdit() {
        return this.edit;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getHeadLogo() {
        return this.headLogo;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInvitationCode() {
        return this.invitationCode;
    }

    public final String getLiveType() {
        return this.liveType;
    }

    public final List<PicResourcesBean> getPicResources() {
        return this.picResources;
    }

    public final String getPlayFlag() {
        return this.playFlag;
    }

    public final String getPlayUrl() {
        return this.playUrl;
    }

    public final String getRoomId() {
        return this.roomId;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getStudentCode() {
        return this.studentCode;
    }

    public final String getTeacherCode() {
        return this.teacherCode;
    }

    public final String getTeacherId() {
        return this.teacherId;
    }

    public final String getTeacherName() {
        return this.teacherName;
    }

    public final String getThirdChannel() {
        return this.thirdChannel;
    }

    public final String getThirdChannelUserId() {
        return this.thirdChannelUserId;
    }

    public final String getThirdPlayId() {
        return this.thirdPlayId;
    }

    public final String getThirdUserId() {
        return this.thirdUserId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final List<String> getUrls() {
        return this.urls;
    }

    public final List<PicResourcesBean> getVideoResources() {
        return this.videoResources;
    }

    public final String getWeekDay() {
        return this.weekDay;
    }

    public final String getWorkId() {
        return this.workId;
    }

    public final void setClassId(String classId) {
        this.classId = classId;
    }

    public final void setClassName(String className) {
        this.className = className;
    }

    /**
     * Stores the caller's list without copying, so later changes made by the caller are visible
     * through getCoachTeacherIds.
     */
    public final void setCoachTeacherIds(List<String> coachTeacherIds) {
        this.coachTeacherIds = coachTeacherIds;
    }

    public final void setCoachTeacherNames(List<String> coachTeacherNames) {
        this.coachTeacherNames = coachTeacherNames;
    }

    public final void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public final void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /**
     * Keeps the given reference as is; passing null clears the list back to the unset state.
     */
    public final void setCourseResources(List<PicResourcesBean> courseResources) {
        this.courseResources = courseResources;
    }

    public final void setCourseType(Integer courseType) {
        this.courseType = courseType;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setDay(String day) {
        this.day = day;
    }

    public final void setDescribe(String describe) {
        this.describe = describe;
    }

    public final void setEdit(Integer edit) {
        this.edit = edit;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setHeadLogo(String headLogo) {
        this.headLogo = headLogo;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public final void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public final void setPicResources(List<PicResourcesBean> picResources) {
        this.picResources = picResources;
    }

    public final void setPlayFlag(String playFlag) {
        this.playFlag = playFlag;
    }

    public final void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public final void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Accepts null as well as any int value; no range is enforced.
     */
    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setStudentCode(String studentCode) {
        this.studentCode = studentCode;
    }

    public final void setTeacherCode(String teacherCode) {
        this.teacherCode = teacherCode;
    }

    public final void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public final void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public final void setThirdChannel(String thirdChannel) {
        this.thirdChannel = thirdChannel;
    }

    public final void setThirdChannelUserId(String thirdChannelUserId) {
        this.thirdChannelUserId = thirdChannelUserId;
    }

    public final void setThirdPlayId(String thirdPlayId) {
        this.thirdPlayId = thirdPlayId;
    }

    public final void setThirdUserId(String thirdUserId) {
        this.thirdUserId = thirdUserId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }

    /**
     * Stores the list as given, whether it is empty or null.
     */
    public final void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public final void setVideoResources(List<PicResourcesBean> videoResources) {
        this.videoResources = videoResources;
    }

    public final void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public final void setWorkId(String workId) {
        this.workId = workId;
    }
}
