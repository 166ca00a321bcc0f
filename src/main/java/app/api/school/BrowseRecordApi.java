/*
 * Two Retrofit suspend endpoints for browse records: one pages through a list and one reports a
 * record. A DefaultImpls bridge fills in the default page size for the list call.
 */
package app.api.school;

import com.solrivan.common.bean.ListBrowseRecordBean;
import com.solrivan.request.api.model.BaseResp;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BrowseRecordApi {
    /**
     * type and startId are boxed and may be null, in which case Retrofit omits them from the
     * query.
     */
    @GET("basic/listBrowseRecord")
    Object listBrowseRecord(@Query("type") Integer type, @Query("startId") Long startId, @Query("pageSize") int pageSize, Continuation<? super BaseResp<List<ListBrowseRecordBean>>> continuation);

    @POST("basic/reportBrowseRecord")
    Object reportBrowseRecord(@Body RequestBody requestPayload, Continuation<? super BaseResp<Object>> continuation);

    public abstract class DefaultImpls {
        // Each set bit in defaultMask replaces that argument with its default value.
        public static Object listBrowseRecord$default(BrowseRecordApi browseRecordApi, Integer type, Long startId, int pageSize, Continuation continuation, int defaultMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listBrowseRecord");
            }
            // Only bit 4 is checked here. Mask 4 turns any pageSize into 18, while type and
            // startId always pass through unchanged.
            return browseRecordApi.listBrowseRecord(type, startId, (defaultMask & 4) != 0 ? 18 : pageSize, continuation);
        }
    }
}
