/*
 * Describes one exam entry: an id, a subject id and name, a description, an image list and several
 * time values kept as unparsed strings. The class only stores and returns values; it checks and
 * derives nothing, so whether start precedes end, or how the durations relate to them, is left to
 * callers. Two integer flags differ from the other fields in their starting value.
 */
package com.solrivan.common.bean;

import java.util.List;

public final class ExamItem {

    private String allTime;
    private String delayTime;
    private String describe;
    private String endTime;
    private String id;
    /**
     * Stored by reference: the getter returns the same list the setter received, or null if none
     * was set.
     */
    private List<String> img;
    private String startTime;
    private String subjectId;
    private String subjectName;
    /**
     * This and uploadScore start at 1, so an instance whose setters are never called reports 1,
     * not the int default 0. Code that fills the object must assign 0 explicitly to get 0.
     */
    private int uploadResultsImg = 1;
    private int uploadScore = 1;

    public final String getAllTime() {
        return this.allTime;
    }

    public final String getDelayTime() {
        return this.delayTime;
    }

    public final String getDescribe() {
        return this.describe;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getId() {
        return this.id;
    }

    public final List<String> getImg() {
        return this.img;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getSubjectId() {
        return this.subjectId;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final int getUploadResultsImg() {
        return this.uploadResultsImg;
    }

    public final int getUploadScore() {
        return this.uploadScore;
    }

    public final void setAllTime(String allTime) {
        this.allTime = allTime;
    }

    public final void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public final void setDescribe(String describe) {
        this.describe = describe;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImg(List<String> img) {
        this.img = img;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public final void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public final void setUploadResultsImg(int uploadResultsImg) {
        this.uploadResultsImg = uploadResultsImg;
    }

    public final void setUploadScore(int uploadScore) {
        this.uploadScore = uploadScore;
    }
}
