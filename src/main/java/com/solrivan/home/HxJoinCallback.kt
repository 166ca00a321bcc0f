/*
 * Reacts to the outcome of an asynchronous EMClient call, either updating the activity or
 * broadcasting the error text.
 */
package com.solrivan.home

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.bean.HxGroupInfo

internal class HxJoinCallback(private val activity: CloudCategoryActivity, private val info: HxGroupInfo) : EMCallBack {
    companion object {
        /**
         * Errors go out on the shared error_request event bus channel, for whoever observes it.
         */
        private fun postError(error: String?) {
            LiveEventBus.get<String>("error_request").post(error)
        }
    }

    override fun onSuccess() {
        // The node request is posted first, with null as the id when the activity has no pending
        // detail id.
        activity.groupViewModel.postNodeRequest(2, 28, activity.pendingDetailId?.toInt(), 0)
        activity.onHxGroupLoaded(info)
    }

    override fun onProgress(progress: Int, status: String?) {
    }

    override fun onError(code: Int, error: String?) {
        // Code 200 also logs the client out before the error is reported.
        if (code == 200) {
            EMClient.getInstance().logout(true)
        }
        activity.runOnUiThread { postError(error) }
    }
}
