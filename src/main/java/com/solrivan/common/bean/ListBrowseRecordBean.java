/*
 * Groups a list of BrowseRecordResponseList entries under one createDate string. Each entry mixes
 * string urls with an int id and type and a long updateTime. The outer class keeps the list by
 * reference, without copying or sorting it.
 */
package com.solrivan.common.bean;

import java.util.List;

public final class ListBrowseRecordBean {

    private List<BrowseRecordResponseList> browseRecordResponseList;

    private String createDate;

    /**
     * Static nested, so entries can be created without an outer ListBrowseRecordBean instance.
     * Unset ints read as 0, and updateTime reads as 0L.
     */
    public static final class BrowseRecordResponseList {
        /**
         * cover and hdurl have getters but no setters, so through this class other code can read
         * them but not assign them.
         */
        private String cover;
        private String hdurl;
        private int id;
        private int type;
        private long updateTime;
        private String url;

        public final String getCover() {
            return this.cover;
        }

        public final String getHdurl() {
            return this.hdurl;
        }

        public final int getId() {
            return this.id;
        }

        public final int getType() {
            return this.type;
        }

        public final long getUpdateTime() {
            return this.updateTime;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setType(int type) {
            this.type = type;
        }

        public final void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public final void setUrl(String url) {
            this.url = url;
        }
    }

    public final List<BrowseRecordResponseList> getBrowseRecordResponseList() {
        return this.browseRecordResponseList;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final void setBrowseRecordResponseList(List<BrowseRecordResponseList> browseRecordResponseList) {
        this.browseRecordResponseList = browseRecordResponseList;
    }

    public final void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
