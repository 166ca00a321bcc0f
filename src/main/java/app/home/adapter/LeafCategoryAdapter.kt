/*
 * Lists the deepest categories under one subcategory as rows with a single highlighted choice. A
 * tap stores the row's position and redraws every row, so only that row shows the icon and the
 * selected text colour. It then reports the category to the listener set through
 * setOnCategorySelectListener.
 */
package app.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconRowBinding
import app.home.ColorRes
import app.home.LayoutIds
import com.solrivan.core.bean.Category

/**
 * 叶子分类适配器 - 子分类选项
 */
class LeafCategoryAdapter(
    private val items: List<Category>
) : RecyclerView.Adapter<LeafCategoryAdapter.ViewHolder>() {

    /**
     * -1 matches no row, so nothing is highlighted until the first tap.
     */
    private var selectedPosition = -1
    
    private var listener: LeafCategoryListener? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<IconRowBinding>(
            inflater,
            LayoutIds.icon_row, 
            parent,
            false
        )
        return ViewHolder(binding.root)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = DataBindingUtil.findBinding<IconRowBinding>(holder.itemView)
        val category = items[position]

        // 设置选中状态
        if (selectedPosition == position) {
            binding?.iconImage?.visibility = View.VISIBLE
            binding?.titleText?.setTextColor(ContextCompat.getColor(holder.itemView.context, ColorRes.category_text_selected))
        } else {
            binding?.iconImage?.visibility = View.INVISIBLE
            binding?.titleText?.setTextColor(ContextCompat.getColor(holder.itemView.context, ColorRes.category_text_normal))
        }

        // 设置分类名称
        binding?.titleText?.text = category.name

        // 点击事件
        holder.itemView.setOnClickListener {
            selectedPosition = position
            // The redraw is requested before the callback runs; with no listener set, a tap only
            // moves the highlight.
            notifyDataSetChanged()
            listener?.onCategorySelected(category)
        }
    }

    fun setOnCategorySelectListener(listener: LeafCategoryListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    /**
     * 叶子分类选择监听接口
     */
    interface LeafCategoryListener {
        fun onCategorySelected(category: Category)
    }
}
