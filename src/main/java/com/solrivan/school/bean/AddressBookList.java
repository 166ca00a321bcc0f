/*
 * Plain mutable holder for one student contact record: its own id, class and student ids, login
 * account, bound phone, name and avatar address, all as Strings. Each field has a getter and a
 * setter that only read or assign it, with no checks, so any field stays null until set.
 */
package com.solrivan.school.bean;

/**
 * 通讯录对象
 */
public final class AddressBookList {


   /**
    * classId : 班级Id
    * headLogo : 学生头像
    * id : 数据ID
    * phone : 绑定手机号
    * studentAccount : 学生账号
    * studentId : 学生id
    * studentName : 学生姓名
    */

   private String classId;
   private String headLogo;
   /**
    * The record's own id is separate from studentId and classId. All three ids are Strings, so
    * compare them with equals rather than as numbers.
    */
   private String id;
   private String phone;
   private String studentAccount;
   private String studentId;
   private String studentName;

   public String getClassId() {
      return this.classId;
   }

   public String getHeadLogo() {
      return this.headLogo;
   }

   public String getId() {
      return this.id;
   }

   public String getPhone() {
      return this.phone;
   }

   public String getStudentAccount() {
      return this.studentAccount;
   }

   public String getStudentId() {
      return this.studentId;
   }

   public String getStudentName() {
      return this.studentName;
   }

   public void setClassId(String classId) {
      this.classId = classId;
   }

   public void setHeadLogo(String headLogo) {
      this.headLogo = headLogo;
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setPhone(String phone) {
      this.phone = phone;
   }

   public void setStudentAccount(String studentAccount) {
      this.studentAccount = studentAccount;
   }

   public void setStudentId(String studentId) {
      this.studentId = studentId;
   }

   public void setStudentName(String studentName) {
      this.studentName = studentName;
   }
}
