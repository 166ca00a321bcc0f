/*
 * Records a resource for a class through TeachingTrajectoryApi, sending only the optional
 * arguments that are present. The request runs on the IO dispatcher, and its result and any
 * failure are discarded, so callers get no feedback.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.api.school.TeachingTrajectoryApi
import com.solrivan.request.api.ApiManager
import com.solrivan.request.getRequestByHasMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClassResourceViewModel(application: Application) : AndroidViewModel(application) {
    fun addClassResource(
        classId: String?,
        relationId: String? = null,
        resourceUrl: String? = null,
        resourceCover: String? = null,
        source: Int = 1,
        resourceSource: Int = 0,
        resourceType: Int? = null,
        title: String? = null,
        type: Int
    ) {
        // A null or empty classId sends nothing at all.
        if (!classId.isNullOrEmpty()) {
            val temp = hashMapOf<String, Any?>()
            temp["classId"] = classId
            // Optional strings are added only when non-empty, but source, resourceSource and type
            // are always sent; addClassResource("c1", type = 2) sends classId c1, source 1,
            // resourceSource 0 and type 2.
            if (!relationId.isNullOrEmpty()) {
                temp["relationId"] = relationId
            }
            if (!resourceUrl.isNullOrEmpty()) {
                temp["resourceUrl"] = resourceUrl
            }
            if (!resourceCover.isNullOrEmpty()) {
                temp["resourceCover"] = resourceCover
            }
            temp["source"] = source
            if (!title.isNullOrEmpty()) {
                temp["title"] = title
            }
            temp["resourceSource"] = resourceSource
            if (resourceType != null) {
                temp["resourceType"] = resourceType
            }
            temp["type"] = type
            viewModelScope.launch(Dispatchers.IO) {
                // runCatching swallows both request errors and a failed lazy service creation,
                // since the service is first touched here.
                runCatching {
                    val hasMap = getRequestByHasMap(temp)
                    service.addTeachingTrajectory(hasMap)
                }
            }
        }
    }

    private val service by lazy {
        ApiManager.getApiManager()!!.createService(TeachingTrajectoryApi::class.java)
    }
}
