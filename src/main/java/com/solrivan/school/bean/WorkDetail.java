/*
 * Plain mutable holder for one submitted piece of student work. It holds the submission's own id,
 * the uploaded picture address, a remark, a status and the id of the work it belongs to, with
 * getters and setters that only read or assign fields.
 */
package com.solrivan.school.bean;

public final class WorkDetail {


   /**
    * id : 学生作品Id
    * picUrl : 上传的作品地址
    * remark : 作品备注
    * workId : 作品Id
    */

   private String id;
   private String picUrl;
   private String remark;
   /**
    * status is a boxed Integer and stays null until set; both ids are Strings.
    */
   private Integer status;
   private String workId;

   public String getId() {
      return this.id;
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

   public String getWorkId() {
      return this.workId;
   }

   public void setId(String id) {
      this.id = id;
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

   public void setWorkId(String workId) {
      this.workId = workId;
   }
}
