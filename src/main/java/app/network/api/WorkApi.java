/*
 * Declares Retrofit endpoints under class/work for work details and lists by student or class,
 * per-work detail lists, comments, opus types and lists, and opus submission and type updates. It
 * also declares an opus/list query and an image upload. Each method is suspend-style, delivering a
 * BaseResp with the typed result to its Continuation. Paged calls take an int pageSize, which is
 * always sent, and a String startId, which Retrofit leaves out of the URL when null.
 * WorkApiDefaults supplies a default pageSize of 18 for two of the calls before delegating.
 */
package app.network.api;

import com.solrivan.common.bean.DictionariesInfo;
import com.solrivan.core.bean.CommentList;
import com.solrivan.core.bean.OpusCategory;
import com.solrivan.core.bean.OpusList;
import com.solrivan.request.api.model.BaseResp;
import com.solrivan.school.bean.SelectOpusListBean;
import com.solrivan.school.bean.WorkDetail;
import com.solrivan.school.bean.WorkGradeList;
import com.solrivan.school.bean.WorkList;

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

public interface WorkApi {
  @GET("class/work/selectDetail")
  Object getWorkDetail(@Query("workId") String workId,
      Continuation<? super BaseResp<WorkDetail>> $completion);

  /**
   * Same upload path as in ClassApi and HolidayApi; the caller builds the part, including its form
   * name.
   */
  @Multipart
  @POST("file/uploadImage")
  Object uploadImage(@Part MultipartBody.Part img,
      Continuation<? super BaseResp<String>> $completion);

  /**
   * A null studentId, like a null startId, is left out of the query, while pageSize is always
   * sent.
   */
  @GET("class/work/selectWorks")
  Object getWorks(@Query("pageSize") int pageSize, @Query("startId") String startId,
      @Query("studentId") String studentId,
      Continuation<? super BaseResp<List<WorkList>>> $completion);

  @GET("class/work/workListByStudentId")
  Object getWorkListByStudentId(@Query("pageSize") int pageSize, @Query("startId") String startId,
      Continuation<? super BaseResp<List<WorkList>>> $completion);

  @GET("class/work/selectOpusTypeList")
  Object getOpusTypeList(Continuation<? super BaseResp<List<OpusCategory>>> $completion);

  /**
   * type and secondType are primitive ints, so they are always sent, zero included.
   */
  @GET("class/work/selectOpusList")
  Object selectOpusList(@Query("startId") String startId, @Query("type") int type,
      @Query("pageSize") int pageSize, @Query("secondType") int secondType,
      Continuation<? super BaseResp<List<SelectOpusListBean>>> $completion);

  @GET("class/work/selectWorkDetails")
  Object getWorkGradeDetails(@Query("workId") String workId, @Query("pageSize") int pageSize,
      @Query("startId") String startId,
      Continuation<? super BaseResp<List<WorkGradeList>>> $completion);

  @POST("class/work/opusUpdSecondType")
  Object updateOpusSecondType(@Body RequestBody params,
      Continuation<? super BaseResp<Boolean>> $completion);

  /**
   * selectDetail, selectWorkDetail and selectWorkDetails are three different paths; getWorkDetail,
   * getWorkItem and getWorkGradeDetails each parse a different result type.
   */
  @GET("class/work/selectWorkDetail")
  Object getWorkItem(@Query("workId") String workId,
      Continuation<? super BaseResp<WorkList>> $completion);

  /**
   * The type query is fixed in the path string, so this call always asks for opus_type and takes
   * no parameters.
   */
  @GET("basic/dictionariesByType?type=opus_type")
  Object getDictionariesByType(
      Continuation<? super BaseResp<List<DictionariesInfo>>> $completion);

  @GET("class/work/selectCommentList")
  Object getCommentList(@Query("pageSize") int pageSize, @Query("startId") String startId,
      @Query("recordId") String recordId,
      Continuation<? super BaseResp<List<CommentList>>> $completion);

  @POST("class/work/submitOpus")
  Object submitOpus(@Body RequestBody params,
      Continuation<? super BaseResp<Boolean>> $completion);

  /**
   * Different path (opus/list) and result type from ClassApi.getOpusList (live/opus/list), despite
   * the shared name.
   */
  @GET("opus/list")
  Object getOpusList(@Query("pageSize") int pageSize, @Query("startId") String startId,
      @Query("userType") int userType, @Query("accountId") String accountId,
      Continuation<? super BaseResp<List<OpusList>>> $completion);

  @GET("class/work/workListByClassId")
  Object getWorkListByClassId(@Query("classId") String classId, @Query("startId") String startId,
      @Query("pageSize") int pageSize,
      Continuation<? super BaseResp<List<WorkList>>> $completion);

  @POST("class/work/submit")
  Object submitWork(@Body RequestBody params,
      Continuation<? super BaseResp<Boolean>> $completion);

  /** Default-argument helpers; bit 0x4 of the mask makes pageSize take its default. */
  abstract class WorkApiDefaults {
    /**
     * Only bit 0x4, the third parameter, is checked; other bits leave classId and startId as
     * passed. With mask 0x4 and pageSize 0, the request carries pageSize=18 and delegates to
     * getWorkListByClassId.
     */
    public static Object getWorkListByClass(WorkApi instance, String classId, String startId,
        int pageSize, Continuation<? super BaseResp<List<WorkList>>> $completion, int _mask,
        Object _handler) {
      // _handler must be null; any other value throws before a request is built.
      if (_handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWorkListByClass");
      }
      if ((_mask & 0x4) != 0) {
        pageSize = 18;
      }
      return instance.getWorkListByClassId(classId, startId, pageSize, $completion);
    }

    /**
     * Bit 0x4 again maps to pageSize, the third of the four value parameters; type and secondType
     * get no defaults. With mask 0x4, a call with type 2, pageSize 0 and secondType 1 is sent with
     * pageSize=18.
     */
    public static Object selectOpusList(WorkApi instance, String startId, int type,
        int pageSize, int secondType,
        Continuation<? super BaseResp<List<SelectOpusListBean>>> $completion, int _mask,
        Object _handler) {
      if (_handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: selectOpusList");
      }
      if ((_mask & 0x4) != 0) {
        pageSize = 18;
      }
      return instance.selectOpusList(startId, type, pageSize, secondType, $completion);
    }
  }
}
