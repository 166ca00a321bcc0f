/*
 * Picture-selector hook that turns each selected source path into a sandbox copy and reports both
 * paths to the callback.
 */
package app.picker

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * 把选中的媒体（content:// 地址）复制到应用自己的目录，返回可直接读取的文件路径
 */
class SandboxFileEngine : UriToFileTransformEngine {
    override fun onUriToFileAsyncTransform(context: Context, srcPath: String, mineType: String, call: OnKeyValueResultCallbackListener?) {
        // With a null callback nothing is copied. Otherwise the copy finishes before the callback
        // gets the source path and the copy's path.
        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }
}
