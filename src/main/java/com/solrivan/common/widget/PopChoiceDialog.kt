/*
 * Popup that shows a list of strings, a title and a cancel control. The init block inflates the
 * layout and builds a TextItemAdapter over data. It hooks the adapter's clicks so that each tap
 * dismisses the popup and then passes the item and its index to itemClickListener.
 */
package com.solrivan.common.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.adapter.TextItemAdapter
import calendar.LayoutRes
import com.solrivan.utils.ScreenUtil
import app.databinding2.RecyclerTextBinding2
import extension.clickWithTrigger as click
import razerdp.basepopup.BasePopupWindow

class PopChoiceDialog(context: Context, title: String, data: List<String>)
    : BasePopupWindow(context, ScreenUtil.getScreenWidth(context), ScreenUtil.getRealScreenHeight(context)) {

    private lateinit var binding: RecyclerTextBinding2
    /**
     * Read at click time, so it may be set after construction; when it is null, a tap only
     * dismisses the popup.
     */
    var itemClickListener: ItemClickListener? = null
    /**
     * Assigned in init to the adapter that recyclerView displays.
     */
    var adapter: TextItemAdapter? = null

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Cancel closes the popup without notifying itemClickListener.
        binding.tvCancel.click {
            dismiss()
        }
    }

    fun onCreateContentView(): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutRes.pop_choice,
            null,
            false
        )
        return binding.root
    }

    fun interface ItemClickListener {
        fun onItemClick(item: String, position: Int)
    }

    /**
     * binding is read here, so onCreateContentView() must have run before this init block.
     */
    init {
        setContentView(onCreateContentView())
        adapter = TextItemAdapter(data)
        binding.recyclerView.adapter = adapter
        adapter?.listener = (object : TextItemAdapter.OnItemClickListener {
            override fun onItemClick(item: String, position: Int) {
                // dismiss() runs before the listener is told; a null itemClickListener means it is the
                // only effect.
                this@PopChoiceDialog.dismiss()
                itemClickListener?.onItemClick(item, position)
            }
        })
        // The title parameter is shown in subtitleText.
        binding.subtitleText.setText(title)
    }
}
