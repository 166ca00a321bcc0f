package app.module.living

import com.solrivan.core.bean.GradeInfoList
import com.solrivan.living.bean.ClassListByLiveIdModel
import com.solrivan.living.bean.Flow
import com.solrivan.living.bean.LivingInfoModel
import com.solrivan.living.bean.PlaybackListModel
import com.solrivan.request.api.model.BaseResp
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Live lessons (com.solrivan.living screens): the lessons and playbacks the student may watch or
 * gave, paged by startId or pageNum with pageSize rows; a lesson's detail and classes; creating
 * and editing one; the dictionaries of covers and course types.
 */
interface LivingApi {
    @GET("live/list")
    suspend fun getLiveList(@Query("startId") startId: String?, @Query("pageSize") pageSize: Int): BaseResp<List<LivingInfoModel>>

    @GET("live/myList")
    suspend fun getMyLiveList(@Query("startId") startId: String?, @Query("pageSize") pageSize: Int): BaseResp<List<LivingInfoModel>>

    @GET("live/playbackList")
    suspend fun getPlaybackList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): BaseResp<PlaybackListModel>

    @GET("live/myPlaybackList")
    suspend fun getMyPlaybackList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): BaseResp<PlaybackListModel>

    @GET("live/detail")
    suspend fun getLivingDetail(@Query("id") id: String?): BaseResp<LivingInfoModel>

    @GET("live/classListByLiveId")
    suspend fun getClassListByLiveId(@Query("liveId") liveId: String?): BaseResp<List<ClassListByLiveIdModel>>

    /** The classes a lesson may be given to. */
    @GET("live/classList")
    suspend fun getClassList(): BaseResp<List<GradeInfoList>>

    /** {title, start_date, start_time, end_time, type, classList, cover, courseType, ...} → the new lesson's id. */
    @POST("live/add")
    suspend fun createLiving(@Body body: RequestBody): BaseResp<String>

    @POST("live/update")
    suspend fun editLiving(@Body body: RequestBody): BaseResp<String>

    @GET("basic/dictionariesByType")
    suspend fun getDictionaries(@Query("type") type: String): BaseResp<List<Flow.DictionariesByTypeResponse>>
}
