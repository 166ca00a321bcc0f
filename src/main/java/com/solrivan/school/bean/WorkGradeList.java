/*
 * Plain mutable holder for one graded assignment row. It combines the assignment (workId, title,
 * creation date, teacherId and classId), the student's submission (name, avatar, uploaded
 * pictures, remark) and the teacher's comments with an Integer status. Getters and setters only
 * read or assign fields, without checks.
 */
package com.solrivan.school.bean;

public final class WorkGradeList {


   /**
    * classId : 班级Id
    * comments : 教师评论
    * createTime : 作业创建日期
    * headLogo : 学生头像
    * picUrl : 上传的作品地址
    * remark : 作品备注
    * studentName : 学生姓名
    * studentPicUrl : 学生的图片地址
    * teacherId : 教师Id
    * title : 作业标题
    * workId : 作业Id
    */

   private String classId;
   private String comments;
   private String createTime;
   private String headLogo;
   /**
    * picUrl is the uploaded work's address and studentPicUrl the student's own picture address;
    * the two are set independently.
    */
   private String picUrl;
   private String remark;
   /**
    * status is boxed, so it reads null until set, and callers comparing it to an int must check
    * for null first.
    */
   private Integer status;
   private String studentName;
   private String studentPicUrl;
   /**
    * teacherId and workId are Strings like classId, so compare them with equals, not ==.
    */
   private String teacherId;
   private String title;
   private String workId;

   public String getClassId() {
      return this.classId;
   }

   /**
    * comments holds the teacher's review text, kept apart from remark, which is the student's note
    * on the work.
    */
   public String getComments() {
      return this.comments;
   }

   public String getCreateTime() {
      return this.createTime;
   }

   public String getHeadLogo() {
      return this.headLogo;
   }

   public String getPicUrl() {
      return this.picUrl;
   }

   public String getRemark() {
      return this.remark;
   }

   public Integer getStatus() {
      return this.status;
   }

   public String getStudentName() {
      return this.studentName;
   }

   public String getStudentPicUrl() {
      return this.studentPicUrl;
   }

   public String getTeacherId() {
      return this.teacherId;
   }

   public String getTitle() {
      return this.title;
   }

   public String getWorkId() {
      return this.workId;
   }

   public void setComments(String comments) {
      this.comments = comments;
   }

   public void setCreateTime(String createTime) {
      this.createTime = createTime;
   }

   public void setHeadLogo(String headLogo) {
      this.headLogo = headLogo;
   }

   public void setPicUrl(String picUrl) {
      this.picUrl = picUrl;
   }

   public void setRemark(String remark) {
      this.remark = remark;
   }

   public void setStatus(Integer status) {
      this.status = status;
   }

   public void setStudentName(String studentName) {
      this.studentName = studentName;
   }

   public void setStudentPicUrl(String studentPicUrl) {
      this.studentPicUrl = studentPicUrl;
   }

   public void setTeacherId(String teacherId) {
      this.teacherId = teacherId;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public void setWorkId(String workId) {
      this.workId = workId;
   }
}
