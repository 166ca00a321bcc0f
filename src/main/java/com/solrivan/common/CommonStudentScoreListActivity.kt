/*
 * Shows a table of each student's per-subject scores for one exam, with a total column added at
 * the end. onCreate loads the exam through the view model and observes its list. Each non-empty
 * delivery goes to updateList, which appends a total-score entry to every student's score list and
 * then either builds the table on first load or replaces its rows. Tapping a row opens the student
 * evaluation screen with request code 1000, and returning from it reloads the exam. A weak-keyed
 * set shared by all instances marks the appended total entries so that later passes can recognise
 * them.
 */
package com.solrivan.common

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.adapter.ExamScoreAdapter
import app.base.ThemedActivity
import app.databinding2.ScoreTableBinding
import app.viewmodel2.ExamViewModel
import com.solrivan.common.bean.ExamStudentByIdBean
import com.alibaba.android.arouter.launcher.ARouter as Router
import java.util.Collections
import java.util.WeakHashMap

class CommonStudentScoreListActivity : ThemedActivity() {

    private val binding by lazy { ScoreTableBinding.inflate(layoutInflater) }

    private val dataList = arrayListOf<ExamStudentByIdBean>()

    private val adapter by lazy {
        ExamScoreAdapter(dataList)
    }

    /**
     * A missing extra becomes an empty string, which is passed unchanged to loadExam and to the
     * navigation extras.
     */
    private val examId by lazy { intent.getStringExtra("exam_id") ?: "" }
    private val examTitle by lazy { intent.getStringExtra("exam_title") ?: "" }

    private val viewModel by viewModels<ExamViewModel>()

    companion object {
        // Total entries added to beans, which the view model may deliver again after recreation
        private val appendedTotals: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 matches the request code used by the row listener, so scores are reloaded after an
        // evaluation.
        if (requestCode == 1000) {
            viewModel.loadExam(examId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.commonTopBack.backButton.setOnClickListener { finish() }
        binding.commonTopBack.titleText.text = examTitle
        viewModel.loadExam(examId)
        viewModel.detailLiveData.observe(this) { list ->
            if (list.isNullOrEmpty()) return@observe
            updateList(list)
        }
        // The listener gets the tapped bean, and a null studentId is sent as an empty string.
        adapter.listener = {
            Router.getInstance().build("/teacher/exam/evaluate/student")
                .withString("exam_id", examId)
                .withString("student_id", it.studentId ?: "")
                .withString("exam_title", examTitle)
                .navigation(this, 1000)
        }


    }

    private fun updateList(list: List<ExamStudentByIdBean>) {
        if (list.isEmpty()) return
        // Subject names of the first student, followed by a total score column
        val subjects = list[0].examStudentScoreResponses.filterNot { it in appendedTotals }
        val headerData: Array<String> = Array(subjects.size + 1) {
            // Any total entry already appended is left out, so the header has one column per
            // subject of the first student plus a final total column.
            if (it >= subjects.size) "总分" else subjects[it].subjectName
        }
        // A non-empty dataList means the header and adapter are already attached, so only the rows
        // are swapped and the adapter is notified.
        if (dataList.isNotEmpty()) {
            list.forEach {
                val model = ExamStudentByIdBean().ExamStudentScoreResponses().apply {
                    score = it.totalScore
                }
                // Weak keys let an entry leave the set once nothing else holds it.
                appendedTotals.add(model)
                it.examStudentScoreResponses.add(model)
            }
            dataList.clear()
            adapter.contentViews.clear()
            dataList.addAll(list)
            adapter.notifyDataSetChanged()
        } else {
            list.forEach {
                // A student whose list already holds an appended total, such as a bean delivered
                // again after recreation, is skipped and keeps a single total column.
                if (it.examStudentScoreResponses.any { r -> r in appendedTotals }) return@forEach
                val model = ExamStudentByIdBean().ExamStudentScoreResponses().apply {
                    score = it.totalScore
                }
                appendedTotals.add(model)
                it.examStudentScoreResponses.add(model)
            }
            dataList.addAll(list)
            // The header and adapter are attached only here, and later loads reuse them.
            binding.scoreTable.setHeaderListData(headerData)
            binding.scoreTable.setAdapter(adapter)
        }

    }

}
