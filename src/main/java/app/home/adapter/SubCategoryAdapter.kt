/*
 * Shows second-level categories, each able to expand a nested list of its own children built by a
 * LeafCategoryAdapter. A tap marks the row as both selected and expanded, redraws every row and
 * reports the row through onCategorySelected. A tap inside the nested list is forwarded through
 * onLeafCategorySelected. Tapping the already expanded row again folds or unfolds its nested list.
 */
package app.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImagePairBinding
import app.home.ColorRes
import app.home.LayoutIds
import com.solrivan.core.bean.Category

/**
 * 二级分类适配器，可展开子分类列表
 */
class SubCategoryAdapter(
    private val items: List<Category>
) : RecyclerView.Adapter<SubCategoryAdapter.ViewHolder>() {

    /**
     * Both positions start at -1, so no row is highlighted or expanded; the click handler always
     * sets them to the same value.
     */
    private var selectedPosition = -1
    private var expandedPosition = -1
    
    private var listener: CategorySelectListener? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ImagePairBinding>(
            inflater,
            LayoutIds.image_pair, 
            parent,
            false
        )
        return ViewHolder(binding.root)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = DataBindingUtil.findBinding<ImagePairBinding>(holder.itemView)
        val category = items[position]

        // 设置选中状态
        if (selectedPosition == position) {
            binding?.imageRight?.visibility = View.VISIBLE
            binding?.titleText?.setTextColor(ContextCompat.getColor(holder.itemView.context, ColorRes.category_text_selected))
        } else {
            binding?.imageRight?.visibility = View.INVISIBLE
            binding?.titleText?.setTextColor(ContextCompat.getColor(holder.itemView.context, ColorRes.sub_category_text_normal))
            // Unselected rows hide their nested list here, before the subList check below runs.
            binding?.recyclerView?.visibility = View.GONE
        }

        // 处理子分类
        category.subList?.let { subList ->
            if (subList.isNotEmpty()) {
                // Toggles on the view's own state: for the expanded row, the visibility checked is
                // the one left from its previous bind. Example: the first tap on row 2 finds GONE
                // and shows the list, a second tap finds VISIBLE and hides it, and a third shows
                // it again.
                if (expandedPosition == position && binding?.recyclerView?.visibility == View.VISIBLE) {
                    binding.recyclerView?.visibility = View.GONE
                } else if (expandedPosition == position) {
                    binding?.recyclerView?.visibility = View.VISIBLE
                } else {
                    binding?.recyclerView?.visibility = View.GONE
                }

                // 设置子分类点击监听
                val childAdapter = LeafCategoryAdapter(subList)
                binding?.recyclerView?.adapter = childAdapter
                childAdapter.setOnCategorySelectListener(object : LeafCategoryAdapter.LeafCategoryListener {
                    override fun onCategorySelected(bean: Category) {
                        // The leaf goes upward first; then this row's right image is hidden and
                        // its title reverts to the normal colour directly on the view, until the
                        // next rebind.
                        listener?.onLeafCategorySelected(bean)
                        binding?.imageRight?.visibility = View.INVISIBLE
                        binding?.titleText?.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                ColorRes.sub_category_text_normal
                            )
                        )
                    }
                })
            } else {
                binding?.recyclerView?.visibility = View.GONE
            }
        } ?: run {
            binding?.recyclerView?.visibility = View.GONE
        }

        // 设置分类名称
        binding?.titleText?.text = category.name

        // 点击事件
        holder.itemView.setOnClickListener {
            // 选中当前项
            expandedPosition = position
            selectedPosition = position
            notifyDataSetChanged()
            listener?.onCategorySelected(category)
        }
    }

    fun setOnCategorySelectListener(listener: CategorySelectListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    /**
     * 分类选择监听接口
     */
    interface CategorySelectListener {
        /**
         * Called for taps on this adapter's own rows, after the redraw has been requested.
         */
        fun onCategorySelected(category: Category)
        /**
         * Called for taps on rows of the nested leaf list.
         */
        fun onLeafCategorySelected(bean: Category)
    }
}
