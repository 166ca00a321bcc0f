/*
 * Wraps the system DownloadManager for the update flow: enqueueDownload turns a URL into a request
 * whose file lands in the app's external Downloads directory under UpdateDialog.apkFileName, and
 * returns the id the system assigns. removeDownload cancels a download by that id. Each call looks
 * the service up again from the stored context, so no state is kept between calls.
 */
package com.solrivan.update

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.StrictMode
import androidx.core.content.ContextCompat

class DownloadManagerUtil(var context: Context) {
    @SuppressLint("InlinedApi", "StaticFieldLeak")
    fun enqueueDownload(url: String, appName: String, desc: String): Long {
        val downloadManager =
            ContextCompat.getSystemService(context, DownloadManager::class.java) as DownloadManager
        // An empty builder yields a process-wide VM policy with no checks enabled, which replaces
        // whatever policy was active before.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        //create a download request
        val request = DownloadManager.Request(Uri.parse(url))
        //set the title of this download, to be displayed in notifications (if enabled)
        request.setTitle(appName)
        //set a description of this download, to be displayed in notifications (if enabled)
        request.setDescription(desc)

        // UpdateDialog later looks for the APK in this same directory under the same name, so the
        // two must stay in step.
        request.setDestinationInExternalFilesDir(
            context,
            Environment.DIRECTORY_DOWNLOADS,
            UpdateDialog.apkFileName
        )

        request.setRequiresDeviceIdle(false)
        request.setRequiresCharging(false)
        request.setMimeType("application/vnd.android.package-archive")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.allowScanningByMediaScanner()//允许媒体扫描，根据下载的文件类型被加入相册、音乐等媒体库

        // 获取下载ID
        val downloadId = downloadManager.enqueue(request)

        return downloadId
    }

    /**
     * Failures from remove are printed and swallowed, so an unknown or stale id leaves the caller
     * unaffected.
     */
    fun removeDownload(id: Long) {
        var downloadManager =
            ContextCompat.getSystemService(context, DownloadManager::class.java) as DownloadManager
        try {
            downloadManager.remove(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
