/*
 * Shows the comment view of a work item and lets the user go on to its grade list. onCreate sets
 * the layout, wires the back and grade controls in the shared header, then finds the fragment
 * tagged "workComment" and hands it the launching intent's extras. A tap on the grade text takes
 * the fragment's workList and opens UserWorkGradeActivity with it as the "bean" extra.
 */
package com.solrivan.school

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.ThemedActivity
import app.ids.LayoutIds
import app.ids.StringRes2
import app.ui.binding.DetailBaseBinding
import com.solrivan.school.fragment.UserWorkCommentFragment

/**
 * Registered under this router path so other screens can open it by path instead of by class.
 */
@Route(path = "/school/workDetailComment")
class UserWorkCommentActivity : ThemedActivity() {

    /**
     * Set in onCreate and read by onGradeClick to get the work item to grade.
     */
    private var commentFragment: UserWorkCommentFragment? = null

    private lateinit var binding: DetailBaseBinding

    private lateinit var gradeWorkTopRight: TextView

    fun onBackClick(view: View) {
        finish()
    }

    fun onGradeClick(view: View) {
        // If the fragment or its workList is null, the tap does nothing.
        val bean = commentFragment?.workList
        if (bean != null) {
            val intent = Intent(this, UserWorkGradeActivity::class.java)
            intent.putExtra("bean", bean)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.user_work_comment)
        binding.include.button.setOnClickListener { onBackClick(it) }
        binding.include.titleText.setText(getString(StringRes2.work_detail))
        gradeWorkTopRight = binding.include.commonTvRight
        gradeWorkTopRight.setText(getString(StringRes2.grade_work))
        gradeWorkTopRight.setOnClickListener { onGradeClick(it) }
        commentFragment = getSupportFragmentManager()
            .findFragmentByTag("workComment") as UserWorkCommentFragment
        // All launching extras go to the fragment unchanged.
        commentFragment?.setArguments(intent.extras)
    }
}
