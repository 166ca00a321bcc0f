/*
 * Fetches a live stream's watch count and publishes it. loadLiving wraps the API call in a flow
 * inside viewModelScope; failures post to the "error_request" event bus channel, and only a "2000"
 * response with data reaches liveData.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.school.CollectApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.bean.LiveWatchCountBean
import com.solrivan.request.api.ApiManager
import com.solrivan.request.api.model.CONNECT_ERROR
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class LivingViewModel (application: Application) : AndroidViewModel(application) {
    /**
     * Built on first access, so ApiManager.apiManager must be set before loadLiving runs.
     */
    private val apiServiceLazy: Lazy<CollectApi> = lazy { ApiManager.apiManager!!.createService(CollectApi::class.java) }
    private val apiService: CollectApi
        get() = apiServiceLazy.value
    val liveData: MutableLiveData<LiveWatchCountBean> = MutableLiveData()

    fun loadLiving(livingId: String) {
        viewModelScope.launch {
            flow { emit(apiService.getLiveWatchCount(livingId)) }
                .catch {
                    // Any thrown request error collapses to CONNECT_ERROR, so observers cannot
                    // distinguish causes.
                    LiveEventBus.get("error_request").post(CONNECT_ERROR)
                }.collect { item ->
                    if (item.code == "2000" && item.data != null) {
                        liveData.postValue(item.data!!)
                    } else {
                        // Non-"2000" codes, or "2000" with null data, forward the server message
                        // instead.
                        LiveEventBus.get("error_request").post(item.message)
                    }
                }
        }
    }

}
