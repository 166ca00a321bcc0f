/*
 * Context helpers for the clipboard, SIM state, dp/px conversion, device ID, screen width, Wi-Fi
 * addresses and hiding the keyboard. Each one fetches a system service or display metrics when
 * called and keeps no state. The two Wi-Fi helpers share intToIp to turn the platform's packed
 * integer into dotted text.
 */
package com.solrivan.utils

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Point
import android.net.DhcpInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import kotlin.math.roundToInt

object ContextExtensions {

    /**
     * int类型的ip地址转字符串ip地址
     */
    private fun intToIp(ip: Int): String {
        return ((ip) and 0xFF).toString() + "." + (
                ip shr 8 and 0xFF) + "." + (
                ip shr 16 and 0xFF) + "." + (
                ip shr 24 and 0xFF)
    }

    fun Context.copyToClipboard(content: String) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Info", content))
    }

    fun Context.deviceCanCallPhone(): Boolean {
        val telEphonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // True only in the ready state; an absent, locked or unknown SIM gives false.
        return telEphonyManager.simState == TelephonyManager.SIM_STATE_READY
    }

    /**
     * Renamed for the JVM because this and the extension below would otherwise both compile to
     * dp2px(Context, float).
     */
    @JvmName("dp2pxOf")
    fun dp2px(context: Context, dpValue: Float): Int = context.dp2px(dpValue)

    fun Context.dp2px(dpValue: Float): Int {
        val scale = resources.displayMetrics.density
        // roundToInt rounds to nearest, so at density 2.75, 10dp gives 27.5 and becomes 28.
        return (dpValue * scale).roundToInt()
    }

    /**
     * 获取设备AndroidID
     */
    @SuppressLint("HardwareIds")
    fun Context.getAndroidId(): String {
        // Falls back to the text "Android" only when the settings lookup throws.
        return try {
            Settings.Secure.getString(
                contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (e: Exception) {
            "Android"
        }
    }

    /**
     * 获取手机屏幕的宽度真实值
     */
    fun Context.getRealScreenWidth(): Int {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val wm = DisplayMetrics()
        // Real metrics include the areas taken by system bars, unlike getSize in getScreenWidth.
        windowManager.defaultDisplay.getRealMetrics(wm)
        return wm.widthPixels
    }

    /** 获取手机屏幕的宽度  */
    fun Context.getScreenWidth(): Int {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        // getSize reports the size usable by the app, which can be smaller than the real width.
        display.getSize(point)
        return point.x
    }

    /**
     * 获取wifi的网关地址
     */
    fun Context.getWiFiGateWay(): String {
        val wifiManager = getSystemService(Context.WIFI_SERVICE) as WifiManager
        val dhcpInfo: DhcpInfo = wifiManager.dhcpInfo
        // Gateway from the current DHCP lease, packed in the same byte order that intToIp reads.
        val gatewayIp = dhcpInfo.gateway
        return intToIp(gatewayIp)
    }

    /** 获取当前设备的WIFI IP地址  */
    fun Context.getWifiIpAddress(): String {
        val wifiManager = getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo: WifiInfo = wifiManager.connectionInfo
        val ipAddress = wifiInfo.ipAddress
        return intToIp(ipAddress)
    }

    fun Context.hideSoftInput(view: View) {
        (
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                ).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun Context.px2dp(pxValue: Float): Int {
        val scale: Float = resources.displayMetrics.density
        // Uses the same density as dp2px: 28px at 2.75 is 10.18, which rounds to 10.
        return (pxValue / scale).roundToInt()
    }

}
