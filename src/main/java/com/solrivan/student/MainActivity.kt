/*
 * Main screen that switches among four tab fragments in one container. onCreate loads the user
 * info, shows the home tab and wires each tab button to showTab. showTab hides every fragment,
 * then shows or creates the one for that tag. The screen also listens on LiveEventBus for the
 * unread count, a login expiry and a finish request.
 */
package com.solrivan.student

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.databinding.GuideHomeBinding
import app.home.HomeFragment
import app.user.UserViewModel
import com.solrivan.core.widget.CoreGuidePopupWindow
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import databinding.ActivityMainBinding

/**
 * 主页：各标签的页面在 container 中显示，随各自的模块加入
 */
@Route(path = "/app/main")
class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    private val userViewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // 用户信息（班级、学号、学分状态）在各标签页读取之前存好
        userViewModel.fetchUserInfo()
        // Later taps on the home tab reuse the fragment stored under the "home" tag, so this
        // factory lambda runs only once.
        showTab("home") { homeFragment() }
        binding.tabHome.setOnClickListener { showTab("home") { homeFragment() } }
        binding.tabSchool.setOnClickListener { showTab("school") { app.ids.SchoolHomeFragment() } }
        binding.tabCollect.setOnClickListener { showTab("collect") { com.solrivan.collect.CollectFragment() } }

        // 未读消息数角标
        LiveEventBus.get("message_count").observe(this) { count ->
            binding.messageBadge.visibility = if ((count as? Int ?: 0) > 0) View.VISIBLE else View.GONE
            // A value that is not an Int counts as 0 and hides the badge, though its text is still
            // set from that value.
            binding.messageBadge.text = count.toString()
        }
        // 登录过期：清除登录信息，回到登录页
        LiveEventBus.get("login").observe(this) {
            // Clears every key in the default MMKV store, not only the login data, before opening
            // the student login route.
            MMKV.defaultMMKV().clearAll()
            ARouter.getInstance().build("/user/loginStudent").navigation()
            finish()
        }
        // 退出登录
        LiveEventBus.get("finish").observe(this) {
            finish()
        }
        binding.tabMine.setOnClickListener { showTab("mine") { com.solrivan.user.UserFragment() } }
    }

    /** 首页；首次显示分类菜单时，引导浮层指向它，点按关闭 */
    private fun homeFragment() = HomeFragment().apply {
        setGuideLocationListener { location ->
            val guide = GuideHomeBinding.inflate(layoutInflater)
            guide.guideView.setAnchorLocation(location)
            val window = CoreGuidePopupWindow(this@MainActivity, guide.root)
            guide.root.setOnClickListener { window.dismiss() }
            window.showPopupWindow()
        }
    }

    /** 在 container 中显示标签页：同一标签的页面只建一次，其余的隐藏 */
    private fun showTab(tag: String, create: () -> Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // Hides every fragment the manager holds, not only the tab fragments, before one is shown.
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        val shown = supportFragmentManager.findFragmentByTag(tag)
        if (shown == null) transaction.add(R.id.container, create(), tag) else transaction.show(shown)
        // commitNow applies the change at once, so the next findFragmentByTag for this tag finds
        // the fragment instead of adding a second copy.
        transaction.commitNow()
    }
}
