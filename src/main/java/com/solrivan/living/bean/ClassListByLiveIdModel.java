/*
 * Holds one class entry as an id and a display name, both strings.
 */
package com.solrivan.living.bean;

public class ClassListByLiveIdModel {

    /**
     * classId : 1
     * className : 测试直播间1
     */

    public String classId;
    public String className;
}
