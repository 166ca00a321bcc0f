/*
 * Sends a tracking event for a visited node. reportNode builds a parameter map from its arguments,
 * the app version, device details and the school and organization ids stored in MMKV. It converts
 * the map with getRequestByEntry and posts it through TrajectoryApi on the IO dispatcher. The call
 * is fire-and-forget: nothing is returned and any exception from the request is swallowed.
 */
package app.viewmodel

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.api.school.TrajectoryApi
import com.tencent.mmkv.MMKV
import com.solrivan.request.api.ApiManager
import com.solrivan.request.getRequestByEntry
import com.solrivan.utils.AppInfoUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NodeReportViewModel(application: Application) : AndroidViewModel(application) {

    private val service by lazy {
        ApiManager.getApiManager()!!.createService(TrajectoryApi::class.java)
    }

    fun reportNode(
        depth: Int = 1,
        nodeId: Int,
        relationId: Int? = null,
        thirdChannel: Int = 0
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val map = hashMapOf<String, Any?>().apply {
                put("depth", depth)
                put("nodeId", nodeId)
                put("appVersion", "v${AppInfoUtil.getVersionName(getApplication<Application>())}")
                // Produces a string of the shape Android-33-Brand-Model, while appVersion gets a
                // leading v, as in v1.2.0.
                put("deviceInfo", "Android-${Build.VERSION.SDK_INT}-${Build.BRAND}-${Build.MODEL}")
                // UserViewModel.loadUserInfo writes both ids under these default MMKV keys; until
                // it has run, the stored values may be null.
                put("schoolId", MMKV.defaultMMKV().decodeString("user_school_id"))
                put("orgId", MMKV.defaultMMKV().decodeString("user_org_id"))
                // relationId is added only when it is given, while depth and thirdChannel fall
                // back to 1 and 0.
                relationId?.let { put("relationId", it) }
                put("thirdChannel", thirdChannel)
                put("terminal", 1)
            }
            val body = getRequestByEntry(map)
            try {
                service.trackBuriedPoint(body)
            } catch (_: Exception) {
            }
        }
    }
}
