/*
 * Shows a two-row sort menu as a popup. Tapping a row recolors both labels, closes the popup and
 * reports 1 for the first row or 2 for the second to the listener set through setListener. The
 * rows and labels are looked up once in onViewCreated. Each click handler reaches them through
 * safe calls, so a layout missing an id only skips that step.
 */
package com.solrivan.home.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.home.ColorRes
import app.home.LayoutIds
import app.home.ViewIds
import razerdp.basepopup.BasePopupWindow

class PopSortDialog(context: Context) : BasePopupWindow(context) {

    private var firstOptionText: TextView? = null
    private var secondOptionText: TextView? = null
    private var firstOptionView: View? = null
    private var secondOptionView: View? = null
    /**
     * Optional: with no listener set, taps still recolor the labels and close the popup, but
     * nothing is reported.
     */
    private var listener: OnSortListener? = null

    override fun onCreateContentView(): View {
        T(ContextCompat.getColor(i(), android.R.color.transparent))
        W(true)
        return d(LayoutIds.pop_sort)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        firstOptionText = contentView.findViewById(ViewIds.tv_sort_first)
        secondOptionText = contentView.findViewById(ViewIds.tv_sort_second)
        firstOptionView = contentView.findViewById(ViewIds.ll_sort_first)
        secondOptionView = contentView.findViewById(ViewIds.ll_sort_second)

        // The two handlers mirror each other: the tapped row gets sort_selected and the other gets
        // sort_normal, so only one row is highlighted. Colors change before dismiss() and the callback.
        firstOptionView?.setOnClickListener {
            firstOptionText?.setTextColor(
                ContextCompat.getColor(
                    contentView.context,
                    ColorRes.sort_selected
                )
            )
            secondOptionText?.setTextColor(
                ContextCompat.getColor(
                    contentView.context,
                    ColorRes.sort_normal
                )
            )
            dismiss()
            // The first row reports 1. This runs after dismiss(), so the listener sees the popup
            // already closing.
            listener?.onSort(1)
        }

        secondOptionView?.setOnClickListener {
            firstOptionText?.setTextColor(
                ContextCompat.getColor(
                    contentView.context,
                    ColorRes.sort_normal
                )
            )
            secondOptionText?.setTextColor(
                ContextCompat.getColor(
                    contentView.context,
                    ColorRes.sort_selected
                )
            )
            dismiss()
            // The second row reports 2, so 1 and 2 are the only values onSort receives from this
            // class.
            listener?.onSort(2)
        }
    }

    /**
     * Only one listener is kept, so a second call replaces the first.
     */
    fun setListener(listener: OnSortListener) {
        this.listener = listener
    }

    interface OnSortListener {
        fun onSort(sortType: Int)
    }
}
