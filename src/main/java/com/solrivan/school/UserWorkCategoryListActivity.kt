/*
 * Hosts a UserWorksListFragment declared in the layout. It passes the fragment the int "bean_id"
 * extra as "secondType" and the "content" extra. The header's right-hand text toggles between two
 * filter labels, and each tap posts the newly chosen label on the LiveEventBus "select" channel.
 */
package com.solrivan.school

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.ThemedActivity
import app.ids.ColorRes
import app.ids.StringRes2
import app.ui.binding.FragmentHostBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.school.fragment.UserWorksListFragment

class UserWorkCategoryListActivity : ThemedActivity() {

    private val binding by lazy { FragmentHostBinding.inflate(layoutInflater) }

    // from intent extras
    private val secondType by lazy { intent.extras?.getInt("bean_id") }
    private val pageTitle by lazy { intent.extras?.getString("title") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.headerBar.ivBack.setOnClickListener { onBackClick(it) }
        binding.headerBar.tvTitle.text = pageTitle
        binding.headerBar.tvRight.text = getString(StringRes2.filter_primary)
        binding.headerBar.tvRight.setTextColor(ContextCompat.getColor(this, ColorRes.title_right_text))
        binding.headerBar.tvRight.setOnClickListener { onTypeClick(it) }

        val bundle = Bundle().apply {
            putInt("secondType", secondType!!)
            putString("content", intent.extras?.getString("content"))
        }
        (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as UserWorksListFragment).arguments = bundle
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onTypeClick(v: View) {
        // The check uses the label shown on screen, so any text other than the primary label
        // switches back to primary.
        val messageSelected = (v as TextView).text.toString()
        // toggle between the two options
        if (messageSelected == getString(StringRes2.filter_primary)) {
            binding.headerBar.tvRight.text = getString(StringRes2.filter_secondary)
            LiveEventBus.get("select").post(getString(StringRes2.filter_secondary))
        } else {
            binding.headerBar.tvRight.text = getString(StringRes2.filter_primary)
            LiveEventBus.get("select").post(getString(StringRes2.filter_primary))
        }
    }
}
