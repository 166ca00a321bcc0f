/*
 * A popup whose content is a SearchBaseBinding layout, inflated in onCreateContentView; the
 * binding field can be used only after that call.
 */
package com.solrivan.core.widget

import android.view.LayoutInflater
import android.view.View
import app.binding.SearchBaseBinding
import razerdp.basepopup.BasePopupWindow

class PopCreateGroupDialog protected constructor() : BasePopupWindow(null, 0, 0, 0) {
    lateinit var binding:SearchBaseBinding
    override fun onCreateContentView(): View {
        binding = SearchBaseBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

}
