/*
 * Shows a full-screen update popup whose single action button moves through its labels:
 * download_now starts a system download, downloading shows progress, and install_now hands the
 * finished APK to the installer. Progress arrives through the yxq_download_apk event, which
 * ProgressTask posts. onProgressChanged moves the bar and, at 100, switches the button to install
 * once the file exists. The button's tag marks a download already enqueued. downloadId remembers
 * that download, so a restarted one removes the old id first. A forced update hides the close
 * button and ignores Back.
 */
package com.solrivan.update

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.install.ApkInstaller
import com.solrivan.student.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.utils.ScreenUtil
import java.io.File
import razerdp.basepopup.BasePopupWindow

class UpdateDialog
/**
 * @param url 下载地址
 * @param title 标题
 * @param version 版本号
 * @param isForceUpdate 强制升级
 */(
    private val context: Context,
    private val url: String,
    title: String,
    version: String,
    private val isForceUpdate: Boolean
) : BasePopupWindow(
    context,
    ScreenUtil.getScreenWidth(context),
    ScreenUtil.getRealScreenHeight(context)
) {

    companion object {
        /**
         * Request code for the unknown-sources settings screen opened from handleAction, readable
         * through getInstallRequestCode.
         */
        private var installRequestCode = 1111

        fun getInstallRequestCode(): Int {
            return installRequestCode
        }

        /**
         * File name shared with DownloadManagerUtil's destination; both sides resolve it in the
         * external Downloads directory.
         */
        var apkFileName: String = "temp.apk"
    }


    private var messageTv: TextView? = null
    private var bottomBtn: TextView? = null
    private var closeBtn: ImageView? = null
    private var progressBar: ProgressBar? = null

    private var downloadManager: DownloadManagerUtil? = null


    // Set when a download starts or when progress reaches 100. Installation is attempted only
    // while it is non-null and the file exists on disk.
    var apkFile: File? = null
        private set
    private var listener: Listener? = null


    interface Listener {
        fun onDownloadStart()
        fun onCancel()
    }

    // Walks the ContextWrapper chain through baseContext until it reaches an Activity. Returns
    // null for a null context or for a chain that ends without one.
    fun findActivity(context: Context?): Activity? {
        if (context == null) {
            return null
        }
        if (context is Activity) {
            return context
        }
        return if (context is ContextWrapper) {
            findActivity((context).baseContext)
        } else null
    }

    private var downloadId: Long = -1

    init {
        setContentView(onCreateContentView())
        messageTv?.text = getContext().getString(R.string.update_message, version)

        if (isForceUpdate) {
            closeBtn?.visibility = View.INVISIBLE
        } else {
            closeBtn?.visibility = View.VISIBLE
        }
        bottomBtn?.visibility = View.VISIBLE
        bottomBtn?.setOnClickListener { view: View -> onActionClick(this, view) }
        closeBtn?.setOnClickListener { view -> onCancelClick(this, view) }
    }


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        popupWindow.isOutsideTouchable = false

        messageTv = contentView.findViewById(R.id.tv_message)
        bottomBtn = contentView.findViewById(R.id.btn_bottom)
        progressBar = findViewById(R.id.progress_bar)
        closeBtn = contentView.findViewById(R.id.iv_close)

        // observeForever is not tied to a lifecycle owner, so posts reach this dialog whether or
        // not it is showing.
        LiveEventBus.get("yxq_download_apk").observeForever { o ->
            onProgressChanged(this, o)
        }
    }


    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    // Returning true consumes Back, so a forced update cannot be dismissed that way.
    override fun onBackPressed(): Boolean {
        if (isForceUpdate) {
            return true
        }
        return super.onBackPressed()
    }

    // Dispatches on the button's current label text, so only install_now and download_now do
    // anything. The downloading label matches neither branch.
    fun handleAction(v: TextView) {
        val text = v.text.toString()
        if (text == context.getString(R.string.install_now)) {
            // 安装
            var file: File? = File(context.cacheDir, apkFileName)
            if (listener != null) {
                listener!!.onDownloadStart()
            }
            if (apkFile != null && apkFile!!.exists()) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                // Without permission to install unknown apps, the settings page for this package
                // opens instead, and its result returns to the host Activity under
                // installRequestCode.
                if (getContext().packageManager.canRequestPackageInstalls()) {
                    // 安装流程与正常安装流程一致
                    ApkInstaller.openFileWithIntent(
                        getContext(),
                        intent,
                        apkFile, "application/vnd.android.package-archive", true
                    )
                } else {
                    // 权限页面自动化跳转
                    val packageURI: Uri = Uri.parse("package:" + getContext().packageName)
                    val intent: Intent =
                        Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                    findActivity(getContext())!!.startActivityForResult(intent, installRequestCode)
                }
            }
        } else if (text == context.getString(R.string.download_now)) {
            // 下载
            if (isForceUpdate) {
                closeBtn!!.visibility = View.INVISIBLE
            }
            //获取写入存储卡授权
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startDownload()
            } else {
                // 先检查权限
                LiveEventBus.get("permission").post("permission")
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    fun startDownload() {
        // Re-checks the label, so a call made after the button has changed to downloading does
        // nothing.
        val text = bottomBtn?.text.toString()
        if (text == context.getString(R.string.download_now)) {
            if (listener != null) {
                listener!!.onDownloadStart()
            }

            //处理文件名
            apkFile = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkFileName)
            if (apkFile!!.exists()) {
                //如果存在就删除
                apkFile!!.delete()
            }

            bottomBtn?.setText(R.string.downloading)
            // A non-null tag means a download is already enqueued and not yet finished.
            // onProgressChanged clears it when the file is ready, which allows a later enqueue.
            if (bottomBtn?.tag == null) {
                progressBar?.visibility = View.VISIBLE
                downloadManager = DownloadManagerUtil(context)
                //不做重复性下载
                if (downloadId != -1L) {
                    downloadManager!!.removeDownload(downloadId)
                }
                downloadId = downloadManager!!.enqueueDownload(
                    url,
                    getContext().getString(R.string.app_name),
                    context.getString(R.string.download_description)
                )
                bottomBtn?.tag = true

                // 开启子线程监听下载进度
                val intent = Intent(context, DownloadService::class.java)
                intent.putExtra("downloadId", downloadId)
                DownloadService.start(context, intent)
            }
        }
    }

    fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_update)
    }

    // 点击弹窗
    private fun onActionClick(dialog: UpdateDialog, v: View) {
        dialog.handleAction(v as TextView)
    }

    private fun onCancelClick(pop: UpdateDialog, view: View) {
        pop.dismiss()
        if (pop.listener != null) {
            pop.listener!!.onCancel()
        }
    }

    // 下载进度
    private fun onProgressChanged(sheet: UpdateDialog, o: Any?) {
        if (sheet.progressBar != null) {
            sheet.progressBar!!.progress = o as Int

        }
        // At 100, apkFile is pointed at the expected download path. The button switches to install
        // only if that file exists, and clearing the tag lets a later startDownload enqueue again.
        if (o == 100) {
            //如果存在就删除
            sheet.apkFile =
                File(
                    sheet.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    apkFileName
                )
            if (sheet.apkFile!!.exists()) {
                sheet.bottomBtn?.setText(sheet.context.getString(R.string.install_now))
                sheet.bottomBtn?.tag = null
            }
        }
    }
}
