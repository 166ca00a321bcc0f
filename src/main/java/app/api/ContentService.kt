package app.api

import com.solrivan.common.bean.CloudFileDetail
import com.solrivan.common.bean.CloudFolder
import com.solrivan.core.bean.Banner
import com.solrivan.core.bean.Category
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.bean.ResourceData
import com.solrivan.core.bean.ThirdNewsData
import com.solrivan.request.api.model.BaseResp
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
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
    suspend fun getPage(@Query("id") id: String): BaseResp<ThirdNewsData>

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

    // The cloud drive (app.category.FolderViewModel): a school's folders and the files in them.

    /** Files whose name holds the keyword. */
    @GET("cloud/search")
    suspend fun search(@Query("keyword") keyword: String, @Query("organizationId") organizationId: String?): BaseResp<List<CloudFolder>>

    /** Changes a file: {id, name, describe, cover, resourcesList, classIdList}. */
    @POST("cloud/updateFile")
    suspend fun saveFolder(@Body body: RequestBody): BaseResp<Any>

    @Multipart
    @POST("file/uploadImage")
    suspend fun uploadFile(@Part part: MultipartBody.Part): BaseResp<String>

    /** Adds a file to a folder: {folderId, fileName, describe, cover, resourcesList, classIdList}. */
    @POST("cloud/addFile")
    suspend fun createResource(@Body body: RequestBody): BaseResp<Any>

    /** Deletes a file: {id}. */
    @POST("cloud/deleteFile")
    suspend fun folderDetail(@Body body: RequestBody): BaseResp<Any>

    /** The classes a file can be shared with or given to. */
    @GET("class/selectClassInfoList")
    suspend fun banner(): BaseResp<List<GradeInfoList>>

    @GET("cloud/cloudFileByFileId")
    suspend fun fileDetail(@Query("fileId") fileId: String): BaseResp<CloudFileDetail>

    /** The folders inside a folder. */
    @GET("cloud/folderList")
    suspend fun folderList(@Query("parentId") folderId: String, @Query("organizationId") organizationId: String?): BaseResp<List<CloudFolder>>

    /** The files inside a folder. */
    @GET("cloud/fileList")
    suspend fun gradeList(@Query("folderId") folderId: Int): BaseResp<List<CloudFolder>>

    /** The folders inside a folder; "0" for the drive's top level. */
    @GET("cloud/folderList")
    suspend fun subFolders(@Query("parentId") parentId: String, @Query("organizationId") organizationId: String): BaseResp<List<CloudFolder>>

    /** The school's other classes, offered beside the student's own when a file is given to classes. */
    @GET("class/selectSchoolClassList")
    suspend fun rootFolders(): BaseResp<List<GradeInfoList>>
}
