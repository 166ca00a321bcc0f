/*
 * Wraps the app's account and profile network calls so screens can observe their results. Each
 * public method builds its request body, then starts a coroutine in viewModelScope and calls the
 * lazily created ApiService. A response counts as success only when its code is "2000". Success is
 * published through one of the MutableLiveData fields with postValue, which is allowed from IO
 * threads. Failures go to the LiveEventBus channels "error_request" (a message) or
 * "exception_request" (the exception itself). login, loginByPhone and fetchUserInfo also cache
 * user fields in MMKV, and checkVersion reads the "school_id" value that login and fetchUserInfo
 * write.
 */
package app.user

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.request.api.ApiManager
import com.solrivan.request.api.model.CONNECT_ERROR
import com.solrivan.request.getRequestByEntry
import com.solrivan.request.getRequestByHasMap
import com.solrivan.user.bean.Flow
import com.solrivan.user.bean.LoginInfo
import com.solrivan.user.bean.UserInfo
import com.solrivan.utils.ContextExtensions
import com.solrivan.utils.StringExtensions.toMD5
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.solrivan.student.R
import app.api.ApiService
import com.solrivan.core.bean.AppVersion
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built on first access, not at construction. The `!!` throws a NullPointerException at that
     * moment if ApiManager.apiManager is still null.
     */
    private val apiService by lazy {
        ApiManager.apiManager!!.createService(ApiService::class.java)
    }

    /**
     * Observers should treat each field below as a one-way result channel: this class writes it
     * with postValue and screens read it. Only the success path of each method writes to it.
     */
    val version = MutableLiveData<AppVersion>()

    val loginInfo = MutableLiveData<LoginInfo>()

    val bindInfo = MutableLiveData<LoginInfo>()

    val userInfo = MutableLiveData<UserInfo>()

    val passwordChanged = MutableLiveData<Boolean>()

    val profileUpdated = MutableLiveData<Boolean>()

    val avatarUrl = MutableLiveData<String>()

    val verifyStatus = MutableLiveData<Any>()

    val smsSent = MutableLiveData<Boolean>()

    val loadingState = MutableLiveData<Any>()

    val realNameVerified = MutableLiveData<Boolean>()

    val studentData = MutableLiveData<List<Flow.CreditResponse>>()

    /**
     * 验证实名
     * @param name 姓名
     * @param idCard 身份证号
     */
    fun verifyRealName(name: String, idCard: String) {
        // Built before the coroutine starts, so the map is complete and no longer changes once the
        // request runs.
        val entry = getRequestByEntry(hashMapOf<String, String>().apply {
            this["realName"] = name
            this["idCode"] = idCard
        })
        viewModelScope.launch {
            try {
                val result = apiService.realNameAuth(entry)
                if (result.code == "2000") {
                    realNameVerified.postValue(true)
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                // Rethrowing cancellation lets the coroutine end when viewModelScope is cancelled,
                // instead of being reported as CONNECT_ERROR.
                if (e is CancellationException) throw e
                LiveEventBus.get("error_request").post(CONNECT_ERROR)
            }
        }
    }

    /**
     * 查询学员信息
     * @param studentId 学员id
     * @param schoolId 学校id
     */
    fun queryStudentInfo(studentId: String, schoolId: Int?) {
        // Uses viewModelScope's default dispatcher rather than Dispatchers.IO, so the suspend call
        // starts on the main thread.
        viewModelScope.launch {
            runCatching {
                apiService.queryStudentInfo(studentId, schoolId)
            }.onSuccess { result ->
                if (result.code == "2000") {
                    // A success response with null data posts nothing to studentData and sends no
                    // error either.
                    result.data?.let { studentData.postValue(it) }
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            }.onFailure {
                LiveEventBus.get("error_request").post(CONNECT_ERROR)
            }
        }
    }

    /**
     * 检查版本
     */
    fun checkVersion() {
        // Only a "2000" response publishes. Any other code, or any exception, leaves version
        // unchanged and notifies no one.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Read from the "sp_device" store, where login and fetchUserInfo save it. If
                // neither has run yet, the value is null and an empty string is sent.
                val schoolId = MMKV.mmkvWithID("sp_device").decodeString("school_id")
                // The query is put into the path string by hand. For example, schoolId 12 gives
                // "version/queryNewVersion?schoolId=12", and null gives
                // "version/queryNewVersion?schoolId=".
                val result = apiService.queryNewVersion("version/queryNewVersion?schoolId=${schoolId ?: ""}")
                if (result.code == "2000") {
                    // A "2000" response with null data throws here and is caught by the catch
                    // block below.
                    version.postValue(result.data!!)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 获取用户信息
     */
    fun fetchUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.getUserInfo()
                if (result.code == "2000") {
                    // If data is null on a "2000" response, the `!!` throws and the exception goes
                    // to "exception_request".
                    val info = result.data!!
                    // school_id goes to the separate "sp_device" store, which checkVersion reads.
                    // The same id is also written to the default store as user_school_id a few
                    // lines below.
                    MMKV.mmkvWithID("sp_device").encode("school_id", info.schoolId)
                    MMKV.defaultMMKV().encode("user_name", info.name)
                    MMKV.defaultMMKV().encode("user_gender", info.gender)
                    MMKV.defaultMMKV().encode("user_header", info.headLogo)
                    MMKV.defaultMMKV().encode("user_org_name", info.organizationName)
                    MMKV.defaultMMKV().encode("user_org_logo", info.organizationLogo)
                    MMKV.defaultMMKV().encode("user_school_name", info.schoolName)
                    MMKV.defaultMMKV().encode("user_birthday", info.birthday)
                    MMKV.defaultMMKV().encode("user_phone", info.phone)
                    MMKV.defaultMMKV().encode("user_school_id", info.schoolId)
                    MMKV.defaultMMKV().encode("user_school_logo", info.schoolLogo)
                    MMKV.defaultMMKV().encode("user_vip", info.isMember)
                    MMKV.defaultMMKV().encode("user_credit_status", info.creditStatus)
                    MMKV.defaultMMKV().encode("user_credit_results", info.creditResults)
                    MMKV.defaultMMKV().encode("expiredTime", info.expiredTime)
                    // Falls back to 0 when status is null. The other fields are passed to encode
                    // as they are.
                    MMKV.defaultMMKV().encode("status", result.data?.status ?: 0)
                    MMKV.defaultMMKV().encode("push_id", info.id)
                    MMKV.defaultMMKV().encode("user_student_id", info.studentNumber)
                    MMKV.defaultMMKV().encode("user_face_url", info.faceImage)
                    // Only the first class in the list is cached. It is stored as a string under
                    // both class_id and user_class_id, and nothing is written when the list is
                    // null or empty.
                    if (!result.data?.classList.isNullOrEmpty()) {
                        //存入班级id
                        MMKV.defaultMMKV()
                            .encode("class_id", result.data!!.classList!![0].id.toString())
                        MMKV.defaultMMKV().encode("user_class_id", result.data!!.classList!![0].id.toString())
                    }
                    // Posted after the MMKV writes, so an observer that reads the cache on this
                    // update sees the new values.
                    userInfo.postValue(info)
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    /**
     * 注销
     */
    fun logout() {
        // Nothing is published here: a failed call is swallowed, and a successful one sends no
        // LiveData update.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                apiService.logout()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 发送验证码
     * @param mobile 用户手机号
     * @param type 类型
     */
    fun sendSmsCode(mobile: String, type: String) {
        // The map is typed Any, unlike the String maps in verifyRealName and login. It is passed
        // to getRequestByEntry, as in verifyRealName.
        val body = getRequestByEntry(hashMapOf<String, Any>().apply {
            this["mobile"] = mobile
            this["type"] = type
        })
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.sendSmsCode(body)
                if (result.code == "2000") {
                    smsSent.postValue(true)
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                LiveEventBus.get("error_request").post(CONNECT_ERROR)
            }
        }
    }

    fun login(account: String, pwd: String) {
        val map = hashMapOf<String, String>().apply {
            // Describes the device in one dash-separated string: the SDK level, brand, model and
            // the Android id from ContextExtensions. For example:
            // "Android-33-<brand>-<model>-<androidId>".
            this["versionModel"] = "Android-${Build.VERSION.SDK_INT}-${Build.BRAND}-${Build.MODEL}-${
                ContextExtensions.run { getApplication<Application>().applicationContext.getAndroidId() }
            }"
            this["loginAccount"] = account
            // The password is never sent as entered. Only its toMD5() digest goes into the map,
            // and changePassword digests both of its passwords the same way.
            this["password"] = pwd.toMD5()
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Unlike most other requests, this one is built inside the try block. If
                // getRequestByHasMap throws, the exception is reported through
                // "exception_request".
                val requestBody = getRequestByHasMap(map)
                val result = apiService.login(requestBody)
                if (result.code == "2000") {
                    // A null data field on a "2000" response throws here and is reported through
                    // "exception_request".
                    result.data!!.apply {
                        MMKV.mmkvWithID("sp_device").encode("school_id", this.schoolId)
                        // The account name goes to the "sp_device" store together with school_id,
                        // not to the default store that holds the token and profile fields.
                        MMKV.mmkvWithID("sp_device").encode("user_account", account)
                        MMKV.defaultMMKV().encode("user_token", this.token)
                        MMKV.defaultMMKV().encode("user_header", this.headLogo)
                        MMKV.defaultMMKV().encode("user_gender", this.gender)
                        MMKV.defaultMMKV().encode("user_first_login", this.isFirst)
                        MMKV.defaultMMKV().encode("user_org_id", this.organizationId)
                        MMKV.defaultMMKV().encode("user_org_name", this.organizationName)
                        MMKV.defaultMMKV().encode("user_org_logo", this.organizationLogo)
                        MMKV.defaultMMKV().encode("user_school_name", this.schoolName)
                        MMKV.defaultMMKV().encode("user_school_logo", this.schoolLogo)
                        MMKV.defaultMMKV().encode("user_school_id", this.schoolId)
                        MMKV.defaultMMKV().encode("user_id", this.userId)
                        MMKV.defaultMMKV().encode("user_name", this.userName)
                        MMKV.defaultMMKV().encode("user_vip", this.isMember)
                        MMKV.defaultMMKV().encode("user_card_id", this.idCard)//身份证号
                        // Posted only after the token and profile fields are cached.
                        loginInfo.postValue(this)
                    }
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    /**
     * 验证码登录
     */
    fun loginByPhone(tel: String, verificationCode: String, schoolId: String?) {
        // The guard runs before any request is built, so a null or empty schoolId sends no request
        // and only posts an error message.
        if (schoolId.isNullOrEmpty()) {
            LiveEventBus.get("error_request").post("渠道为空")
            return
        }
        val map = hashMapOf<String, String?>().apply {
            this["tel"] = tel
            this["verificationCode"] = verificationCode
            this["schoolId"] = schoolId
        }
        val body = getRequestByEntry(map)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.loginByCode(body)
                if (result.code == "2000") {
                    (result.data ?: return@launch).apply {
                        // The phone number cached here comes from the argument, not from the
                        // response.
                        MMKV.defaultMMKV().encode("user_phone", tel)
                        MMKV.defaultMMKV().encode("user_token", this.token)
                        MMKV.defaultMMKV().encode("user_header", this.headLogo)
                        MMKV.defaultMMKV().encode("user_gender", this.gender)
                        MMKV.defaultMMKV().encode("user_first_login", this.isFirst)
                        MMKV.defaultMMKV().encode("user_org_id", this.organizationId)
                        MMKV.defaultMMKV().encode("user_org_name", this.organizationName)
                        MMKV.defaultMMKV().encode("user_org_logo", this.organizationLogo)
                        MMKV.defaultMMKV().encode("user_school_name", this.schoolName)
                        MMKV.defaultMMKV().encode("user_school_logo", this.schoolLogo)
                        MMKV.defaultMMKV().encode("user_school_id", this.schoolId)
                        MMKV.defaultMMKV().encode("user_id", this.userId)
                        MMKV.defaultMMKV().encode("user_name", this.userName)
                        // Members (isMember == 1) have user_vip written. Everyone else has
                        // user_account cleared to an empty string instead, and user_vip keeps
                        // whatever value it had before.
                        if (this.isMember == 1) {
                            MMKV.defaultMMKV().encode("user_vip", this.isMember)
                        } else {
                            MMKV.defaultMMKV().encode("user_account", "")
                        }
                        // Results go to bindInfo, not loginInfo, so screens can tell this login
                        // path apart from login().
                        bindInfo.postValue(this)
                    }
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                LiveEventBus.get("error_request").post(CONNECT_ERROR)
            }
        }
    }

    /**
     * 完善用户信息
     * @param info 完善后的信息
     */
    fun updateProfile(info: UserInfo) {
        // Most fields are sent only when they are non-empty. gender, name, phone, censusRegister
        // and address are always included. For those four string fields, toString() on a null
        // value puts the text "null" into the body.
        val body = hashMapOf<String, Any?>().apply {
            if (!info.headLogo.isNullOrEmpty()) {
                this["headLogo"] = info.headLogo.toString()
            }
            this["gender"] = info.gender
            this["name"] = info.name.toString()
            this["phone"] = info.phone.toString()
            if (!info.organizationName.isNullOrEmpty()) {
                this["organizationName"] = info.organizationName.toString()
            }
            if (!info.birthday.isNullOrEmpty()) {
                this["birthday"] = info.birthday.toString()
            }
            if (info.culturalResults != null) {
                // culturalResults is put in with its own type rather than converted to a string.
                // It is included whenever it is non-null, even if empty.
                this["culturalResults"] = info.culturalResults!!
            }
            if (!info.admissionDate.isNullOrEmpty()) {
                this["admissionDate"] = info.admissionDate.toString()
            }
            if (!info.fatherName.isNullOrEmpty()) {
                this["fatherName"] = info.fatherName.toString()
            }
            if (!info.fatherPhone.isNullOrEmpty()) {
                this["fatherPhone"] = info.fatherPhone.toString()
            }
            if (!info.motherName.isNullOrEmpty()) {
                this["motherName"] = info.motherName.toString()
            }
            if (!info.motherPhone.isNullOrEmpty()) {
                this["motherPhone"] = info.motherPhone.toString()
            }
            this["censusRegister"] = info.censusRegister.toString()
            this["address"] = info.address.toString()
            if (!info.recruitSource.isNullOrEmpty()) {
                this["recruitSource"] = info.recruitSource.toString()
            }
            if (!info.dormitory.isNullOrEmpty()) {
                this["dormitory"] = info.dormitory.toString()
            }
            if (!info.studentNumber.isNullOrEmpty()) {
                this["studentNumber"] = info.studentNumber.toString()
            }
            if (!info.faceImage.isNullOrEmpty()) {
                this["faceImage"] = info.faceImage.toString()
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Built inside the try, so a failure while building the body is also reported
                // through "exception_request".
                val requestBody = getRequestByHasMap(body)
                val result = apiService.updateUserInfo(requestBody)
                if (result.code == "2000") {
                    profileUpdated.postValue(true)
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    /**
     * 修改密码
     */
    fun changePassword(pwdOld: String, pwdNew: String) {
        // Both passwords are digested before sending, so neither the old nor the new one goes out
        // as entered.
        val map = hashMapOf<String, String>().apply {
            this["oldPassword"] = pwdOld.toMD5()
            this["password"] = pwdNew.toMD5()
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val requestBody = getRequestByHasMap(map)
                val result = apiService.changePassword(requestBody)
                if (result.code == "2000") {
                    passwordChanged.postValue(true)
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    /**
     * 上传头像
     */
    fun uploadAvatar(header: File) {
        // The file is sent as-is under the media type "multipart/form-data". toMediaTypeOrNull
        // returns null for a string it cannot parse.
        val requestFileBody = header.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The form field is named "file", and the part's filename is the local file's name.
        val multiPartBody = MultipartBody.Part.createFormData("file", header.name, requestFileBody)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.uploadFile(multiPartBody)
                if (result.code == "2000") {
                    // A "2000" response with a null or empty URL is still treated as a failed
                    // upload, and the app's upload_failed string is posted as the error.
                    if (result.data.isNullOrEmpty()) {
                        LiveEventBus.get("error_request").post(getApplication<Application>().getString(R.string.upload_failed))
                    } else {
                        // The `!!` cannot fail here, because the isNullOrEmpty check above has
                        // already handled null.
                        avatarUrl.postValue(result.data!!)
                    }
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }
}
