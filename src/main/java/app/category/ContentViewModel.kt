/*
 * Fetches content lists, a page, search results and class photos for the screens, and publishes
 * each result through its own LiveData. Every request runs in viewModelScope on Dispatchers.IO, so
 * it is cancelled when the model is cleared, and results are delivered with postValue from the
 * background thread. Every loader except loadItem treats the response code "2000" as success. On
 * any other code it posts the response message on the "error_request" LiveEventBus channel. Caught
 * exceptions go to "exception_request". Calls do not depend on each other and can be made in any
 * order.
 */
package app.category

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ContentService
import app.api.school.ClassPictureApi
import com.solrivan.common.bean.ImageLibraryList
import com.solrivan.core.bean.Banner
import com.solrivan.core.bean.Category
import com.solrivan.core.bean.ResourceData
import com.solrivan.core.bean.ThirdNewsData
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.request.api.ApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContentViewModel(application: Application) : AndroidViewModel(application) {
    val listLive = MutableLiveData<List<Banner>>()
    val detailLive = MutableLiveData<List<Category>>()
    val subjectsLive = MutableLiveData<List<ResourceData>>()
    val bannersLive = MutableLiveData<List<ResourceData>>()
    val collectionLive = MutableLiveData<List<ResourceData>>()
    val rankingLive = MutableLiveData<List<ResourceData>>()

    /**
     * Created on first use. If getApiManager returns null, the !! throws at that first use. Every
     * use sits inside a try or runCatching block, so that exception reaches "exception_request"
     * rather than crashing.
     */
    private val apiService by lazy {
        ApiManager.getApiManager()!!.createService(ContentService::class.java)
    }

    private val pictureApi by lazy { ApiManager.getApiManager()!!.createService(ClassPictureApi::class.java) }

    val pageLive = MutableLiveData<ThirdNewsData>()

    fun loadPage(id: String?) {
        // A null or empty id is reported as an error message and no request is started.
        if (id.isNullOrEmpty()) {
            LiveEventBus.get<String>("error_request").post("id is null")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // runCatching wraps both the lazy service creation and the call, so any throwable ends
            // up in onFailure.
            runCatching {
                apiService.getPage(id)
            }.onSuccess { response ->
                if (response.code == "2000") {
                    val data = response.data
                    // A success code with null data is not posted as a page. It is reported as a
                    // NullPointerException on the exception channel instead.
                    if (data != null) {
                        pageLive.postValue(data)
                    } else {
                        LiveEventBus.get<Throwable>("exception_request").post(NullPointerException("data is null"))
                    }
                } else {
                    LiveEventBus.get<String>("error_request").post(response.message)
                }
            }.onFailure { e ->
                LiveEventBus.get<Throwable>("exception_request").post(e)
            }
        }
    }

    /** Class photos before (historyLive) and after (reviewListData) a photo, for the image viewer's paging. */
    val historyLive = MutableLiveData<List<ImageLibraryList.ImageInfo.Image>>()
    val reviewListData = MutableLiveData<List<ImageLibraryList.ImageInfo.Image>>()

    /** The class photos that follow the photo startId (of the day data, if given) in a class's photo library. */
    fun requestPageList(keyId: String?, classId: String?, startId: String?, data: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // The same date string is sent for both range arguments, and at most 18 items are
            // requested. The flatMap joins each returned group's pictureList in order. For
            // example, groups holding 3 and 2 pictures produce one list of 5. Null data becomes an
            // empty list through orEmpty.
            runCatching { pictureApi.queryClassPictures(classId, startId, data, data, 18) }.onSuccess { response ->
                if (response.code == "2000") reviewListData.postValue(response.data?.dataList.orEmpty().flatMap { it.pictureList })
                else LiveEventBus.get<String>("error_request").post(response.message)
            }.onFailure { e -> LiveEventBus.get<Throwable>("exception_request").post(e) }
        }
    }

    fun loadCategories(uid: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val call = apiService.getCategories(uid)
                val response = call
                // On success the data is cached before it is posted. If data is null, the first !!
                // throws inside the try, so nothing is cached and the exception is routed to
                // "exception_request".
                if (response.code == "2000") {
                    //缓存到本地
                    MMKV.defaultMMKV()
                        .encode("category_data", Gson().toJson(response.data!!))
                    detailLive.postValue(response.data!!)
                } else {
                    LiveEventBus.get<String>("error_request").post(response.message)
                }
            } catch (ex: Exception) {
                // Only Exception subclasses are caught here, so an Error thrown during the request
                // is not sent to the bus.
                LiveEventBus.get<Exception>("exception_request").post(ex)
            }
        }
    }

    /**
     * The type is fixed at 18 and aid defaults to 1. A null aid is passed through to the service
     * unchanged.
     */
    fun loadBanners(aid: Int? = 1) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val call = apiService.getBanners(type = 18, aid = aid)
                val response = call
                if (response.code == "2000") {
                    // A success code with null data throws at !!, and the catch block turns that
                    // into an exception event.
                    bannersLive.postValue(response.data!!)
                } else {
                    LiveEventBus.get<String>("error_request").post(response.message)
                }
            } catch (ex: Exception) {
                LiveEventBus.get<Exception>("exception_request").post(ex)
            }
        }
    }

    fun loadHomeData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Home data is always requested with the argument "1".
                val call = apiService.getHomeData("1")
                val response = call
                if (response.code == "2000") {
                    listLive.postValue(response.data!!)
                } else {
                    LiveEventBus.get<String>("error_request").post(response.message)
                }
            } catch (ex: Exception) {
                LiveEventBus.get<Exception>("exception_request").post(ex)
            }
        }
    }

    fun loadItem(id: String?) {
        // Unlike loadPage, an empty id returns silently without any error event.
        if (id.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                apiService.getItem(id)
            } catch (e: Throwable) {
                // the result and any failure are ignored
            }
        }
    }

    /**
     * Like loadBanners, this passes the fixed type 18 and defaults uid to 1.
     */
    fun loadSubjects(uid: Int? = 1) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val call = apiService.getSubjects(type = 18, uid = uid)
                val response = call
                if (response.code == "2000") {
                    subjectsLive.postValue(response.data!!)
                } else {
                    LiveEventBus.get<String>("error_request").post(response.message)
                }
            } catch (ex: Exception) {
                LiveEventBus.get<Exception>("exception_request").post(ex)
            }
        }
    }

    fun loadRanking(uid: Int? = 1) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Ranking and collection also use type 18, and their handling matches
                // loadSubjects.
                val call = apiService.getRanking(18, uid = uid)
                val response = call
                if (response.code == "2000") {
                    rankingLive.postValue(response.data!!)
                } else {
                    LiveEventBus.get<String>("error_request").post(response.message)
                }
            } catch (ex: Exception) {
                LiveEventBus.get<Exception>("exception_request").post(ex)
            }
        }
    }

    fun loadCollection(uid: Int? = 1) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val call = apiService.getCollection(18, uid = uid)
                val response = call
                if (response.code == "2000") {
                    collectionLive.postValue(response.data!!)
                } else {
                    LiveEventBus.get<String>("error_request").post(response.message)
                }
            } catch (ex: Exception) {
                LiveEventBus.get<Exception>("exception_request").post(ex)
            }
        }
    }

    /**
     * Typed as Any because it receives either the service's data or an empty list.
     */
    val searchLive = MutableLiveData<Any>()
    fun loadSearch(search: String, type: String, uid: String?, sort: String) {
        // Without a uid nothing is requested and searchLive keeps its previous value.
        if (uid.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // Only the first page of 16 results is fetched. The sort argument is sent as both
                // subject and group.
                apiService.getSearch(
                    uid = uid,
                    search = search,
                    type = type,
                    page = 1,
                    pageSize = 16,
                    subject = sort,
                    group = sort
                )
            }.onSuccess { response ->
                if (response.code == "2000") {
                    // Null and empty data both become an empty list, so observers always get a
                    // value after a successful search.
                    if (response.data == null || response.data!!.isEmpty()) {
                        searchLive.postValue(emptyList<Any>())
                    } else {
                        searchLive.postValue(response.data!!)
                    }
                } else {
                    LiveEventBus.get<String>("error_request").post(response.message)
                }
            }.onFailure { ex ->
                LiveEventBus.get<Throwable>("exception_request").post(ex)
            }
        }
    }
}
