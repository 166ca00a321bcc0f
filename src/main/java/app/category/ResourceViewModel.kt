/*
 * Holds one LiveData per kind of server result and fills each from suspend calls on a lazily
 * created ApiService. Most public methods launch a coroutine on Dispatchers.IO in viewModelScope,
 * so the work ends when the view model is cleared. A response whose code is "2000" posts its data
 * to the matching LiveData. Any other code sends the response message to the "error_request"
 * LiveEventBus channel, and thrown exceptions go to "exception_request" or, in some methods,
 * become a connection error on "error_request". Chapter requests keep their Job so that a new one
 * cancels the last. File downloads use OkHttp's enqueue instead of coroutines, write into the app
 * cache directory and report through a CallBack.
 */
package app.category

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.home.StringRes
import com.solrivan.core.bean.Category
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.bean.HxGroupInfo
import com.solrivan.core.bean.ResourceDetail
import com.solrivan.core.bean.VideoList
import com.solrivan.core.bean.ResourceData
import com.solrivan.core.bean.ResourceSelfData
import com.solrivan.home.bean.BookHistory
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.request.CallBack
import com.solrivan.request.getRequestByEntry
import com.solrivan.request.api.ApiManager
import com.solrivan.request.api.model.CONNECT_ERROR
import com.solrivan.utils.StringExtensions
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * 负责处理网络请求的ViewModel
 */
class ResourceViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Filled only by requestPageList.
     */
    val pageListData = MutableLiveData<List<Category>>()
    /**
     * Both requestPage and requestComments post here, so an observer cannot tell which call
     * produced a list.
     */
    val commentListData = MutableLiveData<List<Category>>()
    /**
     * Typed Any, so observers must cast whatever requestCourseList posts.
     */
    val courseListData = MutableLiveData<Any>()
    val hotRankData = MutableLiveData<List<GradeInfoList>>()
    val studyRecordData = MutableLiveData<List<Category>>()
    /**
     * Set with value on the main thread by requestChapters, never with postValue.
     */
    val chapterListData = MutableLiveData<List<ResourceData>>()
    val searchResultData = MutableLiveData<Any>()
    val badgeListData = MutableLiveData<Any>()
    /**
     * Holds the single ResourceDetail that requestReviews returns, not a list.
     */
    val reviewListData = MutableLiveData<ResourceDetail>()
    /**
     * Filled by requestLearningTime.
     */
    val videoListData = MutableLiveData<List<VideoList>>()
    val classInfoData = MutableLiveData<HxGroupInfo>()

    /**
     * Created on first use, so ApiManager.apiManager must be set before the first request, or the
     * !! throws NullPointerException.
     */
    private val apiService: ApiService by lazy {
        ApiManager.apiManager!!.createService(ApiService::class.java)
    }

    val questionListData = MutableLiveData<List<ResourceData>>()
    val noteListData = MutableLiveData<ResourceSelfData>()
    /**
     * Only ever receives true, after a successful collectResource.
     */
    val favoriteStatusData = MutableLiveData<Any>()
    /**
     * On a success code this gets an empty list rather than nothing when the exam data is null or
     * empty.
     */
    val examListData = MutableLiveData<List<BookHistory>>()
    val contentMapData = MutableLiveData<Any>()

    /**
     * Sends pageNo and pageSize through getCommentList and posts to commentListData. postValue
     * hands the list to the main thread, so if two posts arrive before it runs, observers see only
     * the last. A "2000" response with null data makes the !! throw, and the catch reports that on
     * exception_request.
     */
    fun requestPage(platformFlag: Int, pageNo: Int, pageSize: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.getCommentList(platformFlag, pageNo, pageSize)
                if (result.code == "2000") {
                    commentListData.postValue(result.data!!)
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                // This catch takes every Exception, CancellationException included, and posts it
                // as is.
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    /**
     * Same flow as requestPage, with size as the third argument.
     */
    fun requestComments(platformFlag: Int, size: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // platformFlag is passed for both of the first two arguments
                val result = apiService.getCommentList(platformFlag, platformFlag, size)
                if (result.code == "2000") {
                    commentListData.postValue(result.data!!)
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    /**
     * Posts the untyped data to courseListData.
     */
    fun requestCourseList(classId: Int, current: Int, size: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.getCourseList(classId, current, size)
                if (result.code == "2000") {
                    courseListData.postValue(result.data!!)
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    /**
     * The result lands in videoListData.
     */
    fun requestLearningTime() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.getLearningTime()
                if (result.code == "2000") {
                    videoListData.postValue(result.data!!)
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    /**
     * A null keyword skips the check, and a non-null one must pass isNormalText before any request
     * is made. size defaults to 18 and pageSize to 1.
     */
    fun requestQuestions(systemId: Int, platformFlag: Int? = null, page: Int, keyword: String?, size: Int = 18, pageSize: Int = 1) {
        val context = getApplication<Application>().applicationContext
        if (keyword != null) {
            // with(StringExtensions) brings the isNormalText extension into scope for this one
            // call.
            if (!with(StringExtensions) { keyword.isNormalText() }) {
                // A rejected keyword posts the localized message and returns, so no coroutine is
                // launched.
                LiveEventBus.get("error_request").post(context.getString(StringRes.keyword_error))
                return
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.getQuestionList(systemId, platformFlag, page, keyword, size, pageSize)
                if (result.code == "2000") {
                    questionListData.postValue(result.data!!)
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                // Rethrowing lets cancellation end the coroutine. Other failures are reported only
                // as the CONNECT_ERROR constant, not as the exception.
                if (e is CancellationException) throw e
                LiveEventBus.get("error_request").post(CONNECT_ERROR)
            }
        }
    }

    /**
     * Same keyword gate as requestQuestions. courseId defaults to null.
     */
    fun requestNotes(systemId: Int, courseId: String? = null, keyword: String?) {
        val context = getApplication<Application>().applicationContext
        if (keyword != null) {
            if (!with(StringExtensions) { keyword.isNormalText() }) {
                LiveEventBus.get("error_request").post(context.getString(StringRes.keyword_error))
                return
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.getNoteList(systemId, courseId, keyword)
                if (result.code == "2000") {
                    noteListData.postValue(result.data!!)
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
     * Builds the body on the calling thread before launch: isFavorite goes under "pageNo",
     * resourceId under "resourceId" and resourceType under "platformFlag".
     */
    fun collectResource(resourceId: String, resourceType: Int, isFavorite: Int) {
        val params = HashMap<String, Any>()
        params["pageNo"] = isFavorite
        params["resourceId"] = resourceId
        params["platformFlag"] = resourceType
        val requestPayload = getRequestByEntry(params)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.collectResource(requestPayload)
                if (result.code == "2000") {
                    // The same true is posted whatever isFavorite was, and no response data
                    // reaches observers.
                    favoriteStatusData.postValue(true)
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
     * 下载文件到缓存目录
     * @param url 文件URL
     * @param callBack 下载回调
     */
    fun downloadFile(url: String, callBack: CallBack<in File>) {
        // Each call builds a new client with a 100-second connect timeout and 60-second read and
        // write timeouts.
        val okHttpRequest = Request.Builder().url(url).build()
        val client = OkHttpClient.Builder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)

        val httpClient = client.build()
        // enqueue runs the call on OkHttp's own threads, and the callback runs there too, so a
        // CallBack must switch to the main thread before touching views.
        httpClient.newCall(okHttpRequest).enqueue(
            FileDownloadCallback(callBack, url, this)
        )
    }

    /** Downloads to the cache directory and hands on the file's path; failures go to the request buses. */
    fun downloadFile(url: String, onDownloaded: (String) -> Unit) = downloadFile(url, object : CallBack<File> {
        // Runs on OkHttp's callback thread and passes the absolute path of the cached file.
        override fun success(t: File) = onDownloaded(t.absolutePath)
        override fun exception(e: Exception) { LiveEventBus.get("exception_request").post(e) }
        override fun error(obj: Any?) { LiveEventBus.get("error_request").post(obj) }
    })

    /**
     * 文件下载回调
     */
    private class FileDownloadCallback(
        private val callBack: CallBack<in File>,
        private val url: String,
        private val viewModel: ResourceViewModel
    ) : Callback {

        // The file name is the text after the last '/': "a/b/c.pdf" gives "c.pdf", and a URL with
        // no '/' is used whole, since lastIndexOf returns -1. Any query string stays in the name.
        override fun onResponse(call: Call, response: Response) {
            var inputStream: InputStream? = null
            var fos: FileOutputStream? = null
            try {
                val fileName = url.substring(url.lastIndexOf("/") + 1)
                val cacheDir = viewModel.getApplication<Application>().cacheDir.absolutePath
                // Each read copies up to 2048 bytes into this buffer.
                val bytes = ByteArray(2048)

                inputStream = response.body?.byteStream()
                val file = File(cacheDir, fileName)
                // A file left by an earlier download of the same name is replaced.
                if (file.exists()) {
                    file.delete()
                    file.createNewFile()
                }
                fos = FileOutputStream(file)

                // Writes only the len bytes filled by each read, and stops when read returns -1 at
                // the end of the stream.
                var len = inputStream?.read(bytes) ?: 0
                while (len != -1) {
                    fos.write(bytes, 0, len)
                    len = inputStream?.read(bytes) ?: 0
                }
                // Flushes, then reports success, before the finally block closes the streams.
                fos.flush()
                callBack.success(file)
            } catch (e: IOException) {
                // An IOException while writing is printed and passed to callBack through exception.
                e.printStackTrace()
                callBack.exception(e)
            } finally {
                // Both streams are closed on every path. A failure while closing is only printed,
                // and callBack is not told.
                try {
                    inputStream?.close()
                    fos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        // Connection failures and timeouts reach callBack as exceptions.
        override fun onFailure(call: Call, e: IOException) {
            callBack.exception(e)
        }
    }

    /**
     * Posts to studyRecordData.
     */
    fun requestStudyRecord(status: Int, current: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // status is passed for both of the first two arguments
                val result = apiService.getStudyRecord(status, status, current)
                if (result.code == "2000") {
                    studyRecordData.postValue(result.data!!)
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    /**
     * runCatching wraps only the network call. A failure posts the Throwable itself to
     * error_request, not exception_request. The size sent is fixed at 18.
     */
    fun loadExams(classId: String? = null, courseId: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                apiService.getExamList(classId, courseId, 18)
            }.onSuccess { result ->
                if (result.code == "2000") {
                    // Cast to a nullable Collection so that emptiness can be checked. Null or
                    // empty data becomes emptyList(), so a success code always posts a list.
                    val data = result.data as Collection<*>?
                    if (data != null && data.isNotEmpty()) {
                        examListData.postValue(result.data!!)
                    } else {
                        examListData.postValue(emptyList())
                    }
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            }.onFailure { error ->
                LiveEventBus.get("error_request").post(error)
            }
        }
    }

    /**
     * Only the newest requestChapters coroutine is kept here, so the next call can cancel it.
     */
    private var chapterJob: Job? = null

    /**
     * For example, classId 0 or -1 sends null and classId 5 sends 5. The page size passed is fixed
     * at 18, with size after it.
     */
    fun requestChapters(classId: Int, courseId: Int, parentId: Int, size: Int) {
        // -1 and 0 mean no class filter
        var validClassId: Int? = classId
        if (classId == -1 || classId == 0) {
            validClassId = null
        }

        // A newer request cancels the one still on its way, and a page is handed over on the main
        // thread, where that cancel runs, so a late page never lands in another tab's list.
        chapterJob?.cancel()
        chapterJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.getChapterList(courseId, validClassId, parentId, 18, size)
                if (result.code == "2000") {
                    // withContext checks for cancellation before it runs the block, so a job
                    // cancelled while waiting never sets the value. A "2000" response with null
                    // data throws at !!, and the catch reports that.
                    withContext(Dispatchers.Main) { chapterListData.value = result.data!! }
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                // Rethrown so that a cancelled older request posts nothing at all.
                if (e is CancellationException) throw e
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    /**
     * Posts the single detail object to reviewListData.
     */
    fun requestReviews(resourceId: String, type: Int, size: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.getReviewList(resourceId, type, size)
                if (result.code == "2000") {
                    reviewListData.postValue(result.data!!)
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    /**
     * For example, pageSize 1 sends "createTime" and pageSize 2 sends "browseCount".
     */
    fun requestSearchResults(query: Int, sortField: Int, current: Int, size: Int, pageSize: Int) {
        // 1 sorts by creation time, anything else by browse count
        var sort = "browseCount"
        if (pageSize == 1) {
            sort = "createTime"
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The argument order is sortField, then query, then current, the sort string, the
                // fixed 18 and size.
                val result = apiService.getSearchResults(sortField, query, current, sort, 18, size)
                if (result.code == "2000") {
                    searchResultData.postValue(result.data!!)
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    /**
     * The local pageSize shadows the parameter: -1 becomes null, 20 stays 20 and null stays null.
     */
    fun requestPageList(resourceId: Int, size: Int, pageSize: Int?) {
        // -1 is sent as no value
        var pageSize: Int? = pageSize
        if (pageSize == -1) {
            pageSize = null
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.getPageList(resourceId, size, pageSize)
                if (result.code == "2000") {
                    pageListData.postValue(result.data!!)
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    /**
     * Posts the grade lists to hotRankData.
     */
    fun requestHotRank() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.getHotRank()
                if (result.code == "2000") {
                    hotRankData.postValue(result.data!!)
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    /**
     * Posts the group info to classInfoData. Failures follow the same two channels as the other
     * requests.
     */
    fun requestClassInfo(classId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = apiService.getClassInfo(classId)
                if (result.code == "2000") {
                    classInfoData.postValue(result.data!!)
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }
}
