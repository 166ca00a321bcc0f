package com.solrivan.core.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import razerdp.basepopup.BasePopupWindow
import app.base.CommonLayoutIds
import app.base.ResourceIds

/**
 * 底部弹出框两个栏目
 */
class PopBottomTwoChoice(
    context: Context?, title: String, oneText: String, twoText: String, listener: ChoiceListener?
) : BasePopupWindow(context) {
    private var oneTextView: TextView? = null
    private var titleTextView: TextView? = null
    private var twoTextView: TextView? = null
    private val listener: ChoiceListener?

    private var title: String
    private var oneText: String
    private var twoText: String

    /**
     * setText only takes effect if onViewCreated has already assigned the views. While the fields are null,
     * the ?. calls do nothing.
     */
    init {
        setContentView(onCreateContentView())
        this.title = title
        this.oneText = oneText
        this.twoText = twoText
        this.listener = listener

        this.oneTextView?.setText(this.oneText)
        this.twoTextView?.setText(this.twoText)
        this.titleTextView?.setText(this.title)
    }

    /**
     * Wires the click handlers. Each option listener receives this popup and runs before dismiss, while
     * cancel only calls dismiss.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        this.setOutSideTouchable(false)
        this.oneTextView = contentView.findViewById<TextView>(ResourceIds.tvOne)
        this.twoTextView = contentView.findViewById<TextView>(ResourceIds.tvTwo)
        this.titleTextView = contentView.findViewById<TextView>(ResourceIds.tvTitle)
        this.oneTextView?.setOnClickListener {
            // The listener is read at click time, so with a null listener only dismiss runs.
            this.listener?.onOneSelected(this)
            this.dismiss()
        }
        this.twoTextView?.setOnClickListener {
            this.listener?.onTwoSelected(this)
            this.dismiss()
        }
        contentView.findViewById<View>(ResourceIds.cancel)
            ?.setOnClickListener { this.dismiss() }
    }

    fun onCreateContentView(): View {
        return this.createPopupById(CommonLayoutIds.popBottomTwoChoice)
    }

    /**
     * Callbacks for the two options. Each one receives the popup that raised it.
     */
    interface ChoiceListener {
        fun onOneSelected(popBottomTwoChoice: PopBottomTwoChoice)

        fun onTwoSelected(popBottomTwoChoice: PopBottomTwoChoice)
    }
}
