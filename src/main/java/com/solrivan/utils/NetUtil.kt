/*
 * Reports whether the active network is connected and whether it is a mobile one.
 */
package com.solrivan.utils

import android.content.Context
import android.net.ConnectivityManager

object NetUtil {

    /**
     * 是否有可用的网络连接
     */
    @JvmStatic
    fun iConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null, which is not equal to true, so the result is false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * 当前连接是否为移动网络
     */
    @JvmStatic
    fun isMobileConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        // Both conditions must hold, so a connected Wi-Fi network returns false here.
        return info?.isConnected == true && info.type == ConnectivityManager.TYPE_MOBILE
    }
}
