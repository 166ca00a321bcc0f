package com.solrivan.living.bean;

import java.io.Serializable;

public class LivingInfoModel implements Serializable {
    /**
     * id : 1
     * title : 直播2
     * type : 1
     * cover : null
     * teacherId : 1
     * roomId : 122
     * startTime : 1603450749000
     * endTime : 1603450749000
     * status : 1
     * startDate : 2020-10-23
     * thirdChannel : 1
     * thirdPlayId : 333
     * courseType : 1
     * workId : null
     * invitationCode : 123
     * teacherHeadLogo : 头像url
     */

    public String id;
    public String title;
    public String type;
    public String cover;
    public String teacherId;
    public String roomId;
    public long startTime;
    public long endTime;
    public Integer status;
    public String startDate;
    public int thirdChannel;
    public String thirdPlayId;
    public Integer courseType;
    public String workId;
    public String invitationCode;
    public String playUrl;
    public String teacherHeadLogo;
    public String teacherName;
    public String teacherCode;
    public String thirdChannelUserId;
}
