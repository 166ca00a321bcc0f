package service

import com.solrivan.core.bean.Category
import com.solrivan.core.bean.ResourceData
import com.solrivan.request.api.model.BaseResp
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Art appreciation calls (app.category.WeikeViewModel): the art categories under a top category and
 * pages of their works.
 */
interface ContentService {
    @GET("weike/topParent")
    suspend fun fetchTopParent(@QueryMap params: Map<String, String>): BaseResp<List<Category>>

    @GET("weike/classifyPage")
    suspend fun fetchClassifyPage(@QueryMap params: Map<String, String>): BaseResp<List<ResourceData>>

    @GET("weike/topClassifyPage")
    suspend fun fetchTopClassifyPage(@QueryMap params: Map<String, String>): BaseResp<List<ResourceData>>
}
