/*
 * A two-button popup built from the dialog_two_button layout. onViewCreated finds the title,
 * cancel and confirm views by id and keeps them in public fields. Only cancel gets a handler here,
 * so the caller sets the title text and the confirm action through those fields.
 */
package com.solrivan.core.widget

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.base.CommonLayoutIds
import app.base.ResourceIds
import razerdp.basepopup.BasePopupWindow

class PopTwoButtonDialog protected constructor() : BasePopupWindow(null, 0, 0, 0) {
    var titleText: AppCompatTextView? = null
    var cancelButton: AppCompatTextView? = null
    var confirmButton: AppCompatTextView? = null

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        titleText = findViewById(ResourceIds.tv_dialog_title)
        cancelButton = findViewById(ResourceIds.tv_dialog_cancel)
        confirmButton = findViewById(ResourceIds.tv_dialog_confirm)
        // Cancel only dismisses and reports nothing. The confirm button has no handler in this
        // class.
        cancelButton?.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(CommonLayoutIds.dialog_two_button)
    }
}
