/*
 * Settings screen that shows the cache size and app version and lets the user clear cached files
 * and chat messages, check for an update, open a privacy web page or the system notification
 * settings, and log out. Clicks on back, clear cache and logout go through the single onClick
 * dispatcher, while the other rows use single-click wrappers. An update check flows from
 * viewModel.checkVersion to the version observer, which builds an UpdateDialog and stores it in
 * updateDialog. That field is later read by the permission callback to start the download and by
 * onActivityResult to install the file. A "permission" event on the bus starts the storage
 * permission request that comes before the download.
 */
package com.solrivan.user

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import badge.BadgeHelper
import app.base.ThemedActivity
import app.chat.share.ChatSender
import ext.ViewClickUtil
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.core.widget.PopDialog
import com.solrivan.update.UpdateDialog
import com.solrivan.utils.AppInfoUtil
import com.solrivan.utils.FileUtil
import com.solrivan.utils.ToastUtil
import app.ui.binding2.SettingsBinding
import app.install.ApkInstaller
import app.logging.Logs
import app.res.ColorRes
import app.res.StringRes2
import app.res.ViewIds
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.user.UserViewModel
import permission.PermissionUtils

@Route(path = "/user/appStudentSetting")
class AppSettingActivity : ThemedActivity(), View.OnClickListener {

    /**
     * Logout and checkVersion are called on this view model, and its version LiveData feeds the
     * update flow set up in onCreate.
     */
    private val viewModel: UserViewModel by viewModels()
    /**
     * Lazy, so layoutInflater is first used when onCreate passes binding.root to setContentView.
     */
    private val binding by lazy { SettingsBinding.inflate(layoutInflater) }
    /**
     * Stays null until a check returns a newer version with a non-empty download URL, and is
     * replaced on each such check.
     */
    private var updateDialog: UpdateDialog? = null

    /**
     * Registered as a field initializer, so it exists before the activity reaches STARTED, as the
     * result API requires. The pending dialog starts its download only when every requested
     * permission is granted; any denial shows a toast instead.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { map ->
        if (!PermissionUtils.isAllGranted(map)) {
            ToastUtil.showText(this, getString(StringRes2.permissionDenied))
        } else {
            updateDialog?.startDownload()
        }
    }

    /**
     * Asks for storage read and write in one request, and permissionLauncher handles the result.
     */
    private fun requestStoragePermissions() {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        permissionLauncher.launch(permissions)
    }

    /**
     * When the install screen returns with RESULT_OK, the downloaded APK is installed, but only if
     * updateDialog exists and its file is still on disk.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UpdateDialog.getInstallRequestCode() && resultCode == RESULT_OK) {
            updateDialog?.apkFile?.takeIf { it.exists() }?.let {
                ApkInstaller.installApk(this, updateDialog?.apkFile)
            }
        }
    }

    /**
     * A null view, or a view whose id matches no branch, does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.back -> finish()
            ViewIds.clearCache -> clearChatCache()
            ViewIds.logout -> {
                PopDialog(this, getString(StringRes2.logoutConfirm)).apply {
                    // The logout steps run only when the dialog's secondary button is chosen.
                    setSecondaryListener { dialog ->
                        dialog.dismiss()
                        // Read before clearAll below wipes the default store. A non-empty stored
                        // id must parse as an Int, or toInt throws.
                        val userId = MMKV.defaultMMKV().getString("user_id", null)
                        if (!userId.isNullOrEmpty()) {
                            JPushInterface.deleteAlias(this@AppSettingActivity, userId.toInt())
                        }
                        // The unread count is reset to 0 on the bus, the launcher badge and the
                        // device store, so no old number survives the sign-out.
                        LiveEventBus.get("message_count").post(0)
                        BadgeHelper.setCount(this@AppSettingActivity, 0)
                        MMKV.mmkvWithID("sp_device").encode("push_number", 0)
                        NotificationManagerCompat.from(this@AppSettingActivity).cancelAll()
                        viewModel.logout()
                        // Clears every key in the default store, including user_id and
                        // conversationId. The separate sp_device store keeps client_type for the
                        // choice of login screen below.
                        MMKV.defaultMMKV().clearAll()
                        // The chat SDK is logged out only when it has been initialised and a user
                        // is logged in.
                        if (EMClient.getInstance().isSdkInited) {
                            if (EMClient.getInstance() != null && EMClient.getInstance().isLoggedIn) {
                                EMClient.getInstance().logout(false)
                            }
                        } else {
                            Logs.logError("====hx not init")
                        }
                        // Other screens that observe "finish" can close themselves before the
                        // login screen opens.
                        LiveEventBus.get("finish").post("finish")
                        // A client_type of 3 opens the phone login screen, and any other value,
                        // including the default 0 when unset, opens the standard login screen.
                        startActivity(
                            if (MMKV.mmkvWithID("sp_device").decodeInt("client_type") == 3)
                                Intent(this@AppSettingActivity, UserLoginPhoneActivity::class.java)
                            else
                                Intent(this@AppSettingActivity, UserLoginActivity::class.java)
                        )
                        finish()
                    }
                }.showPopupWindow()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        
        binding.topBack.root.setBackgroundColor(ContextCompat.getColor(this, ColorRes.titleBackground))
        binding.topBack.titleText.text = getString(StringRes2.settingTitle)
        binding.topBack.backButton.setOnClickListener(this)
        // Shows the cache size as the text FileUtil returns for this context.
        binding.labelFirst.text = FileUtil.getTotalCacheSize(this)
        binding.layerTop.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        binding.valueSecond.text = getString(StringRes2.versionFormat, AppInfoUtil.getVersionName(this))
        
        ViewClickUtil.singleClick(binding.layerMiddle) {
            viewModel.checkVersion()
        }
        ViewClickUtil.singleClick(binding.layerBottom) {
            Router.getInstance().build("/core/web")
                .withString("web_url", "http://www.company.example/app/privacy.html")
                .navigation()
        }
        // Opens the system notification settings for this package, and onResume syncs the switch
        // again when the user comes back.
        ViewClickUtil.singleClick(binding.switchToggle) {
            val intent = Intent().apply {
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                putExtra("android.provider.extra.APP_PACKAGE", packageName)
            }
            startActivity(intent)
        }
        
        // Any "permission" event posted on the bus starts the storage permission request.
        LiveEventBus.get("permission").observe(this) {
            requestStoragePermissions()
        }
        viewModel.version.observe(this) { versionResponse ->
            val currentVersion = AppInfoUtil.getVersionName(this)
            val newVersion = versionResponse.version
            // The installed version counts as current when the names are equal or compareVersion
            // on (server, installed) is not positive, so only a positive result offers an update.
            if (newVersion == currentVersion || AppInfoUtil.compareVersion(versionResponse.version, currentVersion) <= 0) {
                ToastUtil.showText(this, StringRes2.latestVersion)
            } else {
                val downloadUrl = versionResponse.appStoreUrl
                if (!downloadUrl.isNullOrEmpty()) {
                    // A forceFlag of 1 makes the update forced, and null or any other value makes
                    // it optional.
                    updateDialog = UpdateDialog(
                        this,
                        downloadUrl,
                        versionResponse.describe,
                        versionResponse.version,
                        versionResponse.forceFlag?.toInt() == 1
                    ).apply {
                        setListener(object : UpdateDialog.Listener {
                            override fun onDownloadStart() {
                                // Starting a download resets the stored timestamp to 0, while
                                // cancelling records the current time and the declined version in
                                // sp_device.
                                MMKV.mmkvWithID("sp_device").encode("update_timestamp", 0L)
                            }
                            override fun onCancel() {
                                MMKV.mmkvWithID("sp_device").encode("update_timestamp", System.currentTimeMillis())
                                MMKV.mmkvWithID("sp_device").encode("update_version", versionResponse.version)
                            }
                        })
                    }
                    updateDialog?.takeIf { versionResponse.forceFlag?.toInt() == 1 }?.showPopupWindow() ?: updateDialog?.showPopupWindow()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog so its window does not outlive the activity.
        updateDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume because the user may have changed the setting in the system
        // screen opened by switchToggle.
        val isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        binding.switchToggle.isChecked = isEnabled
    }

    /**
     * Deletes the internal cache, external cache and external files folders, blanks the size
     * label, then clears every message in the conversation whose id is stored under
     * conversationId.
     */
    private fun clearChatCache() {
        this@AppSettingActivity.runOnUiThread {
            FileUtil.deleteDir(this@AppSettingActivity.cacheDir)
            this@AppSettingActivity.externalCacheDir?.let { FileUtil.deleteDir(it) }
            this@AppSettingActivity.getExternalFilesDir(null)?.let { FileUtil.deleteDir(it) }
        }
        // Set to an empty string rather than measured again after the deletion.
        binding.labelFirst.text = ""
        val conversationId = MMKV.defaultMMKV().decodeString("conversationId")
        // The chat SDK must be initialised before its conversation can be cleared
        if (EMClient.getInstance().isSdkInited) {
            if (EMClient.getInstance().chatManager() != null) {
                val conversation = EMClient.getInstance().chatManager().getConversation(conversationId)
                conversation?.clearAllMessages()
            }
        } else {
            // When the SDK is not yet initialised, it is initialised here first so that
            // chatManager can be reached.
            ChatSender.instance.initChatSdk(this)
            if (EMClient.getInstance().chatManager() != null) {
                val conversation = EMClient.getInstance().chatManager().getConversation(conversationId)
                conversation?.clearAllMessages()
            }
        }
        ToastUtil.showText(this, StringRes2.cacheCleared)
    }
}
