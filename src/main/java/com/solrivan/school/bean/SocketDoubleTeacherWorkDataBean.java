/*
 * Public-field message holder: a type string plus a nested DataBean payload with ids, status,
 * type, url and a Long createTime.
 */
package com.solrivan.school.bean;

public class SocketDoubleTeacherWorkDataBean {

    public DataBean data;
    public String type;

    /**
     * DataBean is a non-static inner class, so each instance is tied to an enclosing bean object.
     */
    public class DataBean {
        public String accountId;
        public String classId;
        public Long createTime;
        public String id;
        public String liveId;
        public String status;
        public String type;
        public String url;
        public String userType;
    }
}
