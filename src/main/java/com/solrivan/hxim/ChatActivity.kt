/*
 * Hosts a group chat screen. onCreate reads the conversation id, history message id, three mute
 * flags and class id from the launching intent, then fills the title bar, and only then places a
 * ChatFragment that receives those values as arguments. initChatFragment must run after the fields
 * are read, because it copies them. The title bar buttons close the screen, open a group info
 * screen with the same mute flags and name, or open an orbit screen by route path with the class
 * id. The client type decides whether the orbit entry is visible.
 */
package com.solrivan.hxim

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import app.binding2.ContentPageBinding
import app.chat.share.ChatIds
import chat.ui.ChatFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.alibaba.android.arouter.launcher.ARouter as Router

/**
 * Registered under this path so the router can open the screen without a class reference.
 */
@Route(path = "/hxgroup/detail")
class ChatActivity : BaseActivity() {

    private var conversationId: String? = null
    private var chatFragment: ChatFragment? = null
    private var historyMsgId: String? = null
    /**
     * Never reassigned in this class, so the fragment always receives chatType 2.
     */
    private var chatType: Int = 2
    private var muteText: Int = 0
    private var muteVoice: Int = 0
    private var muteImage : Int = 0
    private var classId: String? = null

    /**
     * Read from the "sp_device" MMKV store on first use. decodeInt gives 0 when the key is absent,
     * which hides the orbit entry.
     */
    private val clientType: Int by lazy {
        val mmkv = MMKV.mmkvWithID("sp_device")
        mmkv.decodeInt("client_type")
    }
    val binding by lazy {
        ContentPageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra leaves this null, and the null is passed on to the fragment unchanged.
        conversationId = intent?.extras?.getString("conversationId")
        historyMsgId = intent.getStringExtra("history_msg_id")
        muteText = intent.getIntExtra("mute_text", 0)
        muteVoice = intent.getIntExtra("mute_voice", 0)
        muteImage = intent.getIntExtra("mute_image",0)
        classId = intent.getStringExtra("class_id")
        initViews()
        initChatFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pauses requests on the application-scoped Glide request manager, not on one tied to this
        // activity.
        Glide.with(applicationContext).pauseRequests()
    }

    fun initChatFragment() {
        chatFragment = ChatFragment().apply {
            arguments = Bundle().apply {
                putString("conversationId", conversationId)
                putInt("chatType", chatType)
                putString("history_msg_id", historyMsgId)
                putInt("mute_text", muteText)
                putInt("mute_voice", muteVoice)
                putInt("mute_image", muteImage)
                putString("class_id", classId)
                putString("group_name", intent?.extras?.getString("group_name"))
                putBoolean("isRoaming", false)
            }
        }
        // replace() with the tag "chat" swaps out any fragment already in the container instead of
        // stacking a second one.
        supportFragmentManager.beginTransaction()
            .replace(ChatIds.fl_chat_container, chatFragment!!, "chat")
            .commit()
    }

    fun initViews() {
        val groupName = intent?.extras?.getString("group_name")
        binding.tvTitle.text = groupName
        binding.ivAvatar.setOnClickListener { onBackClick(it) }
        binding.ivIcon.setOnClickListener { onGroupInfoClick(groupName, it) }
        // only the teacher client (type 2) shows the orbit entry
        if (clientType == 2) {
            // The click listener below is set in both branches, but with GONE the entry cannot be
            // tapped.
            binding.ivOrbit.visibility = View.VISIBLE
        } else {
            binding.ivOrbit.visibility = View.GONE
        }
        binding.ivOrbit.setOnClickListener {
            onOrbitClick(it)
        }
    }

    private fun onOrbitClick(view: View) {
        // Navigates by route path. class_id is passed as null if the launching intent had none.
        Router.getInstance().build("/teacher/chartOrbit")
            .withString("class_id", classId)
            .navigation()
    }

    private fun onGroupInfoClick(groupName: String?, view: View) {
        val intent = Intent(this, HXGroupInfoActivity::class.java).apply {
            // The app id and conversation id are read again from the launching intent rather than
            // from the fields.
            putExtra("app_id", getIntent().extras?.getString("app_id"))
            putExtra("conversationId", getIntent().extras?.getString("conversationId"))
            putExtra("mute_text", muteText)
            putExtra("mute_voice", muteVoice)
            putExtra("mute_image", muteImage)
            putExtra("group_name", groupName)
        }
        startActivity(intent)
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
