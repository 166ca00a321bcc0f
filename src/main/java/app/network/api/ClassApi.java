/*
 * Declares Retrofit endpoints for class lists and join requests, the teacher and phone lists of a
 * class, province and school lookups, wish saving and querying, live opus records, group info and
 * image upload. Each method is suspend-style: the trailing Continuation receives a BaseResp
 * holding the typed result. Query parameters become URL query pairs, Body parameters are sent as
 * the RequestBody the caller builds, and the Multipart call sends a single form part.
 * ClassApiDefaults applies default arguments for getSchoolList before calling it.
 */
package app.network.api;

import com.solrivan.common.bean.ClassInfo;
import com.solrivan.core.bean.ApplyStatus;
import com.solrivan.request.api.model.BaseResp;
import com.solrivan.school.bean.AddressBookList;
import com.solrivan.school.bean.AddressBookTeacher;
import com.solrivan.school.bean.CourseLive;
import com.solrivan.school.bean.Flow;
import com.solrivan.school.bean.HxGroupInfo;
import com.solrivan.school.bean.WorkType;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ClassApi {
  @GET("class/listByStudent")
  Object getClassListByStudent(Continuation<? super BaseResp<List<ClassInfo>>> $completion);

  /**
   * Uses the same path as the uploads in HolidayApi and WorkApi; img must already be a
   * MultipartBody.Part carrying its own form name.
   */
  @Multipart
  @POST("file/uploadImage")
  Object uploadImage(@Part MultipartBody.Part img,
      Continuation<? super BaseResp<String>> $completion);

  @GET("basic/getPrivateResourceUrl")
  Object getPrivateResourceUrl(Continuation<? super BaseResp<String>> $completion);

  @GET("class/teacherList")
  Object getTeacherList(@Query("classId") String classId,
      Continuation<? super BaseResp<List<AddressBookTeacher>>> $completion);

  @GET("wish/provinceList")
  Object getProvinceList(@Query("type") String type,
      Continuation<? super BaseResp<List<Flow.ProvinceListBean>>> $completion);

  @GET("class/selectPhoneList")
  Object getPhoneList(@Query("classId") String classId,
      Continuation<? super BaseResp<List<AddressBookList>>> $completion);

  /**
   * wish, like the other Body parameters here, is sent as given, so the caller sets its content
   * type and encoding.
   */
  @POST("wish/saveWish")
  Object saveWish(@Body RequestBody wish, Continuation<? super BaseResp<String>> $completion);

  @GET("class/join/listRecordForStudent")
  Object listRecordForStudent(Continuation<? super BaseResp<List<ApplyStatus>>> $completion);

  @POST("live/opus/delete")
  Object deleteOpus(@Body RequestBody param, Continuation<? super BaseResp<Boolean>> $completion);

  @POST("class/join/apply")
  Object applyJoin(@Body RequestBody params, Continuation<? super BaseResp<String>> $completion);

  /**
   * page is a boxed Integer so it can be null, in which case Retrofit omits it from the URL;
   * pageSize is a primitive int and is always sent.
   */
  @GET("wish/schoolList")
  Object getSchoolList(@Query("provinceId") String provinceId, @Query("type") String type,
      @Query("page") Integer page, @Query("categoryType") String categoryType,
      @Query("pageSize") int pageSize,
      Continuation<? super BaseResp<List<Flow.SchoolListBean>>> $completion);

  @GET("wish/queryWish")
  Object getQueryWish(Continuation<? super BaseResp<Flow.QueryWishBean>> $completion);

  @GET("live/opus/types")
  Object getOpusTypes(Continuation<? super BaseResp<List<WorkType>>> $completion);

  /**
   * pageSize and userType are ints and always appear in the query, while the String filters are
   * dropped when null.
   */
  @GET("live/opus/list")
  Object getOpusList(@Query("liveId") String liveId, @Query("pageSize") int pageSize,
      @Query("startId") String startId, @Query("userType") int userType,
      @Query("classId") String classId, @Query("type") String type,
      Continuation<? super BaseResp<List<CourseLive>>> $completion);

  @POST("live/opus/add")
  Object addOpus(@Body RequestBody params, Continuation<? super BaseResp<Boolean>> $completion);

  @GET("group/selectByClassId")
  Object getHxGroupInfo(@Query("classId") String classId,
      Continuation<? super BaseResp<HxGroupInfo>> $completion);

  /** Default-argument helpers; each bit of the mask marks a parameter that takes its default. */
  abstract class ClassApiDefaults {
    /**
     * Fills in defaults by mask bit: 0x1 provinceId, 0x2 type, 0x4 page and 0x8 categoryType
     * become null, and 0x10 sets pageSize to 18. For mask 0x14 the call keeps provinceId, type and
     * categoryType, sends no page and sends pageSize=18.
     */
    public static Object schoolList(ClassApi instance, String provinceId, String type, Integer page,
        String categoryType, int pageSize, Continuation<? super BaseResp<List<Flow.SchoolListBean>>> $completion,
        int _mask, Object _handler) {
      // A non-null _handler throws here before any mask bit is read, so callers must pass null.
      if (_handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: schoolList");
      }
      if ((_mask & 0x1) != 0) {
        provinceId = (String)null;
      }
      if ((_mask & 0x2) != 0) {
        type = (String)null;
      }
      if ((_mask & 0x4) != 0) {
        page = (Integer)null;
      }
      if ((_mask & 0x8) != 0) {
        categoryType = (String)null;
      }
      if ((_mask & 0x10) != 0) {
        pageSize = 18;
      }
      // Arguments set to null above are left out of the query string by Retrofit.
      return instance.getSchoolList(provinceId, type, page, categoryType, pageSize, $completion);
    }
  }
}
