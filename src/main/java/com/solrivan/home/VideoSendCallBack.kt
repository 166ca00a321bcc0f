/*
 * Handles the outcome of a file request for a video: exceptions go to the "exception_request"
 * LiveEventBus channel on the UI thread, while errors are shown directly as a toast of their text
 * rather than posted to "error_request". On success the result is taken as a File and sent with
 * its title to the given group id.
 */
package com.solrivan.home

import app.chat.share.ChatSender
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.request.CallBack
import com.solrivan.utils.ToastUtil
import java.io.File

class VideoSendCallBack(
    private val title: String,
    private val groupId: String,
    private val activity: CloudCategoryActivity
) : CallBack {

    override fun exception(exception: Exception) {

        activity.runOnUiThread {

            postException(exception)
        }
    }

    override fun error(json: Any?) {

        activity.runOnUiThread {

            showToast(activity, json)
        }
    }

    override fun success(result: Any?) {

        upload(result as File)
    }

    private fun upload(file: File) {

        ChatSender.lazyInstance.sendVideoMessage(
            file,
            title,
            groupId
        )
    }

    companion object {

        private fun postException(e: Exception) {

            LiveEventBus.get("exception_request").post(e)
        }

        private fun showToast(
            activity: CloudCategoryActivity,
            json: Any?
        ) {

            ToastUtil.showText(activity, json.toString())
        }
    }
}
