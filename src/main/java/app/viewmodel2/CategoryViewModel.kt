/*
 * Loads a class list and the dynamic entries of one class from ClassApi, and publishes each result
 * through LiveData for observers. Both requests run in viewModelScope and treat a response code of
 * "2000" as success. Null or empty data is turned into an empty list. Any other code posts the
 * response message to the "error_request" LiveEventBus channel. A thrown failure goes to
 * "exception_request" from getList, but from getDynamicList it becomes CONNECT_ERROR on
 * "error_request".
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.school.ClassApi
import com.solrivan.common.bean.ClassInfo
import com.solrivan.common.bean.QueryClassDynamicBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.request.api.ApiManager
import com.solrivan.request.api.model.CONNECT_ERROR
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CategoryViewModel(application: Application) : AndroidViewModel(application) {
    var listData = MutableLiveData<List<QueryClassDynamicBean>>()
    var stateData = MutableLiveData<Any>()
    var flagData = MutableLiveData<Any>()
    var detailData = MutableLiveData<Any>()

    // 接口服务实例
    private val service by lazy { ApiManager.apiManager!!.createService(ClassApi::class.java) }

    /**
     * Receives the classes loaded by getList, while listData receives the entries loaded by
     * getDynamicList.
     */
    val classListData = MutableLiveData<List<ClassInfo>>()

    /**
     * 获取分类列表
     */
    fun getList() {
        viewModelScope.launch {
            // runCatching sends a thrown error to onFailure instead of letting it end the
            // coroutine.
            runCatching {
                service.listStudentClasses()
            }.onSuccess {
                if (it.code == "2000") {
                    if (!it.data.isNullOrEmpty()) {
                        classListData.postValue(it.data!!)
                    } else {
                        // An empty list is still posted so that observers replace any earlier
                        // entries.
                        classListData.postValue(
                            emptyList()
                        )
                    }
                } else {
                    LiveEventBus.get("error_request").post(it.message)
                }
            }.onFailure {
                LiveEventBus.get("exception_request").post(it)
            }
        }
    }

    /**
     * 查询分类下的列表
     */
    fun getDynamicList(classId: String, token: String?) {
        // This runs on Dispatchers.IO, so results must go out through postValue rather than
        // setValue.
        viewModelScope.launch (Dispatchers.IO){
            // The flow emits exactly one response, and catch swaps any thrown error for
            // CONNECT_ERROR, so collect only ever sees a real response.
            flow {
                // 直接发射请求结果
                emit(service.queryClassDynamic(classId, token, 18))
            }.catch {
                // 处理异常
                LiveEventBus.get("error_request").post(CONNECT_ERROR)
            }.collect {
                if (it.code == "2000") {
                    if (!it.data.isNullOrEmpty()) {
                        listData.postValue(it.data!!)
                    } else {
                        listData.postValue(
                            emptyList()
                        )
                    }
                } else {
                    LiveEventBus.get("error_request").post(it.message)
                }
            }
        }
    }
}
