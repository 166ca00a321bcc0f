/*
 * Shows a list of OpusCategory entries, each with its name, count and a thumbnail loaded by Glide,
 * and passes the tapped entry to onCategoryClick. onCreateViewHolder inflates a
 * CategoryItemBinding. onBindViewHolder casts the holder and forwards to bindCategory, which casts
 * the list element and calls the holder's bind.
 */
package app.adapter3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ResDrawable
import app.binding.CategoryItemBinding
import extension.clickWithTrigger as onThrottleClick
import com.bumptech.glide.Glide
import com.solrivan.core.bean.OpusCategory
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.StringUtil

class CategoryAdapter(
    private val categories:List<*>,
    val onCategoryClick: (OpusCategory) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class CategoryViewHolder(private val binding: CategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OpusCategory) {
            // 设置分类名称和作品数量
            binding.nameText.text = item.secondTypeName
            binding.countText.text =
                item.count

            //设置分类图片
            Glide.with(binding.root.context)
                .load(StringUtil.getThumbnailUrl(item.picUrl, ScreenUtil.getScreenWidth(binding.root.context)/2))
                .placeholder(ResDrawable.imagePlaceholder)
                .error(ResDrawable.imagePlaceholder)
                .into(binding.categoryImage)

            // 设置点击事件
            binding.root.onThrottleClick {
                onCategoryClick(item)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindCategory(holder as CategoryViewHolder, position)
    }

    fun bindCategory(holder: CategoryViewHolder, position: Int){
        // The list is untyped, so any element that is not an OpusCategory throws
        // ClassCastException here.
        val item = categories[position] as OpusCategory
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = CategoryItemBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return CategoryViewHolder(binding)
    }
    override fun getItemCount() = categories.size
}
