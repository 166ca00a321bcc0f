/*
 * Creates the guide pages and drives them. newInstance stores the page index in the arguments, and
 * parseArguments reads it back. initView picks the title from the guide_titles array by that index
 * and sets up the button. The button moves the parent ViewPager on one page without animation; on
 * the last page it opens the main or login route by login state and closes the hosting activity.
 */
package guide

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.solrivan.student.R
import login.LoginHelper
import studentbinding.FragmentGuideBinding

/**
 * 引导页：共 4 页，按钮翻到下一页，最后一页的按钮进入主页（已登录）或登录页
 */
object GuideTabFactory {
    const val PAGE_COUNT = 4

    @JvmStatic
    fun newInstance(index: Int): Fragment = GuideFragment().apply {
        arguments = Bundle().apply { putInt("index", index) }
    }
}

class GuideFragment : BaseFragment() {
    private lateinit var binding: FragmentGuideBinding
    private var index = 0

    override fun parseArguments(bundle: Bundle) {
        index = bundle.getInt("index")
    }

    override fun createContentView(): View? {
        binding = FragmentGuideBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initView(view: View) {
        binding.guideTitle.text = resources.getStringArray(R.array.guide_titles)[index]
        // With PAGE_COUNT 4, index 3 is the last page.
        val last = index == GuideTabFactory.PAGE_COUNT - 1
        binding.guideEnter.setText(if (last) R.string.guide_enter else R.string.guide_next)
        binding.guideEnter.setOnClickListener {
            if (last) {
                ARouter.getInstance().build(if (LoginHelper.isLogin()) "/app/main" else "/user/loginStudent").navigation()
                requireActivity().finish()
            } else {
                (view.parent as ViewPager).setCurrentItem(index + 1, false)
            }
        }
    }
}
