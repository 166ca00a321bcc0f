/*
 * Uploads a class URL record through ImApi. It combines the caller's class, type and url with the
 * school id, teacher id and teacher name read from the default MMKV store, and ignores the
 * response.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.api.school.ImApi
import com.tencent.mmkv.MMKV
import com.solrivan.request.api.ApiManager
import com.solrivan.request.getRequestByHasMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClassUrlViewModel(application: Application) : AndroidViewModel(application) {
    fun addClassUrl(classId: String, type: Int?, url: String) {
        val temp = hashMapOf<String, String?>()
        // decodeString returns null when a key was never stored, so these entries can be null.
        temp["schoolId"] = MMKV.defaultMMKV().decodeString("user_school_id")
        temp["teacherId"] = MMKV.defaultMMKV().decodeString("user_id")
        temp["teacherName"] = MMKV.defaultMMKV().decodeString("user_name")
        temp["classId"] = classId
        // A null type becomes the string "null" here, not a missing entry.
        temp["type"] = type.toString()
        temp["url"] = url
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val hasMap = getRequestByHasMap(temp)
                // The response is not read, and any exception, including one from creating the
                // service, is caught below.
                service.uploadImImage(hasMap)
            } catch (e: Exception) {
                // upload failures are ignored
            }
        }
    }

    private val service by lazy {
        ApiManager.getApiManager()!!.createService(ImApi::class.java)
    }
}
