package app.api

import com.solrivan.core.bean.Banner
import com.solrivan.core.bean.Category
import com.solrivan.core.bean.ResourceData
import com.solrivan.request.api.model.BaseResp
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Home page calls (app.category.ContentViewModel): banners, the category menu and the four content
 * tabs, paged by pageNo with pageSize rows.
 */
interface ContentService {
    @GET("home/banners")
    suspend fun getHomeData(@Query("type") type: String): BaseResp<List<Banner>>

    /** Records a tap on a banner. */
    @GET("home/bannerClick")
    suspend fun getItem(@Query("id") id: String): BaseResp<Any>

    /** The category menu: the library's top categories. */
    @GET("home/categoryList")
    suspend fun getCategories(@Query("parentId") uid: Int): BaseResp<List<Category>>

    @GET("home/latestBooks")
    suspend fun getSubjects(@Query("pageSize") type: Int, @Query("pageNo") uid: Int?): BaseResp<List<ResourceData>>

    @GET("home/videos")
    suspend fun getCollection(@Query("pageSize") type: Int, @Query("pageNo") uid: Int?): BaseResp<List<ResourceData>>

    @GET("home/hotBooks")
    suspend fun getBanners(@Query("pageSize") type: Int, @Query("pageNo") aid: Int?): BaseResp<List<ResourceData>>

    @GET("home/news")
    suspend fun getRanking(@Query("pageSize") type: Int, @Query("pageNo") uid: Int?): BaseResp<List<ResourceData>>

    /** Counts a reading of a news article. */
    @GET("news/read")
    suspend fun getPage(@Query("id") id: String): BaseResp<Any>

    @GET("home/search")
    suspend fun getSearch(
        @Query("userId") uid: String,
        @Query("keyword") search: String,
        @Query("type") type: String,
        @Query("pageNo") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("subject") subject: String,
        @Query("group") group: String
    ): BaseResp<List<ResourceData>>
}
