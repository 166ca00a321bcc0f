/*
 * Hosts the homework-record screen. It sets up the toolbar, asks InviteViewModel to fetch, and
 * places a new ExamSubmitFragment into fragmentContainer each time the fetch result arrives or a
 * "repeat" bus event fires.
 */
package com.solrivan.school

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.base.ThemedActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import app.course.detail.ExamSubmitFragment
import util.FragmentUtil as FragmentUtils
import app.live.InviteViewModel
import app.databinding2.ToolbarFrameBinding

class UserJoinGradeActivity : ThemedActivity() {
    private lateinit var binding: ToolbarFrameBinding
    private val viewModel: InviteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 设置标题栏
        binding.commonTopBack.backButton.setOnClickListener { onBackClick(it) }
        binding.commonTopBack.title.text = getString(R.string.title_homework_record)
        // 初始化数据
        viewModel.fetchResult()
        initObserver()
    }

    private fun initObserver() {
        // Both branches place the same kind of new fragment, so the fetched value only triggers a
        // refresh and does not decide what is shown.
        viewModel.fetchedData.observe(this) { data ->
            if (data == null) {
                FragmentUtils.replaceFragment(this, ExamSubmitFragment(), R.id.fragmentContainer, false, false)
            } else {
                FragmentUtils.replaceFragment(this, ExamSubmitFragment(), R.id.fragmentContainer, false, false)
            }
        }
        // Observed with this activity as lifecycle owner. Each repeat event places a new fragment
        // instance in the container.
        LiveEventBus.get<Any>("repeat").observe(this) { onRepeatEvent(it) }
    }

    private fun onRepeatEvent(t: Any?) {
        FragmentUtils.replaceFragment(this, ExamSubmitFragment(), R.id.fragmentContainer, false, false)
    }

    private fun onBackClick(v: View) {
        finish()
    }
}
