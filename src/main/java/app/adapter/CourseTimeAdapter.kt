/*
 * Lists class periods, one row per CourseTimeListBean.ClassTime, showing a period label with its
 * start and end times. The labels come from the list_num string array, indexed by row position.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ArrayIds
import app.databinding2.ThreeTextBinding
import com.solrivan.common.bean.CourseTimeListBean

class CourseTimeAdapter(private val data: List<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun bindItem(holder: CourseTimeViewHolder, position: Int) {
        // Every element of data must be a ClassTime; any other type throws ClassCastException when
        // the row is bound.
        val bean = data[position] as CourseTimeListBean.ClassTime

        // The array is read again on every bind. Rows 0 to 18 index it directly, so it needs at
        // least 19 entries to label them.
        val names = holder.itemView.context.resources.getStringArray(ArrayIds.list_num)
        holder.binding.run {
            firstText.text = position.toString()
            secondText.text = bean.startTime
            thirdText.text = bean.endTime
            // Rows from position 19 on get no label
            firstText.text = if (position < 19) names[position] else ""
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CourseTimeViewHolder {
        val binding = ThreeTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CourseTimeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindItem(holder as CourseTimeViewHolder, position)

    override fun getItemCount(): Int = data.size

    class CourseTimeViewHolder(viewBinding: ThreeTextBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        var binding: ThreeTextBinding = viewBinding
    }
}
