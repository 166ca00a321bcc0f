package com.solrivan.common.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.GradeSelectAdapter
import calendar.LayoutRes
import calendar.StringResExtra
import calendar.ViewIds
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.ToastUtil
import razerdp.basepopup.BasePopupWindow

/**
 * 选择年级Pop
 */
open class PopChoiceGradeDialog(context: Context, private val data: List<GradeInfoList>) :
    BasePopupWindow(
        context,
        ScreenUtil.getScreenWidth(context),
        ScreenUtil.getRealScreenHeight(context)
    ) {

    private var recyclerView: RecyclerView? = null
    private var confirmText: TextView? = null
    private var gradeListener: GradeSelectListener? = null
    fun setGradeListener(listener: GradeSelectListener?) { gradeListener = listener }

    fun interface GradeSelectListener {
        fun onGradeSelected(grade: GradeInfoList, dialog: PopChoiceGradeDialog)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<View>(ViewIds.view_close)?.setOnClickListener {
            dismiss()
        }
        recyclerView = contentView.findViewById(ViewIds.rv_grade)
        confirmText = contentView.findViewById(ViewIds.tv_confirm)
    }

    fun onCreateContentView(): View = createPopupById(LayoutRes.pop_choice_grade)

    /**
     * The views are nullable and reached through safe calls, so nothing is wired if onViewCreated has not set
     * them before this runs.
     */
    init {
        setContentView(onCreateContentView())
        val adapter = GradeSelectAdapter(data)
        recyclerView?.adapter = adapter
        // Confirm never calls dismiss() itself; the listener receives this dialog and decides what
        // happens next.
        confirmText?.setOnClickListener { v ->
            // -1 means nothing is selected yet
            if (adapter.selectedPosition == -1) {
                ToastUtil.showText(context, StringResExtra.choose_grade_empty)
                return@setOnClickListener
            }
            // selectedPosition indexes into data here, so it must stay below data.size.
            gradeListener?.onGradeSelected(data[adapter.selectedPosition], this)
        }
    }
}
