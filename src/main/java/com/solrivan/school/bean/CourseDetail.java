/*
 * Plain mutable holder for one course entry. It holds the course content id, the main heading and
 * the list heading, the date, weekday and lesson period, a text note, a status and the teacher's
 * name, all as Strings. The getters and setters only read or assign their field, with no parsing
 * or validation.
 */
package com.solrivan.school.bean;

/**
 * 课程实体类
 */

public final class CourseDetail {


   /**
    * courseContentId : 课程ID
    * courseContentTitle : 课程大标题
    * courseDate : 课程日期
    * courseDesc : 文字备注
    * courseTime : 课时
    * courseWeek : 周几
    * status : 课程状态
    * teacherName : 老师名字
    * title : 列表课程标题
    */

   private String courseContentId;
   private String courseContentTitle;
   /**
    * Date, weekday and lesson period are three independent Strings. Nothing parses them or checks
    * them against each other, so they can disagree if set inconsistently.
    */
   private String courseDate;
   private String courseDesc;
   private String courseTime;
   private String courseWeek;
   /**
    * Status is a String here, unlike the Integer status in the work beans, so compare it by text.
    */
   private String status;
   private String teacherName;
   /**
    * title is the list-row heading and is set independently of courseContentTitle, the main course
    * heading.
    */
   private String title;

   public String getCourseContentId() {
      return this.courseContentId;
   }

   public String getCourseContentTitle() {
      return this.courseContentTitle;
   }

   public String getCourseDate() {
      return this.courseDate;
   }

   public String getCourseDesc() {
      return this.courseDesc;
   }

   public String getCourseTime() {
      return this.courseTime;
   }

   public String getCourseWeek() {
      return this.courseWeek;
   }

   public String getStatus() {
      return this.status;
   }

   public String getTeacherName() {
      return this.teacherName;
   }

   public String getTitle() {
      return this.title;
   }

   public void setCourseContentId(String courseContentId) {
      this.courseContentId = courseContentId;
   }

   public void setCourseContentTitle(String courseContentTitle) {
      this.courseContentTitle = courseContentTitle;
   }

   public void setCourseDate(String courseDate) {
      this.courseDate = courseDate;
   }

   public void setCourseDesc(String courseDesc) {
      this.courseDesc = courseDesc;
   }

   public void setCourseTime(String courseTime) {
      this.courseTime = courseTime;
   }

   public void setCourseWeek(String courseWeek) {
      this.courseWeek = courseWeek;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public void setTeacherName(String teacherName) {
      this.teacherName = teacherName;
   }

   public void setTitle(String title) {
      this.title = title;
   }
}
