/*
 * Sends a tracking request for a node without waiting for it. On the IO dispatcher it builds a
 * parameter map from the arguments, the app version, device details and the stored school and org
 * ids. It then posts the map and ignores any failure.
 */
package app.viewmodel2

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.api.school.TrajectoryApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.tencent.mmkv.MMKV
import com.solrivan.request.api.ApiManager
import com.solrivan.request.getRequestByEntry
import com.solrivan.utils.AppInfoUtil

class NodeViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Created on first use; the !! throws if ApiManager has not been set up by then.
     */
    private val apiService: TrajectoryApi by lazy {
        ApiManager.apiManager!!.createService(TrajectoryApi::class.java)
    }

    fun postNodeRequest(
        depth: Int = 1,
        nodeId: Int,
        relationId: Int? = null,
        thirdChannel: Int = 0,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // schoolId and orgId are null when those keys were never stored. deviceInfo reads, for
            // example, Android-33-brand-model on SDK 33.
            val map = hashMapOf<String, Any?>(
                "depth" to depth,
                "nodeId" to nodeId,
                "appVersion" to "v${AppInfoUtil.getVersionName(getApplication())}",
                "deviceInfo" to "Android-${Build.VERSION.SDK_INT}-${Build.BRAND}-${Build.MODEL}",
                "schoolId" to MMKV.defaultMMKV().decodeString("user_school_id"),
                "orgId" to MMKV.defaultMMKV().decodeString("user_org_id")
            ).apply {
                // relationId is added only when it is given, so a null leaves the key out of the
                // request.
                relationId?.let {
                    put("relationId", it)
                }
                put("thirdChannel", thirdChannel)
                // terminal is always sent as 1 from this path.
                put("terminal", 1)
            }
            val requestBody = getRequestByEntry(map)
            try {
                apiService.trackBuriedPoint(requestBody)
            } catch (e: Exception) {
                // request failures are ignored
            }
        }
    }
}
