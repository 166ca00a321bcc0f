/*
 * Lists provinces for selection in one of two display modes chosen by checkable. In checkable
 * mode, the default, each row shows a check icon on a transparent background; otherwise the icon
 * is hidden and the selected row is marked by a white background instead. A tap goes through
 * selectItem, which stores the index in selectedPosition, passes the bean to clickListener and
 * rebinds all rows, so onBindViewHolder redraws both markers from that one index.
 */
package app.adapter2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.DrawableRes2
import app.ui.binding.IconLabelItemBinding
import com.solrivan.school.bean.Flow

/**
 * 省份列表适配器，支持可勾选与单选两种展示方式。
 */
class ProvinceAdapter(
    private val items: List<Flow.ProvinceListBean>,
    private val checkable: Boolean = true
) : RecyclerView.Adapter<ProvinceAdapter.ProvinceViewHolder>() {

    /**
     * 当前单选模式下的选中项索引。
     */
    var selectedPosition = -1

    /**
     * 省份选择回调。
     */
    var clickListener: ((Flow.ProvinceListBean) -> Unit)? = null

    /**
     * 省份和图标的列表项绑定对象。
     *
     * @param binding 列表项布局绑定对象。
     */
    inner class ProvinceViewHolder(var binding: IconLabelItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 选中指定省份并刷新列表。
     *
     * @param position 点击项对应的位置。
     */
    private fun selectItem(position: Int) {
        /**
         * Starting from -1, no row is marked until the first tap or an outside assignment.
         */
        selectedPosition = position
        clickListener?.invoke(items[position])
        // 通知 RecyclerView 数据集发生变化，重新绑定 itemView
        notifyDataSetChanged()
    }

    /**
     * 创建省份列表项 ViewHolder。
     *
     * @param parent RecyclerView 父容器。
     * @param viewType 当前构建的视图类型。
     * @return 绑定完成的省份列表项 ViewHolder。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProvinceViewHolder {
        val binding = IconLabelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProvinceViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * 绑定省份名称、选择态与点击事件。
     *
     * @param holder 当前位置对应的省份和图标的 ViewHolder。
     * @param position 当前绑定项的位置。
     */
    override fun onBindViewHolder(holder: ProvinceViewHolder, position: Int) {
        if (items.isEmpty()) {
            return
        }

        holder.binding.title.text = items[position].provinceName
        holder.binding.root.setOnClickListener {
            selectItem(position)
        }

        // The background is set in every branch, because a recycled row may still carry the white
        // background of a previously selected position.
        if (checkable) {
            holder.binding.root.setBackgroundColor(Color.TRANSPARENT)
        } else {
            if (selectedPosition == position) {
                holder.binding.root.setBackgroundColor(Color.WHITE)
            } else {
                holder.binding.root.setBackgroundColor(Color.TRANSPARENT)
            }
        }
        // The icon resource is updated in both modes; the visibility line below decides whether it
        // is seen.
        if (selectedPosition == position) {
            holder.binding.ivCheck.setImageResource(DrawableRes2.ic_checked)
        } else {
            holder.binding.ivCheck.setImageResource(DrawableRes2.ic_unchecked)
        }
        holder.binding.ivCheck.visibility = if (checkable) View.VISIBLE else View.GONE
    }
}
