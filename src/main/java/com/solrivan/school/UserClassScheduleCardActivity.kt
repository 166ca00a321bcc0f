/*
 * Hosts CourseScheduleFragment under a toolbar, passing it the intent extras. Tapping the
 * toolbar's action text calls the fragment's edit while it is attached. The header title follows
 * values posted on the "title" LiveEventBus key.
 */
package com.solrivan.school

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.base.ThemedActivity
import app.databinding2.ToolbarLayoutBinding
import app.homework.ClassViewModel
import calendar.CalendarColors
import calendar.StringResExtra
import com.jeremyliao.liveeventbus.LiveEventBus
import courseschedule.CourseScheduleFragment
import util.FragmentUtil

class UserClassScheduleCardActivity : ThemedActivity() {
    private val binding by lazy {
        ToolbarLayoutBinding.inflate(layoutInflater)
    }
    /**
     * Holds the fragment itself rather than arguments. Because it is lazy, onCreate and the edit
     * handler share one instance.
     */
    private val args by lazy {
        CourseScheduleFragment.newInstance(intent.extras)
    }
    private val viewModel by viewModels<ClassViewModel>()
    private val title by lazy {
        intent.getStringExtra("title") ?: ""
    }
    private var dateText: String = ""
    private var weekText: String = ""
    private var timeText: String = ""
    private var placeText: String = ""
    private var teacherText: String = ""
    private fun onBackClicked(it: View) {
        finish()
    }

    private fun onEditClicked(it: View) {
        // Calling edit before the fragment is attached is skipped.
        if (args.isAdded) {
            args.edit()
        }
    }


    private fun onTitleChanged(it: Any?) {
        // Any posted value is shown through toString, so a null payload displays as "null".
        binding.includedHeader.titleText.text = it.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.includedHeader.backButton.setOnClickListener(this::onBackClicked)
        binding.includedHeader.actionText.setText(resources.getString(StringResExtra.editAction))
        binding.includedHeader.actionText.setTextColor(ContextCompat.getColor(this, CalendarColors.actionTextColor))
        FragmentUtil.addFragment(this, args, binding.frameLayout.id)
        binding.includedHeader.actionText.setOnClickListener(this::onEditClicked)
        // Bound to this activity's lifecycle, so title updates stop once it is destroyed.
        LiveEventBus.get("title").observe(this, this::onTitleChanged)
    }
}
