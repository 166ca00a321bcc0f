package api

import com.solrivan.home.bean.ExcellentList
import com.solrivan.request.api.model.BaseResp
import retrofit2.http.GET
import retrofit2.http.Query

/** Excellent works (app.category.RankingViewModel), one list per tab type. */
interface RankingService {
    @GET("excellent/list")
    suspend fun getRanking(@Query("type") type: Int): BaseResp<List<ExcellentList>>
}
