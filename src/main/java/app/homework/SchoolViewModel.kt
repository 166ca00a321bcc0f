/*
 * Holds the data behind the school screens. Each load or stream method calls one ClassApi endpoint
 * in viewModelScope. When the response code is "2000", it posts the payload to its own
 * MutableLiveData, which the matching getter hands to observers. Any other code sends the response
 * message on the LiveEventBus "error_request" channel, and a thrown request sends CONNECT_ERROR
 * there, with two exceptions: loadRecommendList sends the Throwable on "exception_request", and
 * saveDomainImage writes to MMKV and reports nothing. LiveData hands its latest value to new
 * observers, so a getter may be observed before or after its loader runs.
 */
package app.homework

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.ClassApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.request.api.ApiManager
import com.solrivan.request.api.model.CONNECT_ERROR
import com.solrivan.request.getRequestByEntry
import com.solrivan.common.bean.ClassInfo
import com.solrivan.school.bean.AddressBookList
import com.solrivan.school.bean.AddressBookTeacher
import com.solrivan.school.bean.Flow
import com.solrivan.school.bean.HxGroupInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * 教育管理数据视图模型
 *
 * 封装教育模块的数据业务逻辑，负责调用 [ClassApi] 接口并且通过 LiveEventBus 广播请求错误。
 *
 * @param application 传递给 [AndroidViewModel] 的应用级上下文
 */
@Suppress("UNCHECKED_CAST")
class SchoolViewModel(application: Application) : AndroidViewModel(application) {

    // 延迟创建 ClassApi 实例
    private val apiService: ClassApi by lazy {
        // The !! throws if ApiManager.apiManager is still null at first use, so ApiManager must be
        // set up before any load or stream method runs; lazy creates the service once per view
        // model and reuses it afterwards.
        ApiManager.apiManager!!.createService(ClassApi::class.java)
    }

    /**
     * Each holder below is filled by one loader and read through a getter that returns this same
     * instance, so a post here reaches every observer of that getter's result.
     */
    private val classInfo = MutableLiveData<List<AddressBookList>>()

    private val recommendList = MutableLiveData<List<ClassInfo>>()
    private val classMajors = MutableLiveData<List<AddressBookTeacher>>()

    // 未被使用的数据容器
    private val extraData = MutableLiveData<Any>()

    /**
     * Filled by loadSchoolList with one HxGroupInfo object.
     */
    private val schoolList = MutableLiveData<HxGroupInfo>()
    /**
     * Filled with the String data of a "2000" saveWish response.
     */
    private val majorList = MutableLiveData<String>()
    private val scoreLine = MutableLiveData<Flow.QueryWishBean>()
    private val specialtyList = MutableLiveData<List<Flow.ProvinceListBean>>()
    /**
     * Filled by streamSpecialtyScores with the returned school beans.
     */
    private val domainImage = MutableLiveData<List<Flow.SchoolListBean>>()

    /**
     * 获取班级信息数据的状态容器。
     * @return MutableLiveData 实例
     */
    fun getClassInfo(): MutableLiveData<List<AddressBookList>> {
        return classInfo
    }

    fun loadClassInfo(classId: String) {
        // Dispatchers.IO keeps the request off the main thread, which is why postValue is used.
        // The try also catches the NullPointerException that data!! throws on a "2000" response
        // with no data, and reports it as CONNECT_ERROR.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resultStr = apiService.getPhoneList(classId)
                if (resultStr.code == "2000") {
                    classInfo.postValue(resultStr.data!!)
                } else {
                    LiveEventBus.get("error_request").post(resultStr.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("error_request").post(CONNECT_ERROR)
            }
        }
    }

    /**
     * 获取班级列表数据
     * @return
     */
    fun getRecommendList(): MutableLiveData<List<ClassInfo>> {
        return recommendList
    }

    fun loadRecommendList() {
        // With no dispatcher given, this runs on viewModelScope's main dispatcher. runCatching
        // turns a thrown call into onFailure, which posts the Throwable itself on
        // "exception_request" rather than a message on "error_request".
        viewModelScope.launch {
            runCatching {
                apiService.getClassListByStudent()
            }.onSuccess {
                when (it.code) {
                    "2000" -> {
                        // Null and empty data both become an empty list, so observers always
                        // receive a non-null list; for example, data = null posts emptyList().
                        if (it.data.isNullOrEmpty()) {
                            getRecommendList().postValue(emptyList())
                        } else {
                            getRecommendList().postValue(it.data!!)
                        }
                    }
                    else -> {
                        LiveEventBus.get("error_request").post(it.message)
                    }
                }
            }.onFailure {
                LiveEventBus.get("exception_request").post(it)
            }
        }
    }


    /**
     * 获取班级 Major 列表数据
     * @return
     */
    fun getClassMajors(): MutableLiveData<List<AddressBookTeacher>> {
        return classMajors
    }


    /**
     * 按班级 id 加载班主任列表，
     * 失败时通过 LiveEventBus 广播"error_request"事件。
     *
     * @param classId 班级的唯一标识符
     */
    fun loadClassMajors(classId: String) {
        // Same flow as loadClassInfo. A non-"2000" code sends the server message, and any
        // exception, including a "2000" response with no data, becomes CONNECT_ERROR.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resultStr = apiService.getTeacherList(classId)
                if (resultStr.code == "2000") {
                    classMajors.postValue(resultStr.data!!)
                } else {
                    LiveEventBus.get("error_request").post(resultStr.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("error_request").post(CONNECT_ERROR)
            }
        }
    }

    /**
     * cluster 列表
     */
    fun getSchoolList() = schoolList

    /**
     * 按 classId 从服务器加载 cluster 列表。
     *
     * 请求成功时更新 [schoolList]; 失败时通过 LiveEventBus 广播"error_request"事件，
     *
     * @param classId 班级的唯一标识符
     */
    fun loadSchoolList(classId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resultStr = apiService.getHxGroupInfo(classId)
                if (resultStr.code == "2000") {
                    schoolList.postValue(resultStr.data!!)
                } else {
                    LiveEventBus.get("error_request").post(resultStr.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("error_request").post(CONNECT_ERROR)
            }
        }
    }

    /**
     * 以"domain_image"键将返回的资源地址存入 MMKV，
     * 失败时静默处理
     */
    fun saveDomainImage() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The as String? cast throws if data is some other type, and the empty catch
                // swallows that just like a failed request. A non-"2000" code leaves any earlier
                // "domain_image" value in MMKV unchanged.
                val resultStr = apiService.getPrivateResourceUrl()
                if (resultStr.code == "2000") {
                    MMKV.defaultMMKV().encode("domain_image", resultStr.data as String?)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 获取 specialty 列表数据
     * @return
     */
    fun getSpecialtyList() = specialtyList

    /**
     * 获取分数线数据
     * @return
     */
    fun getScoreLine() = scoreLine

    /**
     * 获取 Major 列表数据
     * @return
     */
    fun getMajorList() = majorList

    /**
     * 获取院校列表数据
     * @return
     */
    fun getDomainImage() = domainImage


    /**
     * 按 type 请求 [ClassApi.getProvinceList]，成功时更新 [specialtyList]，失败时广播"error_request"事件
     * @param type 请求类型，默认为 "2"
     */
    fun streamMajors(type: String = "2") {
        viewModelScope.launch {
            // The flow emits exactly one value, the API response. catch only sees exceptions
            // thrown upstream in this emit, so CONNECT_ERROR is posted when the request throws,
            // while the collect block runs downstream of catch.
            flow { emit(apiService.getProvinceList(type)) }
                .catch {
                    LiveEventBus.get("error_request").post(CONNECT_ERROR)
                }
                .collect {
                    if (it.code == "2000") {
                        specialtyList.postValue(it.data!!)
                    } else {
                        LiveEventBus.get("error_request").post(it.message)
                    }
                }
        }
    }

    /**
     * 通过 [ClassApi.getQueryWish] 接口拉取数据，成功时更新 [scoreLine]，失败时广播"error_request"事件
     */
    fun streamScores() {
        viewModelScope.launch {
            // Same single-emission pattern as streamMajors, with no parameters sent.
            flow { emit(apiService.getQueryWish()) }
                .catch {
                    LiveEventBus.get("error_request").post(CONNECT_ERROR)
                }
                .collect {
                    if (it.code == "2000") {
                        scoreLine.postValue(it.data!!)
                    } else {
                        LiveEventBus.get("error_request").post(it.message)
                    }
                }
        }
    }

    /**
     * 通过 [ClassApi.saveWish] 接口提交志愿信息，成功时更新 [majorList]，失败时广播"error_request"事件
     */
    fun streamSchoolRequest(
        annual: String,
        cultureScore: String,
        province: String,
        provinceName: String,
        specialtyScore: String,
        schoolRequests: List<Flow.SchoolListBean>
    ) {
        // Each selected school becomes one SchoolRequestBean holding only its collegeId and
        // collegeName, in the same order. For example, two selected schools give a two-item list,
        // and an empty selection sends an empty schoolRequests list.
        val list = mutableListOf<Flow.SchoolRequestBean>()
        schoolRequests.forEach {
            val schoolRequest = Flow.SchoolRequestBean()
            schoolRequest.schoolId = it.collegeId
            schoolRequest.schoolName = it.collegeName
            list.add(schoolRequest)
        }
        // The keys are the request field names handed to getRequestByEntry. The body is built on
        // the calling thread before the coroutine starts, so collegeId and collegeName are read at
        // call time.
        val map = HashMap<String, Any>()
        map["annual"] = annual
        map["cultureScore"] = cultureScore
        map["province"] = province
        map["provinceName"] = provinceName
        map["specialtyScore"] = specialtyScore
        map["schoolRequests"] = list

        val request = getRequestByEntry(map)
        viewModelScope.launch {
            flow { emit(apiService.saveWish(request)) }
                .catch {
                    LiveEventBus.get("error_request").post(CONNECT_ERROR)
                }
                .collect {
                    when (it.code) {
                        "2000" -> {
                            majorList.postValue(it.data!!)
                        }

                        else -> {
                            LiveEventBus.get("error_request").post(it.message)
                        }
                    }
                }
        }
    }


    /**
     * 加载院校列表数据，成功时更新 [domainImage]
     * @param province
     * @param needCultureScore
     * @param type 类型，默认为 "1"
     */
    fun streamSpecialtyScores(
        province: String? = null,
        needCultureScore: Int? = null,
        type: String = "1"
    ) {
        viewModelScope.launch {
            flow{
                // province and needCultureScore are forwarded as given, so their null defaults
                // reach getSchoolList as null; "统考" and 18 are passed unchanged on every call.
                emit(apiService.getSchoolList(
                    province,
                    type,
                    needCultureScore,
                    "统考",
                    18
                ))
            }
                .catch {
                    LiveEventBus.get("error_request").post(CONNECT_ERROR)
                }
                .collect {
                    when (it.code) {
                        "2000" -> {
                            // As in loadRecommendList, null and empty data are both posted as an
                            // empty list, so domainImage observers never receive null from a
                            // "2000" response.
                            if (it.data.isNullOrEmpty()){
                                domainImage.postValue(emptyList())
                            }else{
                                domainImage.postValue(it.data!!)
                            }

                        }

                        else -> {
                            LiveEventBus.get("error_request").post(it.message)
                        }
                    }
                }
        }
    }
}
