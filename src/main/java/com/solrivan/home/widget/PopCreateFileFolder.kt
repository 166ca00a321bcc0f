package com.solrivan.home.widget

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.home.LayoutIds
import app.home.StringRes2
import app.home.ViewIds
import com.solrivan.utils.ToastUtil
import razerdp.basepopup.BasePopupWindow

/**
 * 文件夹名称输入
 */

class PopCreateFileFolder(context : Context) : BasePopupWindow(context) {

    /**
     * Stays null until onViewCreated() runs; every use goes through ?., so a layout without one of these ids
     * leaves that handler unset instead of crashing.
     */
    private var confirmButton  : TextView ?= null
    private var cancelButton  : TextView?= null
    private var nameInput  : EditText?= null

    override fun onCreateContentView(): View {
        return d(LayoutIds.pop_create_file_folder)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        R(false)
        confirmButton  = contentView.findViewById(ViewIds.tv_confirm)
        cancelButton = contentView.findViewById(ViewIds.tv_cancel)
        nameInput = contentView.findViewById(ViewIds.et_folder_name)
        // A name of only spaces counts as empty and shows the toast instead of reaching dismiss().
        confirmButton ?.setOnClickListener {
            //确定
            if (nameInput?.text.toString().trim().isNotEmpty()) {
                dismiss()
            } else {
                //提示
                ToastUtil.showText(it.context, it.context.getString(StringRes2.folder_name_empty))
            }
        }
        cancelButton?.setOnClickListener {
            //取消
            dismiss()
        }
    }
}
