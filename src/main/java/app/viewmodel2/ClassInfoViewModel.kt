/*
 * Fetches, lists and deletes class placard notices through PlacardApi and publishes the outcomes
 * to observers. Each public method launches a coroutine in viewModelScope and calls one service
 * endpoint. A response code of "2000" counts as success and its data is posted to a LiveData
 * field. Other codes go to the "error_request" LiveEventBus channel, and thrown failures go to
 * "exception_request". Results arrive through postValue, so callers observe the fields instead of
 * getting return values.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.school.PlacardApi
import calendar.StringResExtra
import com.solrivan.common.bean.ClassInfo
import com.solrivan.common.bean.PlacardList
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.request.api.ApiManager
import com.solrivan.request.getRequestByHasMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.UnknownHostException

class ClassInfoViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Created on first use; the !! throws if ApiManager has no instance, and because first use is
     * inside a launched block, that throw lands in that call's catch or runCatching.
     */
    private val service by lazy {
        ApiManager.getApiManager()!!.createService(PlacardApi::class.java)
    }
    val listLiveData = MutableLiveData<List<ClassInfo>>()
    val detailLiveData = MutableLiveData<PlacardList>()
    val successLiveData = MutableLiveData<Boolean>()
    val infoLiveData = MutableLiveData<List<PlacardList>>()
    val resourceLiveData = MutableLiveData<Any>()
    val deleteLiveData = MutableLiveData<Any>()

    fun deleteById(id: String) {
        val temp = hashMapOf<String, Any?>()
        temp["id"] = id
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val hasMap = getRequestByHasMap(temp)
                val resp = service.deleteClassNotice(hasMap)
                // Only "2000" is treated as success; any other code forwards the server message as
                // an error.
                if (resp.code == "2000") {
                    successLiveData.postValue(true)
                } else {
                    LiveEventBus.get("error_request").post(resp.message)
                }
            } catch (e: Exception) {
                // A failed host lookup is shown as the localized network error text, while any
                // other exception is passed on as the exception object itself.
                if (e is UnknownHostException) {
                    LiveEventBus.get("error_request")
                        .post(getApplication<Application>().getString(StringResExtra.networkError))
                } else {
                    LiveEventBus.get("exception_request").post(e)
                }
            }
        }
    }

    fun loadList() {
        viewModelScope.launch {
            kotlin.runCatching {
                service.listStudentClassesForPlacard()
            }.onSuccess {
                if (it.code == "2000") {
                    // A null list and an empty list both reach observers as emptyList(), so
                    // observers never receive null here.
                    if (!it.data.isNullOrEmpty()) {
                        listLiveData.postValue(it.data!!)
                    } else {
                        listLiveData.postValue(emptyList())
                    }
                } else {
                    LiveEventBus.get("error_request").post(it.message)
                }
            }.onFailure {
                LiveEventBus.get("exception_request").post(it)
            }
        }
    }

    fun loadDetail(id: String?) {
        // A null or empty id sends no request and only posts a fixed message.
        if (!id.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                kotlin.runCatching {
                    service.getClassNoticeById(id)
                }.onSuccess {
                    if (it.code == "2000") {
                        val data = it.data
                        if (data != null) {
                            detailLiveData.postValue(data)
                        } else {
                            // A "2000" response without data is reported as an exception, so
                            // detailLiveData never receives null.
                            LiveEventBus.get("exception_request").post(NullPointerException("data is null"))
                        }
                    } else {
                        // Unlike the other methods, this posts the whole response object on
                        // "error_request", not just its message.
                        LiveEventBus.get("error_request").post(it)
                    }
                }.onFailure {
                    LiveEventBus.get("exception_request").post(it)
                }
            }
        } else {
            LiveEventBus.get("error_request").post("id can not null")
        }
    }

    fun loadClassInfo(classId: String, name: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = service.listClassNotices(classId, 18, name)
                if (resp.code == "2000") {
                    // If data is null, the !! throws inside the try, and the exception is posted
                    // to "exception_request" rather than reaching infoLiveData.
                    infoLiveData.postValue(resp.data!!)
                } else {
                    LiveEventBus.get("error_request").post(resp.message)
                }
            } catch (e: Exception) {
                if (e is UnknownHostException) {
                    LiveEventBus.get("error_request")
                        .post(getApplication<Application>().getString(StringResExtra.networkError))
                } else {
                    LiveEventBus.get("exception_request").post(e)
                }
            }
        }
    }
}
