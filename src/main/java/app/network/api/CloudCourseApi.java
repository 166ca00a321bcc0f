package app.network.api;

import com.solrivan.common.bean.CloudFileDetail;
import com.solrivan.common.bean.TeacherCourseList;
import com.solrivan.request.api.model.BaseResp;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both calls are suspend-style Retrofit methods. A null String passed to a Query parameter is left
 * out of the URL.
 */
public interface CloudCourseApi {
  @GET("course/detail")
  Object getCourseDetail(@Query("classId") String classId, @Query("id") String id,
      Continuation<? super BaseResp<TeacherCourseList>> $completion);

  @GET("cloud/cloudFileByFileId")
  Object getCloudFileByFileId(@Query("fileId") String fileId,
      Continuation<? super BaseResp<CloudFileDetail>> $completion);
}
