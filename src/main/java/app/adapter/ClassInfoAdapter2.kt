/*
 * Lists class names with a single-choice marker. Tapping a row makes it the selected one, and
 * every row is rebound so only that row shows the selected icon.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TitleBinding
import calendar.DrawableIds
import com.solrivan.common.bean.ClassInfo

class ClassInfoAdapter2(
    private val items: List<ClassInfo>
) : RecyclerView.Adapter<ClassInfoAdapter2.ClassInfoViewHolder>() {

    /**
     * Index of the chosen row, or -1 until the first tap. Callers can read it, but only a tap
     * changes it.
     */
    var selectedPosition = -1
        private set

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ClassInfoViewHolder {
        val binding = TitleBinding.inflate(LayoutInflater.from(parent.context), parent,
            false)
        return ClassInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClassInfoViewHolder, position: Int) {
        holder.bindItem(position, items.get(position))
    }

    private fun ClassInfoViewHolder.bindItem(position: Int, item: ClassInfo) {
        binding.textView.text = item.name
        binding.root.setOnClickListener {
            // Uses the position captured at bind time, and tapping the already selected row keeps
            // it selected. notifyDataSetChanged redraws the previously selected row with the
            // unselected icon.
            selectedPosition = position
            notifyDataSetChanged()
        }
        if (selectedPosition == position){
            binding.imageView.setImageResource(DrawableIds.ic_selected)
        } else {
            binding.imageView.setImageResource(DrawableIds.ic_unselected)
        }
    }

    inner class ClassInfoViewHolder(val binding: TitleBinding) : RecyclerView.ViewHolder(binding.root)
}
