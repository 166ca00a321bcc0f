/*
 * Holds a user's account, school, personal-detail and credit data, and parcels it field by field.
 * The Parcel constructor must read in the same sequence, and with the same primitive kind, that
 * writeToParcel writes. Adding, removing or reordering a field on only one side shifts every later
 * read and corrupts the rest of the object. classList is nested as a typed list of UserGradeInfo
 * and is rebuilt through that class's CREATOR.
 */
package com.solrivan.user.bean

import android.os.Parcel
import android.os.Parcelable

/**--------------------------------------------------------
 * 用户信息
 *--------------------------------------------------------**/
class UserInfo() : Parcelable {
    var id: String? = null
    var name: String? = null
    var expiredTime: String? = null
    var userAccount: String? = null
    var headLogo: String? = null
    var birthday: String? = null
    var classList: List<UserGradeInfo>? = null
    /**
     * This is a non-null Int defaulting to 0, so it is parceled with writeInt/readInt and cannot
     * carry null. The same holds for gender, creditStatus and unReadMessCount.
     */
    var isMember: Int = 0
    /**
     * This field is nullable, so unlike isMember it goes through writeValue/readValue, which keeps
     * null across the parcel.
     */
    var status: Int? = null
    var gender: Int = 0  //性别
    var organizationName: String? = null
    var organizationLogo: String? = null
    var phone: String? = null
    var schoolId: String? = null
    var schoolLogo: String? = null
    var schoolName: String? = null

    //用户详细信息
    var idCard: String? = null
    var culturalResults: String? = null
    var admissionDate: String? = null
    var fatherName: String? = null
    var fatherPhone: String? = null
    var motherName: String? = null
    var motherPhone: String? = null
    var censusRegister: String? = null
    var address: String? = null
    var recruitSource: String? = null
    var dormitory: String? = null

    var creditResults: String? = null
    var creditStatus: Int = 0
    var unReadMessCount: Int = 0
    var studentNumber: String? = null
    var faceImage: String? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        name = parcel.readString()
        expiredTime = parcel.readString()
        userAccount = parcel.readString()
        headLogo = parcel.readString()
        birthday = parcel.readString()
        // This reads the length-prefixed list that writeTypedList produced at this position. A
        // null list was written as length -1 and comes back as null, not as an empty list.
        classList = parcel.createTypedArrayList(UserGradeInfo)
        isMember = parcel.readInt()
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        gender = parcel.readInt()
        organizationName = parcel.readString()
        organizationLogo = parcel.readString()
        phone = parcel.readString()
        schoolId = parcel.readString()
        schoolLogo = parcel.readString()
        schoolName = parcel.readString()
        idCard = parcel.readString()
        culturalResults = parcel.readString()
        admissionDate = parcel.readString()
        fatherName = parcel.readString()
        fatherPhone = parcel.readString()
        motherName = parcel.readString()
        motherPhone = parcel.readString()
        censusRegister = parcel.readString()
        address = parcel.readString()
        recruitSource = parcel.readString()
        dormitory = parcel.readString()
        creditResults = parcel.readString()
        // This must stay readInt to match writeInt. Switching either side to readValue/writeValue
        // would change the byte layout for every field after it.
        creditStatus = parcel.readInt()
        unReadMessCount = parcel.readInt()
        studentNumber = parcel.readString()
        faceImage = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(expiredTime)
        parcel.writeString(userAccount)
        parcel.writeString(headLogo)
        parcel.writeString(birthday)
        // Writes the list length, then each UserGradeInfo in turn through its own writeToParcel.
        parcel.writeTypedList(classList)
        parcel.writeInt(isMember)
        // A null status is tagged rather than dropped, so the reader's as? Int cast gets null
        // back.
        parcel.writeValue(status)
        parcel.writeInt(gender)
        parcel.writeString(organizationName)
        parcel.writeString(organizationLogo)
        parcel.writeString(phone)
        parcel.writeString(schoolId)
        parcel.writeString(schoolLogo)
        parcel.writeString(schoolName)
        parcel.writeString(idCard)
        parcel.writeString(culturalResults)
        parcel.writeString(admissionDate)
        parcel.writeString(fatherName)
        parcel.writeString(fatherPhone)
        parcel.writeString(motherName)
        parcel.writeString(motherPhone)
        parcel.writeString(censusRegister)
        parcel.writeString(address)
        parcel.writeString(recruitSource)
        parcel.writeString(dormitory)
        parcel.writeString(creditResults)
        parcel.writeInt(creditStatus)
        parcel.writeInt(unReadMessCount)
        parcel.writeString(studentNumber)
        parcel.writeString(faceImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Includes only the account and school fields up to schoolName. The personal details from
     * idCard onward, the credit fields, studentNumber and faceImage never appear in the string.
     */
    override fun toString(): String {
        return "UserInfo(id=$id, name=$name, expiredTime=$expiredTime, userAccount=$userAccount, " +
                "headLogo=$headLogo, birthday=$birthday, classList=$classList, isMember=$isMember, " +
                "status=$status, gender=$gender, organizationName=$organizationName, " +
                "organizationLogo=$organizationLogo, phone=$phone, schoolId=$schoolId, " +
                "schoolLogo=$schoolLogo, schoolName=$schoolName)"
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable requires
     * for rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

}
