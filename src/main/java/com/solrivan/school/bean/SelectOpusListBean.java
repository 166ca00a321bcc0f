package com.solrivan.school.bean;

public class SelectOpusListBean {

    /**
     * createTime : 提交时间
     * headLogo : 头像地址
     * id : 学生作品ID
     * picUrl : 上传的作品地址
     * remark : 作品备注
     * studentName : 学生姓名
     * workId : 作品Id
     */

    public String createTime;
    public String headLogo;
    /**
     * Public fields with no accessors; id, status and workId are boxed and stay null when unset.
     */
    public Integer id;
    public String picUrl;
    public String remark;
    public Integer status;
    public String studentName;
    public Integer workId;
}
