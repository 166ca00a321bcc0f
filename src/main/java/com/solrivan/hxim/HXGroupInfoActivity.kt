/*
 * Shows a chat group's settings screen. It reads the group name, conversation id, app id and two
 * mute flags from the launching intent, then fetches the group by app id through GroupViewModel
 * and previews up to five members. A loading dialog opens before each view-model request and
 * closes on whichever reply arrives: the result or status LiveData, or the app-wide
 * "error_request" and "exception_request" LiveEventBus channels. Rows open the full member list,
 * group tips and history search, and one row deletes the local conversation through the Hyphenate
 * chat client. Of the three switches, one updates the push service and two send updateGroupStatus
 * to the server.
 */
package com.solrivan.hxim

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.base.ThemedActivity
import app.binding2.SettingsBinding
import app.chat.share.HistorySearchStringIds
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.manager.EaseThreadManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.core.widget.LoadingDialog
import adapter.GroupMemberAdapter
import com.solrivan.hxim.bean.GroupMember
import com.solrivan.utils.ToastUtil
import group.viewmodel.GroupViewModel

/**
 * 环信群详情
 **/
class HXGroupInfoActivity : ThemedActivity() {
    private val binding: SettingsBinding by lazy {
        SettingsBinding.inflate(
            layoutInflater
        )
    }
    private val viewModel: GroupViewModel by lazy {
        ViewModelProvider(this)[GroupViewModel::class.java]
    }
    private lateinit var loadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.includedHeader.tvTitle.text = getString(HistorySearchStringIds.groupInfoTitle)
        binding.includedHeader.ivBack.setOnClickListener {
            finish()
        }

        loadingDialog = LoadingDialog(this@HXGroupInfoActivity)
        val name = intent.extras?.getString("group_name")
        val conversationId = intent.extras?.getString("conversationId")
        val appId = intent.extras?.getString("app_id")
        val imageMute = intent.extras?.getInt("mute_image")
        // Bundle.getInt gives 0 for a missing key, so only a nonzero flag turns the switch on.
        // Both switches are set here, before their listeners are attached at the end of onCreate,
        // so this initial state does not send updateGroupStatus.
        binding.swSwitch2.isChecked = imageMute != 0
        val textMute = intent.extras?.getInt("mute_text")
        binding.swSwitch3.isChecked = textMute != 0

        binding.tvLabel.text = name
        if (appId != null) {
            loadingDialog.showPopupWindow()
            viewModel.fetchGroup(appId)
        }

        viewModel.resultLiveData.observe(this@HXGroupInfoActivity) {
            loadingDialog.dismiss()
            val list: MutableList<GroupMember> = mutableListOf()
            // Students are added first and teachers after them. With 3 students and 4 teachers,
            // for example, the five shown are all 3 students and the first 2 teachers.
            if (it.studentList.isNullOrEmpty().not()) {
                list.addAll(it.studentList!!)
            }
            if (it.teacherList.isNullOrEmpty().not()) {
                list.addAll(it.teacherList!!)
            }
            // With more than five members, only the first five are shown and tvValue appears,
            // which opens the full list. INVISIBLE rather than GONE keeps tvValue's space in the
            // layout.
            if (list.size > 5) {
                binding.rvList.adapter = GroupMemberAdapter(list.subList(0, 5))
                binding.tvValue.visibility = View.VISIBLE
            } else {
                binding.rvList.adapter = GroupMemberAdapter(list)
                binding.tvValue.visibility = View.INVISIBLE
            }
        }

        LiveEventBus.get<Any>("error_request").observe(this@HXGroupInfoActivity) {
            loadingDialog.dismiss()
            if (it.toString().isNotEmpty()) {
                ToastUtil.showText(this@HXGroupInfoActivity, it.toString())
            }
        }

        LiveEventBus.get<Any>("exception_request").observe(this@HXGroupInfoActivity) {
            loadingDialog.dismiss()
        }

        // client_type 为 2 时显示
        val mmkv = MMKV.mmkvWithID("sp_device")
        // A missing key reads as 1, which hides the section.
        val type = mmkv.decodeInt("client_type", 1)
        if (type == 2){
            binding.llSection3.visibility = View.VISIBLE
        } else {
            binding.llSection3.visibility = View.GONE
        }

        binding.tvValue.setOnClickListener {
            val intent = Intent(this@HXGroupInfoActivity, HXGroupInfoDetailActivity::class.java)
            // Only the app id is passed on, and the detail screen fetches the members again
            // itself.
            intent.putExtra("app_id", this@HXGroupInfoActivity.intent.extras?.getString("app_id"))
            startActivity(intent)
        }

        binding.clItem3.setOnClickListener {
            val intent = Intent(this@HXGroupInfoActivity, HXGroupTipActivity::class.java)
            intent.putExtra("conversationId", conversationId)
            startActivity(intent)
        }

        binding.clItem4.setOnClickListener {
            val intent = Intent(this@HXGroupInfoActivity, HXGroupHistorySearchActivity::class.java)
            intent.putExtra("conversationId", conversationId)
            startActivity(intent)
        }

        binding.clItem1.setOnClickListener {
            val long = AlertDialog.Builder(this)
            long.setTitle("")
            long.setMessage(getString(HistorySearchStringIds.deleteConversationMessage))
            long.setPositiveButton(
                getString(HistorySearchStringIds.confirm)
            ) { dd, _ ->
                dd.dismiss()
                // The true flag asks the Hyphenate SDK to remove the stored messages as well. A
                // false result shows no message.
                val result = EMClient.getInstance().chatManager().deleteConversation(
                    conversationId, true
                )
                if (result) {
                    ToastUtil.showText(
                        this@HXGroupInfoActivity,
                        HistorySearchStringIds.deleteConversationSuccess
                    )
                }
            }
            long.setNegativeButton(
                getString(HistorySearchStringIds.cancel)
            ) { dd, _ ->
                dd.dismiss()
            }
            long.show()
        }

        binding.swSwitch1.setOnCheckedChangeListener { _, isChecked ->
            EaseThreadManager.getInstance().runOnIOThread {
                val list: MutableList<String> = mutableListOf()
                list.add(conversationId!!)
                EMClient.getInstance().pushManager().updatePushServiceForGroup(
                    list,
                    isChecked
                )
            }
        }

        viewModel.statusLiveData.observe(this) {
            loadingDialog.dismiss()
        }

        binding.swSwitch2.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                appId?.let {
                    loadingDialog.showPopupWindow()
                    // Status is 1 when the switch is on and 0 when it is off. This switch, loaded
                    // from mute_image, sends type 2, while the text switch sends type 1. Without
                    // an app id nothing is sent, and the switch changes only on screen.
                    viewModel.updateGroupStatus(it, 1, 2)
                }
            } else {
                appId?.let {
                    loadingDialog.showPopupWindow()
                    viewModel.updateGroupStatus(it, 0, 2)
                }
            }
        }

        binding.swSwitch3.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                appId?.let {
                    loadingDialog.showPopupWindow()
                    viewModel.updateGroupStatus(it, 1, 1)
                }
            } else {
                appId?.let {
                    loadingDialog.showPopupWindow()
                    viewModel.updateGroupStatus(it, 0, 1)
                }
            }
        }
    }
}
