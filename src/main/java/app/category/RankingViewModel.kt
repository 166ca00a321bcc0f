/*
 * Fetches one page of ranking entries on the IO dispatcher and reports the outcome. A "2000" code
 * always puts a list into rankingData. Any other code sends the response message as an
 * "error_request" event. A thrown exception goes out as an "exception_request" event.
 */
package app.category

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.RankingService
import com.solrivan.home.bean.ExcellentList
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.request.api.ApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 排行榜 ViewModel
 */
class RankingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built on first access, which happens inside the runCatching block of loadRanking. So a null
     * ApiManager.apiManager reaches observers as an "exception_request" event instead of crashing
     * the coroutine. The default lazy mode is synchronized, so concurrent loads create the service
     * only once.
     */
    private val rankingService: RankingService by lazy {
        ApiManager.apiManager!!.createService(RankingService::class.java)
    }

    /** 排行榜数据 */
    var rankingData = MutableLiveData<List<ExcellentList>>()
        private set
    val statusData = MutableLiveData<Any>()

    /** 加载排行榜数据 */
    fun loadRanking(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { rankingService.getRanking(page) }
                .onSuccess { resp ->
                    if (resp.code == "2000") {
                        // Null and empty data both post emptyList(), so observers get a list on
                        // every "2000" reply and can tell "no entries" apart from an error.
                        if (resp.data?.isNotEmpty() == true) {
                            rankingData.postValue(resp.data)
                        } else {
                            rankingData.postValue(emptyList())
                        }
                    } else {
                        LiveEventBus.get("error_request").post(resp.message)
                    }
                }
                .onFailure {
                    LiveEventBus.get("exception_request").post(it)
                }
        }
    }

}
