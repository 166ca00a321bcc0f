/*
 * Popup whose content view is a SearchTextBinding layout inflated into binding; it attaches no
 * listeners of its own.
 */
package com.solrivan.common.widget

import android.view.LayoutInflater
import android.view.View
import app.databinding2.SearchTextBinding
import razerdp.basepopup.BasePopupWindow

open class PopChoiceGroupDialog protected constructor() : BasePopupWindow(null, 0, 0, 0) {

    private lateinit var binding: SearchTextBinding

    override fun onCreateContentView(): View {
        binding = SearchTextBinding.inflate(LayoutInflater.from(i()))
        return binding.root
    }
}
