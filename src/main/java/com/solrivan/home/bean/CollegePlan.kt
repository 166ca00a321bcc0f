/*
 * Holds one year's admission plan data as a year label plus a list of plan records, each
 * describing one major at one college with its batch, scores, rank, subject requirements, tuition
 * and location. Both types are data classes, so equality, hashing, copy and toString come from all
 * constructor fields. Scores, ranks and plan counts are kept as strings, and the nullable ones
 * default to null so callers may omit them.
 */
package com.solrivan.home.bean

/**
 * The outer year and each Plan's own year are separate values; nothing here keeps them equal.
 */
data class CollegePlan(
    val year: String,
    val collegePlanList: List<Plan>
) {
    /**
     * Plan is nested rather than inner, so it can be built without a CollegePlan instance. Fields
     * that are non-null and have no default, such as batchId, collegeId, majorCode, minRank and
     * tuition, must always be supplied.
     */
    data class Plan(
        val admissionFormula: String? = null,
        val batchId: Int,
        val batchName: String,
        val batchType: Int,
        val claimChineseMinScore: String? = null,
        val claimEnglishMinScore: String? = null,
        val claimProfessionalMinScore: String? = null,
        val codeProduct: String,
        val collegeCultureMinScore: String? = null,
        val collegeId: String,
        val collegeMinScore: String? = null,
        val collegeName: String,
        val collegePlanNum: Int,
        val collegeProfessionalMinScore: String? = null,
        val collegeQualifiedScore: String? = null,
        val collegeUnifiedRequire: String? = null,
        val collegeUnifiedProfessionalMinScore: String? = null,
        val complexScore: String? = null,
        val cultureScore: String? = null,
        val examineId: Int,
        val examineName: String? = null,
        val groupCode: String,
        val learnYear: String,
        val majorCategory: String,
        val majorCode: String,
        val majorName: String,
        val minRank: String,
        val minScore: String? = null,
        val optsRequire: String,
        val optsRequireCode: String,
        val optsType: String,
        val planNum: String? = null,
        val professionCode: String,
        val professionalScore: String? = null,
        val provinceId: String,
        val provinceName: String,
        val remark: String,
        val schoolCode: String,
        val tuition: String,
        val year: String
    )
}
