/*
 * Shows a screen with a back button and a statistics title, and hosts a LiveWatchFragment built
 * from the "living_id" intent extra in its root layout.
 */
package com.solrivan.common

import android.os.Bundle
import android.view.View
import app.base.ThemedActivity
import app.databinding2.ConstraintIncludeBinding
import util.FragmentUtil as AbsenceViewModel
import calendar.StringResExtra
import courseschedule.LiveWatchFragment

class TeacherStatisticalInfoActivity : ThemedActivity() {
    private val binding by lazy { ConstraintIncludeBinding.inflate(layoutInflater) }
    /**
     * A missing extra gives an empty id instead of null.
     */
    private val mLiveId by lazy { intent.getStringExtra("living_id") ?: "" }
    private val presenter by lazy { LiveWatchFragment(mLiveId) }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.topBack.back.setOnClickListener(this::onBackClicked)
        binding.topBack.title.text = getString(StringResExtra.statisticalTitle)
        // The fragment is handed to AbsenceViewModel.addFragment together with the id of the
        // container it goes in.
        AbsenceViewModel.addFragment(this, presenter, binding.rootLayout.id)
    }
}
