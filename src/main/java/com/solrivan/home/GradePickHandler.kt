/*
 * Handles a grade choice by closing the dialog and passing the chosen grade id to the upload view
 * model.
 */
package com.solrivan.home

import com.solrivan.common.widget.PopChoiceGradeDialog
import com.solrivan.core.bean.GradeInfoList

internal class GradePickHandler(private val activity: CloudCategoryActivity) : PopChoiceGradeDialog.GradeSelectListener {
    override fun onGradeSelected(bean: GradeInfoList, dialog: PopChoiceGradeDialog) {
        dialog.dismiss()
        // A grade without an id only closes the dialog.
        bean.id?.let { activity.uploadViewModel.selectGrade(it) }
    }
}
