package api;

import com.solrivan.collect.bean.CollectList;
import com.solrivan.core.bean.Category;
import com.solrivan.request.api.model.BaseResp;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The favourites tab's calls (viewmodel.RequestViewModel). Each method takes a Continuation, so
 * Kotlin callers see it as a suspend function that returns the BaseResp directly.
 */
public interface ApiService {
  /** The favourites' categories under a parent (0: the top ones) for a client type (1: student). */
  @GET("collect/classifyList")
  Object fetchCategories(@Query("parentId") int parentId, @Query("clientType") int clientType,
      Continuation<? super BaseResp<ArrayList<Category>>> $completion);

  /** One page of the student's favourites in a category, after the row whose id is startId. */
  @GET("collect/collectionListByUserId")
  Object fetchItems(@Query("classifyId") String classifyId, @Query("pageSize") int pageSize,
      @Query("startId") String startId, Continuation<? super BaseResp<List<CollectList>>> $completion);

  /** Removes the favourite whose id the body names. */
  @POST("collect/collectionDelete")
  Object submit(@Body RequestBody body, Continuation<? super BaseResp<Object>> $completion);
}
