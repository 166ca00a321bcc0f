package com.solrivan.request.upload

import android.os.Handler
import android.os.Looper

import e7.c0_2
import e7.x_2

import g7.f_2

import java.io.File
import java.io.FileInputStream
import java.io.IOException

//上传文件的进度请求体
class ProgressRequestBody(val file:File,val listener:ImageUploadCallback):c0_2() {

    var upload: String? = null

    override fun contentLength(): Long = file.length()

    override fun contentType(): x_2? {
        return x_2.e.b("multipart/form-data/*")
    }

    @Throws(IOException::class)
    override fun writeTo(sink: f_2) {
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

                // Progress goes to the main looper so the listener can update views. One runnable
                // is posted per 2048-byte chunk.
                handler.post(ProgressUpdater(uploaded, fileLength))
            }
        }
    }

    inner class ProgressUpdater(
        private val mUploaded: Long,
        private val mTotal: Long
    ) : Runnable {

        override fun run() {
            // Percent of bytes sent: 1024 of 4096 gives 25. An empty file never posts, because the
            // first read returns -1.
            listener.onProgressUpdate(((100 * mUploaded / mTotal).toInt()))
        }
    }
}
