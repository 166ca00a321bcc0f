/*
 * A full-screen popup that shows rule text with two buttons and passes the choice to a callback:
 * false for cancel, true for confirm. Outside taps and the back key cannot close it, and the
 * buttons do not dismiss it either. Closing it is therefore up to the callback or the caller.
 */
package com.solrivan.core.widget

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import app.binding.RuleDialogBinding
import com.solrivan.utils.ScreenUtil
import razerdp.basepopup.BasePopupWindow

class PopRuleDialog(context: Context, content: SpannableString, action: (Boolean) -> Unit) :
    BasePopupWindow(
        context,
        ScreenUtil.getScreenWidth(context),
        ScreenUtil.getRealScreenHeight(context)
    ) {
   lateinit var binding: RuleDialogBinding
    init {
        setContentView(onCreateContentView())
        // With these two calls off, the popup stays open until the code that gets the callback
        // acts.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        binding.contentText.text = content
        binding.contentText.setMovementMethod(ScrollingMovementMethod.getInstance())
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance())
        binding.cancelButton.setOnClickListener {
            action.invoke(false)
        }
        binding.confirmButton.setOnClickListener {
            action.invoke(true)
        }
    }

    fun onCreateContentView(): View {

        binding = RuleDialogBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

}
