/*
 * Retrofit suspend endpoints for absence requests: a detail read, a paged list read, audit and
 * return-to-school posts, and a multipart image upload. Every call wraps its reply in BaseResp,
 * and DefaultImpls supplies the Kotlin default arguments for the list call.
 */
package app.api.school;

import com.solrivan.common.bean.AbsenceDetail;
import com.solrivan.common.bean.AbsenceList;
import com.solrivan.request.api.model.BaseResp;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface AbsenceApi {
    @GET("holiday/detailHoliday")
    Object getAbsenceDetail(@Query("id") String id, Continuation<? super BaseResp<AbsenceDetail>> continuation);

    /**
     * Retrofit leaves out any query parameter whose value is null, so a null status, startId or
     * keyword drops that filter from the URL. pageSize is a primitive and is always sent.
     */
    @GET("holiday/listHoliday")
    Object getAbsenceList(@Query("status") Integer status, @Query("startId") String startId, @Query("keyword") String keyword, @Query("pageSize") int pageSize, Continuation<? super BaseResp<List<AbsenceList>>> continuation);

    @POST("holiday/auditHoliday")
    Object auditAbsence(@Body RequestBody requestPayload, Continuation<? super BaseResp<Boolean>> continuation);

    @POST("holiday/returnSchool")
    Object returnToSchool(@Body RequestBody requestPayload, Continuation<? super BaseResp<Boolean>> continuation);

    @Multipart
    @POST("file/uploadImage")
    Object uploadImage(@Part MultipartBody.Part part, Continuation<? super BaseResp<String>> continuation);

    public abstract class DefaultImpls {
        // Each set bit in defaultMask replaces that argument with its default value.
        public static Object getAbsenceList$default(AbsenceApi absenceApi, Integer status, String startId, String keyword, int pageSize, Continuation continuation, int defaultMask, Object marker) {
            // A non-null marker means the call came through a super call, which this bridge
            // rejects.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAbsenceList");
            }
            // Bits 1, 4 and 8 map to status, keyword and pageSize. For example, mask 9 sends a
            // null status and a page size of 18 but keeps the given keyword.
            return absenceApi.getAbsenceList((defaultMask & 1) != 0 ? null : status, startId, (defaultMask & 4) != 0 ? null : keyword, (defaultMask & 8) != 0 ? 18 : pageSize, continuation);
        }
    }
}
