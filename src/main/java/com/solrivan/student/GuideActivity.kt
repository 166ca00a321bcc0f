/*
 * Shows the first-run guide as four pages in a ViewPager, each built by GuideTabFactory from
 * indexes 0 to 3, under a transparent status bar.
 */
package com.solrivan.student

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.base.ThemedActivity
import com.notchtools.StatusBarTool
import com.tencent.mmkv.MMKV
import databinding.ActivityGuideBinding
import guide.GuideTabFactory
import app.adapter3.TabPagerAdapter

class GuideActivity : ThemedActivity() {

    /**
     * Inflated on first access, which happens in onCreate after super.onCreate.
     */
    private val binding by lazy {
        ActivityGuideBinding.inflate(layoutInflater)
    }

    private val tabs by lazy {
        ArrayList<Any>().apply {
            for (i in 0 until 4) {
                add(GuideTabFactory.newInstance(i))
            }
        }
    }

    private val pagerAdapter by lazy {
        TabPagerAdapter(supportFragmentManager, null, tabs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.viewPager.adapter = pagerAdapter
        StatusBarTool.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent))
        // Clearing show_guide in the sp_device store makes SplashActivity skip this screen on
        // later launches.
        MMKV.mmkvWithID("sp_device").encode("show_guide", false)
    }
}
