/*
 * Uploads a local file to an OSS bucket under a random name and reports the address of the stored
 * object. Each upload checks the file on the caller's thread. On the IO dispatcher it then fetches
 * temporary credentials from OssApi, builds a fresh OSS client and hands a put request to the
 * SDK's asynchronous call. Progress reaches the caller as whole percentages, and completion
 * arrives through one of two callback classes. uploadFile reports failures on the LiveEventBus
 * channels "error_request" and "exception_request", while uploadFileToFolder routes every failure
 * after the file check to the caller's onError.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.school.OssApi
import app.logging.Logs
import calendar.StringResExtra
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.request.api.ApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.io.File
import java.util.Locale
import java.util.UUID

/** The OSS endpoint: a setting (JVM property oss.endpoint) whose default is the coded one. */
private val ossEndpoint: String get() = System.getProperty("oss.endpoint", "oss-cn-hangzhou.aliyuncs.com")

/** Where a bucket's objects are read from: a setting (JVM property oss.url) whose default is the coded address. */
private fun ossUrl(bucket: String): String = System.getProperty("oss.url", "https://$bucket.oss-cn-hangzhou.aliyuncs.com")

class FileUploadViewModel(application: Application):AndroidViewModel(application) {
    var uploadLiveData2 = MutableLiveData<Any?>()

    // Created on first use, so the API manager must be set up before the first upload; the !!
    // throws if getApiManager returns null.
    private val uploadApiService :OssApi by lazy { ApiManager.getApiManager()!!.createService(OssApi::class.java) }

    //带进度回调的上传
    fun uploadFile(filePath: String, onProgress: ((Int) -> Unit)?, onSuccess: (String) -> Unit) {
        // A missing file is reported at once, before any coroutine starts, so no credential
        // request is made.
        val file = File(filePath)
        if (!file.exists()) {
            LiveEventBus.get<Any>("error_request").post(
                getApplication<Application>().getString(
                    StringResExtra.file_not_found
                )
            )
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Any throwable from the credential call is posted to the exception channel and ends
            // this upload.
            val stsToken =  try {
                uploadApiService.getOssStsToken()
            } catch (e:Throwable) {
                LiveEventBus.get<Any>("exception_request").post(e)
                return@launch
            }

            // Only a response code of "2000" leads to an upload; any other code posts the response
            // message, or an empty string when it is null.
            if (stsToken.code=="2000"){
                OSSLog.enableLog()
                val bucket = "example-bucket"
                // The object name is a random UUID in upper case with its dashes removed, 32
                // characters, so the stored name does not depend on the local file name.
                val uuid = UUID.randomUUID().toString().uppercase(Locale.ROOT)
                val id = uuid.replace("-", "")
                // substringAfterLast returns the whole name when there is no dot: "photo.jpg"
                // gives "jpg", but "README" gives "README", so the key ends in ".README".
                val extension = file.name.substringAfterLast(".")
                val key = "gw/yxq/organization_cloud/$id.${extension}"

                val request = PutObjectRequest(bucket, key, filePath)

                // The dividend has scale 2, so the quotient is rounded half-even to two decimals
                // before scaling to a percent: 1 of 3 bytes gives 1.00/3 = 0.33, times 100 is
                // 33.00, passed on as 33, and 2048 of 2048 gives 100.
                request.progressCallback =
                    OSSProgressCallback<PutObjectRequest> { r, currentSize, totalSize ->
                        val num = (BigDecimal.valueOf(currentSize).setScale(2)
                            .divide(
                                BigDecimal.valueOf(totalSize), RoundingMode.HALF_EVEN)
                            .multiply(BigDecimal.valueOf(100))).toInt()
                        onProgress?.invoke(num)
                    }
                val conf = ClientConfiguration()
                // Set the HTTP request timeout.
                conf.connectionTimeout = 60000

                // Set the HTTP socket timeout.
                conf.socketTimeout = 60000

                // Set the maximum retry count of a failed request.
                conf.maxErrorRetry = 3

                // The token body must be present when the code matches; its key id, secret and
                // security token become the signing credentials for this one client.
                val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
                    stsToken.data!!.accessKeyId,
                    stsToken.data!!.accessKeySecret,
                    stsToken.data!!.securityToken
                )
                // A new client is built for every upload, carrying the current credentials and the
                // 60-second timeouts and three retries set above.
                val oss: OSS = OSSClient(
                    getApplication(),
                    ossEndpoint,
                    credentialProvider,
                    conf
                )
                // The SDK call returns without waiting, so the coroutine ends here and the result
                // arrives later through OssUploadCallback.
                oss.asyncPutObject(request, OssUploadCallback(bucket, key, onSuccess))
            } else {
                LiveEventBus.get<Any>("error_request").post(stsToken.message ?: "")
            }
        }

    }

    private class OssUploadCallback(
        private val bucket: String,
        private val key: String, private val onSuccess: (String) -> Unit) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
        override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
            Logs.logError("====onSuccess==${ossUrl(bucket)}/$key")
            onSuccess.invoke("${ossUrl(bucket)}/$key")
        }

        /**
         * A client failure takes precedence over a service failure. A null or empty message from
         * either is dropped without any post, and an empty string is posted only when both
         * exceptions are null.
         */
        override fun onFailure(request: PutObjectRequest,
                               clientExcepion: ClientException?, serviceException: ServiceException?) {
            // Request exception
            if (clientExcepion != null) {
                // Client exception
                if (!clientExcepion.message.isNullOrEmpty()){
                    LiveEventBus.get<Any>("error_request").post(clientExcepion.message)
                }

                // Service exception
            } else if (serviceException != null) {
                if (!serviceException.message.isNullOrEmpty()){
                    LiveEventBus.get<Any>("error_request").post(serviceException.message)
                }

            } else {
                LiveEventBus.get<Any>("error_request").post("")
            }
        }
    }

    /**
     * 上传文件到指定OSS文件夹
     * @param filePath 文件路径
     * @param ossFolder OSS文件夹路径
     * @param onProgress 进度回调
     * @param onSuccess 成功回调
     * @param onError 错误回调，参数为：文件路径, 错误信息
     */
    fun uploadFileToFolder(
        filePath: String,
        ossFolder: String,
        onProgress: ((Int) -> Unit)?,
        onSuccess: (String) -> Unit,
        onError: (String, String?) -> Unit
    ) {
        // This is the same file check as in uploadFile: a missing file still goes to the shared
        // error channel, not to onError.
        val file = File(filePath)
        if (!file.exists()) {
            LiveEventBus.get<Any>("error_request").post(
                getApplication<Application>().getString(
                    StringResExtra.file_not_found
                )
            )
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val stsToken = try {
                uploadApiService.getOssStsToken()
            } catch (e: Throwable) {
                // Unlike uploadFile, a failed credential request is handed to onError with the
                // file path and the throwable's message, which may be null.
                onError(filePath, e.message)
                return@launch
            }

            if (stsToken.code == "2000") {
                OSSLog.enableLog()
                val bucket = "example-bucket"
                val uuid = UUID.randomUUID().toString().uppercase(Locale.ROOT)
                val id = uuid.replace("-", "")
                val extension = file.name.substringAfterLast(".")
                // ossFolder is joined to the name with no separator, so it needs its own trailing
                // slash: "docs/" gives "docs/<id>.jpg", while "docs" gives "docs<id>.jpg".
                val key = "$ossFolder$id.${extension}"

                val request = PutObjectRequest(bucket, key, filePath)
                request.progressCallback =
                    OSSProgressCallback<PutObjectRequest> { r, currentSize, totalSize ->
                        val num = (BigDecimal.valueOf(currentSize).setScale(2)
                            .divide(BigDecimal.valueOf(totalSize), RoundingMode.HALF_EVEN)
                            .multiply(BigDecimal.valueOf(100))).toInt()
                        onProgress?.invoke(num)
                    }
                val conf = ClientConfiguration()
                conf.connectionTimeout = 60000
                conf.socketTimeout = 60000
                conf.maxErrorRetry = 3

                val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
                    stsToken.data!!.accessKeyId,
                    stsToken.data!!.accessKeySecret,
                    stsToken.data!!.securityToken
                )
                val oss: OSS = OSSClient(
                    getApplication(),
                    ossEndpoint,
                    credentialProvider,
                    conf
                )
                // This is the same asynchronous put as in uploadFile, but completion goes to
                // OssUploadWithErrorCallback, which carries the file path for error reports.
                oss.asyncPutObject(request, OssUploadWithErrorCallback(onSuccess, bucket, key, onError, filePath))
            } else {
                // A non-matching code passes the response message, possibly null, to onError.
                onError(filePath, stsToken.message)
            }
        }
    }

    // Reports completion only through the caller's callbacks, not through the event bus, and
    // builds the address the same way as OssUploadCallback.
    private class OssUploadWithErrorCallback(
        private val onSuccess: (String) -> Unit,
        private val bucket: String,
        private val key: String,
        private val onError: (String, String?) -> Unit,
        private val filePath: String
    ) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
        override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
            onSuccess("${ossUrl(bucket)}/$key")
        }

        override fun onFailure(
            request: PutObjectRequest,
            clientExcepion: com.alibaba.sdk.android.oss.ClientException?,
            serviceException: com.alibaba.sdk.android.oss.ServiceException?
        ) {
            // The client failure is checked first. Unlike OssUploadCallback, a null or empty
            // message is still passed to onError, and an empty string is passed when neither
            // exception is present.
            when {
                clientExcepion != null -> onError(filePath, clientExcepion.message)
                serviceException != null -> onError(filePath, serviceException.message)
                else -> onError(filePath, "")
            }
        }
    }
}
