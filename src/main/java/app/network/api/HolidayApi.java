/*
 * Declares two suspend-style Retrofit calls: a multipart upload of one image part and a holiday
 * submission whose RequestBody the caller builds. Each delivers a BaseResp to its Continuation.
 */
package app.network.api;

import com.solrivan.request.api.model.BaseResp;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface HolidayApi {
  @Multipart
  @POST("file/uploadImage")
  Object uploadImage(@Part MultipartBody.Part img, Continuation<? super BaseResp<String>> $completion);

  @POST("holiday/addHoliday")
  Object addHoliday(@Body RequestBody params, Continuation<? super BaseResp<Boolean>> $completion);
}
