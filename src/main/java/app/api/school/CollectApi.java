/*
 * Retrofit suspend endpoints that check whether a URL is collected, add a collection, page through
 * a user's collections and read a live stream's watch count.
 */
package app.api.school;

import com.solrivan.collect.bean.CollectList;
import com.solrivan.common.bean.LiveWatchCountBean;
import com.solrivan.request.api.model.BaseResp;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CollectApi {
    @GET("collect/collectionByUrl")
    Object checkCollectionByUrl(@Query("url") String url, Continuation<? super BaseResp<Boolean>> continuation);

    @POST("collect/collectionAdd")
    Object addCollection(@Body RequestBody requestPayload, Continuation<? super BaseResp<String>> continuation);

    @GET("collect/collectionListByUserId")
    Object listCollections(@Query("classifyId") String classifyId, @Query("pageSize") int pageSize, @Query("startId") String startId, Continuation<? super BaseResp<List<CollectList>>> continuation);

    @GET("live/publicLiveWatchCount")
    Object getLiveWatchCount(@Query("liveId") String liveId, Continuation<? super BaseResp<LiveWatchCountBean>> continuation);
}
