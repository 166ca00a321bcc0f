/*
 * Shows a full-screen popup, sized to the real screen width and height, that holds a list backed
 * by ReviewStatusAdapter. The content view is inflated by data binding first. Then onViewCreated
 * attaches the adapter and makes the title and subtitle close the popup when tapped.
 */
package com.solrivan.school.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.solrivan.utils.ScreenUtil
import razerdp.basepopup.BasePopupWindow
import app.adapter2.ReviewStatusAdapter
import app.ui.binding.RecyclerBinding
import app.ids.LayoutIds

class PopCourseSignStatusDialog(context: Context) :
    BasePopupWindow(context, ScreenUtil.getRealScreenWidth(context), ScreenUtil.getRealScreenHeight(context)) {
    lateinit var binding: RecyclerBinding

    /**
     * Set only in onViewCreated, so callers must not read it before the popup's content view has
     * been created.
     */
    lateinit var adapter: ReviewStatusAdapter

    override fun onCreateContentView(): View {
        // Assigned here and read in onViewCreated(); onViewCreated() depends on this having run first, or the lateinit
        // access throws.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(i()),
            LayoutIds.POP_SIGN_COURSE,
            null, false
        )
        return binding.root
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        adapter = ReviewStatusAdapter()

        binding.itemList.adapter = adapter

        binding.titleText.setOnClickListener { dismiss() }
        binding.subtitleText.setOnClickListener { dismiss() }
    }
}
