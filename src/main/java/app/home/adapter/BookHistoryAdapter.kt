/*
 * Shows reading history grouped by day. Each row holds a date and a nested grid that a
 * BookGridAdapter builds from that day's books, and a tapped book is forwarded to action. Timeline
 * pieces (a leading dot and lines above and below) are toggled from the row's position in data.
 * The nested grid's layout manager and spacing decoration are set once per view holder, so binding
 * only swaps the inner adapter.
 */
package app.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerSpaceBinding
import calendar.DimenIds
import com.solrivan.home.bean.BookHistory
import com.solrivan.utils.DeviceUtil
import com.solrivan.utils.GridSpaceItemDecoration

class BookHistoryAdapter(
    private val activity: Activity,
    val data: List<BookHistory>,
    val action: (BookHistory.Bean) -> Unit
) : RecyclerView.Adapter<BookHistoryAdapter.HistoryDayViewHolder>() {

    inner class HistoryDayViewHolder(
        private val binding: RecyclerSpaceBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindHistory(item: BookHistory) {
            binding.textView.text = item.date
            
            // A new inner adapter is created on every bind; the nested RecyclerView keeps the
            // layout manager and decoration it got in onCreateViewHolder.
            val bookAdapter = BookGridAdapter(item.list) { action.invoke(it) }
            binding.recyclerView.adapter = bookAdapter

            // 仅第一条显示前置圆点
            binding.ivDotBgPre.visibility = if (absoluteAdapterPosition == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // 控制下方分隔线显示（最后一条不显示）
            binding.ivLine.visibility = if (absoluteAdapterPosition == data.size - 1) {
                // Example with three days: positions 0 and 1 show the lower line and position 2
                // hides it. A single day shows the dot with neither line.
                View.GONE
            } else {
                View.VISIBLE
            }

            // 第一条不显示上方连线
            binding.ivLineTop.visibility = if (absoluteAdapterPosition == 0) {
                // Together with the dot rule, only position 0 has the dot and lacks the upper
                // line.
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryDayViewHolder {
        val binding = RecyclerSpaceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The same pixel value is passed twice to GridSpaceItemDecoration, together with the
        // column count.
        val space = parent.context.resources.getDimension(DimenIds.gridSpacing).toInt()

        // 根据设备类型设置 GridLayoutManager 的 spanCount
        if (DeviceUtil.isPad(parent.context)) {
            // 平板设备使用 4 列
            binding.recyclerView.layoutManager = GridLayoutManager(parent.context, 4)
            // The decoration is added only here, never in bind, so each nested list carries
            // exactly one decoration however often it is rebound.
            binding.recyclerView.addItemDecoration(
                GridSpaceItemDecoration(4, space, space)
            )
        } else {
            // 手机设备使用 3 列
            binding.recyclerView.layoutManager = GridLayoutManager(parent.context, 3)
            binding.recyclerView.addItemDecoration(
                GridSpaceItemDecoration(3, space, space)
            )
        }

        return HistoryDayViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: HistoryDayViewHolder, position: Int) {
        holder.bindHistory(data[position])
    }
}
