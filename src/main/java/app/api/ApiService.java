package app.api;

import com.solrivan.core.bean.AppVersion;
import com.solrivan.core.bean.Category;
import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.core.bean.HxGroupInfo;
import com.solrivan.core.bean.ResourceDetail;
import com.solrivan.core.bean.VideoList;
import com.solrivan.core.bean.ResourceData;
import com.solrivan.core.bean.ResourceSelfData;
import com.solrivan.home.bean.BookHistory;
import com.solrivan.request.api.model.BaseResp;
import com.solrivan.user.bean.Flow;
import com.solrivan.user.bean.LoginInfo;
import com.solrivan.user.bean.UserInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Sign-in and account calls. Each method takes a Continuation, so Kotlin callers see it as a
 * suspend function that returns the BaseResp directly.
 */
public interface ApiService {
  @POST("user/login")
  Object login(@Body RequestBody body, Continuation<? super BaseResp<LoginInfo>> $completion);

  @POST("user/loginByCode")
  Object loginByCode(@Body RequestBody body, Continuation<? super BaseResp<LoginInfo>> $completion);

  @POST("user/sendSmsCode")
  Object sendSmsCode(@Body RequestBody body, Continuation<? super BaseResp<Object>> $completion);

  @POST("user/realNameAuth")
  Object realNameAuth(@Body RequestBody body, Continuation<? super BaseResp<Object>> $completion);

  @GET("user/getUserInfo")
  Object getUserInfo(Continuation<? super BaseResp<UserInfo>> $completion);

  @POST("user/updateUserInfo")
  Object updateUserInfo(@Body RequestBody body, Continuation<? super BaseResp<Object>> $completion);

  @POST("user/changePassword")
  Object changePassword(@Body RequestBody body, Continuation<? super BaseResp<Object>> $completion);

  @Multipart
  @POST("file/uploadImage")
  Object uploadFile(@Part MultipartBody.Part file, Continuation<? super BaseResp<String>> $completion);

  /** The student's credit records, a page after the row whose id is startId (the first page when null). */
  @GET("user/queryStudentInfo")
  Object queryStudentInfo(@Query("studentId") String studentId, @Query("startId") Integer startId,
      Continuation<? super BaseResp<List<Flow.CreditResponse>>> $completion);

  @GET
  Object queryNewVersion(@Url String url, Continuation<? super BaseResp<AppVersion>> $completion);

  @POST("user/logout")
  Object logout(Continuation<? super BaseResp<Object>> $completion);

  // Resource library (app.category.ResourceViewModel, CreditViewModel)

  /** The category tree (three levels, in subList) of a library section. */
  @GET("resource/classifyTree")
  Object getStudyRecord(@Query("topClassifyId") int topClassifyId, @Query("classifyType") int classifyType,
      @Query("platformFlag") int platformFlag, Continuation<? super BaseResp<List<Category>>> $completion);

  /** One page of a section's resources, narrowed to a category when classifyId is given. */
  @GET("resource/list")
  Object getChapterList(@Query("topClassifyId") int topClassifyId, @Query("classifyId") Integer classifyId,
      @Query("platformFlag") int platformFlag, @Query("pageSize") int pageSize, @Query("pageNo") int pageNo,
      Continuation<? super BaseResp<List<ResourceData>>> $completion);

  /** One page of a section's resources whose title holds the keyword. */
  @GET("resource/search")
  Object getQuestionList(@Query("topClassifyId") int topClassifyId, @Query("platformFlag") Integer platformFlag,
      @Query("pageNo") int pageNo, @Query("keyword") String keyword, @Query("pageSize") int pageSize,
      @Query("searchType") int searchType, Continuation<? super BaseResp<List<ResourceData>>> $completion);

  /** The cloud section's resources whose title holds the keyword, as books and images. */
  @GET("resource/searchSelf")
  Object getNoteList(@Query("topClassifyId") int topClassifyId, @Query("courseId") String courseId,
      @Query("keyword") String keyword, Continuation<? super BaseResp<ResourceSelfData>> $completion);

  /** The child categories of a category. */
  @GET("resource/subClassify")
  Object getCommentList(@Query("parentId") int parentId, @Query("topClassifyId") int topClassifyId,
      @Query("weikeFlag") Integer weikeFlag, Continuation<? super BaseResp<List<Category>>> $completion);

  /** The child categories of a category (the filter screen's tabs). */
  @GET("resource/subClassify")
  Object getPageList(@Query("parentId") int parentId, @Query("topClassifyId") int topClassifyId,
      @Query("weikeFlag") Integer weikeFlag, Continuation<? super BaseResp<List<Category>>> $completion);

  /** The signed-in student's reading history by day, from a day and before an update time. */
  @GET("resource/readHistory")
  Object getExamList(@Query("date") String date, @Query("updateTime") String updateTime,
      @Query("pageSize") int pageSize, Continuation<? super BaseResp<List<BookHistory>>> $completion);

  @GET("resource/courseList")
  Object getCourseList(@Query("classId") int classId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
      Continuation<? super BaseResp<Object>> $completion);

  /** The video section's videos, newest first (the video detail's related list). */
  @GET("resource/videoList")
  Object getLearningTime(Continuation<? super BaseResp<List<VideoList>>> $completion);

  /** {resourceId, platformFlag, pageNo}: the page the student reached in a book. */
  @POST("resource/readProgress")
  Object collectResource(@Body RequestBody body, Continuation<? super BaseResp<Object>> $completion);

  @GET("resource/detail")
  Object getReviewList(@Query("id") String id, @Query("topClassifyId") int topClassifyId,
      @Query("platformFlag") int platformFlag, Continuation<? super BaseResp<ResourceDetail>> $completion);

  @GET("resource/sortList")
  Object getSearchResults(@Query("platformFlag") int platformFlag, @Query("topClassifyId") int topClassifyId,
      @Query("pageNo") int pageNo, @Query("sort") String sort, @Query("pageSize") int pageSize,
      @Query("classifyId") int classifyId, Continuation<? super BaseResp<Object>> $completion);

  /** The signed-in student's classes (the share dialog's list). */
  @GET("class/selectClassInfoList")
  Object getHotRank(Continuation<? super BaseResp<List<GradeInfoList>>> $completion);

  /** A class's group chat and the member's IM account. */
  @GET("group/selectByClassId")
  Object getClassInfo(@Query("classId") String classId, Continuation<? super BaseResp<HxGroupInfo>> $completion);

  /** News categories (app.category.CreditViewModel.loadSummary). */
  @GET("news/categoryList")
  Object fetchSummary(@Query("topClassifyId") int topClassifyId, @Query("type") int type,
      @Query("parentId") int parentId, Continuation<? super BaseResp<List<Category>>> $completion);

  /** One page of news, of one category or of all when categoryId is empty. */
  @GET("news/list")
  Object fetchFlows(@Query("topClassifyId") int topClassifyId, @Query("categoryId") String categoryId,
      @Query("startId") Integer startId, @Query("pageSize") int pageSize, @Query("pageNo") int pageNo,
      Continuation<? super BaseResp<List<ResourceData>>> $completion);
  /** {phone, verificationCode}: the code sent to that phone. */
  @POST("user/bindPhone")
  Object bindPhone(@Body RequestBody body, Continuation<? super BaseResp<Object>> $completion);

  /** {loginAccount, password (MD5)} of a member card. */
  @POST("user/bindMember")
  Object bindMember(@Body RequestBody body, Continuation<? super BaseResp<Object>> $completion);

  /** Feedback: {message, versionModel}. */
  @POST("user/feedback")
  Object postJson(@Body RequestBody body, Continuation<? super BaseResp<Object>> $completion);
}
