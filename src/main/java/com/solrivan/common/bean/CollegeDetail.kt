/*
 * Holds one college's detail record. Only id, collegeId and collegeName are required, and every
 * other property defaults to null.
 */
package com.solrivan.common.bean

import com.solrivan.core.bean.MajorInfo

/**
 * Only collegeScenery and majorsList are var. As a data class, equals and hashCode include them,
 * so reassigning either changes the hash of an instance already stored in a hash-based collection.
 */
data class CollegeDetail(
    val id: String,
    val address: String? = null,
    val category: String? = null,
    val characteristic: String? = null,
    val city: String? = null,
    val collegeHot: String? = null,
    val collegeId: String,
    val collegeName: String,
    val collegePhone: String? = null,
    val createYear: String? = null,
    val department: String? = null,
    val educationLevel: String? = null,
    //高校logo
    val logoUrl: String? = null,
    val enrollWebsite: String? = null,
    val englishName: String? = null,
    val firstDoctor: String? = null,
    val firstMaster: String? = null,
    val introduction: String? = null,
    val nature: String? = null,
    val officialUrl: String? = null,
    val performanceCategory: String? = null,
    val provinceId: String? = null,
    val provinceName: String? = null,
    val publicAddress: String? = null,
    val rank: String? = null,
    val recruitPhone: String? = null,
    val secondDoctor: String? = null,
    val secondMaster: String? = null,
    val studentsNum: String? = null,
    /**校园风景，可修改*/
    var collegeScenery: String? = null,
    /**专业信息，可修改*/
    var majorsList: List<MajorInfo>? = null,
    /**男生占比*/
    val boysProportion: Int? = null,
    /**研究生占比*/
    val postgraduateProportion: Int? = null,
    /**奖学金信息*/
    val scholarship: String? = null,
    /**研究教学信息*/
    val researchTeaching: String? = null,
    /**图表信息*/
    val chartList: List<ChartInfo>? = null,
) {
    /**
     * Info is a plain class, not a data class, so two instances with the same name and url are not
     * equal.
     */
    class Info(val name: String, val url: String)
    /**
     * ChartInfo is also a plain class, so CollegeDetail equality compares chartList elements by
     * reference. Only x is required, and y defaults to null.
     */
    class ChartInfo(val x: String, val y: String? = null)
}
