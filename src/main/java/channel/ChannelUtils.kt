package channel

import android.content.Context
import android.content.pm.PackageManager

/**
 * 读取清单 application 下的 meta-data "UMENG_CHANNEL" 作为渠道名。
 */
object ChannelUtils {

    private const val CHANNEL_KEY = "UMENG_CHANNEL"

    /**
     * Returns null when the manifest has no such meta-data, or the package cannot be read.
     */
    fun getChannel(context: Context): String? {
        return try {
            val info = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(CHANNEL_KEY)?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
