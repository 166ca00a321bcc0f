/*
 * Confirmation popup with cancel and confirm buttons over a ChoiceClassBinding layout.
 * onCreateContentView assigns binding, and onViewCreated then uses it to attach the click
 * handlers. Confirm closes the popup and then runs confirmAction.
 */
package com.solrivan.common.widget

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.ChoiceClassBinding
import calendar.LayoutRes
import razerdp.basepopup.BasePopupWindow

/**
 * 选择班级对话框
 */
class PopChoiceClassDialog protected constructor() : BasePopupWindow(null, 0, 0, 0) {

    private lateinit var binding: ChoiceClassBinding

    /**
     * Must be assigned before confirm is tapped, because reading an unassigned lateinit throws.
     */
    lateinit var confirmAction: () -> Unit

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.confirm.setOnClickListener {
            // dismiss() runs before confirmAction, so the callback fires after that call.
            dismiss()
            confirmAction.invoke()
        }
    }

    override fun onCreateContentView(): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(i()),
            LayoutRes.pop_choice_class,
            null,
            false
        )
        return binding.root
    }
}
