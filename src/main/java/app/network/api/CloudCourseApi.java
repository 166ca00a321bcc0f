package app.network.api;

import com.solrivan.common.bean.CloudFileDetail;
import com.solrivan.common.bean.TeacherCourseList;
import com.solrivan.request.api.model.BaseResp;
import com.solrivan.school.bean.CourseList;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The calls are suspend-style Retrofit methods. A null String passed to a Query parameter is left
 * out of the URL.
 */
public interface CloudCourseApi {
  @GET("course/detail")
  Object getCourseDetail(@Query("classId") String classId, @Query("id") String id,
      Continuation<? super BaseResp<TeacherCourseList>> $completion);

  @GET("course/classCourses")
  Object getClassCourses(@Query("classId") String classId, @Query("type") Integer type,
      @Query("startDate") String startDate, @Query("endDate") String endDate,
      Continuation<? super BaseResp<List<CourseList>>> $completion);

  @GET("cloud/cloudFileByFileId")
  Object getCloudFileByFileId(@Query("fileId") String fileId,
      Continuation<? super BaseResp<CloudFileDetail>> $completion);
}
