/*
 * Shows a fixed list of ExcellentList entries as BaseFlexCardBinding cards, one card per list
 * item, and passes the tapped entry to onItemClick.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseFlexCardBinding
import calendar.DrawableIds
import com.bumptech.glide.Glide
import com.solrivan.home.bean.ExcellentList
import extension.clickWithTrigger

/**
 * 优秀作品：头像、姓名、学校和身份，点按交给 onItemClick
 */
class ExcellentListAdapter(
    private val items: List<ExcellentList>,
    private val onItemClick: (ExcellentList) -> Unit
) : RecyclerView.Adapter<ExcellentListAdapter.ExcellentHolder>() {

    inner class ExcellentHolder(val binding: BaseFlexCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExcellentHolder =
        ExcellentHolder(BaseFlexCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    /**
     * Fills the title, subtitle and note from the entry's name, college and position. Glide loads
     * headLogo as a circular image and shows the placeholder until it arrives. The click handler
     * is given the entry at this position.
     */
    override fun onBindViewHolder(holder: ExcellentHolder, position: Int) {
        val bean = items[position]
        holder.binding.cardTitle.text = bean.name
        holder.binding.cardSubtitle.text = bean.college
        holder.binding.cardNote.text = bean.position
        Glide.with(holder.itemView.context).load(bean.headLogo).placeholder(DrawableIds.placeholder)
            .circleCrop().into(holder.binding.cardImage)
        holder.itemView.clickWithTrigger { onItemClick.invoke(bean) }
    }
}
