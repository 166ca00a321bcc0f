/*
 * Shows the user's class works in a one-page tab pager, with a header add icon that opens
 * UserWorksAddActivity. The titles list drives the fragments list, one OpusCategoryFragment per
 * title, and onCreate hands both lists to TabPagerAdapter. When the add screen returns, the
 * launcher callback tells the first fragment to reload its categories. The launcher is registered
 * as a field initializer, because the Activity Result API requires registration before the
 * activity reaches STARTED.
 */
package com.solrivan.school

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import app.adapter3.TabPagerAdapter
import app.base.ThemedActivity
import app.course.detail.OpusCategoryFragment
import ids.DrawableRes
import ids.StringRes
import app.ui.binding.TabPagerBaseBinding
import ext.click

@Route(path = "/school/userMyWorks")
class UserMyWorksActivity : ThemedActivity() {
    private val binding by lazy { TabPagerBaseBinding.inflate(layoutInflater) }
    private val titles by lazy {
        arrayListOf(
            getString(StringRes.class_works)
        )
    }
    /**
     * One fragment is built per title, so the single title here yields exactly one fragment, which
     * is the element fragments[0] reads in the launcher.
     */
    private val fragments: ArrayList<OpusCategoryFragment> by lazy {
        arrayListOf<OpusCategoryFragment>().apply {
            for (s in titles) {
                add(OpusCategoryFragment.newInstance())
            }
        }
    }

    /**
     * The callback runs for every return from the add screen and reloads the first fragment. The
     * result code is not inspected.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val item = fragments[0]
            item.reloadCategories()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.headerBinding.backButton.setOnClickListener { finish() }
        binding.headerBinding.itemList.text = getString(StringRes.my_works_title)
        binding.headerBinding.avatarImage.setImageResource(DrawableRes.ic_works_add)
        binding.headerBinding.avatarImage.setVisibility(View.VISIBLE)
        // Starting the add screen through the registered launcher is what routes its return into
        // the reload callback above.
        binding.headerBinding.avatarImage.click {
            val intent = Intent(this, UserWorksAddActivity::class.java)
            launcher.launch(intent)
        }
        binding.pager.adapter = TabPagerAdapter(supportFragmentManager, titles, fragments)
        // The pager's adapter is set first, so setupWithViewPager can build the tabs from its
        // pages. Passing false stops the tab layout from rebuilding its tabs when the adapter's
        // data changes.
        binding.tabLayout.setupWithViewPager(binding.pager, false)
        // The tab strip is hidden, so with a single page the user sees only the page content.
        binding.tabLayout.visibility = View.GONE
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                binding.headerBinding.avatarImage
                    .setVisibility(if (tab.position == 1) View.VISIBLE else View.GONE)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.headerBinding.avatarImage
                    .setVisibility(if (tab.position == 1) View.VISIBLE else View.GONE)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

        })
    }
}
