/*
 * Shows a single-choice list of colleges, one row per bean with its college name and a checked or
 * unchecked icon. A tap goes through selectItem, which records the index in selectedPosition,
 * hands that bean to clickListener and rebinds every row, so onBindViewHolder redraws all icons
 * from that one shared index. selectedPosition starts at -1, so no row is checked until a tap or
 * outside code sets it.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.DrawableRes2
import app.ui.binding.ImageTextBinding
import com.solrivan.school.bean.Flow

/**
 * 院校筛选列表适配器，支持图标状态变化。
 */
class CollegeAdapter(
    private val items: List<Flow.SchoolListBean>
) : RecyclerView.Adapter<CollegeAdapter.CollegeViewHolder>() {

    /**
     * 当前单选模式下的选中项索引。
     */
    var selectedPosition = -1


    /**
     * 院校选中回调。
     */
    var clickListener: ((Flow.SchoolListBean) -> Unit)? = null


    /**
     * Holder 持有的列表项绑定对象。
     *
     * @param binding 列表项布局绑定对象。
     */
    inner class CollegeViewHolder(var binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 更新当前选择的学校并同步到列表。
     *
     * @param position 点击项对应的位置。
     */
    private fun selectItem(position: Int) {
        /**
         * The index is stored before notifyDataSetChanged so the rebind of every row reads the new
         * value; the listener receives the bean at the tapped index.
         */
        selectedPosition = position
        clickListener?.invoke(items[position])
        notifyDataSetChanged()
    }

    /**
     * 创建院校列表项 ViewHolder。
     *
     * @param parent RecyclerView 父容器。
     * @param viewType 当前构建的视图类型。
     * @return 绑定完成的院校列表项 ViewHolder。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollegeViewHolder {
        val binding = ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollegeViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * 绑定院校名称和选中状态图标，并处理点击动作。
     *
     * @param holder 当前位置对应的院校列表项 ViewHolder。
     * @param position 当前绑定项的位置。
     */
    override fun onBindViewHolder(holder: CollegeViewHolder, position: Int) {

        if (items.isEmpty()) {
            return
        }

        holder.binding.titleText.text = items[position].collegeName

        // The lambda captures the position of this bind, and the same index is used to look up the
        // bean inside selectItem.
        holder.binding.root.setOnClickListener {
            selectItem(position)
        }
        // Only the row whose index equals selectedPosition gets ic_checked; with -1 every row
        // shows ic_unchecked.
        if (selectedPosition == position) {
            holder.binding.iconImage.setImageResource(DrawableRes2.ic_checked)
        } else {
            holder.binding.iconImage.setImageResource(DrawableRes2.ic_unchecked)
        }
    }
}
