/*
 * Bundles a list of course records with an overall startTime and endTime, all strings. Each record
 * is a CourseInfoBean, an inner class covering identifiers, class and teacher data, codes,
 * schedule strings, playback fields and third-channel values. Nothing is computed or validated:
 * setters assign, and getters return the same reference or value. The numeric status-like fields
 * in a record are primitive ints, so an unset value reads as 0 and cannot be told apart from an
 * explicit 0, unlike the boxed Integers in TeacherCourseList.
 */
package com.solrivan.common.bean;

import java.util.List;

public final class SelectCourseBean {

    /**
     * A non-static inner class, so creating one directly needs an enclosing SelectCourseBean,
     * written as outer.new CourseInfoBean(). Every field has a matching getter and setter that
     * store and return the value unchanged.
     */
    public final class CourseInfoBean {
        /**
         * Typed as Object, so it accepts a value of any type. Callers must check its runtime type,
         * for example String or Number, before casting.
         */
        private Object adminCode;
        private String classId;
        private String className;
        /**
         * A single String here, while TeacherCourseList keeps coach teacher ids as a List of
         * strings. Converting between the two shapes is left to callers.
         */
        private String coachTeacherIds;
        /**
         * contentType, courseType, edit, liveStatus, payBackFlag, schoolId, source and status are
         * primitive ints. Each starts at 0, can never be null, and an absent value is
         * indistinguishable from 0.
         */
        private int contentType;
        private int courseType;
        private String cover;
        /**
         * day, startDate, startTime, endTime and weekDay are raw strings. This class does not
         * parse them or check that start precedes end.
         */
        private String day;
        private String describe;
        private int edit;
        private String endTime;
        private String id;
        private String invitationCode;
        private int liveStatus;
        private int payBackFlag;
        /**
         * playFlag is held as text, unlike the int payBackFlag, so callers compare it with equals
         * rather than ==.
         */
        private String playFlag;
        private String playUrl;
        private String remark;
        /**
         * roomId, invitationCode, studentCode and teacherCode are kept as strings with no format
         * check.
         */
        private String roomId;
        /**
         * schoolId is an int, although the other ids in this record are strings, so a value
         * outside the int range cannot be stored.
         */
        private int schoolId;
        private int source;
        private String startDate;
        private String startTime;
        private int status;
        private String studentCode;
        private String subject;
        private String teacherCode;
        private String teacherId;
        private String teacherName;
        /**
         * thirdChannel is a String in this record but an Integer in LiveDetailBean, so values
         * moving between the two need conversion.
         */
        private String thirdChannel;
        private String thirdChannelUserId;
        private String thirdPlayId;
        private String title;
        /**
         * type is a String here, whereas courseType and contentType are ints.
         */
        private String type;
        private String weekDay;
        private String workId;

        public final Object getAdminCode() {
            return this.adminCode;
        }

        public final String getClassId() {
            return this.classId;
        }

        public final String getClassName() {
            return this.className;
        }

        public final String getCoachTeacherIds() {
            return this.coachTeacherIds;
        }

        public final int getContentType() {
            return this.contentType;
        }

        public final int getCourseType() {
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

        public final int getEdit() {
            return this.edit;
        }

        public final String getEndTime() {
            return this.endTime;
        }

        public final String getId() {
            return this.id;
        }

        public final String getInvitationCode() {
            return this.invitationCode;
        }

        public final int getLiveStatus() {
            return this.liveStatus;
        }

        public final int getPayBackFlag() {
            return this.payBackFlag;
        }

        public final String getPlayFlag() {
            return this.playFlag;
        }

        public final String getPlayUrl() {
            return this.playUrl;
        }

        public final String getRemark() {
            return this.remark;
        }

        public final String getRoomId() {
            return this.roomId;
        }

        public final int getSchoolId() {
            return this.schoolId;
        }

        public final int getSource() {
            return this.source;
        }

        public final String getStartDate() {
            return this.startDate;
        }

        public final String getStartTime() {
            return this.startTime;
        }

        public final int getStatus() {
            return this.status;
        }

        public final String getStudentCode() {
            return this.studentCode;
        }

        public final String getSubject() {
            return this.subject;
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

        public final String getTitle() {
            return this.title;
        }

        public final String getType() {
            return this.type;
        }

        public final String getWeekDay() {
            return this.weekDay;
        }

        public final String getWorkId() {
            return this.workId;
        }

        /**
         * Accepts any object, including null, with no type check.
         */
        public final void setAdminCode(Object adminCode) {
            this.adminCode = adminCode;
        }

        public final void setClassId(String classId) {
            this.classId = classId;
        }

        public final void setClassName(String className) {
            this.className = className;
        }

        public final void setCoachTeacherIds(String coachTeacherIds) {
            this.coachTeacherIds = coachTeacherIds;
        }

        public final void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public final void setCourseType(int courseType) {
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

        public final void setEdit(int edit) {
            this.edit = edit;
        }

        public final void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public final void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public final void setPayBackFlag(int payBackFlag) {
            this.payBackFlag = payBackFlag;
        }

        public final void setPlayFlag(String playFlag) {
            this.playFlag = playFlag;
        }

        public final void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public final void setRemark(String remark) {
            this.remark = remark;
        }

        public final void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public final void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public final void setSource(int source) {
            this.source = source;
        }

        public final void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public final void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * Accepts any int, negatives included; no range is enforced.
         */
        public final void setStatus(int status) {
            this.status = status;
        }

        public final void setStudentCode(String studentCode) {
            this.studentCode = studentCode;
        }

        public final void setSubject(String subject) {
            this.subject = subject;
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

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setType(String type) {
            this.type = type;
        }

        public final void setWeekDay(String weekDay) {
            this.weekDay = weekDay;
        }

        public final void setWorkId(String workId) {
            this.workId = workId;
        }
    }

    /**
     * Stored by reference: the getter returns exactly the list passed to setCourseInfos, or null
     * before any call, so callers should null-check before iterating.
     */
    private List<CourseInfoBean> courseInfos;
    /**
     * These outer range strings are kept apart from each record's own startTime and endTime, and
     * nothing ties the two together.
     */
    private String endTime;
    private String startTime;

    public final List<CourseInfoBean> getCourseInfos() {
        return this.courseInfos;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    /**
     * Keeps the caller's list itself, so later additions to that list show up through
     * getCourseInfos.
     */
    public final void setCourseInfos(List<CourseInfoBean> courseInfos) {
        this.courseInfos = courseInfos;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
