/*
 * Reads the installed version name and compares dotted version strings.
 */
package com.solrivan.utils

import android.content.Context

object AppInfoUtil {

    /**
     * 当前应用的版本名，读不到时为空串
     */
    @JvmStatic
    fun getVersionName(context: Context): String {
        // Any failure, such as the package not being found, yields the empty string instead of an
        // exception.
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 按点分的数字逐段比较版本号：version1 大返回 1，小返回 -1，相同返回 0
     */
    @JvmStatic
    fun compareVersion(version1: String?, version2: String?): Int {
        val parts1 = version1.orEmpty().split(".")
        val parts2 = version2.orEmpty().split(".")
        for (i in 0 until maxOf(parts1.size, parts2.size)) {
            // Missing or non-numeric parts count as 0, so "1.2" equals "1.2.0", and "1.10" beats
            // "1.9" because 10 > 9.
            val n1 = parts1.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val n2 = parts2.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (n1 != n2) return if (n1 > n2) 1 else -1
        }
        return 0
    }
}
