/*
 * Shows grade names as a single-choice list. The row at selectedPosition gets the grade_selected
 * image and highlight colour, and every other row gets the unselected image and normal text
 * colour. Tapping a row stores its position and redraws the whole list so the previous choice is
 * cleared.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.GradeItemBinding
import calendar.ColorRes
import calendar.DrawableIds
import com.solrivan.core.bean.GradeInfoList

class GradeSelectAdapter(private val data: List<GradeInfoList>) :
    RecyclerView.Adapter<GradeSelectAdapter.GradeViewHolder>() {
    /**
     * -1 means nothing is chosen, so no row matches it; because the setter is private, only a row
     * tap can change it.
     */
    var selectedPosition = -1
        private set

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradeViewHolder {
        val binding =
            GradeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GradeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GradeViewHolder, position: Int) {
        holder.binding.nameText.text = data[position].name

        if (selectedPosition == position) {
            holder.binding.image.setImageResource(DrawableIds.grade_selected)
            holder.binding.nameText.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    ColorRes.highlight
                )
            )
        } else {
            holder.binding.image.setImageResource(DrawableIds.grade_unselected)
            holder.binding.nameText.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    ColorRes.text_normal
                )
            )
        }
        // The listener captures this bind's position, and notifyDataSetChanged rebinds every
        // visible row, which registers their listeners again.
        holder.itemView.setOnClickListener {
            selectedPosition = position
            notifyDataSetChanged()

        }
    }


    class GradeViewHolder(val binding: GradeItemBinding) :
        RecyclerView.ViewHolder(binding.root)


}
