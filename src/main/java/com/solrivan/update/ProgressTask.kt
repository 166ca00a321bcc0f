/*
 * Polls one DownloadManager entry on each timer tick, turns the bytes received into a whole
 * percentage and posts it on the yxq_download_apk event channel that UpdateDialog observes. The
 * timer is cancelled once the download succeeds, fails or can no longer be found. On success the
 * owning service is stopped as well.
 */
package com.solrivan.update

import android.app.DownloadManager
import android.database.Cursor
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Timer
import java.util.TimerTask

class ProgressTask(
    private val downloadId: Long,
    private val downloadManager: DownloadManager,
    private val mTimer: Timer,
    private val service: DownloadService
) : TimerTask() {
    override fun run() {
        if (downloadId != -1L) {
            val query: DownloadManager.Query = DownloadManager.Query().setFilterById(downloadId)
            val cursor: Cursor? = downloadManager.query(query)
            try {
                if (cursor != null) {
                    // No row means DownloadManager no longer knows the id, for example after
                    // removeDownload, so polling ends.
                    if (cursor.moveToFirst()) {
                        val downLoadSize =
                            cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                        val countSize =
                            cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        val status =
                            cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        // Integer percentage: 2,500,000 of 10,000,000 bytes gives 250,000,000 /
                        // 10,000,000 = 25. Multiplying before dividing keeps the fraction from
                        // truncating to 0.
                        val progress = downLoadSize * 100L / countSize
                        LiveEventBus.get("yxq_download_apk").post(progress.toInt())
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            mTimer.cancel()
                            service.stopSelf()
                        } else if (status == DownloadManager.STATUS_FAILED) {
                            mTimer.cancel()
                        }
                    } else {
                        mTimer.cancel()
                    }
                }
            } catch (e: Exception) {
            } finally {
                cursor?.close()
            }
        }
    }
}
