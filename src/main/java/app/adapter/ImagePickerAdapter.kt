/*
 * Backs an image-picker grid capped at maxCount cells. Stored image paths or URLs are shown with a
 * delete badge, and a trailing add tile appears while there is room. Cells are sized from the
 * screen width in onCreateViewHolder. Taps on the add tile or a delete badge go to
 * OnItemActionListener, and the adapter itself never changes items.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FramedImageBinding
import calendar.DimenIds
import calendar.DrawableIds
import calendar.LayoutRes
import com.bumptech.glide.Glide
import com.solrivan.utils.ScreenUtil
import ext.ViewClickUtil

class ImagePickerAdapter(
    private val items: MutableList<String>,
    private val maxCount: Int
) : RecyclerView.Adapter<ImagePickerAdapter.ItemHolder>() {

    var listener: OnItemActionListener? = null

    inner class ItemHolder(
        val binding: FramedImageBinding
    ) : RecyclerView.ViewHolder(binding.root)

    interface OnItemActionListener {
        fun onDefaultClick()
        fun onDeleteClick(position: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemHolder {
        val binding = DataBindingUtil.inflate<FramedImageBinding>(
            LayoutInflater.from(parent.context),
            LayoutRes.imagePickerItem,
            parent,
            false
        )
        // 动态设置宽高
        val spacing =
            ScreenUtil.getRealScreenWidth(parent.context) - parent.context.resources.getDimension(
                DimenIds.spacing
            )
        // Three cells fit across the screen width minus the spacing dimension, with a 110:130
        // width-to-height ratio. For example, 1080 px width and 60 px spacing give a cell 340 px
        // wide and 340 * 130 / 110 = 401 px high, because the integer multiply runs before the
        // divide.
        val itemWidth = (spacing / 3).toInt()
        val itemHeight = itemWidth * 130 / 110
        val params = FrameLayout.LayoutParams(itemWidth, itemHeight)
        binding.root.layoutParams = params
        binding.imageView.layoutParams = params
        return ItemHolder(binding)
    }

    override fun getItemCount(): Int {
        // Adds one cell for the add tile while there are fewer than maxCount items. With maxCount
        // 3, two images give three cells and three images give three with no add tile. Items past
        // maxCount are not shown.
        return if (items.size < maxCount) items.size + 1 else maxCount
    }

    override fun onBindViewHolder(
        holder: ItemHolder,
        position: Int
    ) {
        bindItem(holder, position)
    }

    fun bindItem(
        holder: ItemHolder,
        position: Int
    ) {
        // With no items, the only cell is the add tile. An empty string inside items is also drawn
        // as an add tile instead of an image.
        if (items.isEmpty()) {
            // 空列表，只有添加按钮
            holder.binding.llDefault.visibility = View.VISIBLE
            holder.binding.imageView.visibility = View.INVISIBLE
            holder.binding.llDelete.visibility = View.GONE
        } else if (position < items.size) {
            val item = items[position]
            holder.binding.llDefault.visibility = if (item.isEmpty()) View.VISIBLE else View.GONE

            if (item.isNotEmpty()) {
                holder.binding.llDelete.visibility = View.VISIBLE
                holder.binding.imageView.visibility = View.VISIBLE
                Glide.with(holder.itemView.context).load(item).centerCrop().error(DrawableIds.placeholder).into(
                    holder.binding.imageView
                )
            } else {
                holder.binding.llDelete.visibility = View.GONE
                holder.binding.imageView.visibility = View.INVISIBLE
            }
        } else {
            holder.binding.llDefault.visibility = View.VISIBLE
            holder.binding.llDelete.visibility = View.GONE
            holder.binding.imageView.visibility = View.INVISIBLE
        }

        // 添加按钮点击
        ViewClickUtil.click(holder.binding.llDefault) {
            listener?.onDefaultClick()
        }
        // 删除按钮点击
            ViewClickUtil.click(holder.binding.llDelete) {
            listener?.onDeleteClick(position)
        }
    }
}
