/*
 * Sends group chat messages through the Hyphenate SDK and reports each outcome on LiveEventBus
 * channels instead of returning a result. Every send method builds an EMMessage addressed to a
 * group, attaches its own string-keyed attributes, hands it to the chat manager and installs a
 * status callback that posts to "share_success" or "share_error". Four methods send an image
 * message built from a local file and differ only in attributes, while sendCourseWare sends a
 * custom message carrying a params map. All sends go through the EMClient singleton that
 * initChatSdk initializes.
 */
package app.chat.share

import android.content.Context
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMMessage.ChatType
import com.hyphenate.chat.EMOptions
import com.hyphenate.easeui.EaseIM
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONArray
import java.io.File
import java.util.ArrayList
import java.util.HashMap

class ChatSender {

    companion object {
        /**
         * One shared sender, created on first access under a lock so that concurrent first calls
         * still get the same instance.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChatSender() }
    }

    fun initChatSdk(applicationContext: Context) {
        val options = EMOptions()
        // This method does not log in, and auto-login is off, so a session has to be opened
        // elsewhere; read acks are requested, delivery acks are not, and group invitations are not
        // accepted automatically.
        options.acceptInvitationAlways = false
        options.requireAck = true
        options.setAutoLogin(false)
        options.requireDeliveryAck = false

        // EaseIM and EMClient receive the same options object, so both run with the settings
        // above.
        EaseIM.getInstance().init(applicationContext, options)
        EMClient.getInstance().init(applicationContext, options)
        EMClient.getInstance().setDebugMode(true)
        // The app key is applied through changeAppkey after init rather than through the options.
        EMClient.getInstance().changeAppkey("YOUR_HYPHENATE_APP_KEY")

    }

    /**
     * 发送图片消息
     */
    fun sendImageMessage(file: File, images: ArrayList<String>, groupId: String, title: String? = null) {
        //若发送原图则参数为true
        val message = EMMessage.createImageSendMessage(file.absolutePath, false, groupId)
        // When createImageSendMessage yields null, this method sends nothing and posts no event,
        // unlike shareResource and shareCover.
        message?.let {
            //设置为群聊消息
            it.chatType = ChatType.GroupChat
            // URLs go into the array in list order, e.g. ["a.png","b.png"] becomes the imgUrls
            // attribute; an empty list still sends an empty array.
            val array = JSONArray()
            for (img in images) {
                array.put(img)
            }
            message.setAttribute("imgUrls", array)
            message.setAttribute("title", title)
            EMClient.getInstance().chatManager().sendMessage(message)
            message.setMessageStatusCallback(object : EMCallBack {
                // Posts the uploaded image's remoteUrl; if the body is non-null but not an
                // EMImageMessageBody, no event is posted at all.
                override fun onSuccess() {
                    if (it.body != null) {
                        if (it.body is EMImageMessageBody) {
                            val localUrl = (it.body as EMImageMessageBody).remoteUrl
                            LiveEventBus.get<String?>("share_success").post(localUrl)
                        }
                    } else {
                        LiveEventBus.get<String?>("share_success").post("")
                    }
                }

                // The error code is dropped, so share_error listeners only get the text, which may
                // be null.
                override fun onError(code: Int, error: String?) {
                    LiveEventBus.get<String?>("share_error").post(error)
                }

                override fun onProgress(progress: Int, status: String?) {
                }

            })
        }
    }


    /**
     * 发送视频消息
     * file: 图片封面
     */
    fun sendVideoMessage(file: File, videoUrl: String, groupId: String) {
        //若发送原图则参数为true
        val message = EMMessage.createImageSendMessage(file.absolutePath, false, groupId)
        message?.let {
            //设置消息属性
            it.chatType = ChatType.GroupChat
            // The video is not uploaded: the cover file is sent as the image, and the video is
            // only referenced by this attribute.
            it.setAttribute("videoUrl", videoUrl)
            EMClient.getInstance().chatManager().sendMessage(message)
            message.setMessageStatusCallback(object : EMCallBack {
                override fun onSuccess() {
                    // Posts an empty string, unlike the image sends, which post the remote URL.
                    LiveEventBus.get<String?>("share_success").post("")
                }

                override fun onError(code: Int, error: String?) {
                    LiveEventBus.get<String?>("share_error").post(error)
                }

                override fun onProgress(progress: Int, status: String?) {
                }

            })
        }
    }

    /**
     * 分享资源
     *
     * topClassifyId: 资源所属一级科目
     * resourceId: 资源ID
     * imageType: 图片类型
     * cover: 图片Url
     * type: 资源类型
     * title: 资源标题
     * platformFlag: 平台标识
     */
    fun shareResource(
        file: File,
        groupId: String,
        topClassifyId: Int,
        resourceId: String,
        imageType: Int,
        cover: String,
        type: Int,
        title: String?,
        platformFlag: Int
    ) {
        val message = EMMessage.createImageSendMessage(file.absolutePath, false, groupId)
        // If message creation yields null, the elvis branch posts an empty string to share_error,
        // so callers still receive a failure signal.
        message?.let {
            it.chatType = ChatType.GroupChat
            // All resource metadata travels as attributes on an image message whose picture is the
            // given file; topClassifyId, type, imageType and platformFlag are stored as ints.
            message.setAttribute("topClassifyId", topClassifyId)
            message.setAttribute("resourceId", resourceId)
            message.setAttribute("cover", cover)
            message.setAttribute("title", title)
            message.setAttribute("type", type)
            message.setAttribute("imageType", imageType)
            message.setAttribute("platformFlag", platformFlag)
            EMClient.getInstance().chatManager().sendMessage(message)
            message.setMessageStatusCallback(object : EMCallBack {
                override fun onSuccess() {
                    if (it.body != null) {
                        if (it.body is EMImageMessageBody) {
                            val localUrl = (it.body as EMImageMessageBody).remoteUrl
                            LiveEventBus.get<String?>("share_success").post(localUrl)
                        }
                    } else {
                        LiveEventBus.get<String?>("share_success").post("")
                    }
                }

                override fun onError(code: Int, error: String?) {
                    LiveEventBus.get<String?>("share_error").post(error)
                }

                override fun onProgress(progress: Int, status: String?) {
                }

            })
        } ?: LiveEventBus.get<String?>("share_error").post("")
    }


    /**
     * 发送封面
     *
     */
    fun shareCover(file: File, topClassifyId: Int, groupId: String, cover: String, platformFlag: Int) {
        val message = EMMessage.createImageSendMessage(file.absolutePath, false, groupId)
        message?.let {
            it.chatType = ChatType.GroupChat
            message.setAttribute("topClassifyId", topClassifyId)
            // imageType and type are fixed here rather than passed in, so every cover share
            // carries imageType 1 and type 4.
            message.setAttribute("imageType", 1)
            message.setAttribute("type", 4)
            message.setAttribute("platformFlag", platformFlag)
            message.setAttribute("cover", cover)
            EMClient.getInstance().chatManager().sendMessage(message)
            message.setMessageStatusCallback(object : EMCallBack {
                override fun onSuccess() {
                    if (it.body != null) {
                        if (it.body is EMImageMessageBody) {
                            val localUrl = (it.body as EMImageMessageBody).remoteUrl
                            LiveEventBus.get<String?>("share_success").post(localUrl)
                        }
                    } else {
                        LiveEventBus.get<String?>("share_success").post("")
                    }
                }

                override fun onError(code: Int, error: String?) {
                    LiveEventBus.get<String?>("share_error").post(error)
                }

                override fun onProgress(progress: Int, status: String?) {
                }

            })
        } ?: LiveEventBus.get<String?>("share_error").post("")
    }

    /**
     * 发送课件 自定义消息
     *
     * title: 课件标题
     * subtitle: 课件副标题
     * wareId: 课件ID
     */
    fun sendCourseWare(title: String, subtitle: String? = null, groupId: String, wareId: String) {
        // Custom message with event name "ware": it has no file and no null check, and the
        // recipient is set through message.to instead of a factory argument.
        val message = EMMessage.createSendMessage(com.hyphenate.chat.EMMessage.Type.CUSTOM)
        val body = EMCustomMessageBody("ware")
        // 额外参数
        val params = HashMap<String, String>()
        params["courseWareId"] = wareId
        params["title"] = title
        // The subtitle key is left out entirely when the subtitle is null or empty, so receivers
        // see no key rather than a blank value.
        if (!subtitle.isNullOrEmpty()) {
            params["subtitle"] = subtitle
        }
        body.setParams(params)
        // 接收方为群id
        message.to = groupId
        // 设置自定义消息体
        message.body = body
        // 消息类型为群组聊天
        message.chatType = ChatType.GroupChat
        val chatManager = EMClient.getInstance().chatManager()
        //发送消息
        chatManager.sendMessage(message)
        message.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                // Posts a Boolean true on the same key on which the other senders post String
                // values, so observers of share_success receive both types.
                LiveEventBus.get<Boolean?>("share_success").post(true)
            }

            override fun onError(code: Int, error: String?) {
                LiveEventBus.get<String?>("share_error").post(error)
            }

            override fun onProgress(progress: Int, status: String?) {
            }

        })
    }


}
