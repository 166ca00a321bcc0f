/*
 * Loads one work's details on the IO dispatcher, publishes them through dataLiveData and sends
 * failures to the shared LiveEventBus channels.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.school.WorkApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.bean.WorkDetail
import com.solrivan.request.api.ApiManager
import com.solrivan.request.api.model.CONNECT_ERROR

class WorkViewModel(application: Application) : AndroidViewModel(application) {
    var dataLiveData = MutableLiveData<WorkDetail>()
    /**
     * Created lazily on the first loadWork; the !! throws if no API manager exists yet.
     */
    private val workService: WorkApi by lazy { ApiManager.getApiManager()!!.createService(WorkApi::class.java) }

    /**
     * 获取作品详情
     */
    fun loadWork(workId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val it = workService.getWorkDetail(workId)
                if (it.code == "2000") {
                    // postValue is used because this runs off the main thread; the data must be
                    // non-null when the code is "2000".
                    dataLiveData.postValue(it.data!!)
                } else {
                    LiveEventBus.get<Any>("error_request").post(it.message)
                }
            } catch (e: Exception) {
                // Every exception, whatever its cause, is reported as the same CONNECT_ERROR value
                // instead of its own message.
                LiveEventBus.get<Any>("exception_request").post(CONNECT_ERROR)
            }
        }
    }
}
