/*
 * Shows the detail view of a work item and lets the user go on to its grade list. onCreate sets
 * the layout, colours the header, and wires the back and grade controls. It then finds the
 * fragment tagged "workDetail" and hands it the launching intent's extras. A tap on the grade text
 * sends the fragment's workList to UserWorkGradeActivity as the "bean" extra. A "work_type" value
 * posted on LiveEventBus decides whether the grade text stays visible.
 */
package com.solrivan.school

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import app.base.ThemedActivity
import app.ids.ColorRes
import app.ids.LayoutIds
import app.ids.StringRes2
import app.ui.binding.ContentBindingBase
import com.solrivan.school.fragment.UserWorkDetailFragment

/**
 * Registered under this router path so other screens can open it by path instead of by class.
 */
@Route(path = "/school/workDetail")
class UserWorkDetailActivity : ThemedActivity() {

    private var detailFragment: UserWorkDetailFragment? = null
    private lateinit var binding: ContentBindingBase
    private lateinit var gradeWorkTopRight: TextView

    fun onBackClick(view: View) {
        finish()
    }

    fun onGradeClick(view: View) {
        // If the fragment or its workList is null, the tap does nothing.
        val bean = detailFragment?.workList
        if (bean != null) {
            val intent = Intent(this, UserWorkGradeActivity::class.java)
            intent.putExtra("bean", bean)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.user_work_detail)
        binding.include.root.setBackgroundColor(ContextCompat.getColor(this, ColorRes.header_background))
        binding.include.button.setOnClickListener { onBackClick(it) }
        binding.include.titleText.setText(getString(StringRes2.work_detail))
        gradeWorkTopRight = binding.include.commonTvRight
        gradeWorkTopRight.setText(getString(StringRes2.grade_work))
        gradeWorkTopRight.setOnClickListener { onGradeClick(it) }
        detailFragment = getSupportFragmentManager()
            .findFragmentByTag("workDetail") as UserWorkDetailFragment
        // All launching extras go to the fragment unchanged.
        detailFragment?.setArguments(intent.extras)

        // work type 2 hides the grade entry
        LiveEventBus.get("work_type")
            .observe(this) {
                // The posted value is parsed from its string form: 2 gives 4 (INVISIBLE, which
                // keeps its space in the header), and any other number gives 0 (VISIBLE); the
                // observer is tied to this activity's lifecycle.
                gradeWorkTopRight.setVisibility(if (Integer.parseInt(it.toString()) == 2) 4 else 0)
            }
    }
}
