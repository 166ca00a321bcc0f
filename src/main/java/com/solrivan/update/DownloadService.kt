/*
 * Polls download progress in the background. start queues the intent as background work, and
 * onHandleWork reads the download id and hands it to a ProgressTask, which a Timer runs at once
 * and then every second.
 */
package com.solrivan.update

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.core.content.ContextCompat
import app.logging.Logs
import java.util.Timer

class DownloadService : JobIntentService() {
    companion object {
        fun start(context: Context, intent: Intent) {
            enqueueWork(context, DownloadService::class.java, 0x1100, intent);
        }
    }


    override fun onHandleWork(intent: Intent) {
        var downloadManager =
            ContextCompat.getSystemService(applicationContext, DownloadManager::class.java) as DownloadManager
        // The id is -1 when the extra is absent, and ProgressTask then skips every tick.
        val downloadId = intent.getLongExtra("downloadId", -1L)
        Logs.logError("===downloadId===$downloadId")
        val mTimer = Timer()
        mTimer.schedule(ProgressTask(downloadId, downloadManager, mTimer, this), 0, 1000)
    }
}
