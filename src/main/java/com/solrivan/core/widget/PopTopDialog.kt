/*
 * A small popup with up to three text rows whose taps go to an OnTopActionListener. The
 * constructor arguments set the labels, and `three` sets both the popup height and whether the
 * third row and its line show. The init block inflates TopDialogBinding and fills the rows. The
 * click handlers read listener only when tapped, so setActionListener may be called after
 * construction.
 */
package com.solrivan.core.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.base.ColorRes
import app.base.DimenRes
import app.binding.TopDialogBinding
import razerdp.basepopup.BasePopupWindow

class PopTopDialog(
    context: Context,
    one: String? = null,
    two: String? = null,
    three: Boolean? = true,
    four: String? = null,
) : BasePopupWindow(
    context,
    context.resources.getDimension(DimenRes.top_dialog_size).toInt(),
    if (three == true) context.resources.getDimension(DimenRes.top_dialog_size).toInt() else context.resources.getDimension(
        DimenRes.top_dialog_short_height
    ).toInt()
) {

    interface OnTopActionListener {
        fun onFirstClicked()
        fun onSecondClicked()
        fun onThirdClicked()
    }

    fun onCreateContentView(): View {
        setBackgroundColor(ContextCompat.getColor(context, ColorRes.top_dialog_background))
        binding = TopDialogBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }


    /**
     * This is null until setActionListener is called. Taps made before that do nothing, because
     * each handler uses a safe call.
     */
    var listener: OnTopActionListener? = null;

    fun setActionListener(actionListener: OnTopActionListener?) {
        this.listener = actionListener;
    }


    lateinit var binding: TopDialogBinding

    init {
        setContentView(onCreateContentView())
        // Only false hides the third row and its line. Both null and true leave them visible.
        if (three == false) {
            binding.tvThird.visibility = View.GONE
            binding.lineThird.visibility = View.GONE
        } else {
            binding.tvThird.visibility = View.VISIBLE
            binding.lineThird.visibility = View.VISIBLE
        }

        // A null or empty label leaves the text from the layout in place. The same rule applies to
        // one and two below.
        if (four.isNullOrEmpty().not()) {
            binding.tvThird.text = four
        }

        if (one.isNullOrEmpty().not()) {
            binding.tvFirst.text = one;
        }

        if (two.isNullOrEmpty().not()) {
            binding.tvSecond.text = two;
        }
        binding.tvFirst.setOnClickListener {
            listener?.onFirstClicked()
        }
        binding.tvSecond.setOnClickListener {
            listener?.onSecondClicked()
        }
        binding.tvThird.setOnClickListener {
            listener?.onThirdClicked()
        }

    }
}
