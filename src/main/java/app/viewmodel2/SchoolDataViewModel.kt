/*
 * Loads cloud-file, grade and group data through a CloudApi service taken from ApiManager, and
 * publishes results for observers. A result counts as successful only when its code is "2000", and
 * its data is then posted to one of the LiveData fields or handed to a caller's lambda. Any other
 * code posts the server message on the LiveEventBus "error_request" channel. Exceptions are posted
 * either as the exception itself on "exception_request" or as CONNECT_ERROR on "error_request",
 * depending on the method. submitNode sends a fire-and-forget tracking report. downloadFile hands
 * streaming to FileDownloadCallback.
 */
package app.viewmodel2

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.school.CloudApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.common.bean.CloudFileDetail
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.bean.HxGroupInfo
import com.solrivan.request.CallBack
import com.solrivan.request.getRequestByEntry
import com.solrivan.request.api.ApiManager
import com.solrivan.request.api.model.CONNECT_ERROR
import com.solrivan.request.api.model.respConvert
import com.solrivan.utils.AppInfoUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

class SchoolDataViewModel(application: Application) : AndroidViewModel(application) {
    val fileData: MutableLiveData<CloudFileDetail> = MutableLiveData()
    val listData: MutableLiveData<Any> = MutableLiveData()
    val nodeData: MutableLiveData<List<GradeInfoList>> = MutableLiveData()
    val respData: MutableLiveData<Any> = MutableLiveData()
    val relationData: MutableLiveData<HxGroupInfo> = MutableLiveData()

    /**
     * Created on the first API call; the !! throws if ApiManager.getApiManager() returns null, and
     * that exception is caught by the calling method's catch.
     */
    private val apiService: CloudApi by lazy {
        ApiManager.getApiManager()!!.createService(CloudApi::class.java)
    }

    val uploadData: MutableLiveData<Any> = MutableLiveData()
    val statusData: MutableLiveData<Any> = MutableLiveData()

    // 未传入回调时结果发到 fileData
    fun fetchFile(fileId: String, callback: ((Any?) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = apiService.getCloudFileDetail(fileId)
                if (response.code == "2000") {
                    if (callback == null) {
                        // The !! throws when a "2000" response has null data, and the catch below
                        // then posts that exception on "exception_request".
                        fileData.postValue(response.data!!)
                    } else {
                        // The lambda runs on an IO dispatcher thread and may receive null data,
                        // unlike the fileData path.
                        callback(response.data)
                    }
                } else {
                    LiveEventBus.get("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    fun fetchData() {
        // This launch names no dispatcher, so it runs on viewModelScope's default one rather than
        // Dispatchers.IO as in fetchFile.
        viewModelScope.launch {
            try {
                val result = apiService.listGradeInfo()
                if (result.code == "2000") {
                    nodeData.postValue(result.data!!)
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                // Every exception, including a null-data failure from the !! above, is reported as
                // the generic CONNECT_ERROR rather than as the exception itself.
                LiveEventBus.get("error_request").post(CONNECT_ERROR)
            }
        }
    }

    fun deleteItem(gradInfoId: Int) {
        val param = HashMap<String, Any?>()
        param["id"] = gradInfoId
        // The request body is built before the coroutine starts, from a map holding only the id.
        val body = getRequestByEntry(param)
        viewModelScope.launch {
            try {
                val result = apiService.deleteCloudFile(body)
                val resp = result.respConvert()
                // Non-"2000" results are dropped without posting anything.
                if (resp.code == "2000") {
                    respData.postValue(resp)
                }
            } catch (e: Exception) {
                LiveEventBus.get("error_request").post(CONNECT_ERROR)
            }
        }
    }

    fun fetchClass(classId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = apiService.selectGroupByClass(classId)
                if (response.code == "2000") {
                    relationData.postValue(response.data!!)
                } else {
                    LiveEventBus.get("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    /**
     * Builds the tracking payload and sends it; "relationId" is added only when stdGrpId is
     * non-null.
     */
    fun submitNode(grdId: Int, currNodeId: Int, stdGrpId: Int?, viaType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val param = HashMap<String, Any?>()
            param["depth"] = grdId
            param["nodeId"] = currNodeId
            param["appVersion"] = "v" + AppInfoUtil.getVersionName(getApplication<Application>())
            // For example, "Android-33-Google-Pixel 7" for SDK 33 on that brand and model.
            param["deviceInfo"] = "Android-" + Build.VERSION.SDK_INT + "-" + Build.BRAND + "-" + Build.MODEL
            // decodeString returns null for a missing key, so schoolId and orgId may be sent as
            // null.
            param["schoolId"] = MMKV.defaultMMKV().decodeString("user_school_id")
            param["orgId"] = MMKV.defaultMMKV().decodeString("user_org_id")
            if (stdGrpId != null) {
                param["relationId"] = stdGrpId
            }
            param["thirdChannel"] = viaType
            param["terminal"] = 1
            val body = getRequestByEntry(param)
            try {
                apiService.trackBuriedPoint(body)
            } catch (e: Exception) {
                // 忽略上报失败
            }
        }
    }

    fun downloadFile(url: String, requestCallback: CallBack<Any?>) {
        // A new client is built for each download, with a 100 s connect timeout and 60 s read and
        // write timeouts.
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(100L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .build()
        val request: Request = Request.Builder().url(url).build()
        val callback: Callback = FileDownloadCallback(requestCallback, url, this)
        // enqueue returns at once, and FileDownloadCallback later runs on OkHttp's background
        // thread.
        client.newCall(request).enqueue(callback)
    }
}
