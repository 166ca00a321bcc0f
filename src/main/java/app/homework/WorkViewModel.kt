/*
 * Wraps the calls of a homework and artwork service in a view model: each public method starts one
 * coroutine in viewModelScope, calls one endpoint of the lazily created accessService and reports
 * the outcome. A response whose code is "2000" has its data posted to a matching MutableLiveData
 * field. Any other code posts its message to the "error_request" bus channel, and thrown
 * exceptions go to "exception_request" or "error_request". When an endpoint returns null, nothing
 * is posted at all. Upload progress is not held in any field; it travels on the "upload_progress"
 * channel, indexed by the file's position in the caller's list.
 */
package app.homework

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.WorkApi
import app.viewmodel2.FileUploadViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.bean.DictionariesInfo
import com.solrivan.common.bean.UploadProgress
import com.solrivan.core.bean.CommentList
import com.solrivan.core.bean.OpusCategory
import com.solrivan.core.bean.OpusList
import com.solrivan.request.api.ApiManager
import com.solrivan.request.api.model.BaseResp
import com.solrivan.request.api.model.CONNECT_ERROR
import com.solrivan.request.api.model.respConvert
import com.solrivan.request.getRequestByHasMap
import com.solrivan.school.bean.SelectOpusListBean
import com.solrivan.school.bean.WorkDetail
import com.solrivan.school.bean.WorkGradeList
import com.solrivan.school.bean.WorkList
import com.solrivan.utils.TimeUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONArray

class WorkViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Pages through the student's records; the result replaces classDataList rather than
     * appending, so any merging of pages is up to the observer.
     */
    fun loadStudentRecords(studentId: String?, currentPage: Int, limit: Int) {
        viewModelScope.launch {
            // The flow emits only a non-null response, and catch covers only this upstream call,
            // so an exception thrown inside collect is not caught here.
            flow { accessService.selectOpusList(studentId, currentPage, 18, limit)?.run { emit(this) } }.catch {
                LiveEventBus.get("exception_request").post(CONNECT_ERROR)
            }. collect {
                // Every handler in this class treats the string "2000" as success; any other code
                // sends the server message to "error_request".
                if ("2000" == it.code) {
                    classDataList.postValue(it.data)

                } else {
                    LiveEventBus.get("error_request").post(it.message)
                }
            }
        }
    }

    /**
     *   上传尚无地址的文件；所有文件都有地址后，提交作品
     * */
    fun uploadHomework(uploadModel: FileUploadViewModel, uploads: ArrayList<UploadProgress>, remark: String, secondType: String, finishDate: String) {
        // Entries without a url start an upload, and entries that already have one are collected
        // in list order. Submission needs every entry to have an address.
        viewModelScope.launch {
            val uploadedUrls = ArrayList<String>(5)
            // The index passed into each UploadProgress event lets observers match an event to its
            // row in uploads.
            uploads.forEachIndexed { index, upload ->
                if (upload.url.isNullOrEmpty()) {
                    uploadModel.uploadFileToFolder(
                        upload.localPath, "gw/yxq/opus/",
                        {
                            // While uploading, each event carries the percentage with a null url.
                            // Success is posted as progress 100 with the returned url, and failure
                            // as -1 with a null url.
                            LiveEventBus.get("upload_progress").post(UploadProgress(index, upload.localPath, upload.fileMd5, null,it))
                        },
                        { uploadUrl ->
                            LiveEventBus.get("upload_progress").post(UploadProgress(index, upload.localPath, upload.fileMd5, uploadUrl,100))
                        },
                        { _, _ ->
                            LiveEventBus.get("upload_progress").post(UploadProgress(index, upload.localPath, upload.fileMd5, null,-1))
                        }
                    )
                } else {
                    uploadedUrls.add(upload.url!!)
                }
            }
            // 只有所有文件成功返回地址，才执行下一步
            if (uploadedUrls.size !=uploads.size) return@launch

            // Joins the urls with a trailing comma, for example ["a", "b"] gives "a,b,". The next
            // step strips the last comma, and an empty list stays "".
            var urlStr = ""
            uploadedUrls.forEach {
                urlStr += "$it,"
            }

            val req = HashMap<String, Any>().also {
                it["picUrl"] = urlStr.substringBeforeLast(",")
                it["remark"] = remark
                it["secondType"] = secondType
                // An empty finishDate omits the key entirely. Otherwise the date part before the
                // space of the current formatted time is compared with finishDate, and the value
                // stored is textually equal to finishDate in both branches.
                if (finishDate.isNotEmpty()) {
                    val current = TimeUtil.FormatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
                    val date = current.substringBefore(" ")
                    if (date == finishDate) {
                        it["finishDate"] = date
                    } else {
                        it["finishDate"] = finishDate
                    }
                }
            }
            val requestBody = getRequestByHasMap(req)
            flow { accessService.submitOpus(requestBody)?.run { emit(this) } }.catch {
                LiveEventBus.get("exception_request").post(CONNECT_ERROR)
            }.collect {
                if ("2000" == it.code) {
                    // Only a successful response reaches submitResponse; a failure is reported on
                    // the bus and leaves the previous value in place.
                    submitResponse.postValue(it)

                } else {
                    LiveEventBus.get("error_request").post(it.message)
                }
            }
        }
    }

    /**
     * Unlike uploadHomework, which sends picUrl as one comma-joined string, this sends the urls as
     * a JSON array, in the order of dataUrl.
     */
    fun submitWork(workId: String, dataUrl: List<String>, remark: String) {
        val req = HashMap<String, Any>().also {
            val arr = JSONArray().apply {
                dataUrl.forEach {
                    this.put(it)
                }
            }
            it["workId"] = workId
            it["picUrl"] = arr
            it["remark"] = remark
        }
        // Runs on the IO dispatcher, so results must be delivered with postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
         val requestBody = getRequestByHasMap(req)
            try {
                accessService.submitWork(requestBody)?.run {
                    if ("2000" == this.code) {
                        saveSuccess.postValue(true)
                    } else {
                        LiveEventBus.get("error_request").post(this.message)
                    }

                }
            } catch (e: Exception) {
                // A failure here goes to "error_request", not "exception_request" as in the other
                // methods, so connection errors reach the ordinary error observers.
                LiveEventBus.get("error_request").post(CONNECT_ERROR)
            }
        }
    }

    /**
     * The ids are sent as the given JSONArray without any checks; on success, true is posted to
     * attendanceResult, which callers reach through getSaveResult.
     */
    fun submitSelectedIds(secondType: Int, selectIds: JSONArray) {
        val req = HashMap<String, Any>().also {
            it["secondType"] = secondType
            it["idList"] = selectIds
        }
        viewModelScope.launch {
            flow {
                accessService.updateOpusSecondType(getRequestByHasMap(req))?.run { emit(this) }
            }.catch {
                // Posts the Throwable itself, not CONNECT_ERROR, so observers of this channel may
                // receive either type.
                LiveEventBus.get("exception_request").post(it)
            }.collect {
                if ("2000" == it.code) {
                    attendanceResult.postValue(true)
                } else {
                    LiveEventBus.get("error_request").post(it.message)
                }
            }
        }
    }

    /**
     * Uploads the local files one after another in list order and posts the collected remote urls
     * once all have been tried.
     */
    fun uploadImages(images: ArrayList<String>) {
        val dataUrl = ArrayList<String>()
        viewModelScope.launch {
            images.forEach {
                if (!it.startsWith("http")) { //  不是远程地址时，把地址上传，使之成为远程地址
                    val file = File(it)
                    // A path whose file is missing is skipped with no event, so the posted list
                    // can be shorter than images.
                    if (file.exists()) {
                        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
                        try {
                            accessService.uploadImage(body)?.run {
                                // A response whose converted data is null adds nothing to the
                                // list.
                                val url = this.respConvert<String?>()?.data
                                url?.run {
                                    dataUrl.add(this)
                                }
                            }
                        } catch (e: Exception) {
                            // The exception is caught per file, so the loop goes on with the next
                            // image after reporting.
                            LiveEventBus.get("error_request").post(CONNECT_ERROR)
                        }
                    }
                }
            }
            // Posted even when it is empty, so an observer always gets exactly one result per
            // call.
            uploadedUrls.postValue(dataUrl)
        }
    }

    fun loadScores() {
        viewModelScope.launch {
            flow {
                accessService.getDictionariesByType()?.run { emit(this) }
            }.catch {
                LiveEventBus.get("exception_request").post(it)
            }.collect {
                if ("2000" == it.code) {
                    // A null or empty data list posts emptyList, which clears what observers show
                    // instead of keeping older scores.
                    if (it.data.isNullOrEmpty()) {
                        scoreList.postValue(emptyList<DictionariesInfo>())
                    } else {
                        scoreList.postValue(it.data!!)
                    }
                } else {
                    LiveEventBus.get("error_request").post(it.message)
                }
            }
        }
    }

    fun loadReviews() {
        viewModelScope.launch {
            flow {
                accessService.getOpusTypeList()?.run { emit(this) }
            }.catch {
                LiveEventBus.get("exception_request").post(it)
            }.collect {
                if ("2000" == it.code) {
                    // Empty or null data posts nothing here, so reviewList keeps its previous
                    // value.
                    if (!it.data.isNullOrEmpty()) {
                        reviewList.postValue(it.data!!)
                    }
                } else {
                    LiveEventBus.get("error_request").post(it.message)
                }
            }
        }
    }

    fun loadRecordDetail(recordId: String, parentId: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                accessService.getCommentList(18, parentId, recordId)?.run {
                    if ("2000" == this.code) {
                        // If data is null, the !! throws a NullPointerException; the catch below
                        // treats it like a connection failure and posts CONNECT_ERROR.
                        recordDetail.postValue(this.data!!)
                    } else {
                        LiveEventBus.get("error_request").post(this.message)
                    }
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(CONNECT_ERROR)
            }
        }

    }

    fun loadSubmitStatus(workId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                accessService.getWorkDetail(workId)?.run {
                    if ("2000" == this.code) {
                        submitResult.postValue(this.data!!)
                    } else {
                        LiveEventBus.get("error_request").post(this.message)
                    }

                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(CONNECT_ERROR)
            }
        }
    }

    fun loadReviewResult(workId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                accessService.getWorkItem(workId)?.run {
                    if ("2000" == this.code) {
                        reviewResult.postValue(this.data!!)
                    } else {
                        LiveEventBus.get("error_request").post(this.message)
                    }
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(CONNECT_ERROR)
            }
        }
    }

    fun loadWorkDetail(workId: String, parentId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                accessService.getWorkGradeDetails(workId, 18, parentId)?.run {
                    if ("2000" == this.code) {
                        workDetail.postValue(this.data!!)
                    } else {
                        LiveEventBus.get("error_request").post(this.message)
                    }

                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(CONNECT_ERROR)
            }
        }
    }

    /**
     * Writes to the same homeworkList as loadHomeworkByClass, so whichever response arrives last
     * decides what observers see.
     */
    fun loadHomeworkList(studentId: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                accessService.getWorkListByStudentId(18, studentId)?.run {
                    if ("2000" == this.code) {
                        homeworkList.postValue(this.data!!)
                    } else {
                        LiveEventBus.get("error_request").post(this.message)
                    }

                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(CONNECT_ERROR)
            }
        }
    }

     /**
      * Shares homeworkList with loadHomeworkList; two loads started close together can finish in
      * either order.
      */
     fun loadHomeworkByClass(classId: String, parentId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                accessService.getWorkListByClassId(classId, parentId, 18)?.run {
                    if ("2000" == this.code) {
                        homeworkList.postValue(this.data!!)
                    } else {
                        LiveEventBus.get("error_request").post(this.message)
                    }

                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(CONNECT_ERROR)
            }
        }
    }


    /** 根据学生id读取班级列表
     * */
    fun loadClassList(studentId: String, parentId: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                accessService.getWorks(18, parentId, studentId)?.run {
                    if ("2000" == this.code) {
                        classList.postValue(this.data!!)
                    } else {
                        LiveEventBus.get("error_request").post(this.message)
                    }

                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(CONNECT_ERROR)
            }
        }
    }

    fun loadUploadResult(accountId: String, parentId: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                accessService.getOpusList(18, parentId, 2, accountId)?.run {
                    if ("2000" == this.code) {
                        uploadResult.postValue(this.data!!)
                    } else {
                        LiveEventBus.get("error_request").post(this.message)
                    }
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(CONNECT_ERROR)
            }
        }
    }

    /**
     * The result fields are vars, so reassigning one after observers have subscribed would leave
     * those observers on the old instance.
     */
    var homeworkList = MutableLiveData<List<WorkList>>()
    var workDetail = MutableLiveData<List<WorkGradeList>>()
    var submitResult = MutableLiveData<WorkDetail>()
    var reviewResult = MutableLiveData<WorkList>()
    var saveSuccess = MutableLiveData<Boolean?>()
    var pendingUploads = MutableLiveData<List<UploadProgress?>>()
    var recordDetail = MutableLiveData<List<CommentList>>()
    var classList = MutableLiveData<List<WorkList>>()
    var uploadResult = MutableLiveData<List<OpusList>>()
    private var saveResult = MutableLiveData<Boolean?>()
    /**
     * Returns attendanceResult, the field that submitSelectedIds posts to.
     */
    fun getSaveResult() =attendanceResult
    var submitResponse = MutableLiveData<BaseResp<Boolean>>()
    /**
     * Created on the first call that uses it; the !! throws if ApiManager.apiManager is still null
     * at that moment.
     */
    val accessService: WorkApi by lazy {
        ApiManager.apiManager!!.createService(WorkApi::class.java)
    }

    /**
     * Filled only by uploadImages, one list per call.
     */
    var uploadedUrls = MutableLiveData<List<String>>()
    var classDataList = MutableLiveData<List<SelectOpusListBean>>()
    var scoreList = MutableLiveData<List<DictionariesInfo>>()
    var reviewList = MutableLiveData<List<OpusCategory>>()

    /**
     * Posted true only after a successful submitSelectedIds, and exposed through getSaveResult.
     */
    val attendanceResult = MutableLiveData<Boolean?>()
}
