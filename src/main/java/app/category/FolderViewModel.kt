/*
 * Runs network requests for folders, grades, files and uploads through a lazily built
 * ContentService and hands the results to observers through LiveData fields. Each public method
 * builds its request (a HashMap turned into a body by getRequestByHasMap or getRequestByEntry, or
 * a multipart part), launches a coroutine in viewModelScope and posts the reply with postValue, so
 * results arrive asynchronously. A reply code of "2000" counts as success. Failures go out on the
 * LiveEventBus channels "error_request" and "exception_request", whose payloads vary by method: a
 * message String, CONNECT_ERROR, an empty String, a Throwable or a stack-trace array. Apart from
 * the LiveData fields, the methods share no state and need no call order.
 */
package app.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.bean.CloudFolder
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.bean.SimpleGrade
import com.solrivan.common.bean.CloudFileDetail
import com.solrivan.home.bean.HomeImageBean
import com.solrivan.request.api.ApiManager
import com.solrivan.request.api.model.BaseResp
import com.solrivan.request.api.model.CONNECT_ERROR
import com.solrivan.request.api.model.respConvert
import com.solrivan.request.getRequestByEntry
import com.solrivan.request.getRequestByHasMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import app.api.ContentService
import org.json.JSONArray
import org.json.JSONObject

/**
 * Requests are fire-and-forget: a caller gets nothing back except through the LiveData fields, the
 * event bus or, for two methods, a callback, and pending requests are cancelled with
 * viewModelScope when the ViewModel is cleared.
 */
class FolderViewModel : ViewModel() {

    /** The classes from loadBanner. */
    val folderListData = MutableLiveData<List<GradeInfoList>>()
    /**
     * Filled by loadFolderResources, and only with a non-empty list.
     */
    val searchResultData = MutableLiveData<List<CloudFolder>>()
    /**
     * Filled by loadGradeList, and only with a non-empty list.
     */
    val childFolderData = MutableLiveData<List<CloudFolder>>()
    /**
     * The merged list from loadFolderTree, where type 0 marks folderList entries and type 1 marks
     * gradeList entries.
     */
    val folderTreeData = MutableLiveData<List<CloudFolder>>()
    /**
     * Set by loadFileDetail only when no callback is passed; the value may be null.
     */
    val fileDetailData = MutableLiveData<CloudFileDetail>()
    /**
     * Receives every converted upload reply, whatever its code.
     */
    val uploadData = MutableLiveData<BaseResp<String>>()
    /** The reply to createResource. */
    val gradeListData = MutableLiveData<BaseResp<Any>>()
    val bannerData = MutableLiveData<BaseResp<Any>>()
    private val resourceListData = MutableLiveData<Any?>()
    /**
     * Set by createFolder only when the reply code is "2000".
     */
    val folderInfoData = MutableLiveData<BaseResp<Any>>()
    /**
     * Set by loadFolderDetail only when the reply code is "2000".
     */
    val detailData = MutableLiveData<BaseResp<Any>>()
    private val subFolderData = MutableLiveData<Any?>()
    /**
     * Receives every updateFolder reply, whatever its code.
     */
    val folderResourcesData = MutableLiveData<BaseResp<Any>>()

    /** The drive's top-level folders from loadSubFolders. */
    val rootFolderData = MutableLiveData<List<CloudFolder>>()

    // 隐藏Retrofit定义
    private val apiService: ContentService by lazy {
        // The service is built on first use inside a request's try or runCatching, so a null
        // manager becomes an exception handled by that request; lazy's default synchronized mode
        // builds one instance even when several IO threads reach it at once.
        ApiManager.getApiManager()!!.createService(ContentService::class.java)
    }

    private val api: ContentService
        get() = apiService

    /**
     * Fed by loadFolderRoots, which posts an empty list rather than nothing when the server
     * returns no roots.
     */
    val createResultData = MutableLiveData<List<GradeInfoList>>()
    /**
     * Holds search results and is exposed through getUploadListData.
     */
    private val uploadListData = MutableLiveData<Any?>()
    /**
     * Runs on Dispatchers.IO, and only the api call sits inside runCatching, so a thrown request
     * error reaches onFailure and is posted as the Throwable itself.
     */
    fun search(
        keyword: String,
        organizationId: String? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                api.search(keyword, organizationId)
            }.onSuccess { result ->
                if (result.code == "2000") {
                    val r = result.data
                    // Null or empty data is posted as an empty list, so observers still get a
                    // value when there are no hits; a two-item result is posted unchanged.
                    if (r != null && r.any()) {
                        uploadListData.postValue(result.data)
                    } else {
                        uploadListData.postValue(emptyList<Any>())
                    }
                } else {
                    LiveEventBus.get("error_request").post(result.message)
                }
            }.onFailure {
                LiveEventBus.get("exception_request").post(it)
            }
        }
    }

    /**
     * Optional fields are left out of the body when they are null or empty: for example cover = ""
     * sends no "cover" key, while cover = "a.png" sends it.
     */
    fun createFolder(
        id: Int,
        name: String,
        cover: String? = null,
        describe: String? = null,
        resourcesList: List<HomeImageBean>? = null,
        classIdList: ArrayList<SimpleGrade>? = null,
    ) {
        // Values are typed Any so that plain values and JSONArray lists can share one map before
        // getRequestByHasMap turns it into a body.
        val toJsonMap = HashMap<String, Any>()
        toJsonMap["id"] = id
        toJsonMap["name"] = name

        cover?.let {
            if (it.isNotEmpty()) {
                toJsonMap["cover"] = it
            }
        }

        describe?.let {
            if (it.isNotEmpty()) {
                toJsonMap["describe"] = it
            }
        }
        resourcesList?.let {
            if (it.isNotEmpty()) {
                // Each HomeImageBean becomes a {"name", "url"} object, so two images give a
                // two-element array.
                val list1 = JSONArray()
                it.forEach { data ->
                    val data1 = JSONObject()
                    data1.put("name", data.name)
                    data1.put("url", data.url)
                    list1.put(data1)
                }
                toJsonMap["resourcesList"] = list1
            }
        }


        classIdList?.let {
            if (it.isNotEmpty()) {
                // Only the grade ids are sent, so classes [id 4, id 9] become [4, 9].
                val list2 = JSONArray()
                it.forEach { data ->
                    list2.put(data.id)
                }
                toJsonMap["classIdList"] = list2
            }
        }
        val params = getRequestByHasMap(toJsonMap)
        // This launch uses viewModelScope's default main dispatcher; the suspend call does the
        // waiting, and a non-"2000" reply posts nothing and sends no event.
        viewModelScope.launch {
            try {
                api.saveFolder(params).respConvert().also {
                    if (it.code == "2000") {
                        folderInfoData.postValue(it)
                    }
                }

            } catch (e: Exception) {
                // Cancellation is rethrown so that clearing the ViewModel ends the coroutine
                // instead of being reported as a connection error.
                if (e is CancellationException) throw e
                LiveEventBus.get("error_request").post(CONNECT_ERROR)
            }
        }
    }

    /**
     * Unlike createFolder, cover and describe are always sent, even when empty, and resourcesList
     * cannot be null.
     */
    fun updateFolder(
        cover: String,
        describe: String,
        folderId: String,
        resourcesList: List<HomeImageBean>,
        classIdList: ArrayList<SimpleGrade>?
    ) {
        val toJsonMap = HashMap<String, Any>()
        toJsonMap["describe"] = describe
        toJsonMap["cover"] = cover
        toJsonMap["id"] = folderId
        toJsonMap["name"] = describe
        resourcesList.let {
            if (it.isNotEmpty()) {
                val list1 = JSONArray()
                it.forEach { data ->
                    val data1 = JSONObject()
                    data1.put("name", data.name)
                    data1.put("url", data.url)
                    list1.put(data1)
                }
                toJsonMap["resourcesList"] = list1
            }
        }
        classIdList?.let {
            if (it.isNotEmpty()) {
                val list2 = JSONArray()
                it.forEach { data ->
                    list2.put(data.id)
                }
                toJsonMap["classIdList"] = list2
            }
        }
        val params = getRequestByHasMap(toJsonMap)
        // The reply is posted whatever its code, so observers of folderResourcesData must check
        // the code themselves.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                api.saveFolder(params).respConvert().also {
                    folderResourcesData.postValue(it)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                LiveEventBus.get("error_request").post(CONNECT_ERROR)
            }
        }
    }

    /**
     * The file is sent as one form part named "file" carrying the file's own name; okhttp reads
     * the file only while writing the request, so an unreadable path fails inside the call and is
     * reported as CONNECT_ERROR.
     */
    fun uploadFile(imagePath: String) {
        val file1 = File(imagePath)

        val fileBody = file1.asRequestBody(
            "multipart/form-data".toMediaType()
        )
        val file2part =
            MultipartBody.Part.createFormData("file", file1.name, fileBody)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                api.uploadFile(file2part).respConvert().also {
                    uploadData.postValue(it)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                LiveEventBus.get("error_request").post(CONNECT_ERROR)
            }
        }
    }

    /**
     * Builds the same shape of body as updateFolder, but describe also fills "fileName" and the
     * target goes under "folderId"; the reply is posted whatever its code.
     */
    fun createResource(
        cover: String,
        describe: String,
        folderId: String,
        resourcesList: List<HomeImageBean>,
        classIdList: ArrayList<SimpleGrade>?
    ) {
        val toJsonMap = HashMap<String, Any>()
        toJsonMap["describe"] = describe
        toJsonMap["fileName"] = describe
        toJsonMap["folderId"] = folderId
        toJsonMap["cover"] = cover
        resourcesList.let {
            if (it.isNotEmpty()) {
                val list1 = JSONArray()
                it.forEach { data ->
                    val data1 = JSONObject()
                    data1.put("name", data.name)
                    data1.put("url", data.url)
                    list1.put(data1)
                }
                toJsonMap["resourcesList"] = list1
            }
        }
        classIdList?.let {
            if (it.isNotEmpty()) {
                val list2 = JSONArray()
                it.forEach { data ->
                    list2.put(data.id)
                }
                toJsonMap["classIdList"] = list2
            }
        }
        val result = getRequestByHasMap(toJsonMap)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                api.createResource(result).respConvert().also {
                    gradeListData.postValue(it)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                LiveEventBus.get("error_request").post(CONNECT_ERROR)
            }
        }
    }

    fun loadFolderDetail(id: Int) {
        val toJsonMap = HashMap<String, Any>()
        toJsonMap["id"] = id
        // This is the only body in the class built with getRequestByEntry instead of
        // getRequestByHasMap.
        val result = getRequestByEntry(toJsonMap)
        viewModelScope.launch {
            try {
                api.folderDetail(result).respConvert().also {
                    if (it.code == "2000") {
                        detailData.postValue(it)
                    }
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                LiveEventBus.get("error_request")
                    .post(CONNECT_ERROR)
            }
        }
    }

    /**
     * The reply is read without respConvert, and the data!! means a "2000" reply with null data
     * throws, which the catch reports as CONNECT_ERROR.
     */
    fun loadBanner() {
        viewModelScope.launch {
            try {
                val response = api.banner()
                if (response.code == "2000") {
                    folderListData.postValue(response.data!!)
                } else {
                    LiveEventBus.get("error_request").post(response.message)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                LiveEventBus.get("error_request")
                    .post(CONNECT_ERROR)
            }
        }
    }





    /**
     * When a callback is given, it is called on the IO thread instead of posting to
     * fileDetailData, so a callback that touches views must switch threads itself; in both cases
     * the detail may be null.
     */
    fun loadFileDetail(
        fileId: String, callback: ((CloudFileDetail?) -> Unit)? = null,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = api.fileDetail(fileId)
                if (result.code == "2000") {
                    if (callback == null) {

                        fileDetailData.postValue(result.data)
                    } else {
                        callback(result.data)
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
     * Reply codes are not checked here: a null data list in either reply throws through !! and is
     * caught by runCatching like any other error.
     */
    fun loadFolderTree(folderId: String, organizationId: String?, callback: ((String) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                val list = ArrayList<CloudFolder>()
                // Folder entries are fetched only when organizationId is given; the callback then
                // gets folderId on the IO thread before the grade request starts.
                if (organizationId != null) {
                    val response = api.folderList(folderId, organizationId)
                    val data = response.data
                    data?.forEach {
                        it.type = 0
                    }
                    list.addAll(response.data!!)
                    callback?.invoke(folderId)
                }
                // folderId must be numeric: "12" becomes 12, while "abc" throws
                // NumberFormatException and the whole tree is dropped.
                val response2 = api.gradeList(folderId.toInt())
                val orgFolders = response2.data
                orgFolders?.forEach {
                    it.type = 1

                }
                list.addAll(response2.data!!)
                // With 3 folders and 2 grades, the posted list holds 5 entries, the first three of
                // type 0.
                list
            }.onSuccess {
                folderTreeData.postValue(it)
            }.onFailure {
                // Observers of exception_request get a StackTraceElement array here, not the
                // Throwable.
                LiveEventBus.get("exception_request").post(it.stackTrace)
            }
        }
    }

    /**
     * A "2000" reply with no grades posts an empty String on error_request rather than an empty
     * list, so childFolderData keeps its previous value.
     */
    fun loadGradeList(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                api.gradeList(id).let {
                    if (it.code == "2000") {
                        if (it.data != null && it.data!!.any()) {
                            childFolderData.postValue(it.data)
                        } else {
                            LiveEventBus.get("error_request").post("")
                        }
                    } else {
                        LiveEventBus.get("error_request").post(it.message)
                    }
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }


    /**
     * The same rules as loadGradeList apply, but the result goes to searchResultData and
     * organizationId may be null.
     */
    fun loadFolderResources(folderId: String, organizationId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                api.folderList(folderId, organizationId).let {
                    if (it.code == "2000") {
                        if (it.data != null && it.data!!.any()) {
                            searchResultData.postValue(it.data)
                        } else {
                            LiveEventBus.get("error_request").post("")
                        }
                    } else {
                        LiveEventBus.get("error_request").post(it.message)
                    }
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }



    /**
     * An empty result is reported on exception_request, not error_request, so observers of that
     * channel receive the String "" as well as Throwables.
     */
    fun loadSubFolders(parentId: String, organizationId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                api.subFolders(parentId, organizationId).let {
                    if (it.code == "2000") {
                        if (it.data != null && it.data!!.any()) {
                            rootFolderData.postValue(it.data)
                        } else {
                            LiveEventBus.get("exception_request").post("")
                        }
                    } else {
                        LiveEventBus.get("error_request").post(it.message)
                    }
                }
            } catch (e: Exception) {
                LiveEventBus.get("exception_request").post(e)
            }
        }
    }

    /**
     * Exposes the private field through a getter; nothing in this class posts to it.
     */
    fun getSubFolderData(): MutableLiveData<Any?> {
        return subFolderData
    }


    /**
     * Gives observers the results of search.
     */
    fun getUploadListData(): MutableLiveData<Any?> {
        return uploadListData
    }

    /**
     * Unlike loadGradeList, an empty reply here is posted as an empty list, so observers can clear
     * their display.
     */
    fun loadFolderRoots() {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                api.rootFolders()
            }.onSuccess {
                if (it.code == "2000") {
                    if (it.data != null && it.data!!.any()) {
                        createResultData.postValue(it.data)
                    } else {
                        createResultData.postValue(emptyList())
                    }
                } else {
                    LiveEventBus.get("error_request").post(it.message)
                }
            }.onFailure {
                LiveEventBus.get("exception_request").post(it)
            }
        }
    }
}
