/*
 * Turns chat client callbacks into activity actions: success passes the held group info to
 * onGroupReady, any error shows a chat error toast on the UI thread, and progress reports are
 * ignored.
 */
package com.solrivan.home

import app.home.StringRes2
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.solrivan.core.bean.HxGroupInfo
import com.solrivan.utils.ToastUtil

class ChatLoginCallback(
    private val activity: ImagesDetailActivity,
    private val info: HxGroupInfo
) : EMCallBack {
    override fun onSuccess() {
        activity.onGroupReady(info)
    }

    override fun onError(code: Int, error: String?) {
        // Only code 200 also logs the client out first; the toast follows for every code.
        if (code == 200) {
            EMClient.getInstance().logout(true)
        }
        activity.runOnUiThread {
            showErrorToast(activity)
        }
    }

    override fun onProgress(progress: Int, status: String?) {
    }

    private fun showErrorToast(activity: ImagesDetailActivity) {
        ToastUtil.showText(activity, activity.getString(StringRes2.chat_error))
    }
}
