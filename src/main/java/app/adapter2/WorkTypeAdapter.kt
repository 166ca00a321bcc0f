/*
 * Shows work types as selectable tag labels, drawing the one at selectedPosition as highlighted.
 * selectedPosition starts at 0, so the first tag looks selected before any tap. A tap on the label
 * passes the WorkType to clickListener, then stores the index and rebinds all rows so
 * onBindViewHolder recolors every tag. items is exposed as a public mutable list.
 */
package app.adapter2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.DrawableRes2
import app.ui.binding.TitleTextBinding
import com.solrivan.school.bean.WorkType

/**
 * 作品类型筛选标签适配器。
 */
class WorkTypeAdapter(
    val items: MutableList<WorkType> = ArrayList()
) : RecyclerView.Adapter<WorkTypeAdapter.WorkTypeViewHolder>() {

    /**
     * 当前选中的作品类型索引。
     */
    private var selectedPosition = 0

    /**
     * 作品类型点击回调。
     */
    var clickListener: ((WorkType) -> Unit)? = null

    /**
     * Holder 持有的列表项绑定对象。
     *
     * @param binding 列表项布局绑定对象。
     */
    class WorkTypeViewHolder(var binding: TitleTextBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 分发作品类型点击并刷新选中态。
     *
     * @param value 用户点击的作品类型值。
     * @param position 点击项对应的位置。
     */
    private fun selectItem(value: WorkType, position: Int) {
        /**
         * The callback runs before the index changes and before the rebind.
         */
        clickListener?.invoke(value)
        // 通知 RecyclerView 数据集发生变化，重新绑定 itemView
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * 创建作品类型标签项 ViewHolder。
     *
     * @param parent RecyclerView 父容器。
     * @param viewType 当前构建的视图类型。
     * @return 作品类型标签项 ViewHolder。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkTypeViewHolder {
        val binding = TitleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WorkTypeViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * 绑定作品类型文案、背景和颜色状态。
     *
     * @param holder 当前位置对应的作品类型标签项 ViewHolder。
     * @param position 当前绑定项的位置。
     */
    override fun onBindViewHolder(holder: WorkTypeViewHolder, position: Int) {
        val item = items[position]
        holder.binding.titleText.text = item.value
        // The listener sits on titleText rather than the row root, so only taps on the label
        // select a type.
        holder.binding.titleText.setOnClickListener {
            selectItem(item, position)

        }

        // The selected tag gets blue text and bg_tag_selected, and every other tag gets grey text
        // and bg_tag_normal. Both are set on every bind, so a recycled label never keeps a stale
        // highlight.
        val color = if (selectedPosition == position) "#3077F6" else "#999999"
        val backgroundRes = if (selectedPosition == position) DrawableRes2.bg_tag_selected else DrawableRes2.bg_tag_normal
        holder.binding.titleText.setBackgroundResource(backgroundRes)
        holder.binding.titleText.setTextColor(Color.parseColor(color))
    }
}
