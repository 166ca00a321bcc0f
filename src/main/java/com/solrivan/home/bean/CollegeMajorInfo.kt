/*
 * Groups majors under a class name, each Info tying a major to its college.
 */
package com.solrivan.home.bean

data class CollegeMajorInfo(
    val className: String,
    val majorList: List<Info>
) {
    /**
     * Only f211, f985 and level may be null or omitted.
     */
    data class Info(
        val id: String,              // 专业ID
        val collegeId: String,       // 学校ID
        val collegeName: String,     // 学校名称
        val f211: String? = null,    // 211工程
        val f985: String? = null,    // 985工程
        val level: String? = null,   // 等级
        val majorCode: String,       // 专业代码
        val majorName: String        // 专业名称
    )
}
