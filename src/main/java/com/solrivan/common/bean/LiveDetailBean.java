/*
 * Holds the detail of one entry: a title, description, cover, teacher name and several numeric
 * codes, plus four lists. The lists hold class references, courseware entries, picture urls and
 * CourseImageBean videos. The two static nested classes describe list elements. The outer class
 * stores every list and value by reference and computes nothing. All numeric fields are boxed, so
 * any of them can be null when unset, and the three time values are Long rather than the strings
 * used by sibling beans.
 */
package com.solrivan.common.bean;

import java.util.List;

public final class LiveDetailBean {

    /**
     * Static nested, so instances exist independently of any LiveDetailBean. It pairs a class id
     * with a class name, both strings.
     */
    public static final class LiveClassResponseBean {
        private String classId;
        private String className;

        public final String getClassId() {
            return this.classId;
        }

        public final String getClassName() {
            return this.className;
        }

        public final void setClassId(String classId) {
            this.classId = classId;
        }

        public final void setClassName(String className) {
            this.className = className;
        }
    }

    /**
     * Also static nested. Each entry carries its own id and a separate courseWareId, both strings,
     * along with a cover and a name.
     */
    public static final class CourseListBean {
        private String courseWareId;
        private String cover;
        private String id;
        private String name;

        public final String getCourseWareId() {
            return this.courseWareId;
        }

        public final String getCover() {
            return this.cover;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final void setCourseWareId(String courseWareId) {
            this.courseWareId = courseWareId;
        }

        public final void setCover(String cover) {
            this.cover = cover;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Elements are LiveClassResponseBean. The list is neither copied nor checked, so null elements
     * pass through.
     */
    private List<LiveClassResponseBean> classList;
    private Integer courseType;
    private List<CourseListBean> courseWareList;
    private String cover;
    private String describe;
    /**
     * Callers must null-check endTime, startDate and startTime before unboxing or comparing them
     * numerically, because unboxing an unset Long throws NullPointerException.
     */
    private Long endTime;
    private String id;
    /**
     * Plain url strings, unlike videoList, whose elements are beans.
     */
    private List<String> pictureList;
    /**
     * source, thirdChannel, type and courseType are boxed Integers with no allowed range enforced
     * here; any value the setter receives is kept.
     */
    private Integer source;
    private Long startDate;
    private Long startTime;
    private String teacherName;
    private Integer thirdChannel;
    private String title;
    private Integer type;
    /**
     * Reuses CourseImageBean from the same package for its elements, so each video entry has a
     * url, compressUrl, name and relationId.
     */
    private List<CourseImageBean> videoList;

    public final List<LiveClassResponseBean> getClassList() {
        return this.classList;
    }

    public final Integer getCourseType() {
        return this.courseType;
    }

    public final List<CourseListBean> getCourseWareList() {
        return this.courseWareList;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getDescribe() {
        return this.describe;
    }

    public final Long getEndTime() {
        return this.endTime;
    }

    public final String getId() {
        return this.id;
    }

    public final List<String> getPictureList() {
        return this.pictureList;
    }

    public final Integer getSource() {
        return this.source;
    }

    public final Long getStartDate() {
        return this.startDate;
    }

    public final Long getStartTime() {
        return this.startTime;
    }

    public final String getTeacherName() {
        return this.teacherName;
    }

    public final Integer getThirdChannel() {
        return this.thirdChannel;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getType() {
        return this.type;
    }

    public final List<CourseImageBean> getVideoList() {
        return this.videoList;
    }

    public final void setClassList(List<LiveClassResponseBean> classList) {
        this.classList = classList;
    }

    public final void setCourseType(Integer courseType) {
        this.courseType = courseType;
    }

    public final void setCourseWareList(List<CourseListBean> courseWareList) {
        this.courseWareList = courseWareList;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setDescribe(String describe) {
        this.describe = describe;
    }

    public final void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public final void setSource(Integer source) {
        this.source = source;
    }

    public final void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public final void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public final void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public final void setThirdChannel(Integer thirdChannel) {
        this.thirdChannel = thirdChannel;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    public final void setVideoList(List<CourseImageBean> videoList) {
        this.videoList = videoList;
    }
}
