package com.solrivan.common.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import calendar.StringResExtra
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.ToastUtil
import app.databinding2.EditFormBinding
import razerdp.basepopup.BasePopupWindow

/**
 * 请假理由对话框
 */
class PopAbsenceReasonDialog(
    context: Context,
    mode: Int,
    title: String? = context.getString(StringResExtra.absence_reason_title),
    action: (String) -> Unit
) : BasePopupWindow(
    context,
    ScreenUtil.getRealScreenWidth(context),
    ScreenUtil.getRealScreenHeight(context)
) {

    private lateinit var binding: EditFormBinding

    fun onCreateContentView(): View {
        binding = EditFormBinding.inflate(LayoutInflater.from(context), null, false)
        return binding.root
    }

    /**
     * By the time this init block runs, onCreateContentView() must already have assigned binding, because reading a
     * lateinit property before assignment throws.
     */
    init {
        setContentView(onCreateContentView())
        binding.footerText.text = title
        binding.titleText.setOnClickListener {
            dismiss()
        }
        // Only mode 0 rejects an empty reason; any other mode passes the text through, even when
        // it is empty.
        binding.subtitleText.setOnClickListener { v ->
            val text = binding.inputField.text.toString()
            // mode 0 requires a non-empty reason
            if (mode == 0) {
                if (text.isNotEmpty()) {
                    // action gets the text before dismiss() is called.
                    action.invoke(text)
                    dismiss()
                } else {
                    ToastUtil.showText(context, StringResExtra.absence_reason_empty)
                }
            } else {
                action.invoke(text)
                dismiss()
            }
        }
    }
}
