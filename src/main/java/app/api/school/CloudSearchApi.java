/*
 * Retrofit suspend endpoints for searching cloud folders by keyword with paging and for fetching
 * one file's detail. DefaultImpls fills in the default page size for the search call.
 */
package app.api.school;

import com.solrivan.common.bean.CloudFileDetail;
import com.solrivan.common.bean.CloudFolder;
import com.solrivan.request.api.model.BaseResp;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CloudSearchApi {
    @GET("cloud/cloudFileByFileId")
    Object getCloudFileDetail(@Query("fileId") String fileId, Continuation<? super BaseResp<CloudFileDetail>> continuation);

    /**
     * keyword and startId may be null, and Retrofit then leaves them out of the query string.
     */
    @GET("cloud/search")
    Object searchCloud(@Query("keyword") String keyword, @Query("startId") String startId, @Query("pageSize") int pageSize, Continuation<? super BaseResp<List<CloudFolder>>> continuation);

    public abstract class DefaultImpls {
        // Each set bit in defaultMask replaces that argument with its default value.
        public static Object searchCloud$default(CloudSearchApi cloudSearchApi, String keyword, String startId, int pageSize, Continuation continuation, int defaultMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchCloud");
            }
            // Only bit 4 is honoured. Mask 4 replaces pageSize with 18, while keyword and startId
            // are always forwarded as given.
            return cloudSearchApi.searchCloud(keyword, startId, (defaultMask & 4) != 0 ? 18 : pageSize, continuation);
        }
    }
}
