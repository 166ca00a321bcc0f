/*
 * Shows a bottom-anchored popup with an optional title, three labeled choices and a firstText
 * view, all inflated through TextItemBaseBinding. onCreateContentView must run before binding is
 * touched, which is why the init block calls it first. Outside touches are turned off.
 */
package com.solrivan.core.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.binding.TextItemBaseBinding
import razerdp.basepopup.BasePopupWindow

/**
 * action receives 1, 2 or 3 for oneText, twoText and threeText. firstText calls dismiss without invoking
 * action.
 */
class PopBottomThreeChoice(
    context: Context, title: String?, oneText: String, twoText: String, threeText: String,
    action: (Int) -> Unit
) : BasePopupWindow(context) {
    lateinit var binding: TextItemBaseBinding

    init {
        setContentView(onCreateContentView())
        this.setOutSideTouchable(false)
        this.setPopupGravity(Gravity.BOTTOM)

        // A null or empty title hides the title view; the text is still assigned, and a null title
        // leaves the view empty.
        binding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvTitle.text = title

        binding.secondText.text = oneText
        binding.fifthText.text = twoText
        binding.thirdText.text = threeText

        // On every choice, dismiss is called before action.
        binding.secondText.setOnClickListener {
            this.dismiss()
            action.invoke(1)
        }
        binding.fifthText.setOnClickListener {
            this.dismiss()
            action.invoke(2)
        }
        binding.thirdText.setOnClickListener {
            this.dismiss()
            action.invoke(3)
        }
        binding.firstText.setOnClickListener {
            this.dismiss()
        }
    }

    fun onCreateContentView(): View {
        // Inflated without a parent, and the root is handed to setContentView in init.
        binding = TextItemBaseBinding.inflate(LayoutInflater.from(context), null, false)
        return binding.root
    }
}
