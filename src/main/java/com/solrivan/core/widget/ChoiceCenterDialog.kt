/*
 * Shows a screen-sized popup whose list is filled by ProvinceAdapter; when the adapter reports an
 * item, the caller's action receives it first and the popup is dismissed after. Back presses and
 * outside touches do not dismiss it.
 */
package com.solrivan.core.widget

import app.adapter3.ProvinceAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solrivan.core.bean.ProvinceObtain
import com.solrivan.utils.ScreenUtil
import app.binding.ChoiceCenterDialogBinding
import razerdp.basepopup.BasePopupWindow

class ChoiceCenterDialog(
    context: Context, data: List<ProvinceObtain>, action: (ProvinceObtain) -> Unit
) : BasePopupWindow(
    context, ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenHeight(context)
) {
    lateinit var binding: ChoiceCenterDialogBinding

    init {
        // This inflates and assigns binding; the adapter line below reads the lateinit binding, so
        // it must come after this call.
        setContentView(onCreateContentView())
        this.setBackPressEnable(false)
        this.setOutSideDismiss(false)
        val adapter = ProvinceAdapter(data) {
            action.invoke(it)
            this.dismiss()
        }
        this.binding.recyclerView.setAdapter(adapter)
    }

    fun onCreateContentView(): View {
        binding = ChoiceCenterDialogBinding.inflate(LayoutInflater.from(this.context))
        return binding.root
    }
}
