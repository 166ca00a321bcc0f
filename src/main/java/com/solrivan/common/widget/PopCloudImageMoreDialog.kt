/*
 * Popup offering share, edit and delete over a SummaryBarBinding layout. The init block sets the
 * content view, which assigns binding. onViewCreated then sets the background colour and sends
 * each option's click to actionListener with a numeric code.
 */
package com.solrivan.common.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import calendar.ColorRes
import calendar.LayoutRes
import app.databinding2.SummaryBarBinding
import ext.click
import razerdp.basepopup.BasePopupWindow

class PopCloudImageMoreDialog(context: Context, width: Int, height: Int)
    : BasePopupWindow(context, width, height) {
    /**
     * Public and lateinit: reading it before onCreateContentView() assigns it throws.
     */
    lateinit var binding: SummaryBarBinding
    /**
     * Receives the clicked view and a code: 1 for share, 2 for edit, 3 for delete. It is read at
     * click time, and when it is null, clicks do nothing.
     */
    var actionListener : ((View, Int) -> Unit)? = null

    init {
        setContentView(onCreateContentView())
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The colour is resolved through the content view's own context.
        setBackgroundColor(ContextCompat.getColor(contentView.context, ColorRes.pop_background))
        binding.tvShare.click {
            actionListener?.invoke(it, 1)
        }
        binding.tvEditor.click {
            actionListener?.invoke(it, 2)
        }
        binding.tvDelete.click {
            actionListener?.invoke(it, 3)
        }
    }

    fun onCreateContentView(): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            LayoutRes.cloud_image_more_pop,
            null,
            false)
        return binding.root
    }
}
