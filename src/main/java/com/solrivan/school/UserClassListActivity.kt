/*
 * Lists the user's classes and, when one is tapped, fetches that class's chat group, stores its
 * ids in MMKV and opens the group detail screen. onCreate requests the recommend list and
 * registers observers. A tap sets classId and requests group info, and the group-info observer
 * stores groupInfo, which enterChat and openGroupDetail both read. Entry may first need a device
 * permission request and an IM login. Request errors arrive over the LiveEventBus and only close
 * the loading dialog and the refresh indicator.
 */
package com.solrivan.school

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.adapter.ClassInfoAdapter as ClassListAdapter
import app.base.ThemedActivity
import app.homework.SchoolViewModel
import app.ids.StringRes2
import app.logging.Logs
import app.ui.binding.ViewStubBaseBinding
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.thread.PictureThreadUtils
import com.tencent.mmkv.MMKV
import com.solrivan.common.bean.ClassInfo
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.school.bean.HxGroupInfo
import com.solrivan.utils.NetUtil
import com.solrivan.utils.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter as Router
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshableLayout
import permission.PermissionUtils

class UserClassListActivity : ThemedActivity() {
    private val binding by lazy {
        ViewStubBaseBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<SchoolViewModel>()

    /**
     * The adapter holds this same list, so any change here must be followed by a notify call.
     */
    private val items = arrayListOf<ClassInfo>()
    private val adapter by lazy {
        // Tap handler. On mobile data it blanks "domain_image" in MMKV; otherwise the view model
        // saves it. It then records classId and keeps the loading dialog up until the group-info
        // observer dismisses it.
        ClassListAdapter(items) {
            if (NetUtil.isMobileConnected(this)) {
                MMKV.defaultMMKV().encode("domain_image", "")
            } else {
                viewModel.saveDomainImage()
            }
            classId = it.id
            loadingDialog.showPopupWindow()
            viewModel.loadSchoolList(it.id)
        }
    }
    private lateinit var loadingDialog: LoadingDialog
    private var groupInfo: HxGroupInfo? = null
    /**
     * Assigned only in the tap handler, so enterChat's reload branch depends on a class having
     * been tapped first.
     */
    private lateinit var classId: String
    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { onPermissionResult(it) }

    private fun observeData() {
        // Both bus keys carry request failures from outside this screen; only "error_request" may
        // show its payload as a toast.
        LiveEventBus.get("error_request").observe(this) {
            onErrorRequest(it)
        }
        LiveEventBus.get("exception_request")
            .observe(this) {
                onExceptionRequest(it)
            }
        // Each group-info result restarts the entry flow. A reload triggered by enterChat lands
        // here again and retries entry.
        viewModel.getSchoolList().observe(this) {
            loadingDialog.dismiss()
            groupInfo = it
            MMKV.defaultMMKV().encode("conversationId", it.imGroupId)
            MMKV.defaultMMKV().encode("hx_account", it.imMemberId)
            // Voice or image chat needs device permissions before entering the group
            if (groupInfo?.voiceFlag == 1 || groupInfo?.imgFlag == 1) {
                // Any flag equal to 1 triggers the request, and all four permissions are asked
                // together. For example, voiceFlag 0 with imgFlag 1 still requests the camera,
                // microphone and storage.
                permissionLauncher.launch(
                    arrayOf(
                        (Manifest.permission.CAMERA),
                        (Manifest.permission.RECORD_AUDIO),
                        (Manifest.permission.READ_EXTERNAL_STORAGE),
                        (Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    )
                )
            } else {
                enterChat()
            }
        }
        viewModel.getRecommendList().observe(this) {
            binding.refreshLayout.finishRefresh()
            loadingDialog.dismiss()
            // Appends rather than replaces, so a refresh relies on onRefresh having cleared the
            // list first.
            items.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }


    private fun onErrorRequest(it: Any) {
        loadingDialog.dismiss()
        binding.refreshLayout.finishRefresh()
        // An empty payload dismisses the loading UI without showing a toast.
        if (it.toString().isNotEmpty()) {
            ToastUtil.showText(this, it.toString())
        }
    }

    private fun onExceptionRequest(it: Any?) {
        loadingDialog.dismiss()
        binding.refreshLayout.finishRefresh()
    }

    private fun onBackClick(it: View) {
        finish()
    }

    private fun onRefresh(it: RefreshableLayout) {
        // Clearing before reloading keeps the refreshed results from being appended after the old
        // ones.
        items.clear()
        adapter.notifyDataSetChanged()
        viewModel.loadRecommendList()
    }

    private fun onPermissionResult(it: Map<String, Boolean>) {
        // A single denied permission that still applies on this release is enough to block entry;
        // the chat opens only when every such requested permission is granted.
        if (!PermissionUtils.isAllGranted(it)) {
            // The message is chosen by whether RECORD_AUDIO is a key in the result map, not by
            // which entry was denied.
            if (it.containsKey(Manifest.permission.RECORD_AUDIO)) {
                ToastUtil.showText(this, StringRes2.recordAudioPermissionDenied)
            } else {
                ToastUtil.showText(this, StringRes2.permissionDenied)
            }
        } else {
            enterChat()
        }
    }

    private fun openGroupDetail() {
        // Pushes the stored name and avatar to the IM profile. The null callback means the outcome
        // is not observed before navigating.
        val loginUser = EMUserInfo()
        loginUser.nickName = MMKV.defaultMMKV().decodeString("user_name")
        loginUser.avatarUrl = MMKV.defaultMMKV().decodeString("user_header")
        EMClient.getInstance().userInfoManager().updateOwnInfo(loginUser, null)
        // The !! reads hold because enterChat returns early when groupInfo is null. The three
        // flags travel as the mute_image, mute_voice and mute_text ints.
        Router.getInstance().build("/hxgroup/detail")
            .withString("class_id", groupInfo!!.classId.toString())
            .withString("conversationId", groupInfo!!.imGroupId)
            .withString("group_name", groupInfo!!.groupName)
            .withInt("mute_image", groupInfo!!.imgFlag)
            .withInt("mute_voice", groupInfo!!.voiceFlag)
            .withInt("mute_text", groupInfo!!.chatFlag)
            .withString("app_id", groupInfo!!.id.toString())
            .navigation()
    }

    private fun enterChat() {
        // Requests the group again for the last tapped class and shows a failure toast. When the
        // reply arrives, the observer calls enterChat again.
        if (groupInfo == null) {
            viewModel.loadSchoolList(classId)
            ToastUtil.showText(this, StringRes2.enterGroupFailed)
            return
        }
        val client = EMClient.getInstance()
        if (client.isSdkInited) {
            // Logs in when the client is either logged out or disconnected, passing imMemberId as
            // both the user name and the password.
            if (!client.isLoggedIn || !client.isConnected) {
                EMClient.getInstance()
                    .login(groupInfo!!.imMemberId, groupInfo!!.imMemberId, object : EMCallBack {
                        override fun onSuccess() {
                            openGroupDetail()
                        }

                        override fun onError(code: Int, error: String?) {
                            // Code 200 forces a logout, then falls through to the generic failure
                            // toast. Callbacks post their toasts through runOnUiThread.
                            if (code == 200) {
                                EMClient.getInstance().logout(true)
                            }
                            if (code == 301) {
                                PictureThreadUtils.runOnUiThread {
                                    ToastUtil.showText(this@UserClassListActivity, StringRes2.imLoginError)
                                }
                            } else {
                                Logs.logError("====login im ==error_im_login=")
                                PictureThreadUtils.runOnUiThread {
                                    ToastUtil.showText(this@UserClassListActivity, StringRes2.enterGroupFailed)
                                }
                            }
                        }

                        override fun onProgress(progress: Int, status: String?) {}

                    })
            } else {
                openGroupDetail()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loadingDialog = LoadingDialog(this)
        binding.backBinding.backButton.setOnClickListener(this::onBackClick)
        binding.backBinding.titleText.setText(getString(StringRes2.userClassListTitle))
        binding.recyclerView.adapter = adapter
        // Only pull-to-refresh is enabled.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(this::onRefresh)
        // The loading dialog stays up until the recommend observer or an error handler dismisses
        // it.
        loadingDialog.showPopupWindow()
        viewModel.loadRecommendList()
        observeData()
    }

}
