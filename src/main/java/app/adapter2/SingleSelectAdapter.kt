/*
 * Presents a plain list of strings where one entry can be marked, using the icon-and-label row
 * layout. A tap stores the index in selectedPosition and rebinds every row; onBindViewHolder then
 * shows ic_checked at that index and ic_unchecked everywhere else. No callback fires, so callers
 * read selectedPosition to learn the choice, and -1 means nothing is chosen.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.DrawableRes2
import app.ui.binding.IconLabelItemBinding as ImageTextItemBinding

/**
 * 单项选择列表适配器，展示可选文本并切换选中态。
 */
class SingleSelectAdapter(
    private val items: List<String>
) : RecyclerView.Adapter<SingleSelectAdapter.SelectViewHolder>() {

    /**
     * 当前选中项索引。
     */
    var selectedPosition = -1

    /**
     * Holder 持有的列表项绑定对象。
     *
     * @param binding 列表项布局绑定对象。
     */
    inner class SelectViewHolder(var binding: ImageTextItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 刷新选中项状态。
     *
     * @param position 点击项对应的位置。
     */
    private fun selectItem(position: Int) {
        /**
         * The full rebind is what clears the icon on the previously checked row.
         */
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * 创建单选列表项 ViewHolder。
     *
     * @param parent RecyclerView 父容器。
     * @param viewType 当前构建的视图类型。
     * @return 绑定完成的单选列表项 ViewHolder。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectViewHolder {
        val binding = ImageTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * 绑定单选项文本和选中图标，并处理选中点击。
     *
     * @param holder 当前位置对应的单选列表项 ViewHolder。
     * @param position 当前绑定项的位置。
     */
    override fun onBindViewHolder(holder: SelectViewHolder, position: Int) {
        holder.binding.title.text = items[position]

        holder.binding.root.setOnClickListener {
            selectItem(position)
        }
        // Both branches set a resource, so a recycled row never keeps the icon from the position
        // it showed before.
        if (selectedPosition == position) {
            holder.binding.icon.setImageResource(DrawableRes2.ic_checked)
        } else {
            holder.binding.icon.setImageResource(DrawableRes2.ic_unchecked)
        }
    }
}
