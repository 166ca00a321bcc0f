/*
 * Drives one chat screen on top of the EaseChatFragment base: it restores and saves unsent drafts,
 * refreshes the message list when LiveEventBus events arrive, and applies mute flags from the
 * fragment arguments to the input bar. It also changes the long-press menu and sends bubble taps
 * to ARouter destinations chosen from message attributes or custom-event parameters. initView sets
 * clientType, classId and fromLiving, and the image-URL observer and the tap routing read them
 * later. onStop saves the draft that initData puts back into the input box, using the same
 * conversationId key.
 */
package chat.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.chat.share.ChatIds
import app.chat.share.ColorRes
import chatres.DrawableRes
import app.chat.share.HistorySearchStringIds
import app.viewmodel2.ClassUrlViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.manager.EasePreferenceManager
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.easeui.modules.chat.EaseChatFragment
import com.hyphenate.easeui.modules.chat.interfaces.EaseChatPrimaryMenuListener
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper
import com.hyphenate.easeui.modules.menu.MenuItemBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.common.bean.CloudFileDetail
import com.solrivan.core.bean.EnumImageType
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.StringUtil
import com.solrivan.utils.ToastUtil
import org.json.JSONArray

/**
 * Chat fragment that adds screen-specific behaviour through the base class's template hooks
 * (initView, initData, menu and bubble callbacks) and does not rebuild the chat layout.
 */
class ChatFragment : EaseChatFragment() {
    private val tag = ChatFragment::class.java.simpleName
    /**
     * Fragment-scoped view model, created on first access through the viewModels() delegate; the
     * getter below is the only place it is read.
     */
    private val viewModel: ClassUrlViewModel by viewModels()
    /**
     * Request code that onActivityResult matches before it inserts an @-mentioned user name;
     * results carrying any other code are ignored here.
     */
    private val requestCode = 15
    /**
     * Stays 1 until initView reads the stored value. Every check in this class compares against 1
     * or 2 only.
     */
    private var clientType = 1
    private lateinit var clipboardManager: ClipboardManager
    /**
     * Nullable because arguments may be absent; callers compare it with == true, so null acts the
     * same as false.
     */
    private var fromLiving: Boolean? = null
    private var classId: String? = null

    /**
     * Returns the delegated view model; the image-URL observer in initData reaches it only through
     * this accessor.
     */
    private fun getChatViewModel(): ClassUrlViewModel {
        return viewModel
    }


    /**
     * 显示撤回会话弹窗
     */
    fun showRecallDialog(message: EMMessage) {
        // Builds a confirm dialog with an empty title. Only the positive button removes the
        // message from the chat layout, and both buttons dismiss the dialog first.
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle("")
        builder.setMessage(getString(HistorySearchStringIds.delete_message_tip))
        builder.setPositiveButton(getString(HistorySearchStringIds.confirm)) { dialog, which ->
            dialog.dismiss()
            // Deletion runs only after confirmation, so cancelling or dismissing the dialog leaves
            // the message list unchanged.
            chatLayout.deleteMessage(message)
        }
        builder.setNegativeButton(getString(HistorySearchStringIds.cancel)) { dialog, which -> dialog.dismiss() }
        builder.show()
    }


    override fun initData() {
        // The base setup must run first because the extend menu, the input box and the message
        // list used below come from it.
        super.initData()
        // Rebuilds the extend menu before the draft is restored. The draft text comes from
        // EasePreferenceManager under this conversationId, the same key onStop writes to.
        initExtendMenu()
        // 恢复未发送的草稿
        chatLayout.chatInputMenu.primaryMenu.editText
            .setText(EasePreferenceManager.getInstance().getUnSendMsgInfo(conversationId))

        // Posts a message-change event when the screen opens. This happens before the observers
        // below are registered.
        LiveEventBus.get("message_change").post(EaseEvent("message_change", EaseEvent.TYPE.MESSAGE))
        // A true flag scrolls the list to the newest message; a false or null value is ignored.
        LiveEventBus.get("message_call_save", Boolean::class.java).observe(viewLifecycleOwner) { callSave ->
            if (callSave == null) {
                return@observe
            }
            if (callSave) {
                chatLayout.chatMessageListLayout.refreshToLatest()
            }
        }
        // 会话删除监听
        LiveEventBus.get("conversation_delete", EaseEvent::class.java).observe(viewLifecycleOwner) { event ->
            if (event == null) {
                return@observe
            }
            // Deletion events only re-read the messages in place, with no scroll; events without
            // the message-change flag are ignored.
            if (event.isMessageChange) {
                chatLayout.chatMessageListLayout.refreshMessages()
            }
        }
        // 消息监听
        LiveEventBus.get("message_change", EaseEvent::class.java).observe(viewLifecycleOwner) { event ->
            if (event == null) {
                return@observe
            }
            // Message-change and read-receipt events both refresh and jump to the latest message,
            // and only when the event carries the message-change flag.
            if (event.isMessageChange) {
                chatLayout.chatMessageListLayout.refreshToLatest()
            }
        }
        // 消息已读回执的监听
        LiveEventBus.get("conversation_read", EaseEvent::class.java).observe(viewLifecycleOwner) { event ->
            if (event == null) {
                return@observe
            }
            if (event.isMessageChange) {
                chatLayout.chatMessageListLayout.refreshToLatest()
            }
        }
        //添加联系人，刷新聊天界面获取用户信息
        LiveEventBus.get("contact_add", EaseEvent::class.java).observe(viewLifecycleOwner) { event ->
            if (event == null) {
                return@observe
            }
            // Contact add and contact update events refresh on any non-null event, with no flag
            // check, so new user info is redrawn in the visible bubbles.
            chatLayout.chatMessageListLayout.refreshMessages()
        }
        //刷新联系人界面本地用户数据
        LiveEventBus.get("contact_update", EaseEvent::class.java).observe(viewLifecycleOwner) { event ->
            if (event == null) {
                return@observe
            }
            chatLayout.chatMessageListLayout.refreshMessages()
        }
        // Unlike the observers above, this one is bound to the fragment itself rather than
        // viewLifecycleOwner, so it follows the fragment's lifecycle, not the view's.
        LiveEventBus.get("send_image_url").observe(
            this
        ) { url ->
            if (clientType == 2) {
                // Acts only when clientType is 2 and the posted value turns into a non-empty
                // string; other client types ignore these URLs.
                if (url.toString().isNotEmpty()) {
                    // A null classId ends the callback through the elvis return, so no request is
                    // made without a class id.
                    getChatViewModel().addClassUrl(classId ?: return@observe, 10, url.toString())
                }
            }
        }
    }

    override fun initView() {
        // Base view setup runs first so that chatLayout and its input menu exist before they are
        // styled or hidden.
        super.initView()
        //主要是设置聊天区域背景色和上传文件
        activity?.let {
            val color = ContextCompat.getColor(it, ColorRes.chat_background)
            chatLayout.setBackgroundColor(color)
        }
        // getBoolean with a false default gives false when the key is missing; only missing
        // arguments leave the field null.
        fromLiving = arguments?.getBoolean("from_living", false)

        // The client type is read from the "sp_device" MMKV store and defaults to 1 when nothing
        // has been saved.
        clientType = MMKV.mmkvWithID("sp_device").decodeInt("client_type", 1)
        // classId stays null when no arguments exist or the key is missing. The course routes and
        // the image-URL observer then receive null.
        classId = arguments?.getString("class_id", null)
        // Mute flags are applied only for client type 1; any other type always keeps the full
        // input bar.
        if (clientType == 1) {
            // Each flag defaults to 0, which the comments define as muted. With a bundle that
            // lacks all three keys, every flag reads 0 and the input bar is hidden. Without any
            // bundle all three are null, so nothing is hidden or muted.
            val textStatus: Int? = arguments?.getInt("mute_text", 0) //文字状态：0=禁言
            val voiceStatus: Int? = arguments?.getInt("mute_voice", 0) //语音状态：0=禁言
            val imageStatus: Int? = arguments?.getInt("mute_image", 0) //图片状态：0=禁言

            // 如果语音 文字 图片 都被禁言
            if (voiceStatus != null && voiceStatus == 0
                && textStatus != null && textStatus == 0
                && imageStatus != null && imageStatus == 0
            ) {
                // 隐藏底部input框
                chatLayout.chatInputMenu.visibility = View.GONE
            } else {
                // This branch means at least one channel is still allowed, so the bar stays and
                // each muted channel is blocked on its own below.
                chatLayout.chatInputMenu.visibility = View.VISIBLE
                // 如果禁言文字
                if (textStatus != null && textStatus == 0) {
                    // With text muted, the edit box cannot take focus, and this listener replaces
                    // the base primary-menu listener so that each input action shows the muted
                    // toast.
                    chatLayout.chatInputMenu.primaryMenu.editText.isFocusable = false
                    // Voice, emoji and edit-box taps also switch the menu back to text mode before
                    // the toast. Only the extend toggle still works, so the extend menu stays
                    // usable while text is muted.
                    chatLayout.chatInputMenu.primaryMenu.setEaseChatPrimaryMenuListener(object :
                        EaseChatPrimaryMenuListener {
                        override fun onToggleVoiceBtnClicked() {
                            chatLayout.chatInputMenu.primaryMenu.showTextStatus()
                            ToastUtil.showText(mContext, getString(HistorySearchStringIds.muted_tip))
                        }

                        override fun onToggleTextBtnClicked() {
                            ToastUtil.showText(mContext, getString(HistorySearchStringIds.muted_tip))
                        }

                        override fun onTyping(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun onToggleExtendClicked(checked: Boolean) {
                            chatLayout.chatInputMenu.showExtendMenu(checked)
                        }

                        override fun onToggleEmojiconClicked(checked: Boolean) {
                            chatLayout.chatInputMenu.primaryMenu.showTextStatus()
                            ToastUtil.showText(mContext, getString(HistorySearchStringIds.muted_tip))
                        }

                        override fun onPressToSpeakBtnTouch(
                            v: View?,
                            event: MotionEvent?
                        ): Boolean {
                            ToastUtil.showText(mContext, getString(HistorySearchStringIds.muted_tip))
                            // Returning true consumes the press-to-speak touch, so recording never
                            // starts while muted.
                            return true
                        }


                        override fun onSendBtnClicked(s: String?) {
                            ToastUtil.showText(mContext, getString(HistorySearchStringIds.muted_tip))
                        }

                        override fun onEditTextHasFocus(hasFocus: Boolean) {
                        }

                        override fun onEditTextClicked() {
                            chatLayout.chatInputMenu.primaryMenu.showTextStatus()
                            ToastUtil.showText(mContext, getString(HistorySearchStringIds.muted_tip))
                        }
                    })
                }

                if (imageStatus != null && imageStatus == 0) {
                    // With images muted, views inside the input menu whose id is text_input get a
                    // click handler that shows the muted toast.
                    bindTextClickRecursive(chatLayout.chatInputMenu)
                }
            }
        }
        // requireActivity throws if the fragment is detached, so this line relies on initView
        // running while the fragment is attached.
        clipboardManager =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // 设置发送按钮支持点击显示背景色
        val primaryMenu = chatLayout.chatInputMenu.primaryMenu
        // With no context the drawable stays null, and that null is still passed to the primary
        // menu.
        val sendBtnBg = context?.let {
            ContextCompat.getDrawable(
                it,
                DrawableRes.send_button_background
            )
        }

        primaryMenu.setSendButtonBackground(
            sendBtnBg
        )
        //设置发送按钮宽度
        val btnSend: Button = chatLayout.chatInputMenu.findViewById(ChatIds.btn_send)!!
        // Forces the send button width to 70 dp converted to pixels. The non-null assertion on the
        // lookup throws if the input menu has no view with the btn_send id.
        btnSend.layoutParams.width = ScreenUtil.dp2px(mContext, 70f)
    }

    /**
     * Handles only RESULT_OK results that match this fragment's request code and carry data; every
     * other result is left to the base call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == this.requestCode) {
                if (data != null) {
                    //聊天界面@成员或用户
                    val username = data.getStringExtra("username")
                    // Inserts the returned name as an @-mention. The false argument is passed
                    // through unchanged to inputAtUsername.
                    chatLayout.inputAtUsername(username, false)
                }
            }
        }
    }

    /**
     * Returns true for copy, delete and recall so the base class treats them as handled; any other
     * item returns false and keeps the base behaviour.
     */
    override fun onMenuItemClick(item: MenuItemBean, message: EMMessage): Boolean {
        val id = item.itemId
        if (id == ChatIds.action_chat_copy) { // 复制消息
            return true
        } else if (id == ChatIds.action_chat_delete) { // 删除
            // Delete asks for confirmation through the dialog and does not remove the message at
            // once.
            showRecallDialog(message)
            return true
        } else if (id == ChatIds.action_chat_recall) { // 撤回
            // Recall is asynchronous. The SDK callback arrives off the main thread, so the
            // successful removal is posted back to the UI thread.
            EMClient.getInstance().chatManager().asyncRecallMessage(message, object : EMCallBack {
                override fun onSuccess() {
                    runOnUiThread {
                        chatLayout.deleteMessage(message)
                    }
                }

                override fun onError(code: Int, error: String?) {
                    ToastUtil.showText(requireContext(), error)
                }
            })
            return true
        }
        return false
    }

    /**
     * Returns true when the tap is handled here and false to let the base class apply its default
     * bubble handling. Image, custom, voice and video messages are routed differently.
     */
    override fun onBubbleClick(message: EMMessage?): Boolean {
        // A null message is passed back to the base class unhandled.
        if (message == null) {
            return false
        }

        // 接收到了消息后的点击
        if (message.type == EMMessage.Type.IMAGE) {
            //topClassifyId 图片或视频的分类id
            // ==================================
            if (!StringUtil.isEmpty(message.getStringAttribute("topClassifyId", ""))) {
                // The id is read as an int; -1, the default, marks an ordinary chat picture, as
                // the comment below says.
                val topClassifyId = message.getIntAttribute("topClassifyId", -1)
                val resourceId = message.getStringAttribute("resourceId", "")
                val weike: Int = message.getIntAttribute("platformFlag", 0)
                val cover = message.getStringAttribute("cover", "")
                val author = message.getStringAttribute("author", "")
                //图片或视频  1 图片，2 视频，3 互联网
                val type: Int = message.getIntAttribute("type", 1)
                //imgType 图片类型，1 单图 有resourceId，2 多图 无resourceId
                val imgType: Int = message.getIntAttribute("imageType", 1)
                //topClassifyId: -1 查找这个字段为空或者为-1属于聊天图片
                if (topClassifyId != -1) {
                    // The type attribute chooses the destination: 1 is split further by imageType,
                    // 2 and 7 open video detail, 3 opens a web page, 4 opens the chat gallery, and
                    // any other value does nothing but still returns true.
                    when (type) {
                        1 -> {
                            // Each imageType maps to its own route: single image goes to image
                            // detail by bean id, single-more goes to book detail, and more-more
                            // goes to teach detail with the classify id as category.
                            if (imgType == EnumImageType.CATEGORY_SINGLE_IMAGE_SINGLE.type) {
                                ARouter.getInstance().build("/home/imageDetail")
                                    .withString("bean_id", resourceId)
                                    .withString("cover", cover)
                                    .withString("resource_author", author)
                                    .withBoolean("is_collect", false)
                                    .withInt("weike", weike)
                                    .withInt("from_im", 1)
                                    .withInt(
                                        "image_type",
                                        1
                                    ) // image_type： 图片类型 1 单图 有bean_id 2 多图 有resource_url
                                    .navigation()
                            } else if (imgType == EnumImageType.CATEGORY_SINGLE_IMAGE_MORE.type) {
                                ARouter.getInstance().build("/home/bookDetail")
                                    .withInt("category_id", topClassifyId)
                                    .withInt("weike", weike)
                                    .withString("bean_id", resourceId)
                                    .withInt("from_im", 1)
                                    .navigation()
                            } else if (imgType == EnumImageType.CATEGORY_MORE_IMAGE_MORE.type) {
                                ARouter.getInstance().build("/home/teachDetail")
                                    .withInt("weike", weike)
                                    .withString("bean_id", resourceId)
                                    .withInt("category_id", topClassifyId)
                                    .withInt("from_im", 1)
                                    .navigation()
                            } else {
                                // An image type that matches no known value falls back to the chat
                                // gallery, built the same way as for type 4 and plain images.
                                val imMessage = message.body as EMImageMessageBody
                                val imgUrl =
                                    MMKV.defaultMMKV()
                                        .decodeString("domain_image") + imMessage.remoteUrl
                                // Gallery source: every image message currently held by the list
                                // adapter, in adapter order; other message types are skipped.
                                val messages =
                                    chatLayout.chatMessageListLayout.messageAdapter.mData as List<EMMessage>
                                val imgUrls: MutableList<String> = ArrayList()
                                var imgIndex: Int = 0
                                for (i in messages.indices) {
                                    if (messages[i].type == EMMessage.Type.IMAGE) {
                                        val msg: EMMessage = messages[i]
                                        val message_a = msg.body as EMImageMessageBody
                                        val temp = message_a.remoteUrl
                                        imgUrls.add(
                                            MMKV.defaultMMKV().decodeString("domain_image") + temp
                                        )
                                    }
                                }
                                // The loop does not stop at the first match, so the last equal URL
                                // wins. For images A, B, A where A was tapped, the list is [A, B,
                                // A] and the position is 2. With no match the position stays 0.
                                for (i in imgUrls.indices) {
                                    if (imgUrl == imgUrls[i]) {
                                        imgIndex = i
                                    }
                                }
                                // Navigation happens only when at least one image URL was
                                // collected.
                                if (imgUrls.size > 0) {
                                    ARouter.getInstance().build("/home/imageDetail")
                                        .withStringArrayList("resource_url", imgUrls as java.util.ArrayList<String>?)
                                        .withInt("position", imgIndex)
                                        .withInt("from_im", 1)
                                        .withInt("image_type", 2).navigation()
                                }
                            }
                        }
                        // Video detail is blocked inside a live-room chat, where only a toast is
                        // shown.
                        2, 7 -> {
                            if (fromLiving == true) {
                                //当前在直播间的聊天界面
                                ToastUtil.showText(context, HistorySearchStringIds.living_tip)
                            } else {
                                ARouter.getInstance().build("/home/videoDetail")
                                    .withInt("category_id", topClassifyId)
                                    .withInt("weike", weike)
                                    .withString("cover", cover)
                                    .withInt("from_im", 1)
                                    .withString("bean_id", resourceId).navigation()
                            }
                        }
                        3 -> {
                            ARouter.getInstance().build("/home/webDesc")
                                .withString("bean_id", resourceId)
                                .withInt("from_im", 1)
                                .withInt("category_id", topClassifyId).navigation()
                        }
                        // Type 4 builds the same domain-prefixed gallery as the unknown-imageType
                        // fallback and also logs each URL it compares.
                        4 -> {
                            val imMessage = message.body as EMImageMessageBody
                            val imgUrl =
                                MMKV.defaultMMKV()
                                    .decodeString("domain_image") + imMessage.remoteUrl
                            val messages =
                                chatLayout.chatMessageListLayout.messageAdapter.mData as List<EMMessage>
                            val imgUrls: MutableList<String> =
                                ArrayList()
                            var imgIndex = 0
                            for (i in messages.indices) {
                                if (messages[i].type == EMMessage.Type.IMAGE) {
                                    val msg: EMMessage = messages[i]
                                    val message_a = msg.body as EMImageMessageBody
                                    val temp = message_a.remoteUrl
                                    imgUrls.add(
                                        MMKV.defaultMMKV().decodeString("domain_image") + temp
                                    )
                                }
                            }
                            for (i in imgUrls.indices) {
                                if (imgUrl == imgUrls[i]) {
                                    imgIndex = i
                                }
                                Log.e("===IM===", imgUrls[i])
                            }
                            if (imgUrls.size > 0) {
                                ARouter.getInstance()
                                    .build("/home/imageDetail")
                                    .withStringArrayList("resource_url", imgUrls as java.util.ArrayList<String>?)
                                    .withInt("position", imgIndex)
                                    .withInt("from_im", 1)
                                    .withInt("image_type", 2).navigation()
                            }
                        }

                        else -> {

                        }
                    }
                } else {
                    // A classify id of -1 returns the tap to the base class, so the plain chat
                    // image opens with the default behaviour.
                    return false
                }
                // Every classify-id type other than -1, including the empty else branch, is
                // reported as handled.
                return true
            } else if (!StringUtil.isEmpty(message.getStringAttribute("workId", ""))) {
                val workId = message.getStringAttribute("workId", "")
                // The id is re-read before the check; an empty value still returns true, so the
                // tap is consumed without any navigation.
                if (StringUtil.isEmpty(workId)) return true
                // Client type 1 opens the school work page and any other type opens the teacher
                // page; both mark the route as coming from IM.
                if (clientType == 1) {
                    ARouter.getInstance().build("/school/workDetail").withString("bean_id", workId)
                        .withInt("from_im", 1).navigation()
                } else {
                    ARouter.getInstance().build("/teacher/workDetail")
                        .withString("bean_id", workId)
                        .withInt("from_im", 1).navigation()
                }
                return true
            } else if (!StringUtil.isEmpty(message.getStringAttribute("videoUrl", ""))) {
                // A videoUrl attribute on an image message opens the player with that URL
                // directly, without using the classify attributes.
                ARouter.getInstance().build("/home/videoPlayer")
                    .withString("resource_url", message.getStringAttribute("videoUrl", ""))
                    .navigation()
                return true
            } else if (!StringUtil.isEmpty(message.getStringAttribute("imgUrls", ""))) {
                // imgUrls holds a JSON array string. Each element is turned into a string, and
                // JSONArray throws on malformed text.
                val imgs = message.getStringAttribute("imgUrls")
                val imgUrls: JSONArray = JSONArray(imgs)
                val urls: MutableList<String> = ArrayList()
                for (i in 0 until imgUrls.length()) {
                    urls.add(imgUrls.get(i).toString())
                }
                // The display name comes from the title attribute; when that is null or empty, the
                // group_name argument is used, or an empty string when that argument is absent.
                val fileName = arguments?.getString("group_name") ?: ""
                val textB = message.getStringAttribute("title", "")
                val cloudFileDetail = CloudFileDetail()
                if (textB == null || textB.isEmpty()) {
                    cloudFileDetail.name = fileName
                } else {
                    cloudFileDetail.name = textB
                }
                // The URL list is cast to ArrayList before it is stored. The whole CloudFileDetail
                // is then sent as a JSON string under "data".
                cloudFileDetail.url = urls as java.util.ArrayList<String>
                ARouter.getInstance().build("/cloud/ImageResources")
                    .withInt("from_cloud", 1)
                    .withInt("from_im", 1)
                    .withString(
                        "data",
                        Gson().toJson(
                            cloudFileDetail
                        )
                    )
                    .navigation()
                return true
            } else {
                // Ordinary image bubbles open the gallery of all loaded chat images, positioned on
                // the tapped one.
                val imMessage = message.body as EMImageMessageBody
                val imgUrl =
                    MMKV.defaultMMKV().decodeString("domain_image") + imMessage.remoteUrl
                // The list is taken from the adapter's current data, so only messages already
                // loaded into the list take part.
                val messages = chatLayout.chatMessageListLayout.messageAdapter.mData as List<EMMessage>
                val imgUrls: MutableList<String> = ArrayList()
                var imgIndex = 0
                for (i in messages.indices) {
                    if (messages[i].type == EMMessage.Type.IMAGE) {
                        val msg: EMMessage = messages[i]
                        val message_a = msg.body as EMImageMessageBody
                        val temp = message_a.remoteUrl
                        imgUrls.add(
                            MMKV.defaultMMKV().decodeString("domain_image") + temp
                        )
                    }
                }
                // The same last-match rule applies, and the position stays 0 when the tapped URL
                // is not found.
                for (i in imgUrls.indices) {
                    if (imgUrl == imgUrls[i]) {
                        imgIndex = i
                    }
                }
                if (imgUrls.size > 0) {
                    ARouter.getInstance().build("/home/imageDetail")
                        .withStringArrayList("resource_url", imgUrls as java.util.ArrayList<String>?)
                        .withInt("position", imgIndex)
                        .withInt("from_im", 1)
                        .withInt("image_type", 2).navigation()
                }
                return true
            }
        } else if (message.type == EMMessage.Type.CUSTOM) {
            // Custom messages are routed by event name: "work", "course" and "ware". Unknown
            // events do nothing.
            val customMessageBody = message.body as EMCustomMessageBody
            // Work ids come from the custom body params; a missing key gives null, and that null
            // is still sent as bean_id.
            if (customMessageBody.event() == "work") {
                val workId: String? = customMessageBody.params["workId"]
                // Only the teacher routes add the from_im flag; the school routes here send just
                // the ids.
                if (clientType == 1) {
                    ARouter.getInstance().build("/school/workDetail").withString("bean_id", workId)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/teacher/workDetail").withInt("from_im", 1)
                        .withString("bean_id", workId).navigation()
                }
            } else if (customMessageBody.event() == "course") {
                // Course routes also carry the classId read in initView, which may be null.
                val courseId: String? = customMessageBody.params["courseId"]
                if (clientType == 1) {
                    ARouter.getInstance().build("/school/courseDetail")
                        .withString("class_id", classId)
                        .withString("bean_id", courseId).navigation()
                } else {
                    ARouter.getInstance().build("/teacher/courseDetail").withInt("from_im", 1)
                        .withString("class_id", classId)
                        .withString("bean_id", courseId).navigation()
                }
            } else if (customMessageBody.event() == "ware") {
                val wareId: String? = customMessageBody.params["courseWareId"]
                val title: String? = customMessageBody.params["title"]
                // The ware route opens the web description with the courseware id as key_id and
                // the title from the same params.
                ARouter.getInstance().build("/home/webDesc")
                    .withInt("from_im", 1)
                    .withString("title", title).withString("key_id", wareId).navigation()
            }

        } else if (message.type == EMMessage.Type.VOICE || message.type == EMMessage.Type.VIDEO) {
            //点击语音或视频消息不进行任何操作
            if (fromLiving == true) {
                //当前在直播间的聊天界面
                ToastUtil.showText(context, HistorySearchStringIds.living_tip)
            }
            // Voice and video taps always return true. Inside a live room a toast is also shown.
            return true
        }
        // Custom messages and any other type reach this line, so the base class still gets these
        // taps after any routing above.
        return false
    }

    /**
     * Changes the long-press popup before it is shown: recall depends on message age, and copy
     * depends on message type.
     */
    override fun onPreMenu(helper: EasePopupWindowHelper, message: EMMessage) {
        // 时间判断，满足条件，显示撤回按钮
        if (System.currentTimeMillis() - message.msgTime < 3 * 60 * 1000) {
            // 3 * 60 * 1000 is 180000 ms, so recall is offered only for messages sent less than
            // three minutes ago. This line only makes the item visible and never hides it.
            helper.findItemVisible(ChatIds.action_chat_recall, true)
        }
        // 复制
        val helper_message = message.type
        // Copy is hidden first so that only text and image messages turn it back on, whatever the
        // helper showed before.
        helper.findItemVisible(ChatIds.action_chat_copy, false)
        when (helper_message) {
            EMMessage.Type.TXT -> helper.findItemVisible(ChatIds.action_chat_copy, true)
            EMMessage.Type.IMAGE -> helper.findItemVisible(ChatIds.action_chat_copy, true)
            else -> {
            }
        }
    }

    override fun onChatError(code: Int, errorMsg: String?) {
    }

    override fun onOtherTyping(action: String?) {
    }

    /**
     * Saves the draft only when the hosting activity is finishing, so ordinary backgrounding
     * leaves the stored draft unchanged.
     */
    override fun onStop() {
        super.onStop()
        mContext?.let {
            // mContext is used as an activity here because isFinishing is read from it; the save
            // writes the current input under this conversationId.
            if (it.isFinishing && chatLayout.chatInputMenu != null) {
                // 保存草稿
                EasePreferenceManager.getInstance()
                    .saveUnSendMsgInfo(conversationId, chatLayout.inputContent)
            }
        }
    }

    /**
     * 初始化扩展菜单
     */
    private fun initExtendMenu() {
        // Clearing first makes sure only the two items below appear, whatever the base class
        // registered.
        chatLayout.chatInputMenu.chatExtendMenu.apply {
            clear()
            registerMenuItem(
                HistorySearchStringIds.course,
                DrawableRes.icon_course,
                ChatIds.extend_menu_course
            )
            registerMenuItem(
                HistorySearchStringIds.announcement,
                DrawableRes.icon_announcement,
                ChatIds.extend_menu_announcement
            )
            setEaseChatExtendMenuItemClickListener { _, _ ->
            }
        }
    }

    /**
     * Walks the view tree depth-first from the given view. A child whose id is text_input gets the
     * muted click handler and is not searched further, and every other child is searched
     * recursively.
     */
    private fun bindTextClickRecursive(view: View?) {
        if (view == null) return
        // Views that are not groups have no children and end the walk; a null root returns at
        // once.
        if (view is ViewGroup) {
            // 遍历所有子View
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                // 绑定文本框点击
                if (child.id == ChatIds.text_input) {
                    child.setOnClickListener {
                        //点击文本輸入框，语音按钮切换为文本按钮
                        chatLayout.chatInputMenu.primaryMenu.showTextStatus()
                        ToastUtil.showText(mContext, getString(HistorySearchStringIds.muted_tip))
                    }
                } else {
                    // 递归处理所有子View（包括嵌套容器）
                    bindTextClickRecursive(child)
                }
            }
        }
    }
}
