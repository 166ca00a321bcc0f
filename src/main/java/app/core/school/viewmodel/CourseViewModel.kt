/*
 * Loads a class's courses into courseData. On a failed reply it sends the reply's message to the
 * error_request event bus, and it sends CONNECT_ERROR when the call throws. Each call runs in its
 * own coroutine, so with overlapping loads the last to finish sets courseData.
 */
package app.core.school.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.CloudCourseApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.request.api.ApiManager
import com.solrivan.request.api.model.CONNECT_ERROR
import com.solrivan.school.bean.CourseList
import com.solrivan.utils.TimeUtil
import kotlinx.coroutines.launch

class CourseViewModel : ViewModel() {
    private val service by lazy { ApiManager.apiManager!!.createService(CloudCourseApi::class.java) }

    val courseData = MutableLiveData<List<CourseList>>()

    /** The class's courses from [startTime] up to, not including, [endTime]; [type] 1 outline, 2 living, null both. */
    fun loadCourses(startTime: Long, endTime: Long, classId: String, type: Int? = null) {
        viewModelScope.launch {
            try {
                // endTime is exclusive, so one millisecond comes off before formatting: a midnight
                // end formats as the previous day.
                val resp = service.getClassCourses(classId, type,
                    TimeUtil.timestampFormatString(startTime, TimeUtil.FORMAT_YMD_TYPE_1),
                    TimeUtil.timestampFormatString(endTime - 1, TimeUtil.FORMAT_YMD_TYPE_1))
                if (resp.code == "2000") {
                    // A null data list posts as empty, so observers clear old rows.
                    courseData.postValue(resp.data ?: emptyList())
                } else {
                    LiveEventBus.get("error_request").post(resp.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("error_request").post(CONNECT_ERROR)
            }
        }
    }
}
