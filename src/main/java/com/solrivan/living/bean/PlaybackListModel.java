/*
 * Holds one page of playback recordings together with the paging metadata that comes with it. The
 * outer fields describe where the page sits in the whole result, and list carries the recordings,
 * each a ListBean of public fields. Every numeric and flag field is boxed, so any of them may be
 * null when absent.
 */
package com.solrivan.living.bean;

import java.util.List;

public class PlaybackListModel {


    /**
     * total : 6
     * pageNum : 1
     * pageSize : 10
     * size : 6
     * startRow : 1
     * endRow : 6
     * pages : 1
     * prePage : 0
     * nextPage : 0
     * isFirstPage : true
     * isLastPage : true
     * hasPreviousPage : false
     * hasNextPage : false
     * navigatePages : 8
     * navigateFirstPage : 1
     * navigateLastPage : 1
     * navigatepageNums : [1]
     */

    public Integer total;
    public Integer pageNum;
    public Integer pageSize;
    public Integer size;
    public Integer startRow;
    public Integer endRow;
    public Integer pages;
    public Integer prePage;
    public Integer nextPage;
    public Boolean isFirstPage;
    public Boolean isLastPage;
    public Boolean hasPreviousPage;
    public Boolean hasNextPage;
    public Integer navigatePages;
    public Integer navigateFirstPage;
    public Integer navigateLastPage;
    /**
     * Typed as Object rather than a list, so callers must check and cast its contents themselves.
     */
    public Object navigatepageNums;
    /**
     * Null until assigned, like every boxed field here, so callers should check it before
     * iterating.
     */
    public List<ListBean> list;

    /**
     * Non-static inner class, so each instance is tied to an enclosing PlaybackListModel and
     * cannot be created without one.
     */
    public class ListBean {
        /**
         * name : 直播连麦2
         * title : 直播间连麦
         * length : 456
         * publishStatus : 2
         * playTimes : 0
         * status : 1
         * version : 1
         * sessionId : 2
         * roomId : 391
         * teacherId : 5
         * thirdChannel : 1
         * totalTranscodeSize : 2653499
         * createTime : 2020-12-17 08:28:48
         */

        public String name;
        public String videoId;
        public String title;
        /**
         * Boxed Long, so a missing length stays null instead of reading as 0.
         */
        public Long length;
        public String thirdPlayId;
        public String thirdUserId;
        public Integer publishStatus;
        public Integer playTimes;
        public Integer status;
        public Integer version;
        public Integer sessionId;
        public String roomId;
        public String playUrl;
        public String prefaceUrl;
        public String teacherLogo;
        public String teacherCode;
        public String teacherId;
        public String teacherName;
        public Integer thirdChannel;
        public Integer totalTranscodeSize;
        public String createTime;
        public String studentCode;
    }
}
