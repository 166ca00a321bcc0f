/*
 * Carries one course entry between Android components as a Parcelable. Every field is a property
 * set after the no-argument constructor. writeToParcel flattens the fields into a Parcel in a
 * fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence. A Parcel holds no field names, so both sequences must stay aligned field by
 * field.
 */
package com.solrivan.school.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 课程列表--我的课 dto
 */
class CourseList() : Parcelable {
    /**
     * This field is written and read third from last in the parcel, so its place in the class does
     * not match its place in the stream.
     */
    var id: String? = null

    //课程Id
    var courseId: String? = null

    //课程标题
    var name: String? = null
    var classId:String?=null

    //授课老师名字
    var teacherName: String? = null

    //课程状态
    var status: Int? = null

    //上课日期
    var day: String? = null

    //星期
    var weekDay: String? = null

    //开课时间
    var startTime: String? = null

    //下课时间
    var endTime: String? = null

    //班级图标
    var headLogo: String? = null

    //备注
    var remark:String?=null

    //是否可以编辑
    var edit:Int?=null

    //班级名称
    var className: String? = null

    //学科
    var subject: Int = 0

    //协同老师ids
    var coachTeacherIds: List<String>? = null

    //协同老师名字
    var coachTeacherNames: List<String>? = null

    //尾巴照片
    var urls: List<String>? = null

    //直播课直播类型
    var liveType: String? = null

    //课程类型
    var type: String? = null

    //回放地址
    var playUrl: String? = null

    //直播是否可见
    var playFlag: String? = null
    //老师邀请码
    var invitationCode: String? = null


    var teacherCode: String? = null
    //老师id
    var teacherId: String? = null

    //活动封面
    var cover: String? = null

    //第三方频道id
    var thirdChannel:String?=null
    //第三方频道用户id
    var thirdChannelUserId:String? = null

    //第三方房间号
    var roomId: String? = null
    //第三方用户ID
    var thirdUserId:String?=null

    //家长端-学生loginID
    var studentCode: String? = null

    //第三方播放流id
    var thirdPlayId:String?=null

    var workId: String?=null

    constructor(parcel: Parcel) : this() {
        courseId = parcel.readString()
        name = parcel.readString()
        teacherName = parcel.readString()
        // writeValue tags the value with its type, so a null status comes back as null rather than
        // 0. The safe cast leaves null if the stored value is not an Int.
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        day = parcel.readString()
        weekDay = parcel.readString()
        startTime = parcel.readString()
        endTime = parcel.readString()
        headLogo = parcel.readString()
        remark = parcel.readString()
        edit = parcel.readValue(Int::class.java.classLoader) as? Int
        // A null list is written as a null marker and reads back as null, not as an empty list,
        // while an empty list stays empty.
        coachTeacherIds = parcel.createStringArrayList()
        coachTeacherNames = parcel.createStringArrayList()
        urls = parcel.createStringArrayList()
        liveType = parcel.readString()
        type = parcel.readString()
        playUrl = parcel.readString()
        playFlag = parcel.readString()
        invitationCode = parcel.readString()
        teacherCode = parcel.readString()
        teacherId = parcel.readString()
        cover = parcel.readString()
        classId = parcel.readString()
        thirdChannel = parcel.readString()
        thirdChannelUserId = parcel.readString()
        roomId = parcel.readString()
        thirdUserId = parcel.readString()
        studentCode = parcel.readString()
        thirdPlayId = parcel.readString()
        workId = parcel.readString()
        id = parcel.readString()
        className = parcel.readString()
        // subject is read last with readInt to match the final writeInt. Because it is non-null,
        // an unset course round-trips as 0.
        subject = parcel.readInt()
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is not used here. This order is the contract the Parcel constructor reads against, so
     * any added field goes at the same position in both methods, or every later value lands in the
     * wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseId)
        parcel.writeString(name)
        parcel.writeString(teacherName)
        parcel.writeValue(status)
        parcel.writeString(day)
        parcel.writeString(weekDay)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(headLogo)
        parcel.writeString(remark)
        parcel.writeValue(edit)
        parcel.writeStringList(coachTeacherIds)
        parcel.writeStringList(coachTeacherNames)
        parcel.writeStringList(urls)
        parcel.writeString(liveType)
        parcel.writeString(type)
        parcel.writeString(playUrl)
        parcel.writeString(playFlag)
        parcel.writeString(invitationCode)
        parcel.writeString(teacherCode)
        parcel.writeString(teacherId)
        parcel.writeString(cover)
        parcel.writeString(classId)
        parcel.writeString(thirdChannel)
        parcel.writeString(thirdChannelUserId)
        parcel.writeString(roomId)
        parcel.writeString(thirdUserId)
        parcel.writeString(studentCode)
        parcel.writeString(thirdPlayId)
        parcel.writeString(workId)
        parcel.writeString(id)
        parcel.writeString(className)
        parcel.writeInt(subject)
    }

    /**
     * Android looks this object up by the name CREATOR when it unparcels a CourseList. newArray
     * returns a null-filled array of the requested size, so size 3 yields [null, null, null].
     */
    companion object CREATOR : Parcelable.Creator<CourseList> {
        override fun createFromParcel(parcel: Parcel): CourseList {
            return CourseList(parcel)
        }

        override fun newArray(size: Int): Array<CourseList?> {
            return arrayOfNulls(size)
        }
    }
}
