/*
 * Decides whether a software navigation bar is shown and how tall it is. A framework resource and
 * an emulator system property give the device's answer. A global setting whose key is chosen by
 * the build brand can then cancel that answer as gesture navigation. getNavigationBarHeight reads
 * the dimension only when hasNavigationBar holds and otherwise returns 0.
 */
package com.solrivan.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.text.TextUtils

@SuppressLint("PrivateApi")
fun checkDeviceHasNavigationBar(context: Context): Boolean {
    var hasNavigationBar = false
    val rs = context.resources
    // The lookup yields 0 when the framework has no such bool, which leaves the result false.
    val id = rs.getIdentifier("config_showNavigationBar", "bool", "android")
    if (id > 0) {
        hasNavigationBar = rs.getBoolean(id)
    }
    val systemPropertiesClass =
        Class.forName("android.os.SystemProperties")
    val m = systemPropertiesClass.getMethod("get", String::class.java)
    // Read through reflection because SystemProperties is hidden; "1" forces no bar, "0" forces a
    // bar, and any other value keeps the resource result.
    val navBarOverride = m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
    if ("1" == navBarOverride) {
        hasNavigationBar = false
    } else if ("0" == navBarOverride) {
        hasNavigationBar = true
    }
    return hasNavigationBar
}

fun getDeviceInfo(): String? {
    val brand = android.os.Build.BRAND
    // An empty brand, like an unmatched one, uses the same setting key as the first branch.
    if (TextUtils.isEmpty(brand)) return BRAND_HUAWEI
    return when {
        brand.equals("HUAWEI", true) or ("HONOR" == brand) -> {
            BRAND_HUAWEI
        }
        brand.equals("XIAOMI", true) -> {
            BRAND_XIAOMI
        }
        brand.equals("VIVO", true) or brand.equals("OPPO", true) -> {
            BRAND_VIVO
        }
        brand.equals("samsung", true) -> {
            BRAND_SANXING
        }
        else -> BRAND_HUAWEI
    }
}

/**
 * 获取虚拟按键的高度
 */
fun getNavigationBarHeight(context: Context): Int {
    var result = 0
    if (hasNavigationBar(context)) {
        val rs = context.resources
        val id = rs.getIdentifier("navigation_bar_height", "dimen", "android")
        // The framework dimension is resolved to pixels, so the result is already in px.
        result = rs.getDimensionPixelSize(id)
    }
    return result
}

fun getStatusBarHeight(context: Context): Int {
    val rs = context.resources
    val id = rs.getIdentifier("status_bar_height", "dimen", "android")
    return rs.getDimensionPixelSize(id)
}

/**
 * 检查是否存在虚拟按键栏
 */
fun hasNavigationBar(context: Context): Boolean {
    // Both must hold: the device reports a bar, and the brand's setting is zero.
    return checkDeviceHasNavigationBar(context) && !navigationGestureEnabled(context)
}

/**
 * 判断当前品牌的手势导航设置是否开启
 */
fun navigationGestureEnabled(context: Context): Boolean {
    // A setting absent on this device reads as the default 0, which counts as gestures off.
    val `val` =
        Settings.Global.getInt(context.contentResolver, getDeviceInfo(), 0)
    return `val` != 0
}

/**
 * 小米的手势操作
 */
const val BRAND_XIAOMI = "force_fsg_nav_bar"

/**
 * vivo手势操作
 */
const val BRAND_VIVO = "navigation_gesture_on"

/**
 * 华为手势操作
 */
const val BRAND_HUAWEI = "navigationbar_is_min"

/**
 * 三星手势操作
 */
const val BRAND_SANXING = "navigationbar_hide_bar_enabled"
