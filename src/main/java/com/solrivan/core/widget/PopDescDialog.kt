/*
 * A full-screen popup that shows an optional title over a description and closes when its image
 * view is tapped. The init block inflates the data-binding layout, hands it to setContentView,
 * then fills the text views. onViewCreated wires the close tap.
 */
package com.solrivan.core.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.CommonLayoutIds
import app.binding.ImageTextBinding
import com.solrivan.utils.ScreenUtil
import razerdp.basepopup.BasePopupWindow

/**
 * The context must not be null: both screen-size lookups force-unwrap it, so null throws here.
 */
class PopDescDialog(context: Context?, title: String?, desc: String) :
    BasePopupWindow(
        context,
        ScreenUtil.getScreenWidth(context!!),
        ScreenUtil.getRealScreenHeight(context!!)
    ) {
    lateinit var binding: ImageTextBinding

    init {
        // onCreateContentView is what assigns binding, so this call must come before any binding
        // access below.
        setContentView(onCreateContentView())
        binding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE;
        binding.tvTitle.text = title
        binding.titleText.text = desc
    }
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding.imageView.setOnClickListener {
            dismiss()
        }
    }

    fun onCreateContentView(): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            CommonLayoutIds.dialog_desc, null,
            false
        )
        return binding.root
    }
}
