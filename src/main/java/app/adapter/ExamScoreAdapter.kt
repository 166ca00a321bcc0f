/*
 * Shows one row per student, with the student's name and a horizontal run of score cells, and
 * stripes the rows by position. contentViews collects the content layout of each bound row, and
 * onViewRecycled removes it, so callers can reach the layouts of rows in use. listener receives
 * the bean of a tapped row.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemDividerBinding
import com.solrivan.common.bean.ExamStudentByIdBean
import calendar.CalendarViews
import calendar.ColorRes
import calendar.DimenIds
import extension.clickWithTrigger

class ExamScoreAdapter(private val data: List<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val contentViews = ArrayList<Any>()
    var listener: ((ExamStudentByIdBean) -> Unit)? = null

    /**
     * Returns the same count as getItemCount, for callers outside RecyclerView.
     */
    fun dataCount(): Int = data.size

    fun bindItem(holder: ExamScoreViewHolder, position: Int) {
        val bean = data[position] as ExamStudentByIdBean

        // Holders are reused, so the old cells are cleared first; without this, a rebound row
        // would keep the previous student's scores alongside the new ones.
        holder.binding.contentLayout.removeAllViews()
        bean.examStudentScoreResponses.forEach {
            val binding = CalendarViews.createMonthBinding(holder.itemView.context)
            binding.titleView.text = it.score
            // Each cell is sized from the score_item_width and score_item_height dimensions,
            // truncated from float pixels to whole pixels.
            RelativeLayout.LayoutParams(
                holder.itemView.context.resources.getDimension(DimenIds.score_item_width).toInt(),
                holder.itemView.context.resources.getDimension(DimenIds.score_item_height).toInt()
            ).also {
                binding.root.layoutParams = it
            }
            holder.binding.contentLayout.addView(binding.root)
        }

        // Odd positions get the light color and even positions get even_row_background, so rows 0,
        // 1 and 2 come out even, light, even.
        if (position % 2 != 0) {
            holder.binding.root.setBackgroundColor(holder.itemView.context.resources.getColor(ColorRes.light))
        } else {
            holder.binding.root.setBackgroundColor(holder.itemView.context.resources.getColor(ColorRes.even_row_background))
        }
        contentViews.add(holder.binding.contentLayout)
        holder.binding.titleView.text = bean.studentName
        holder.binding.root.clickWithTrigger {
            listener?.invoke(bean)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamScoreViewHolder {
        val binding = ItemDividerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ExamScoreViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindItem(holder as ExamScoreViewHolder, position)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = recycleItem(holder as ExamScoreViewHolder)

    fun recycleItem(holder: ExamScoreViewHolder) {
        // When RecyclerView recycles the row, this holder's layout is taken out of contentViews;
        // the contains check turns an already absent layout into a no-op.
        super.onViewRecycled(holder)
        if (contentViews.contains(holder.binding.contentLayout)) {
            contentViews.remove(holder.binding.contentLayout)
        }
    }

    class ExamScoreViewHolder(viewBinding: ItemDividerBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        var binding: ItemDividerBinding = viewBinding
    }

}
