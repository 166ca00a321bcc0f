/*
 * Receives the outcome of a file request for a group: exceptions and errors are reposted on the UI
 * thread to the "exception_request" and "error_request" LiveEventBus channels, where screens
 * dismiss loading and show messages. On success the result is taken as a File and sent as an image
 * message together with the activity's pending image URLs.
 */
package com.solrivan.home

import app.chat.share.ChatSender
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.bean.HxGroupInfo
import com.solrivan.request.CallBack
import java.io.File

class ImageSendCallBack(
    private val info: HxGroupInfo,
    private val activity: CloudCategoryActivity
) : CallBack {

    override fun exception(exception: Exception) {

        activity.runOnUiThread {

            postException(exception)
        }
    }

    override fun error(json: Any?) {

        activity.runOnUiThread {

            postError(json)
        }
    }

    override fun success(result: Any?) {

        upload(result as File)
    }

    private fun upload(file: File) {

        // Without an IM group id nothing is sent.
        val groupId = info.imGroupId ?: return

        ChatSender.lazyInstance.sendImageMessage(
            file,
            activity.pendingImageUrls as ArrayList<String>,
            groupId
        )
    }

    companion object {

        private fun postException(e: Exception) {

            LiveEventBus.get("exception_request").post(e)
        }

        private fun postError(json: Any?) {

            LiveEventBus.get("error_request").post(json)
        }
    }
}
