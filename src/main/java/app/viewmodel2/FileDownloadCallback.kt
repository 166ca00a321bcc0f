/*
 * Downloads a URL's response body into the app's cache directory and reports the outcome through a
 * CallBack. A network failure, a non-success HTTP status or a write error goes to exception. A
 * complete copy goes to success with the saved File. SchoolDataViewModel.downloadFile creates this
 * callback and passes itself only so the Application's cache directory can be reached.
 */
package app.viewmodel2

import android.app.Application
import com.solrivan.request.CallBack
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

// 文件下载回调：保存到缓存目录
class FileDownloadCallback(
    private val callback2: CallBack<Any?>,
    private val url: String,
    private val viewModel: SchoolDataViewModel
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        callback2.exception(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // 获取文件名
        val fileName: String = url.substring(url.lastIndexOf("/") + 1)
        val cacheDir: String = viewModel.getApplication<Application>().cacheDir.absolutePath
        val buffer = ByteArray(2048)
        var input: InputStream? = null
        var out: FileOutputStream? = null
        // A failed status, e.g. 404, closes the response and reports "HTTP 404" without creating
        // any file.
        if (!response.isSuccessful) {
            response.close()
            callback2.exception(IOException("HTTP " + response.code))
            return
        }
        // 将Response写到存储介质
        try {
            input = response.body?.byteStream()
            val file = File(cacheDir, fileName)
            if (file.exists()) {
                file.delete()
                file.createNewFile()
            }
            out = FileOutputStream(file)
            while (true) {
                val len = input?.read(buffer)
                // read returns -1 only at end of stream, so the loop copies up to 2048 bytes per
                // pass until then.
                if (len == -1) {
                    break
                }
                out.write(buffer, 0, len ?: 0)
            }
            out.flush()
            callback2.success(file)
        } catch (e: IOException) {
            e.printStackTrace()
            callback2.exception(e)
        } finally {
            // Close errors are only printed, because success or exception has already been
            // reported by this point.
            try {
                input?.close()
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
