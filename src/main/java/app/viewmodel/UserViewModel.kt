/*
 * Fetches version info, a domain image and the user profile from UserApi on the IO dispatcher.
 * Failures go to the "exception_request" LiveEventBus channel: the exception when a call throws,
 * or an empty string when the server answers with a code other than "2000". Results reach the UI
 * through versionLiveData and userLiveData via postValue. The domain image and the profile fields
 * are cached in the default MMKV store for other screens; NodeReportViewModel, for example, reads
 * user_school_id and user_org_id.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.user.UserApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.request.api.ApiManager
import com.solrivan.request.api.model.respConvert
import com.solrivan.user.bean.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserViewModel : ViewModel() {

    val versionLiveData = MutableLiveData<Any>()

    val userLiveData = MutableLiveData<UserInfo>()

    private val apiService by lazy {
        ApiManager.getApiManager()!!.createService(UserApi::class.java)
    }

    fun checkVersion() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The school id comes from the separate "sp_device" MMKV instance, not the default
                // one; a missing id is sent as an empty query value, as in "schoolId=".
                val schoolId = MMKV.mmkvWithID("sp_device").decodeString("school_id")
                val resp = respConvert(apiService.request("version/queryNewVersion?schoolId=${schoolId ?: ""}"))
                if (resp.code == "2000") {
                    // data!! throws when a "2000" response has no data, and the catch below then
                    // reports it like any failed request.
                    versionLiveData.postValue(resp.data!!)
                } else {
                    LiveEventBus.get("exception_request").post("")
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    fun loadDomainImage() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = apiService.getDomainImage()
                if (resp.code == "2000") {
                    // The result is only cached under "domain_image"; no LiveData is updated.
                    MMKV.defaultMMKV().encode("domain_image", resp.data)
                } else {
                    LiveEventBus.get("exception_request").post("")
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    fun loadUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the request itself is inside runCatching. A non-"2000" code in onSuccess posts
            // nothing, unlike the other two methods.
            runCatching { apiService.getUserInfo() }.onFailure {
                LiveEventBus.get("exception_request").post(it)
            }.onSuccess { resp ->
                if (resp.code == "2000") {
                    val info = resp.data
                    // A "2000" response without data is treated as a failure and reported with an
                    // empty string.
                    if (info == null) {
                        LiveEventBus.get("exception_request").post("")
                        return@onSuccess
                    }
                    // postValue hands the value to the main thread later, so observers may run
                    // before the MMKV writes below finish.
                    userLiveData.postValue(info)
                    MMKV.defaultMMKV().encode("user_name", info?.name)
                    info?.let { MMKV.defaultMMKV().encode("user_gender", it.gender) }
                    MMKV.defaultMMKV().encode("user_header", info?.headLogo)
                    MMKV.defaultMMKV().encode("user_org_name", info?.organizationName)
                    MMKV.defaultMMKV().encode("user_org_logo", info?.organizationLogo)
                    MMKV.defaultMMKV().encode("user_school_name", info?.schoolName)
                    MMKV.defaultMMKV().encode("user_birthday", info?.birthday)
                    MMKV.defaultMMKV().encode("user_phone", info?.phone)
                    MMKV.defaultMMKV().encode("user_school_id", info?.schoolId)
                    MMKV.defaultMMKV().encode("user_school_logo", info?.schoolLogo)
                    MMKV.defaultMMKV().encode("user_credit_results", info?.creditResults)
                    // Both status fields are stored as 0 when the server leaves them out.
                    MMKV.defaultMMKV().encode("user_credit_status", info?.creditStatus ?: 0)
                    MMKV.defaultMMKV().encode("user_credit_results", info?.creditResults)
                    MMKV.defaultMMKV().encode("expiredTime", info?.expiredTime)
                    MMKV.defaultMMKV().encode("status", info?.status ?: 0)
                    MMKV.defaultMMKV().encode("user_student_id", info?.studentNumber)
                    MMKV.defaultMMKV().encode("user_face_url", info?.faceImage)
                    // Stores the result of isMember() under "user_vip".
                    info?.let { MMKV.defaultMMKV().encode("user_vip", it.isMember()) }
                    info?.let {
                        // Only the first class's id is stored; a null or empty list leaves any
                        // earlier "user_class_id" value untouched.
                        if (!it.classList.isNullOrEmpty()) {
                            MMKV.defaultMMKV().encode("user_class_id", it.classList?.get(0)?.id)
                        }
                    }
                }
            }
        }
    }
}
