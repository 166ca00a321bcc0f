/*
 * Runs the launch screen: it records the status bar or notch height, reports a node, writes device
 * defaults to the sp_device MMKV store, and then either shows the rule consent dialog while
 * app_rule is true or initialises the SDKs directly. Both paths end in navigateAfterSplash. After
 * one second, that method may look up a school id from Umeng install parameters, opens the guide,
 * main or login screen and finishes this activity. The app_rule and show_guide flags carry state
 * across launches.
 */
package com.solrivan.student

import analytics.UmengConfigurator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter
import app.base.CoreApplication
import channel.ChannelUtils
import app.chat.share.ChatSender
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import com.solrivan.core.widget.PopRuleDialog
import com.solrivan.utils.AppClickSpan
import com.solrivan.utils.AppInfoUtil
import databinding.ActivitySplashBinding
import app.logging.Logs
import login.LoginHelper
import com.solrivan.utils.getStatusBarHeight
import com.notchtools.NotchInfo
import com.notchtools.NotchTools
import app.viewmodel.NodeReportViewModel
import java.util.Timer
import java.util.TimerTask

/**
 * @Description: 开屏页面
 */
class SplashActivity : BaseActivity() {

    lateinit var binding: ActivitySplashBinding

    private val viewModel: NodeReportViewModel by viewModels()

    /**
     * Built only when first shown. The three clickable spans use fixed character offsets into
     * R.string.rule_content, so editing that string means moving them, and an end offset past the
     * text length makes setSpan throw. Each span opens its page through the /core/web route with a
     * web_url extra.
     */
    private val ruleDialog: PopRuleDialog by lazy {
        val s = getString(R.string.rule_content)
        val content = SpannableString(s)
        content.setSpan(object : AppClickSpan(this, ContextCompat.getColor(this, R.color.theme_color)) {
            override fun onClick(widget: View) {
                super.onClick(widget)
                ARouter.getInstance().build("/core/web")
                    .withString("web_url", "http://www.portal.example/app/ys.html")
                    .navigation()
            }
        }, 57, 63, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        content.setSpan(object : AppClickSpan(this, ContextCompat.getColor(this, R.color.theme_color)) {
            override fun onClick(widget: View) {
                super.onClick(widget)
                ARouter.getInstance().build("/core/web")
                    .withString("web_url", "http://www.portal.example/app/android_sdk.html")
                    .navigation()
            }
        }, 194, 211, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        content.setSpan(object : AppClickSpan(this, ContextCompat.getColor(this, R.color.theme_color)) {
            override fun onClick(widget: View) {
                super.onClick(widget)
                ARouter.getInstance().build("/core/web")
                    .withString("web_url", "http://docs.example/app/zc.html")
                    .navigation()
            }
        }, 221, 227, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Agreeing initialises the SDKs and clears app_rule, so the dialog is not shown again.
        // Declining only turns off JCollectionAuth and leaves app_rule true, so the dialog returns
        // on the next launch. Both choices then continue to navigation.
        PopRuleDialog(this, content) { isAgree ->
            if (isAgree) {
                initSdks()
                MMKV.mmkvWithID("sp_device").encode("app_rule", false)

                navigateAfterSplash()
            } else {
                JCollectionAuth.setAuth(this, false)
                navigateAfterSplash()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView so the splash layout inflates with this theme.
        setTheme(R.style.ThemeArtSplash)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // When the task already has other activities and this one was started again as the
        // launcher entry, it finishes at once instead of restarting the launch flow.
        if (!isTaskRoot) {
            val intent: Intent = intent
            val action: String? = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish()
                return
            }
        }

        NotchTools.getInstance().getNotchInfo(this) { info: NotchInfo ->
            if (info.hasNotch) {
                // Uses the first reported notch rect; without a notch, the status bar height is
                // measured instead.
                CoreApplication.statusBarHeight = info.notchRects[0].height()
            } else {
                CoreApplication.statusBarHeight =
                    getStatusBarHeight(
                        this
                    )
            }
        }

        viewModel.reportNode(1, 1, null, 0)
        MMKV.defaultMMKV().encode("version", AppInfoUtil.getVersionName(this))
        MMKV.mmkvWithID("sp_device").encode("client_type", 1)
        MMKV.mmkvWithID("sp_device").encode("show_user_info_complete", true)

        // app_rule defaults to true, so a fresh install sees the dialog; only agreeing sets it to
        // false.
        if (MMKV.mmkvWithID("sp_device").decodeBool("app_rule", true)) {
            ruleDialog.showPopupWindow()
        } else {
            initSdks()
            navigateAfterSplash()
        }
    }

    /**
     * Authorises JCollectionAuth before JPush is initialised, registers the crash reporter with
     * the current channel, and starts the chat SDK. Umeng gets only preInitUmeng when no channel
     * is found, and initUmeng with the channel name otherwise.
     */
    private fun initSdks() {
        JCollectionAuth.setAuth(this, true)
        JPushInterface.setDebugMode(true)
        JPushInterface.init(this)
        Logs.logError("registrationID==${JPushInterface.getRegistrationID(this)}")
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
        CrashReport.setAppChannel(this, ChannelUtils.getChannel(applicationContext))
        ChatSender.instance.initChatSdk(this)

        if (ChannelUtils.getChannel(applicationContext).isNullOrEmpty()) {
            UmengConfigurator.getInstanceLazy().preInitUmeng(this, 3)
        } else {
            val channel = ChannelUtils.getChannel(applicationContext)
            if (channel != null) {
                UmengConfigurator.getInstanceLazy().initUmeng(this, 3, channel)
            }
        }
    }

    private fun navigateAfterSplash() {
        // The task runs once after 1000 ms on the Timer's own thread, not the main thread, so
        // everything below, including startActivity and finish, is called from that thread.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                // school_id is written only inside the listener, so whether it is set before the
                // next screen starts depends on when the listener is called.
                if (MMKV.mmkvWithID("sp_device").decodeString("school_id", "").isNullOrEmpty()) {
                    MobclickLink.getInstallParams(this@SplashActivity, false, object : UMLinkListener {
                        override fun onInstall(params: HashMap<*, *>?, uri: Uri?) {
                            // A null uri becomes the text "null", which holds no schoolId and so
                            // takes the else branch.
                            if ("$uri".contains("schoolId")) {
                                // For "...?schoolId=42&a=1", this keeps "schoolId=42&a=1". The next
                                // line cuts at "&" when present and splits on "=", giving "42".
                                val subSchoolId = "$uri".subSequence("$uri".indexOf("schoolId"), "$uri".length)
                                val splitSchoolId = subSchoolId.split("&")[0].split("=")
                                MMKV.mmkvWithID("sp_device").encode("school_id", splitSchoolId[1])
                            } else {
                                // Storing an empty string leaves school_id empty, so the lookup
                                // repeats on the next launch.
                                MMKV.mmkvWithID("sp_device").encode("school_id", "")
                            }
                        }

                        override fun onLink(link: String?, params: HashMap<*, *>?) {
                        }

                        override fun onError(error: String?) {
                        }
                    })
                } else {
                    MMKV.mmkvWithID("sp_device").decodeString("school_id", "")
                }

                // show_guide defaults to true and is cleared by GuideActivity, so the guide
                // appears until it has been opened once.
                if (MMKV.mmkvWithID("sp_device").decodeBool("show_guide", true)) {
                    val intent = Intent(this@SplashActivity, GuideActivity::class.java)
                    startActivity(intent)
                } else {
                    if (LoginHelper.isLogin()) {
                        ARouter.getInstance().build("/app/main").navigation()
                    } else {
                        ARouter.getInstance().build("/user/loginStudent").navigation()
                    }
                }
                // Finishing here keeps the splash screen out of the back stack of the screen just
                // started.
                this@SplashActivity.finish()
            }
        }, 1000)
    }
}
