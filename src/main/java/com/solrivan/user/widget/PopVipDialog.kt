/*
 * Popup that inflates its layout, binds a title and a message view once the content exists, and
 * dismisses itself when the close view is tapped.
 */
package com.solrivan.user.widget

import android.view.View
import android.widget.TextView
import app.res.LayoutIds
import app.res.ViewIds
import razerdp.basepopup.BasePopupWindow

class PopVipDialog protected constructor() : BasePopupWindow(null, 0, 0, 0) {

    /**
     * Set only in onViewCreated; reading either view before then throws.
     */
    lateinit var titleView: TextView
    lateinit var messageView: TextView

    override fun onCreateContentView(): View = createPopupById(LayoutIds.pop_vip)

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        titleView = contentView.findViewById(ViewIds.title)
        messageView = contentView.findViewById(ViewIds.message)
        contentView.findViewById<View>(ViewIds.close).setOnClickListener {
            dismiss()
        }
    }

}
