/*
 * Holds the exam screens' state and runs their network calls. Each public method launches a
 * coroutine in viewModelScope, calls an ExamApi endpoint and, when the response code is "2000",
 * posts the data into one of the LiveData fields. Any other code sends the server message to the
 * LiveEventBus channel "error_request". An UnknownHostException sends a localized network-error
 * string to that channel, and any other exception goes to "exception_request". Observers therefore
 * need both the per-method LiveData and the shared bus channels, and no method reads state set by
 * another.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.school.ExamApi
import com.solrivan.common.bean.ExamList
import com.solrivan.common.bean.ExamStatistics
import com.solrivan.common.bean.ExamSubject
import com.solrivan.common.bean.QueryUserTopicListModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.solrivan.request.api.ApiManager
import com.solrivan.request.api.model.respConvert
import com.solrivan.request.getRequestByEntry
import com.solrivan.utils.StringExtensions
import exam.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.UnknownHostException

/**
 * Extends AndroidViewModel so getApplication() can supply the network-error string resource, and
 * viewModelScope cancels running requests when the ViewModel is cleared.
 */
class ExamViewModel2(application: Application) : AndroidViewModel(application) {

    // 初始化API服务
    private val apiService: ExamApi by lazy {
        // Created on first use, and the !! throws if ApiManager.apiManager has not been set by
        // then.
        ApiManager.apiManager!!.createService(ExamApi::class.java)
    }

    // 考试结果
    val examResult = MutableLiveData<Any>()

    // 学科列表
    val subjectList = MutableLiveData<List<ExamStatistics>>()

    // 考试排名
    val rankResult = MutableLiveData<Any>()

    // 考试历史
    val historyResult = MutableLiveData<Any>()

    // 考试通知
    val noticeResult = MutableLiveData<Any>()

    // 提交答案结果
    val submitResult = MutableLiveData<List<ExamList>>()

    // 反馈提交结果
    val feedbackResult = MutableLiveData<Any>()
    val uploadedImageResult = MutableLiveData<Any>()

    // 加载状态
    val loadingState = MutableLiveData<Any>()

    // 错误信息
    val errorState = MutableLiveData<Any>()
    //回答
    val answerResult = MutableLiveData<Any>()
    //考试详情
    val detailResult = MutableLiveData<List<ExamSubject>>()
    //成绩总结
    val statusResult = MutableLiveData<Any>()
    //分数
    val scoreResult = MutableLiveData<Any>()
    //错题
    val reviewResult = MutableLiveData<Any>()
    // 考试列表
    val examList = MutableLiveData<Any>()
    // 考试详情
    val examDetail = MutableLiveData<QueryUserTopicListModel>()
    // 提交结果
    val submitSuccess = MutableLiveData<Any>()
    // 上传图片结果
    val uploadedImage = MutableLiveData<String?>()
    /**
     * 提交考试答案
     */
    fun submitAnswer(topicId: String? = null, answerId: Int,  answer: String? = null) {
        // Runs on Dispatchers.IO, so results are published with postValue, which delivers them on
        // the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The fixed 18 is sent as the last argument, the same value loadSubject passes.
                val res = apiService.listExamPapers(topicId, answerId, answer, 18)

                if ("2000" == res.code) {
                    // If data is null, the !! throws a NullPointerException, and the catch below
                    // turns it into an empty exception_request event.
                    submitResult.postValue(res.data!!)
                } else {
                    LiveEventBus.get("error_request").post(res.message)
                }
            } catch (err: Exception) {
                // Only a failed host lookup gets a readable message, while timeouts and other
                // errors go to exception_request with an empty payload.
                if (err is UnknownHostException) {
                    LiveEventBus.get("error_request").post(getApplication<Application>().getString(R.string.network_error))
                } else {
                    LiveEventBus.get("exception_request").post("")
                }
            }
        }
    }

    /**
     * 加载学科详情
     */
    fun loadSubject(subjectId: String?, modules: String? = null, beanId: String?) {
        // A null or empty subjectId stops before any request and posts a plain message to
        // error_request.
        if (subjectId.isNullOrEmpty()) {
            LiveEventBus.get("error_request").post("subjectId is null")
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            // runCatching catches every Throwable, and onFailure posts the Throwable itself
            // instead of the empty string the other methods send.
            runCatching {
                apiService.getExamStatistics(subjectId, modules, beanId, 18)
            }.onSuccess { response ->
                if ("2000" == response.code) {
                    // Null and empty data both become an empty list, so a successful call always
                    // posts a non-null list; for example, data = null posts [].
                    if (response.data.isNullOrEmpty()) {
                        subjectList.postValue(emptyList()) // 空列表
                    } else {
                        // 处理成功且有数据的情况
                        subjectList.postValue(response.data!!)
                    }
                } else {
                    // 处理API返回错误
                    LiveEventBus.get("error_request").post(response.message)
                }
            }.onFailure { error ->
                // 处理网络或解析错误
                LiveEventBus.get("exception_request").post(error)
            }
        }
    }

    /**
     * 加载考试详情
     */
    fun loadExams(subjectId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = apiService.listExamSubjects(subjectId)
                if ("2000" == response.code) {
                    detailResult.postValue(response.data!!)
                } else {
                    LiveEventBus.get("error_request").post(response.message)
                }
            } catch (e: Exception) {
                if (e is UnknownHostException) {
                    LiveEventBus.get("error_request").post(getApplication<Application>().getString(R.string.network_error))
                } else {
                    LiveEventBus.get("exception_request").post("")
                }
            }
        }
    }

    /**
     * 获取考试详细信息
     */
    fun loadExamDetail(examId: String) {
        // Launched without a dispatcher, so it starts on viewModelScope's main dispatcher, and
        // postValue still delivers the result on a later main-loop pass.
        viewModelScope.launch {
            try {
                val response = apiService.getUserTopicList(examId)
                if ("2000" == response.code) {
                    examDetail.postValue(response.data!!)
                } else {
                    LiveEventBus.get("error_request").post(response.message)
                }
            } catch (e: Exception) {
                if (e is UnknownHostException) {
                    LiveEventBus.get("error_request").post(getApplication<Application>().getString(R.string.network_error))
                } else {
                    LiveEventBus.get("exception_request").post("")
                }
            }
        }
    }

    /**
     * 提交考试成绩
     */
    fun submitTopicScore(
        id: String,
        userTopicId: String,
        img: String?,
        score: String?
    ) {
        // topicId and userTopicId are always sent, and score and img only when non-null; for
        // example, id "5", userTopicId "9", img null and score "80" produce a map with three keys.
        val map = HashMap<String, Any>()
        map["topicId"] = id
        map["userTopicId"] = userTopicId
        score?.let { map["score"] = it } // 添加可选的score字段

        img?.let { map["img"] = it } // 添加可选的img字段

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = apiService.updateUserTopic(getRequestByEntry(map))

                if ("2000" == response.code) {
                    // Success posts only true, and the server's data is not forwarded.
                    submitSuccess.postValue(true)
                } else {
                    LiveEventBus.get("error_request").post(response.message)
                }
            } catch (e: Exception) {
                if (e is UnknownHostException) {
                    LiveEventBus.get("error_request").post(getApplication<Application>().getString(R.string.network_error))
                } else {
                    LiveEventBus.get("exception_request").post("")
                }
            }
        }
    }

    /**
     * Resolves the picked media to a local file path, uploads the file as the multipart field
     * "file", and posts the returned data to uploadedImage.
     */
    fun uploadImage(image: LocalMedia) {
        // Runs on the main dispatcher, so the path lookup and the File.exists() check happen there
        // before the upload call suspends.
        viewModelScope.launch {

            val availablePath = image.availablePath

            // getImagePathFromUri is an extension declared inside StringExtensions, so
            // with(StringExtensions) brings it into scope for availablePath.
            val imagePath = with(StringExtensions) { availablePath.getImagePathFromUri(getApplication<Application>().applicationContext) }

            // A null or empty path, or a file that does not exist, ends the coroutine without
            // posting anything to uploadedImage or to the bus.
            if(imagePath != null && imagePath.isNotEmpty()){

                val file = File(imagePath);
                if(file.exists()) {

                    // The whole file becomes the part body with media type multipart/form-data,
                    // and the part keeps the file's own name.
                    val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())

                    val multipartBody = MultipartBody.Part.createFormData("file", file.name, body)
                    try {
                        val result = apiService.uploadExamImage(multipartBody)
                        // respConvert turns the raw upload result into the response checked below,
                        // and because it runs inside try, a failure there is also posted to
                        // exception_request.
                        val response = result.respConvert()
                        if ("2000" == response.code) {
                            uploadedImage.postValue(response.data!!)
                        } else {
                            LiveEventBus.get("error_request").post(response.message)
                        }
                    } catch (err: Exception) {
                        if (err is UnknownHostException) {
                            LiveEventBus.get("error_request").post(getApplication<Application>().getString(R.string.network_error))
                        } else {
                            LiveEventBus.get("exception_request").post("")
                        }
                    }
                }

            }
        }
    }
}
