/*
 * Starts the statistics SDK in two steps through one lazily built instance: preInitUmeng before
 * the privacy policy is accepted, initUmeng after. Both steps send the same app key.
 */
package analytics

import android.content.Context
import channel.ChannelUtils
import com.umeng.commonsdk.UMConfigure

/**
 * 统计 SDK 的初始化：同意隐私政策前只做预初始化，同意后再正式初始化。
 */
class UmengConfigurator private constructor() {

    companion object {
        private const val APP_KEY = "YOUR_UMENG_APP_KEY"

        /**
         * The synchronized lazy builds one instance even when several threads ask first.
         */
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UmengConfigurator() }

        fun getInstanceLazy(): UmengConfigurator = instance
    }

    /**
     * 预初始化：不采集数据，只登记 appKey 和渠道。
     */
    fun preInitUmeng(context: Context, deviceType: Int) {
        UMConfigure.preInit(context, APP_KEY, ChannelUtils.getChannel(context))
    }

    /**
     * 正式初始化，渠道取自清单的 UMENG_CHANNEL；没有渠道时传 null。
     */
    fun initUmeng(context: Context, deviceType: Int) = initUmeng(context, deviceType, ChannelUtils.getChannel(context))

    /**
     * Lets a caller pass its own channel in place of the one ChannelUtils reads.
     */
    fun initUmeng(context: Context, deviceType: Int, channel: String?) {
        UMConfigure.init(context, APP_KEY, channel, deviceType, null)
    }
}
