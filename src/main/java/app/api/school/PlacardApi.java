/*
 * Retrofit suspend endpoints for class notices: delete, fetch by id, a paged list by class, and
 * the student's class list.
 */
package app.api.school;

import com.solrivan.common.bean.ClassInfo;
import com.solrivan.common.bean.PlacardList;
import com.solrivan.request.api.model.BaseResp;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PlacardApi {
    @POST("notice/deleteClassNotice")
    Object deleteClassNotice(@Body RequestBody requestPayload, Continuation<? super BaseResp<Object>> continuation);

    @GET("notice/queryClassNoticeById")
    Object getClassNoticeById(@Query("noticeId") String noticeId, Continuation<? super BaseResp<PlacardList>> continuation);

    @GET("class/listByStudent")
    Object listStudentClassesForPlacard(Continuation<? super BaseResp<List<ClassInfo>>> continuation);

    @GET("notice/queryClassNotice")
    Object listClassNotices(@Query("classId") String classId, @Query("pageSize") int pageSize, @Query("startId") String startId, Continuation<? super BaseResp<List<PlacardList>>> continuation);
}
