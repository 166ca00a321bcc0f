/*
 * Handles a grade picked in PopChoiceGradeDialog by closing the dialog, calling the loading
 * dialog's b0, sharing the image under the grade id and then passing that id to selectGrade.
 */
package com.solrivan.home

import com.solrivan.common.widget.PopChoiceGradeDialog
import com.solrivan.core.bean.GradeInfoList

class GradeSelectCallback(private val activity: ImagesDetailActivity) : PopChoiceGradeDialog.GradeSelectListener {
    override fun onGradeSelected(bean: GradeInfoList, dialog: PopChoiceGradeDialog) {
        dialog.dismiss()
        activity.loadingDialog.b0()
        // hdUrl2 is used whenever it has text; a null or empty hdUrl2 falls back to coverUrl.
        if (activity.hdUrl2.isNullOrEmpty().not()) {
            activity.listViewModel.shareImage(bean.id, activity.hdUrl2)
        } else {
            activity.listViewModel.shareImage(bean.id, activity.coverUrl)
        }
        // shareImage above may receive a null id, but selectGrade is skipped when the id is null.
        bean.id?.let { activity.imageViewModel.selectGrade(it) }
    }
}
