/*
 * Moves a homework entry between Android components as a Parcelable. Its string, nullable-integer
 * and string-list fields are written in one fixed sequence and read back in the same sequence
 * through CREATOR and the Parcel constructor. The class list is not stored as itself: it is split
 * into parallel name and id lists on write and rebuilt into ClassInfo objects on read.
 */
package com.solrivan.school.bean

import android.os.Parcel
import android.os.Parcelable
import com.solrivan.common.bean.ClassInfo

class WorkList() :Parcelable {
    var classList: List<ClassInfo>? = null
    var id:String?=null
    var urls: List<String>? = null
    var workId:String? = null
    var title: String? = null
    var classId:String?=null
    var createTime: String? = null
    var picUrl: String? = null
    //作业要求
    var requirement: String? = null
    var teacherId: String? = null
    var headLogo: String? = null
    var remark:String?=null
    //作业状态
    var status: Int? = null
    var studentName: String? = null
    var studentPicUrl: String? = null
    //作业类型
    var type:Int?= null
    var deadline: String? = null
    //班级名称
    var className: String?=null

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        workId = parcel.readString()
        classId = parcel.readString()
        title = parcel.readString()
        createTime = parcel.readString()
        picUrl = parcel.readString()
        requirement = parcel.readString()
        teacherId = parcel.readString()
        headLogo = parcel.readString()
        remark = parcel.readString()
        // readValue keeps a written null as null, and the cast yields null if something other than
        // an Int was stored.
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        studentName = parcel.readString()
        studentPicUrl = parcel.readString()
        urls = parcel.createStringArrayList()
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        deadline = parcel.readString()
        className = parcel.readString()
        // ClassInfo is no Parcelable, so the class list travels as its names and ids.
        val classNames = parcel.createStringArrayList()
        val classIds = parcel.createStringArrayList()
        // Pairs names and ids by position, so names [A, B] with ids [1, 2] rebuild two ClassInfo
        // entries. A null name list gives a null classList, a null id list gives an empty one, and
        // lists of unequal length are cut to the shorter.
        classList = classNames?.zip(classIds.orEmpty()) { name, id -> ClassInfo(name, id) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order matches the Parcel constructor one for one. Reordering only one side misaligns
     * every read that follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(workId)
        parcel.writeString(classId)
        parcel.writeString(title)
        parcel.writeString(createTime)
        parcel.writeString(picUrl)
        parcel.writeString(requirement)
        parcel.writeString(teacherId)
        parcel.writeString(headLogo)
        parcel.writeString(remark)
        parcel.writeValue(status)
        parcel.writeString(studentName)
        parcel.writeString(studentPicUrl)
        parcel.writeStringList(urls)
        parcel.writeValue(type)
        parcel.writeString(deadline)
        parcel.writeString(className)
        // Names are written before ids to match the read order. A null classList writes two null
        // lists, which read back as a null classList.
        parcel.writeStringList(classList?.map { it.name })
        parcel.writeStringList(classList?.map { it.id })
    }

    companion object CREATOR : Parcelable.Creator<WorkList> {
        override fun createFromParcel(parcel: Parcel): WorkList {
            return WorkList(parcel)
        }

        override fun newArray(size: Int): Array<WorkList?> {
            return arrayOfNulls(size)
        }
    }

}
