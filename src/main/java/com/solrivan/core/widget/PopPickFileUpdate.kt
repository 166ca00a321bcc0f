/*
 * A popup that offers five option layers and reports which one was tapped. The init block loads
 * the pop_pick_file_update layout through setContentView, and onViewCreated looks up the layers
 * and attaches their click handlers. Each handler passes the option number to the listener and
 * then dismisses the popup. A tap on the root layout only dismisses it.
 */
package com.solrivan.core.widget

import android.content.Context
import android.view.View
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.CommonLayoutIds
import app.base.ResourceIds
import razerdp.basepopup.BasePopupWindow

class PopPickFileUpdate(context: Context?, val listener: OnPickActionListener?) :
    BasePopupWindow(context) {

    /**
     * number is 1 to 5, matching the layer that was tapped; dialog is the popup that sent it.
     */
    fun interface OnPickActionListener {
        fun onOptionSelected(dialog: PopPickFileUpdate, number: Int)
    }

    var optionLayer1: Layer? = null
    var optionLayer2: Layer? = null
    var optionLayer3: Layer? = null
    var optionLayer4: Layer? = null
    var optionLayer5: Layer? = null

    init {
        setContentView(onCreateContentView())
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Outside taps do not close the popup, so the root_layout handler below is the tap-away
        // exit inside the content.
        setOutSideTouchable(false)
        optionLayer1 = contentView.findViewById(ResourceIds.layer_option_1)
        optionLayer2 = contentView.findViewById(ResourceIds.layer_option_2)
        optionLayer3 = contentView.findViewById(ResourceIds.layer_option_3)
        optionLayer4 = contentView.findViewById(ResourceIds.layer_option_4)
        optionLayer5 = contentView.findViewById(ResourceIds.layer_option_5)
        // The listener runs before dismiss, so it still sees the popup open; with a null listener
        // the tap only dismisses.
        optionLayer1?.setOnClickListener {
            listener?.onOptionSelected(this,1)
            dismiss()
        }
        optionLayer2?.setOnClickListener {
            listener?.onOptionSelected(this,2)
            dismiss()
        }
        optionLayer3?.setOnClickListener {
            listener?.onOptionSelected(this,3)
            dismiss()
        }
        optionLayer4?.setOnClickListener {
            listener?.onOptionSelected(this,4)
            dismiss()
        }
        optionLayer5?.setOnClickListener {
            listener?.onOptionSelected(this,5)
            dismiss()
        }
        // The root click only dismisses and never calls the listener, so tapping outside the
        // option layers cancels without a selection.
        contentView.findViewById<ConstraintLayout>(ResourceIds.root_layout)?.setOnClickListener {
            dismiss()
        }
    }

    fun onCreateContentView(): View {
        return createPopupById(CommonLayoutIds.pop_pick_file_update)
    }


}
