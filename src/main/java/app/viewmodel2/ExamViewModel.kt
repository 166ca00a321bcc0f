/*
 * Fetches course, class, exam and schedule data through a lazily created CourseApi service and
 * hands results to the UI. Every method launches in viewModelScope, so requests stop when the
 * ViewModel is cleared. A response counts as success only when its code equals "2000". Success
 * data goes to one of the LiveData fields or to a caller's callback. Other codes post the response
 * message to the "error_request" bus channel, and thrown exceptions go to "exception_request".
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.school.CourseApi
import com.solrivan.common.bean.ClassInfo
import com.solrivan.common.bean.CourseStatusList
import com.solrivan.common.bean.CourseTimeListBean
import com.solrivan.common.bean.ExamStudentByIdBean
import com.solrivan.common.bean.SelectCourseBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.request.api.ApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ExamViewModel(application: Application) : AndroidViewModel(application) {
    val listLiveData = MutableLiveData<CourseStatusList>()
    val classLiveData = MutableLiveData<CourseStatusList>()
    val detailLiveData = MutableLiveData<List<ExamStudentByIdBean>>()
    /**
     * The service is built on first use; if ApiManager.apiManager is null, the !! throws inside
     * the caller's runCatching or flow and is reported on "exception_request".
     */
    private val apiService by lazy {
        ApiManager.apiManager!!.createService(CourseApi::class.java)
    }
    val itemsLiveData = MutableLiveData<List<ClassInfo>>()

    fun loadItems() {
        viewModelScope.launch {
            runCatching {
                // runCatching turns any throw from this call into onFailure, which posts the whole
                // Throwable rather than its message.
                apiService.listStudentClassesForCourse()
            }.onSuccess {
                if (it.code == "2000") {
                    // an empty or missing result is posted as an empty list
                    if (!it.data.isNullOrEmpty()) itemsLiveData.postValue(it.data!!)
                    else itemsLiveData.postValue(emptyList())
                } else {
                    LiveEventBus.get("error_request").post(it.message)
                }
            }.onFailure {
                LiveEventBus.get("exception_request").post(it)
            }
        }
    }

    fun loadList(
        teacherType: Int? = null,
        startDate: String? = null,
        startTime: String? = null,
        sort: Int,
    ) {
        // This runs on Dispatchers.IO, so results must reach LiveData through postValue, not
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                apiService.selectCourseForTeacher(teacherType, startDate, startTime, 18, sort)
            }.onSuccess {
                if (it.code == "2000") {
                    // A "2000" response with null data still posts null, so classLiveData
                    // observers must handle null.
                    classLiveData.postValue(it.data)
                } else {
                    LiveEventBus.get("error_request").post(it.message)
                }
            }.onFailure {
                LiveEventBus.get("exception_request").post(it)
            }
        }
    }

    fun loadExam(examId: String) {
        viewModelScope.launch {
            // The flow emits exactly one response. Its catch posts only the message string, while
            // the runCatching methods post the Throwable itself, so "exception_request" observers
            // receive both types.
            flow {
                emit(apiService.getExamStudents(examId))
            }.catch {
                LiveEventBus.get("exception_request").post(it.message)
            }.collect {
                if (it.code == "2000") {
                    detailLiveData.postValue(it.data)
                } else {
                    LiveEventBus.get("error_request").post(it.message)
                }
            }


        }
    }

    /**
     * This mirrors loadList but calls selectCourseByStudent with an optional courseId and fills
     * listLiveData.
     */
    fun loadScores(signStatus: Int? = null, startDate: String? = null, startTime: String? = null, courseId: String? = null, sort: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                apiService.selectCourseByStudent(signStatus, startDate, startTime, 18, courseId, sort)
            }.onSuccess {
                if (it.code == "2000") {
                    listLiveData.postValue(it.data)
                } else {
                    LiveEventBus.get("error_request").post(it.message)
                }
            }.onFailure {
                LiveEventBus.get("exception_request").post(it)
            }
        }
    }

    /**
     * The callback runs only on a "2000" response and may receive null data. It is never called on
     * an error or exception, so callers get no completion signal then.
     */
    fun loadOrgs(orgId: String,callback: ((CourseTimeListBean?) -> Unit)?) {
        viewModelScope.launch {
            flow {
                emit(apiService.getCourseTimeList(orgId))
            }.catch {
                LiveEventBus.get("exception_request").post(it.message)
            }.collect {
                if (it.code == "2000") {
                    callback?.invoke(it.data)
                } else {
                    LiveEventBus.get("error_request").post(it.message)
                }
            }
        }
    }

    fun loadClassSchedule(
        schoolId: String,
        classId: String,
        startDate: String,
        endDate: String,
        callback: ((List<SelectCourseBean>?) -> Unit)?,
    ) {
        viewModelScope.launch {
            flow {
                // The callback rules of loadOrgs apply here too, with a list of SelectCourseBean
                // as the result.
                emit(apiService.selectCourse(schoolId, classId, startDate, endDate))
            }.catch {
                LiveEventBus.get("exception_request").post(it.message)
            }.collect {
                if (it.code == "2000") {
                    callback?.invoke(it.data)
                } else {
                    LiveEventBus.get("error_request").post(it.message)
                }
            }
        }
    }

}
