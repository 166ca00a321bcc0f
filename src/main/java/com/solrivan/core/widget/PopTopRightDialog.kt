/*
 * A small popup with share, edit and delete entries whose taps go to an OnRightActionListener. Its
 * size comes from dimension resources, and `three` picks the full or short height and whether the
 * share entry and divider show. The init block calls setContentView, then shows or hides views,
 * sets labels and attaches handlers through the view fields that onViewCreated fills by id. Each
 * handler logs the tap and then calls the matching listener method if one is set.
 */
package com.solrivan.core.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import app.base.CommonLayoutIds
import app.base.DimenRes
import app.base.ResourceIds
import app.logging.Logs
import razerdp.basepopup.BasePopupWindow

class PopTopRightDialog(
    context: Context,
    three: Boolean? = true,
    shareTitle: String? = null,
    editTitle: String? = null,
    deleteTitle: String? = null
) : BasePopupWindow(
    context,
    context.resources.getDimension(DimenRes.top_dialog_size).toInt(),
    if (three == true) context.resources.getDimension(DimenRes.top_dialog_size)
        .toInt() else context.resources.getDimension(
        DimenRes.top_dialog_short_height
    ).toInt()
) {
    interface OnRightActionListener {
        fun onShare()
        fun onEdit()
        fun onDelete()
    }

    /**
     * The listener is read when a tap happens, not when the handler is attached, so it can be set
     * at any time after construction.
     */
    public var listener: OnRightActionListener? = null;
    public fun setActionListener(actionListener: OnRightActionListener?) {
        this.listener = actionListener
    }

    /**
     * These start out null and are filled by onViewCreated from the POP_SHARE_EDITOR layout. The
     * safe calls in init skip any field that is still null.
     */
    var divider: View? = null
    var shareText: TextView? = null
    var editText: TextView? = null
    var deleteText: TextView? = null

    init {
        setContentView(onCreateContentView())
        // Only false hides the share entry and divider. Null keeps them visible.
        if (three == false) {
            shareText?.setVisibility(View.GONE)
            divider?.setVisibility(View.GONE)
        } else {
            shareText?.setVisibility(View.VISIBLE)
            divider?.setVisibility(View.VISIBLE)
        }
        // A null or empty title keeps the label from the layout.
        if (shareTitle.isNullOrEmpty().not()) shareText?.text = shareTitle
        if (editTitle.isNullOrEmpty().not()) editText?.text = editTitle
        if (deleteTitle.isNullOrEmpty().not()) deleteText?.text = deleteTitle

        // Each tap is logged even when no listener is set. Only the listener call depends on the
        // null check.
        shareText?.setOnClickListener {
            Logs.logError("======onViewCreated=tvShare=")
            if (listener != null) {
                listener!!.onShare()
            }
        }
        editText?.setOnClickListener {
            Logs.logError("======onViewCreated=tvEditor=")
            if (listener != null) {
                listener!!.onEdit()
            }
        }
        deleteText?.setOnClickListener {
            Logs.logError("======onViewCreated=tvDelete=")
            if (listener != null) {
                listener!!.onDelete()
            }
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        divider = contentView.findViewById(ResourceIds.view_divider)
        shareText = contentView.findViewById(ResourceIds.tv_share)
        editText = contentView.findViewById(ResourceIds.tv_editor)
        deleteText = contentView.findViewById(ResourceIds.tv_delete)
    }

    fun onCreateContentView(): View {
        return createPopupById(CommonLayoutIds.POP_SHARE_EDITOR)
    }

}
