/*
 * Shows a list of course images in a RecyclerView. Each row inflates the shared detail-item
 * layout, loads the bean's compressUrl with Glide and shows the name only when it is non-empty.
 * The layout's delete and default sections are always hidden, and taps go to itemClickListener
 * with the bound position and bean.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemDetailBaseBinding
import com.bumptech.glide.Glide
import com.solrivan.common.bean.CourseImageBean

class CourseImageAdapter(
    private val items: ArrayList<CourseImageBean>
) : RecyclerView.Adapter<CourseImageAdapter.ItemHolder>() {

    class ItemHolder(
        val binding: ItemDetailBaseBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Optional tap callback; while it is null, taps do nothing. It receives the position captured
     * at bind time and the bean read at that position.
     */
    var itemClickListener: ((position: Int, courseResDetailBean: CourseImageBean) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemHolder {
        return ItemHolder(
            ItemDetailBaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: ItemHolder,
        position: Int
    ) {
        bindItem(holder, position)
    }

    fun bindItem(
        holder: ItemHolder,
        i: Int
    ) {
        val item = items[i]

        Glide.with(holder.binding.root.context).load(item.compressUrl).centerCrop().into(holder.binding.iconImage)

        // 隐藏不需要的视图
        holder.binding.llDelete.visibility = View.GONE

        // 显示名称
        holder.binding.tvTitle.text = item.name ?: ""
        // Visibility is set both ways on every bind because a recycled holder keeps whatever state
        // the previous row left.
        holder.binding.tvTitle.visibility = if (item.name.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // 隐藏默认布局
        holder.binding.llDefault.visibility = View.GONE

        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(i, item)
        }
    }
}
