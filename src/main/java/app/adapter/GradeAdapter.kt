/*
 * Shows a single-choice list of grades where each row displays the item's name and a selected or
 * unselected icon. Tapping a row stores its position in selectedPosition and rebinds every row, so
 * only that row shows the selected icon.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TitleBinding
import calendar.DrawableIds
import com.solrivan.core.bean.GradeInfoList

class GradeAdapter(
    private val data: List<GradeInfoList>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class GradeViewHolder(var viewBinding: TitleBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * The value -1 matches no row, so every row starts unselected. Outside code can read the
     * value, but only a row tap changes it.
     */
    var selectedPosition = -1  // 默认没有选中任何项
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradeViewHolder {
        val binding = TitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GradeViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    private fun bindItem(holder: GradeViewHolder, position: Int) {
        val item = data[position]
        holder.viewBinding.textView.text = item.name

        // 点击时处理选中逻辑
        holder.viewBinding.root.setOnClickListener {
            selectedPosition = position
            // A full refresh is needed because the previously selected row must also switch back
            // to the unselected icon, not just the tapped row.
            notifyDataSetChanged()  // 重新绘制列表
        }

        // 设置选中状态
        if (selectedPosition == position) {
            holder.viewBinding.imageView.setImageResource(DrawableIds.ic_selected)
        } else {
            holder.viewBinding.imageView.setImageResource(DrawableIds.ic_unselected)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as GradeViewHolder, position)
    }


}
