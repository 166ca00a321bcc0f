/*
 * Shows the user's exam list in a tab bar above a ViewPager2 with one page, an ExamListFragment.
 * The title bar's back button closes the activity, and its right icon opens the exam statistics
 * route. onCreate must set the adapter before TabLayoutMediator attaches. The mediator then calls
 * configureTab to build each tab's custom view, whose text colour the selection listener changes
 * afterwards.
 */
package com.solrivan.school

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.ThemedActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding.TabPagerBinding
import app.course.detail.ExamListFragment
import app.ids.ColorRes
import app.ids.DrawableRes2
import app.ids.LayoutIds
import app.ids.StringRes2
import app.ids.ViewIds
import com.alibaba.android.arouter.launcher.ARouter as Router
import extension.clickWithTrigger as singleClick

/**
 * 用户考试列表
 */

class UserExamListActivity : ThemedActivity() {
    /**
     * Assigned in onCreate by DataBindingUtil, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TabPagerBinding

    inner class ExamPagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            // Pager positions start at zero, so the only page, position 0, passes 1 to the
            // fragment.
            return ExamListFragment.newInstance(position + 1)
        }

        /**
         * A count of one makes the mediator create exactly one tab.
         */
        override fun getItemCount(): Int = 1
    }

    //自定义tab布局
    private fun configureTab(activity: UserExamListActivity, tab: TabLayout.Tab, position: Int) {
        // Inflated with a null parent; the tab hosts the view once it is assigned to customView.
        val tabCustomView = LayoutInflater.from(activity).inflate(LayoutIds.item_exam_tab, null)
        val tabText = tabCustomView.findViewById<TextView>(ViewIds.tab_title)
        tabText?.text = activity.getString(StringRes2.exam_tab_title)
        val tabSelected = tabCustomView.findViewById<View>(ViewIds.tab_indicator)
        // The indicator starts visible on a freshly built tab, and every listener callback below
        // sets it to INVISIBLE.
        tabSelected?.visibility = View.VISIBLE
        tab.customView = tabCustomView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns the generated binding for the content view; the title bar, tab layout and pager
        // below are all reached through it.
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_exam_list)
        binding.include.title.text = getString(StringRes2.exam_list_title)

        binding.include.commonBack.singleClick {
            finish()
        }

        binding.include.commonIvRight.apply {
            setImageResource(DrawableRes2.ic_exam_statistics)
            singleClick {
                // Opens the route by its path string through the router singleton, passing no
                // extras.
                Router.getInstance().build("/common/examStatistics").navigation()
            }
        }

        // The three callbacks differ only in text colour: the selected colour on select and
        // reselect, and the unselected colour on unselect.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                val tabCustomView = tab?.customView
                tabCustomView?.findViewById<TextView>(ViewIds.tab_title)
                    ?.setTextColor(ContextCompat.getColor(this@UserExamListActivity, ColorRes.tab_selected))
                tabCustomView?.findViewById<View>(ViewIds.tab_indicator)?.visibility =
                    View.INVISIBLE
                tab?.customView = tabCustomView
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabCustomView = tab?.customView
                tabCustomView?.findViewById<TextView>(ViewIds.tab_title)
                    ?.setTextColor(ContextCompat.getColor(this@UserExamListActivity, ColorRes.tab_selected))
                tabCustomView?.findViewById<View>(ViewIds.tab_indicator)?.visibility =
                    View.INVISIBLE
                tab?.customView = tabCustomView
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabCustomView = tab?.customView
                tabCustomView?.findViewById<TextView>(ViewIds.tab_title)
                    ?.setTextColor(ContextCompat.getColor(this@UserExamListActivity, ColorRes.tab_unselected))
                tabCustomView?.findViewById<View>(ViewIds.tab_indicator)?.visibility =
                    View.INVISIBLE
                tab?.customView = tabCustomView
            }

        })

        // attach throws IllegalStateException if the pager has no adapter, so this line must come
        // before it.
        binding.viewPager.adapter = ExamPagerAdapter(this)
        // The two true arguments turn on autoRefresh, which rebuilds tabs when adapter data
        // changes, and smoothScroll for tab clicks.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true
        ) { tab, position ->
            configureTab(this, tab, position)
        }.attach()
    }

}
