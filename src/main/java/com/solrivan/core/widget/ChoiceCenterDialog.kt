package com.solrivan.core.widget

import app.adapter3.ProvinceAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solrivan.core.bean.ProvinceObtain
import com.solrivan.utils.ScreenUtil
import app.binding.ChoiceCenterDialogBinding
import razerdp.basepopup.BasePopupWindow

/**
 * Full-screen list of provinces. Picking one runs action first, then calls e.
 */
class ChoiceCenterDialog(
    context: Context, data: List<ProvinceObtain>, action: (ProvinceObtain) -> Unit
) : BasePopupWindow(
    context, ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenHeight(context)
) {
    lateinit var binding: ChoiceCenterDialogBinding

    init {
        this.W(false)
        this.S(false)
        val adapter = ProvinceAdapter(data) {
            action.invoke(it)
            this.e()
        }
        // binding is lateinit and is only assigned in w. If w has not run by now, this access
        // throws.
        this.binding.recyclerView.setAdapter(adapter)
    }

    override fun w(): View {
        binding = ChoiceCenterDialogBinding.inflate(LayoutInflater.from(this.i()))
        return binding.root
    }
}
