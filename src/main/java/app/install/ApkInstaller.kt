/*
 * Turns a local file into a FileProvider content URI and starts an ACTION_VIEW activity on it,
 * either to give an APK to the package installer or to open a file of a given MIME type in another
 * app. Both launchers call getUri, which passes the call to getProviderUri, then set data, type
 * and URI grant flags before starting the activity. A null file throws at the !! in
 * getProviderUri.
 */
package app.install

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File

object ApkInstaller {
    /**
     * 获取文件 Uri
     */
    fun getUri(context: Context, file: File?): Uri = getProviderUri(context, file)

    /**
     * 获取 FileProvider 的 Uri
     */
    fun getProviderUri(context: Context, file: File?): Uri {
        // The authority is the package name plus ".fileProvider", so package "a.b" gives
        // "a.b.fileProvider".
        val authority = context.packageName + ".fileProvider"
        val uri = FileProvider.getUriForFile(context, authority, file!!)
        return uri
    }

    /**
     * 打开 APK 文件
     *
     * @param context 上下文对象
     * @param file    文件
     */
    fun installApk(context: Context, file: File?) {
        val uri = getUri(context, file)
        val intent = Intent(Intent.ACTION_VIEW)
        // A context that is not an Activity can only start an activity with NEW_TASK set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // Without the read grant the receiving app cannot open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // 可请求安装未知来源应用时，同时授予写权限
        if (context.packageManager.canRequestPackageInstalls()) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        context.startActivity(intent)
    }

    /**
     * 以第三方应用打开某个文件
     *
     * @param context     context
     * @param intent      intent
     * @param file        file
     * @param mimeType    mimeType
     * @param writeAccess 是否允许修改
     */
    fun openFileWithIntent(context: Context, intent: Intent, file: File?, mimeType: String?, writeAccess: Boolean) {
        val uri = getUri(context, file)
        // The caller supplies the intent's action; only data, type and grants are set here.
        intent.setDataAndType(uri, mimeType)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (writeAccess) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        context.startActivity(intent)
    }
}
