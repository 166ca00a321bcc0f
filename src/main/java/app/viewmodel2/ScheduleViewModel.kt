/*
 * Loads class, schedule and picture data from ClassPictureApi and publishes it to LiveData that
 * views read through the getters. Each load method starts a coroutine in viewModelScope and wraps
 * the API call in runCatching. A response with code "2000" is treated as success and its data is
 * posted; any other code posts the response message to the "error_request" event bus channel. An
 * exception thrown by the call is posted to "exception_request" instead. LiveData keeps its last
 * value, so observers can attach before or after a load finishes.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.school.ClassPictureApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.bean.ClassInfo
import com.solrivan.common.bean.ImageLibraryList
import com.solrivan.request.api.ApiManager
import com.solrivan.request.getRequestByHasMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class ScheduleViewModel : ViewModel() {
    private val scheduleList = MutableLiveData<Any?>()
    /**
     * Filled by loadScheduleList and handed out by getScheduleList.
     */
    private val courseList = MutableLiveData<List<Long>>()
    private val classDetail = MutableLiveData<ImageLibraryList>()
    /**
     * Filled by loadTeacherSchedule and handed out by getTeacherSchedule.
     */
    private val teacherSchedule = MutableLiveData<List<Long>>()
    private val courseListData = MutableLiveData<List<ClassInfo>>()
    private val dateData = MutableLiveData<Any?>()
    /**
     * 复用 Retrofit Service
     */
    @get:JvmName("lazyApiService") private val apiService: ClassPictureApi by lazy { ApiManager.apiManager!!.createService(ClassPictureApi::class.java) }

    /**
     * 获取课程时间表
     */
    fun getScheduleList(): MutableLiveData<List<Long>> {
        // Returns courseList, the holder that loadScheduleList posts to, not scheduleList.
        return courseList
    }

    /**
     * 获取老师课程
     */
    fun getTeacherSchedule(): MutableLiveData<List<Long>> {
        return teacherSchedule
    }

    fun loadCourseList() {
        viewModelScope.launch {
            // No dispatcher is given, so this runs on viewModelScope's default main dispatcher;
            // runCatching sends any exception from the suspend call to onFailure.
            runCatching { apiService.listClassesForPictures() }
                .onSuccess { resp ->
                    if (resp.code == "2000") {
                        val data = resp.data
                        // A null or empty result posts emptyList(), so a successful call always
                        // gives observers a value; for example, null data becomes [].
                        if (data != null && data is Collection<*> && !data.isEmpty()) {
                            courseListData.postValue(resp.data!!)
                        } else {
                            courseListData.postValue(emptyList())
                        }
                    } else {
                        LiveEventBus.get("error_request").post(resp.message)
                    }
                }
                .onFailure { err ->
                    LiveEventBus.get("exception_request").post(err)
                }
        }
    }

    fun getCourseListData(): MutableLiveData<List<ClassInfo>> {
        return courseListData
    }

    /**
     * 获取班级详情
     */
    fun loadClassDetail(
        classId: String,
        teacherId: String? = null,
        studentId: String? = null
    ) {
        // This runs on the IO dispatcher, so results must use postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { apiService.queryClassPictures(classId, studentId, teacherId, teacherId, 24) }
                .onSuccess { resp ->
                    if (resp.code == "2000") {
                        // When data is null nothing is posted, and observers keep the previous
                        // detail.
                        resp.data?.let { classDetail.postValue(it) }
                    } else {
                        LiveEventBus.get("error_request").post(resp.message)
                    }
                }
                .onFailure { err ->
                    LiveEventBus.get("exception_request").post(err)
                }
        }
    }

    /**
     * 获取班级详情
     */
    fun getClassDetail(): MutableLiveData<ImageLibraryList> {
        return classDetail
    }

    /**
     * Returns the same lazily created service, so callers share one instance with this ViewModel.
     */
    fun getApiService(): ClassPictureApi {
        return apiService
    }

    /**
     * The date strings go to the API unchanged; any format check is left to the server.
     */
    fun loadScheduleList(startDate: String, endDate: String) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { apiService.queryReadDateView(startDate, endDate) }
                .onSuccess { resp ->
                    if (resp.code == "2000") {
                        val data = resp.data
                        if (data != null && data is Collection<*> && !data.isEmpty()) {
                            // An empty or null result still posts an empty list, which replaces
                            // the previous dates.
                            courseList.postValue(resp.data!!)
                        } else {
                            courseList.postValue(emptyList())
                        }
                    } else {
                        LiveEventBus.get("error_request").post(resp.message)
                    }
                }
                .onFailure { err ->
                    LiveEventBus.get("exception_request").post(err)
                }
        }
    }

    fun loadTeacherSchedule(
        classId: String,
        teacherId: String,
        startDate: String,
        endDate: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { apiService.queryPictureCalendar(classId, teacherId, startDate, endDate) }
                .onSuccess { resp ->
                    if (resp.code == "2000") {
                        val data = resp.data
                        if (data != null && data is Collection<*> && !data.isEmpty()) {
                            // Same empty-result rule as loadScheduleList, applied to
                            // teacherSchedule.
                            teacherSchedule.postValue(resp.data!!)
                        } else {
                            teacherSchedule.postValue(emptyList())
                        }
                    } else {
                        LiveEventBus.get("error_request").post(resp.message)
                    }
                }
                .onFailure { err ->
                    LiveEventBus.get("exception_request").post(err)
                }
        }
    }

    fun fetchByUrl(classId: String?, url: String?) {
        // If either argument is null or empty, no request is made and an empty string is posted to
        // the error channel.
        if (classId.isNullOrEmpty() || url.isNullOrEmpty()) {
            LiveEventBus.get("error_request").post("")
            return
        }
        viewModelScope.launch {
            runCatching {
                // This builds a body shaped like {"classIds":[classId],"urls":[{"url":url}]}.
                val hashMap: HashMap<String, Any?> = HashMap()
                val classIds = JSONArray()
                val urls = JSONArray()
                val item = JSONObject()
                item.put("url", url)
                urls.put(item)
                // JSONArray.put returns the array itself, so the map stores the one-element array.
                hashMap["classIds"] = classIds.put(classId)
                hashMap["urls"] = urls
                val body = getRequestByHasMap(hashMap)
                // The response from savePicture is what onSuccess receives.
                apiService.savePicture(body)
            }
                .onSuccess { resp ->
                    if (resp.code == "2000") {
                        // ignore
                    } else {
                        // Success posts nothing, so callers only hear about failures.
                        LiveEventBus.get("error_request").post(resp.message)
                    }
                }
                .onFailure { err ->
                    LiveEventBus.get("exception_request").post(err)
                }
        }
    }
}
