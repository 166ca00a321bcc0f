/*
 * Declares Retrofit suspend calls for colleges, each returning its data wrapped in BaseResp.
 * Retrofit leaves out a query parameter whose value is null, so the nullable provinceId, keyword
 * and startId arguments can be skipped.
 */
package api

import com.solrivan.common.bean.CollegeDetail
import com.solrivan.common.bean.CollegeInternalInfo
import com.solrivan.common.bean.CollegeInternationalDetail
import com.solrivan.core.bean.ProvinceObtain
import com.solrivan.home.bean.CollegeList
import com.solrivan.home.bean.CollegePlan
import com.solrivan.request.api.model.BaseResp
import retrofit2.http.GET
import retrofit2.http.Query

/** Colleges (app.category.SchoolViewModel): provinces, colleges, a college's info and plans, international colleges. */
interface SchoolService {
    /**
     * Fetches one college's detail, narrowed to a province when provinceId is given.
     */
    @GET("college/info")
    suspend fun getSchoolInfo(@Query("collegeId") collegeId: String, @Query("provinceId") provinceId: String?): BaseResp<CollegeDetail>

    @GET("college/internationalInfo")
    suspend fun getScoreLines(@Query("id") id: String): BaseResp<CollegeInternationalDetail>

    /**
     * Fetches one numbered page of colleges, filtered by province and keyword when those are
     * given.
     */
    @GET("college/list")
    suspend fun getCollegeList(@Query("provinceId") provinceId: String?, @Query("keyword") keyword: String?, @Query("page") page: Int): BaseResp<List<CollegeList>>

    /**
     * Fetches a college's plan rows for one province and one type.
     */
    @GET("college/plan")
    suspend fun getProvinceColleges(@Query("provinceId") provinceId: String, @Query("collegeId") collegeId: String, @Query("type") type: Int): BaseResp<List<CollegePlan>>

    /**
     * Fetches international colleges, continuing from startId when it is given.
     */
    @GET("college/internationalList")
    suspend fun getEnrollment(@Query("startId") startId: String?): BaseResp<List<CollegeInternalInfo>>

    /**
     * Fetches the province list.
     */
    @GET("college/provinceList")
    suspend fun getMajorList(): BaseResp<List<ProvinceObtain>>
}
