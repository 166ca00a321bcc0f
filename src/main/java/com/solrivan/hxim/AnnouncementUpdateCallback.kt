/*
 * Handles the result of a group announcement update: on success it closes the activity, and on
 * error it shows the error text in a toast on the UI thread.
 */
package com.solrivan.hxim

import android.os.Looper
import com.hyphenate.EMCallBack
import com.solrivan.utils.ToastUtil

class AnnouncementUpdateCallback(private val activity: HXGroupTipActivity) : EMCallBack {
    override fun onSuccess() {
        activity.finish()
    }

    override fun onError(code: Int, error: String?) {
        activity.runOnUiThread { ToastUtil.showText(activity, error) }
    }

    override fun onProgress(progress: Int, status: String?) {

    }
}
