/*
 * Handles a request result: the success value is treated as a File and opened in DoodleActivity
 * with a parameter object built from its path, while either failure path only dismisses the
 * activity's loading dialog.
 */
package com.solrivan.home

import android.graphics.Color
import cn.hzw.doodle.DoodleActivity
import cn.hzw.doodle.c
import com.solrivan.request.CallBack
import java.io.File

class DoodleLaunchCallback(private val activity: ImagesDetailActivity) : CallBack<Any?> {
    override fun success(o: Any?) {
        startDoodle(o as File)
    }

    fun startDoodle(o: File) {
        // A new c is filled on every call, so no settings carry over from one launch to the next.
        val params = c()
        params.g = true
        params.a = o.absolutePath
        params.i = 6f
        params.l = Color.RED
        params.m = true
        DoodleActivity.H(activity, params, 1011)
    }

    override fun error(o: Any?) {
        // Both failure paths call loadingDialog.dismiss() on the UI thread, whatever thread reports
        // them.
        activity.runOnUiThread { hideLoadingOnError(activity) }
    }

    override fun exception(e: Exception) {
        activity.runOnUiThread { hideLoadingOnException(activity) }
    }

    private fun hideLoadingOnError(activity: ImagesDetailActivity) {
        activity.loadingDialog.dismiss()
    }

    private fun hideLoadingOnException(activity: ImagesDetailActivity) {
        activity.loadingDialog.dismiss()
    }
}
