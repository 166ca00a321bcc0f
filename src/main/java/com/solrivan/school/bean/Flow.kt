/*
 * Groups several plain data holders under one sealed parent, so a `when` over a Flow value can
 * cover every subtype without an else branch. The holders carry no behaviour, and every subtype
 * except SchoolItemBean can be built with no arguments.
 */
package com.solrivan.school.bean

import androidx.annotation.DrawableRes

sealed class Flow {

    /**
     * Both resourceImg and color carry the drawable-resource annotation, so lint expects drawable
     * ids in them rather than arbitrary integers.
     */
    data class SchoolItemBean(
        val title: String?,
        @DrawableRes val resourceImg: Int,
        @DrawableRes val color: Int,
        val position: Int
    ): Flow()


    /**
     * Unlike its siblings, this is not a data class, so equals and hashCode compare identity
     * rather than schoolId and schoolName.
     */
    class SchoolRequestBean(
        var schoolId: String? = null,
        var schoolName: String? = null
    ): Flow()

    /**
     * schoolResponses holds SchoolRequestBean entries, so equality of this data class compares
     * those entries by identity.
     */
    data class QueryWishBean(
        val id: String? = null,
        val province: String? = null,
        val provinceName: String? = null,
        val annual: String? = null,
        val specialtyScore: String? = null,
        val cultureScore: String? = null,
        val schoolResponses: List<SchoolRequestBean>? = null
    ): Flow()

    data class ProvinceListBean(
        val provinceId: String? = null,
        val provinceName: String? = null,
        val spell: String? = null,
        val shortName: String? = null
    ): Flow()

    /**
     * Every field is a var, so instances can change after construction; differ and assessScore
     * default to 0.0 rather than null.
     */
    data class SchoolListBean(
        var collegeId: String? = null,
        var collegeName: String? = null,
        var englishName: String? = null,
        var provinceId: String? = null,
        var provinceName: String? = null,
        var officialUrl: String? = null,
        var enrollWebsite: String? = null,
        var nature: String? = null,
        var educationLevel: String? = null,
        var rank: String? = null,
        var collegePhone: String? = null,
        var recruitPhone: String? = null,
        var category: String? = null,
        var characteristic: String? = null,
        var characteristics: String? = null,
        var logoUrl: String? = null,
        var publicAddress: String? = null,
        var collegeHot: String? = null,
        var performanceCategory: String? = null,
        var planNum: String? = null,
        var score: String? = null,
        var year: String? = null,
        var differ: Double = 0.0,
        var assessScore: Double = 0.0
    ): Flow()

    /**
     * list defaults to null, which stays distinct from an empty list.
     */
    data class ListCourseResponse(
        val day: String? = null,
        val weekDay: String? = null,
        val list: List<CourseList>? = null
    ): Flow()
}
