/*
 * Shows a fixed list of four options in which only one can be marked at a time. selectedPosition
 * is the only state; -1 means nothing is chosen, so every row starts with the unselected mark. A
 * tap stores that row's position and redraws all rows, which moves the mark.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ids.DrawableRes2
import app.ids.LayoutIds
import app.ids.StringRes2
import app.ui.binding.TwoImageTextBinding

class ReviewStatusAdapter : RecyclerView.Adapter<ReviewStatusAdapter.ItemHolder>() {
    
    /**
     * Holds the index of the marked row, 0 to 3, or -1 before any tap.
     */
    private var selectedPosition = -1
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = DataBindingUtil.inflate<TwoImageTextBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.reviewStatusItem,
            parent,
            false
        )
        return ItemHolder(binding.root)
    }
    
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<TwoImageTextBinding>(holder.itemView)
        
        // Every bind sets one of the two marks, so a reused holder never keeps a stale mark.
        if (selectedPosition == position) {
            binding?.leftImage?.setImageResource(DrawableRes2.selectedMark)
        } else {
            binding?.leftImage?.setImageResource(DrawableRes2.unselectedMark)
        }
        
        // The position alone picks the icon and label. getItemCount returning 4 keeps positions
        // within the four cases handled here.
        when (position) {
            0 -> {
                binding?.rightImage?.setImageResource(DrawableRes2.optionOneIcon)
                binding?.labelText?.text = holder.itemView.context.getString(StringRes2.optionOneLabel)
            }
            1 -> {
                binding?.rightImage?.setImageResource(DrawableRes2.optionTwoIcon)
                binding?.labelText?.text = holder.itemView.context.getString(StringRes2.optionTwoLabel)
            }
            2 -> {
                binding?.rightImage?.setImageResource(DrawableRes2.optionThreeIcon)
                binding?.labelText?.text = holder.itemView.context.getString(StringRes2.optionThreeLabel)
            }
            3 -> {
                binding?.rightImage?.setImageResource(DrawableRes2.optionFourIcon)
                binding?.labelText?.text = holder.itemView.context.getString(StringRes2.optionFourLabel)
            }
        }
        
        // The listener captures the position it was bound with. The rows never move, so that value
        // always matches the tapped row.
        holder.itemView.setOnClickListener {
            selectedPosition = position
            // A full refresh is needed so the old row loses its mark. For example, tapping row 2
            // after row 0 rebinds both rows with the new selectedPosition.
            notifyDataSetChanged()
        }
    }
    
    override fun getItemCount(): Int = 4
    
    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
