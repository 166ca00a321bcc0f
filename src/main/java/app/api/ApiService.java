package app.api;

import com.solrivan.core.bean.AppVersion;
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
