/*
 * Streams a file into an OkHttp request body in 2048-byte chunks and reports upload percentage to
 * the callback on the main thread. writeTo copies the file to the sink, and after each chunk it
 * posts a ProgressUpdater. Each ProgressUpdater holds the running byte count at that moment and
 * turns it into a percentage when it runs.
 */
package com.solrivan.request.upload

import android.os.Handler
import android.os.Looper

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

import okio.BufferedSink

import java.io.File
import java.io.FileInputStream
import java.io.IOException

//上传文件的进度请求体
class ProgressRequestBody(val file:File,val listener:ImageUploadCallback):RequestBody() {

    var upload: String? = null

    override fun contentLength(): Long = file.length()

    override fun contentType(): MediaType? {
        return "multipart/form-data".toMediaType()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(2048)

        val inputStream = FileInputStream(file)

        var uploaded = 0L
        inputStream.use { inputStream ->
            val handler = Handler(Looper.getMainLooper())
            while (true) {
                val read = inputStream.read(buffer)
                if (read == -1) {
                    break
                }
                uploaded += read

                sink.write(buffer, 0, read)

                handler.post(ProgressUpdater(uploaded, fileLength))
            }
        }
    }

    inner class ProgressUpdater(
        private val mUploaded: Long,
        private val mTotal: Long
    ) : Runnable {

        override fun run() {
            // Integer percent, e.g. 4096 of 10000 bytes gives 40; a zero-length file writes no
            // chunk, so this never runs for it.
            listener.onProgressUpdate(((100 * mUploaded / mTotal).toInt()))
        }
    }
}
