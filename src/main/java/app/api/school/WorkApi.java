/*
 * A single Retrofit suspend call that fetches one work item's detail by workId, wrapped in
 * BaseResp.
 */
package app.api.school;

import com.solrivan.common.bean.WorkDetail;
import com.solrivan.request.api.model.BaseResp;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WorkApi {
    @GET("class/work/selectDetail")
    Object getWorkDetail(@Query("workId") String workId, Continuation<? super BaseResp<WorkDetail>> continuation);
}
