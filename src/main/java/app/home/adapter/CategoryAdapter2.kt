/*
 * Shows top-level categories as rows, each with a nested list of its subcategories built on every
 * bind by a SubCategoryAdapter. One row is selected at a time. A tap stores that row's position,
 * reports its category to the CategoryListener and redraws all rows. The redraw restyles the
 * selected row, hides the nested list of every other row, and gives the rows next to the selection
 * edge drawables. Second- and third-level taps come up from the nested adapter and go to their own
 * listeners, which stay null and drop events until their setters are called.
 */
package app.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseListBinding
import app.home.ColorRes
import app.home.DrawableRes2
import app.home.LayoutIds
import com.solrivan.core.bean.Category

/**
 * 一级分类适配器，可展开二级分类列表
 */
class CategoryAdapter2(
    private val items: List<Category>
) : RecyclerView.Adapter<CategoryAdapter2.ViewHolder>() {

    /**
     * Starts at 0, so the first row is drawn as selected before any tap.
     */
    private var selectedPosition = 0
    
    private var secondListener: SecondCategoryListener? = null
    private var thirdListener: ThirdCategoryListener? = null
    private var listener: CategoryListener? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * Inflated through DataBindingUtil so that onBindViewHolder can get the same binding back
         * from the item view with findBinding.
         */
        val binding = DataBindingUtil.inflate<BaseListBinding>(
            inflater,
            LayoutIds.base_list, 
            parent,
            false
        )
        return ViewHolder(binding.root)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every view access below uses safe calls, so if no binding is attached to this view the
        // row is simply left unstyled.
        val binding = DataBindingUtil.findBinding<BaseListBinding>(holder.itemView)
        val category = items[position]
        val context = holder.itemView.context

        // 设置分类名称
        binding?.titleText?.text = category.name

        // 处理子分类
        category.subList?.let { subList ->
            if (subList.isNotEmpty()) {
                // This is only a first step: the selection block below sets the list back to GONE
                // for any row that is not selected. Only the selected row with a non-empty subList
                // ends up showing its children.
                binding?.recyclerView?.visibility = View.VISIBLE
                
                // 设置子分类点击监听
                val childAdapter = SubCategoryAdapter(subList)
                binding?.recyclerView?.adapter = childAdapter
                childAdapter.setOnCategorySelectListener(object : SubCategoryAdapter.CategorySelectListener {
                    override fun onLeafCategorySelected(bean: Category) {
                        thirdListener?.onThirdCategoryClick(bean)
                        // Only the title colour changes here, directly on the view; the next
                        // rebind of this row applies the selection styling again.
                        binding?.titleText?.setTextColor(ContextCompat.getColor(context, ColorRes.category_text_normal))
                    }

                    override fun onCategorySelected(category: Category) {
                        secondListener?.onSecondCategoryClick(category)
                        // Hides this row's selection icon and reverts its title colour until the
                        // next rebind, after forwarding the subcategory to the second-level
                        // listener.
                        binding?.icon?.visibility = View.INVISIBLE
                        binding?.titleText?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                ColorRes.category_text_normal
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

        // 处理选中状态
        if (selectedPosition == position) {
            binding?.footerContainer?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    ColorRes.category_bg_selected
                )
            )
            binding?.icon?.visibility = View.VISIBLE
            binding?.titleText?.setTextColor(ContextCompat.getColor(context, ColorRes.category_text_selected))
        } else {
            // Example: with row 2 selected, row 4's nested list is set VISIBLE above if it has
            // children and then hidden again here.
            binding?.recyclerView?.visibility = View.GONE
            binding?.icon?.visibility = View.INVISIBLE
            binding?.footerContainer?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    ColorRes.category_bg_normal
                )
            )
            binding?.titleText?.setTextColor(ContextCompat.getColor(context, ColorRes.category_text_normal))
        }

        // 设置与选中项相邻条目的背景
        if (selectedPosition == 0) {
            if (position == 1) {
                binding?.footerContainer?.setBackgroundResource(DrawableRes2.bg_category_after_selected)
            }
        } else if (selectedPosition == itemCount - 1) {
            if (position == itemCount - 2) {
                binding?.footerContainer?.setBackgroundResource(DrawableRes2.bg_category_before_selected)
            }
        } else {
            if (selectedPosition - 1 >= 0) {
                if (position == selectedPosition - 1) {
                    binding?.footerContainer?.setBackgroundResource(DrawableRes2.bg_category_before_selected)
                }

                if (position == selectedPosition + 1) {
                    binding?.footerContainer?.setBackgroundResource(DrawableRes2.bg_category_after_selected)
                }
            }
        }

        // 项目点击事件
        holder.itemView.setOnClickListener {
            // The listener hears of the new category before notifyDataSetChanged redraws every row
            // with the new selection.
            selectedPosition = position
            listener?.onCategoryClick(category)
            notifyDataSetChanged()
        }
    }

    fun setListener(listener: CategoryListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    fun setSecondListener(secondListener: SecondCategoryListener) {
        this.secondListener = secondListener
    }

    fun setThirdListener(thirdListener: ThirdCategoryListener) {
        this.thirdListener = thirdListener
    }

    /**
     * 分类点击监听接口
     */
    interface CategoryListener {
        fun onCategoryClick(category: Category)
    }

    /**
     * 二级分类点击监听接口
     */
    interface SecondCategoryListener {
        fun onSecondCategoryClick(category: Category)
    }

    /**
     * 三级分类点击监听接口
     */
    interface ThirdCategoryListener {
        fun onThirdCategoryClick(category: Category)
    }
}
