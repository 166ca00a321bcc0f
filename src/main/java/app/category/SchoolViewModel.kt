/*
 * Issues school-related requests on the IO dispatcher and hands each result to a dedicated
 * LiveData. Every load method follows the same path: call the service inside runCatching, then
 * post data for a "2000" code, send the response message as an "error_request" event for any other
 * code, or send the thrown exception as an "exception_request" event. The detail and page loaders
 * post nothing when data is null. The list loaders post an empty list instead. Each call starts an
 * independent coroutine, so nothing orders or cancels overlapping requests except the clearing of
 * viewModelScope.
 */
package app.category

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.SchoolService
import com.solrivan.common.bean.CollegeDetail
import com.solrivan.common.bean.CollegeInternalInfo
import com.solrivan.common.bean.CollegeInternationalDetail
import com.solrivan.core.bean.ProvinceObtain
import com.solrivan.home.bean.CollegeList
import com.solrivan.home.bean.CollegePlan
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.request.api.ApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 学校相关 ViewModel：请求接口并通过 LiveData 分发结果。
 */
class SchoolViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created lazily inside the first request's runCatching block, so a null ApiManager.apiManager
     * is reported as an "exception_request" event rather than thrown on the caller's thread.
     */
    private val schoolService: SchoolService by lazy {
        ApiManager.apiManager!!.createService(SchoolService::class.java)
    }

    /**
     * Each holder has a private setter, so outside code cannot swap the instance observers are
     * attached to. Values arrive only through postValue calls in this class.
     */
    var collegeListData = MutableLiveData<List<CollegeList>>()
        private set

    var schoolData = MutableLiveData<Any>()
        private set

    var provinceData = MutableLiveData<Any>()
        private set

    var majorData = MutableLiveData<Any>()
        private set

    var scoreLineData = MutableLiveData<CollegeInternationalDetail>()
        private set

    var schoolInfoData = MutableLiveData<CollegeDetail>()
        private set

    var enrollmentData = MutableLiveData<Any>()
        private set

    var batchData = MutableLiveData<Any>()
        private set

    var enrollmentDataHolder = MutableLiveData<List<CollegeInternalInfo>>()
        private set

    var majorListData = MutableLiveData<List<ProvinceObtain>>()
        private set

    var provinceCollegeData = MutableLiveData<List<CollegePlan>>()
        private set

    /**
     * 加载学校信息
     */
    fun loadSchoolInfo(schoolId: String, provinceId: String?) {
        // Because the work runs on Dispatchers.IO, results must go through postValue, which hands
        // the value to the main thread. If several posts land before the main thread runs,
        // observers see only the last one.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { schoolService.getSchoolInfo(schoolId, provinceId) }
                .onSuccess { resp ->
                    if (resp.code == "2000") {
                        // A "2000" response with null data posts nothing.
                        resp.data?.let { schoolInfoData.postValue(it) }
                    } else {
                        // On this path schoolInfoData keeps its previous value, so a screen
                        // observing only the LiveData shows stale data unless it also listens on
                        // the event bus.
                        LiveEventBus.get("error_request").post(resp.message)
                    }
                }
                .onFailure {
                    LiveEventBus.get("exception_request").post(it)
                }
        }
    }

    /**
     * 加载分数线数据
     */
    fun loadScoreLines(schoolId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { schoolService.getScoreLines(schoolId) }
                .onSuccess { resp ->
                    if (resp.code == "2000") {
                        resp.data?.let { scoreLineData.postValue(it) }
                    } else {
                        LiveEventBus.get("error_request").post(resp.message)
                    }
                }
                .onFailure {
                    LiveEventBus.get("exception_request").post(it)
                }
        }
    }

    /**
     * 加载学校列表
     */
    fun loadCollegeList(query: String? = null, provinceId: String? = null, page: Int = 1) {
        // Calling loadCollegeList() sends a null query, a null provinceId and page 1. Paging
        // requires the caller to pass an increasing page.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { schoolService.getCollegeList(query, provinceId, page) }
                .onSuccess { resp ->
                    if (resp.code == "2000") {
                        // A null list leaves collegeListData unchanged, unlike the province,
                        // enrollment and major loaders, which post emptyList().
                        resp.data?.let { collegeListData.postValue(it) }
                    } else {
                        LiveEventBus.get("error_request").post(resp.message)
                    }
                }
                .onFailure {
                    LiveEventBus.get("exception_request").post(it)
                }
        }
    }

    /**
     * 加载按省份分组的学校列表
     */
    fun loadProvinceColleges(provinceId: String, collegeId: String, page: Int) {
        // Two rapid calls with different pages run concurrently, so provinceCollegeData receives
        // whichever response finishes last, not necessarily the later page.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { schoolService.getProvinceColleges(provinceId, collegeId, page) }
                .onSuccess { resp ->
                    if (resp.code == "2000") {
                        // Null and empty data both post emptyList(), so an observer can clear or
                        // end its list on a successful but empty page.
                        if (resp.data?.isNotEmpty() == true) {
                            provinceCollegeData.postValue(resp.data)
                        } else {
                            provinceCollegeData.postValue(emptyList())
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

    /**
     * 加载招生数据
     */
    fun loadEnrollment(year: String? = null) {
        // With the default, year is passed to the service as null.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { schoolService.getEnrollment(year) }
                .onSuccess { resp ->
                    if (resp.code == "2000") {
                        if (resp.data?.isNotEmpty() == true) {
                            enrollmentDataHolder.postValue(resp.data)
                        } else {
                            enrollmentDataHolder.postValue(emptyList())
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

    /**
     * 加载专业列表
     */
    fun loadMajorList() {
        // Takes no parameters, so repeated calls resend the same request and replace majorListData
        // with each reply.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { schoolService.getMajorList() }
                .onSuccess { resp ->
                    if (resp.code == "2000") {
                        if (resp.data?.isNotEmpty() == true) {
                            majorListData.postValue(resp.data)
                        } else {
                            majorListData.postValue(emptyList())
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
