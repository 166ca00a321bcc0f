/*
 * The Mine tab. It fills the header first from values cached in MMKV, then again from the user
 * info the view model loads, which is fetched again on every resume. The unread count from
 * LiveEventBus drives the first entry's badge. The eight entries open screens by ARouter route, by
 * explicit intent, or by class name through open.
 */
package com.solrivan.user

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.res.DrawableRes2
import app.ui.binding2.MenuListBinding
import app.user.UserViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.student.R
import com.solrivan.common.CommonBrowseHistoryActivity
import com.solrivan.common.MessageCategoryListActivity

/**
 * 我的：头部显示当前学生（头像、姓名、学校和班级），点击进入资料编辑；下面八个入口
 */
class UserFragment : Fragment() {

    private val viewModel: UserViewModel by viewModels()
    private lateinit var binding: MenuListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MenuListBinding.inflate(inflater, container, false)
        // The cached values carry no class, so the class line stays empty until the server data
        // arrives.
        showStudent(MMKV.defaultMMKV().decodeString("user_name"), MMKV.defaultMMKV().decodeString("user_school_name"), null,
            MMKV.defaultMMKV().decodeString("user_header"))
        viewModel.userInfo.observe(viewLifecycleOwner) {
            // Only the first class in the list is shown; a null or empty list leaves the line
            // empty.
            showStudent(it.name, it.schoolName, it.classList?.firstOrNull()?.name, it.headLogo)
        }
        // 未读消息数角标
        LiveEventBus.get("message_count").observe(viewLifecycleOwner) { count ->
            binding.itemOneBadge.visibility = if ((count as? Int ?: 0) > 0) View.VISIBLE else View.GONE
            // A value that is not an Int counts as 0 and hides the badge, though its text is still
            // set from that value.
            binding.itemOneBadge.text = count.toString()
        }
        // The profile editor, like the bind phone, bind member and feedback screens below, is
        // opened by class name through open.
        binding.headerLayer.setOnClickListener { open(UserInfoEditorActivity::class.java.name) }
        // 班级消息（公告、动态）
        binding.itemOneLayer.setOnClickListener {
            startActivity(Intent(requireContext(), MessageCategoryListActivity::class.java).putExtra("bean_id", "3").putExtra("title", getString(R.string.mine_messages)))
        }
        binding.itemTwoLayer.setOnClickListener { ARouter.getInstance().build("/common/courseSelf").navigation() }
        binding.itemThreeLayer.setOnClickListener { startActivity(Intent(requireContext(), CommonBrowseHistoryActivity::class.java)) }
        binding.itemFourLayer.setOnClickListener { open(UserBindPhoneActivity::class.java.name) }
        binding.itemFiveLayer.setOnClickListener { open(UserBindMemberActivity::class.java.name) }
        binding.itemSixLayer.setOnClickListener { open(UserMessageCallBackActivity::class.java.name) }
        binding.itemSevenLayer.setOnClickListener { ARouter.getInstance().build("/user/appStudentSetting").navigation() }
        binding.itemEightLayer.setOnClickListener { ARouter.getInstance().build("/school/target").navigation() }
        return binding.root
    }

    /** 每次回到此页都向服务器取最新的资料 */
    override fun onResume() {
        super.onResume()
        viewModel.fetchUserInfo()
    }

    private fun showStudent(name: String?, school: String?, grade: String?, avatar: String?) {
        binding.headerTitle.text = name
        binding.headerSubtitle.text = school
        binding.headerInfo.text = grade
        // Glide is tied to this fragment, so the load stops with it; the placeholder shows while
        // the avatar loads.
        Glide.with(this).load(avatar).placeholder(DrawableRes2.image_placeholder).into(binding.headerImage)
    }

    /** 按类名打开；未声明的页面不打开 */
    private fun open(activity: String) {
        val component = ComponentName(requireContext(), activity)
        // getActivityInfo throws for a component the package does not declare. runCatching turns
        // that into a failure, so onSuccess never starts the activity.
        runCatching { requireContext().packageManager.getActivityInfo(component, 0) }
            .onSuccess { startActivity(Intent().setComponent(component)) }
    }
}
