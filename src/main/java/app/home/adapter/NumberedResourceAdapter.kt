/*
 * Shows resources as numbered rows and highlights one selected row. The selection index starts at
 * 0, so the first row is highlighted before any tap. A tap stores the new index and redraws every
 * row through notifyDataSetChanged, which clears the old highlight. It then reports the resource
 * to the listener set through setListener.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoTextBinding
import app.home.ColorRes
import app.home.LayoutIds
import com.solrivan.core.bean.ResourceList

class NumberedResourceAdapter(
    private val items: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the highlighted row, changed only by a row tap.
     */
    private var selectedPosition: Int = 0

    private var listener: ResourceSelectListener? = null

    inner class ItemViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ItemViewHolder {
        val binding = DataBindingUtil.inflate<TwoTextBinding>(
            LayoutInflater.from(parent.context), LayoutIds.itemNumberedResource, parent, false
        )
        return ItemViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        this.bindItem(holder as ItemViewHolder, position)
    }

    private fun bindItem(holder: ItemViewHolder, position: Int) {
        // The binding is fetched again from the item view made in onCreateViewHolder; if
        // getBinding returns null, the safe calls skip every text update.
        val binding = DataBindingUtil.getBinding<TwoTextBinding>(holder.itemView)
        val bean = this.items[position] as ResourceList
        binding?.secondText?.text = bean.name
        // Numbers start at 1, single digits get a leading zero
        if (position + 1 >= 10) {
            // Position 9 gives 10, shown as "10"; position 4 gives 5, shown as "05".
            binding?.firstText?.text = "${position + 1}"
        } else {
            binding?.firstText?.text = "0${position + 1}"
        }
        // Both colors are set on every bind, so a recycled row never keeps the previous row's
        // highlight.
        if (position == selectedPosition) {
            binding?.firstText?.setTextColor(ContextCompat.getColor(holder.itemView.context, ColorRes.selectedText))
            binding?.secondText?.setTextColor(ContextCompat.getColor(holder.itemView.context, ColorRes.selectedText))
        } else {
            binding?.firstText?.setTextColor(ContextCompat.getColor(holder.itemView.context, ColorRes.normalText))
            binding?.secondText?.setTextColor(ContextCompat.getColor(holder.itemView.context, ColorRes.normalText))
        }
        // The lambda captures this bind's position and bean; the full refresh rebinds every row,
        // so the captured values stay current.
        holder.itemView.setOnClickListener { view ->
            selectedPosition = position
            notifyDataSetChanged()
            listener?.onResourceSelected(bean)
        }
    }

    fun setListener(listener: ResourceSelectListener) {
        this.listener = listener
    }

    /**
     * Receives the tapped row's resource after the highlight has moved.
     */
    interface ResourceSelectListener {
        fun onResourceSelected(resource: ResourceList)
    }

}
