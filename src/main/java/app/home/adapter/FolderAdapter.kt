/*
 * Shows CloudFolder entries as a single-selection list: the row at selectedPosition gets a
 * coloured background, a visible image and larger text, and the rows just above and below it get
 * up or down edge drawables. A tap stores the new position, redraws all rows with
 * notifyDataSetChanged and then calls the listener set through setOnFolderClickListener.
 * updateSelectedPosition only stores the index, so the caller must refresh the adapter before the
 * change becomes visible.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solrivan.common.bean.CloudFolder
import app.databinding.ItemIconBinding
import home.R

class FolderAdapter(
    private val folders: MutableList<CloudFolder>,
    private val label: String?
) : RecyclerView.Adapter<FolderAdapter.FolderViewHolder>() {

    // 当前选中位置
    private var selectedPosition = 0 // 默认第一个选中

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val binding = DataBindingUtil.inflate<ItemIconBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_filter_left, parent, false
        )
        // Only the root view is kept in the holder; onBindViewHolder gets the binding back from it
        // with findBinding.
        return FolderViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        // findBinding returns null for a view that has no data binding, so every access below is
        // null-safe and does nothing in that case.
        val binding = DataBindingUtil.findBinding<ItemIconBinding>(holder.itemView)
        val item = folders[position]

        binding?.title?.text = item.name

        if (selectedPosition == position) {
            binding?.container?.setBackgroundColor(ContextCompat.getColor(holder.itemView.context,R.color.cell_resource_folder_item_bg))
            binding?.image?.visibility = View.VISIBLE
            binding?.title?.textSize = 15f
        } else {
            binding?.container?.setBackgroundColor(ContextCompat.getColor(holder.itemView.context,R.color.white))
            binding?.image?.visibility = View.INVISIBLE
            binding?.title?.textSize = 14f
        }
        // This runs after the base colours so that it replaces the white background of the
        // neighbouring rows. With 5 folders and selection 2, row 1 gets the up drawable and row 3
        // the down drawable; with selection 0 only row 1 changes, and with selection 4 only row 3.
        // With a single folder, 0 and size - 1 are both 0, and the first branch wins.
        when (selectedPosition) {
            0 -> {
                if (position == 1){
                    binding?.container?.setBackgroundResource(R.drawable.cell_resource_folder_item_selected_down)
                }
            }
            folders.size-1 -> {
                if (position == folders.size -2){
                    binding?.container?.setBackgroundResource(R.drawable.cell_resource_folder_item_selected_up)
                }
            }
            else -> {
                if (selectedPosition - 1 >= 0){
                    if (position == selectedPosition - 1){
                        binding?.container?.setBackgroundResource(R.drawable.cell_resource_folder_item_selected_up)
                    }
                    if (position == selectedPosition + 1){
                        binding?.container?.setBackgroundResource(R.drawable.cell_resource_folder_item_selected_down)
                    }
                }
            }
        }
        // position is captured at bind time; notifyDataSetChanged rebinds every row, so the
        // captured positions are renewed after each tap.
        holder.itemView.setOnClickListener {
            selectedPosition = position
            notifyDataSetChanged()
            listener?.onFolderSelected(item)
        }
    }

    /**
     * No redraw is requested here, unlike a tap.
     */
    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setOnFolderClickListener(listener: OnFolderClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = folders.size

    inner class FolderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * While no listener is set, a tap still moves the selection but reports it to no one.
     */
    private var listener: OnFolderClickListener? = null
    interface OnFolderClickListener {
        fun onFolderSelected(folder: CloudFolder)
    }

}
