/*
 * Retrofit suspend endpoints for class pictures: the student's classes, a paged picture list
 * filtered by date range, two calendar views, and a save call that takes a raw request body.
 */
package app.api.school;

import com.solrivan.common.bean.ClassInfo;
import com.solrivan.common.bean.ImageLibraryList;
import com.solrivan.request.api.model.BaseResp;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ClassPictureApi {
    @GET("class/listByStudent")
    Object listClassesForPictures(Continuation<? super BaseResp<List<ClassInfo>>> continuation);

    /**
     * Retrofit drops any null String query argument from the URL. pageSize has no default here and
     * must always be given.
     */
    @GET("class/picture/queryClassPictureList")
    Object queryClassPictures(@Query("classId") String classId, @Query("startId") String startId, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("pageSize") int pageSize, Continuation<? super BaseResp<ImageLibraryList>> continuation);

    /**
     * Both calendar calls reply with a bare list of Long values inside BaseResp, not with a bean
     * type.
     */
    @GET("class/picture/queryPictureCalendarView")
    Object queryPictureCalendar(@Query("classId") String classId, @Query("teacherId") String teacherId, @Query("startDate") String startDate, @Query("endDate") String endDate, Continuation<? super BaseResp<List<Long>>> continuation);

    @GET("readResourcePageRecord/queryDateView")
    Object queryReadDateView(@Query("startDate") String startDate, @Query("endDate") String endDate, Continuation<? super BaseResp<List<Long>>> continuation);

    @POST("class/picture/save")
    Object savePicture(@Body RequestBody requestPayload, Continuation<? super BaseResp<Object>> continuation);
}
