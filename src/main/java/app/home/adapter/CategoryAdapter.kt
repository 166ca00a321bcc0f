/*
 * Shows Category items as image-and-text cells. Each cover loads through Glide at a fixed square
 * size, with placeholder and error drawables. On a click, the item's id selects a branch that
 * first posts a node request on the shared NodeViewModel and then starts the matching activity.
 * The square size is read from resources while holders are created and used later during binding.
 * The holder keeps only the root view, so the binding is looked up again on each bind.
 */
package app.home.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding3
import app.home.DimenRes
import app.home.DrawableRes2
import app.home.LayoutIds
import app.viewmodel2.NodeViewModel
import calendar.DrawableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tencent.mmkv.MMKV
import com.solrivan.core.bean.Category
import com.solrivan.home.ArtAppreciationActivity
import com.solrivan.home.CollegeChoiceActivity
import com.solrivan.home.HomeInformationActivity
import com.solrivan.home.ThirdPartCategoryActivity
import com.solrivan.home.WebListActivity
import extension.clickWithTrigger

class CategoryAdapter(
    private val items: List<Category>,
    private val analysisModel: NodeViewModel
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    private var itemSize = 0
    /**
     * Read once when the adapter is built, from the MMKV instance with id sp_device; decodeInt
     * yields 0 when the key is absent.
     */
    private val clientType = MMKV.mmkvWithID("sp_device").decodeInt("client_type")

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.categoryItem,
            parent,
            false
        ) as ImageTextBinding3

        // The dimension is converted to pixels and truncated; it is the same for every holder, so
        // the repeated assignment gives onBindViewHolder one stable size.
        itemSize = parent.context.resources.getDimension(DimenRes.categoryItemSize).toInt()
        return CategoryViewHolder(binding.root)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // The binding is recovered from the root view; if none is attached, getBinding returns
        // null and the text and image steps below are skipped.
        val binding = DataBindingUtil.getBinding<ImageTextBinding3>(holder.itemView)
        val item = items[position]
        binding?.textView?.text = item.name
        // override makes Glide decode the cover at itemSize by itemSize pixels, and
        // DiskCacheStrategy.ALL caches both the source and the resized result.
        binding?.imageView?.let { iv ->
            Glide.with(holder.itemView.context)
                .load(item.cover)
                .error(DrawableRes2.loadError)
                .override(itemSize, itemSize)
                .placeholder(DrawableIds.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv)
        }

        // Only ids 1 to 7 and 9 have branches; a click on any other id, such as 8, does nothing.
        holder.itemView.clickWithTrigger {
            // Only the branches for ThirdPartCategoryActivity, WebListActivity and
            // CollegeChoiceActivity attach this bundle.
            val bundle = Bundle().apply {
                putInt("category_id", item.id)
                putString("title", item.name)
            }
            // 按分类 id 记录节点并打开对应页面
            when (item.id)  {
                // Ids 1, 2, 3 and 9 all open ThirdPartCategoryActivity and differ only in the
                // second postNodeRequest argument. Example: id 2 posts (1, 10) and passes
                // category_id 2 with the item name.
                1 -> {
                    analysisModel.postNodeRequest(1, 9, thirdChannel = 0)

                    val intent = Intent(it.context, ThirdPartCategoryActivity::class.java)
                    intent.putExtras(bundle)
                    it.context.startActivity(intent)
                }
                2 -> {
                    analysisModel.postNodeRequest(1, 10, thirdChannel = 0)

                    val intent = Intent(it.context, ThirdPartCategoryActivity::class.java)
                    intent.putExtras(bundle)
                    it.context.startActivity(intent)
                }
                3 -> {
                    analysisModel.postNodeRequest(1, 11, thirdChannel = 0)

                    val intent = Intent(it.context, ThirdPartCategoryActivity::class.java)
                    intent.putExtras(bundle)
                    it.context.startActivity(intent)
                }
                4 -> {
                    analysisModel.postNodeRequest(1, 15, thirdChannel = 0)

                    // ArtAppreciationActivity is started without the bundle, so it receives
                    // neither category_id nor title.
                    val intent = Intent(it.context, ArtAppreciationActivity::class.java)
                    it.context.startActivity(intent)
                }
                5 -> {
                    analysisModel.postNodeRequest(1, 12, thirdChannel = 0)

                    val intent = Intent(it.context, WebListActivity::class.java)
                    intent.putExtras(bundle)
                    it.context.startActivity(intent)
                }
                6 -> {
                    analysisModel.postNodeRequest(1, 13, thirdChannel = 0)

                    // HomeInformationActivity is likewise started with no extras.
                    val intent = Intent(it.context, HomeInformationActivity::class.java)
                    it.context.startActivity(intent)
                }
                7 -> {
                    analysisModel.postNodeRequest(1, 52, thirdChannel = 0)

                    // CollegeChoiceActivity receives the same category_id and title extras as the
                    // third-party branches.
                    val intent = Intent(it.context, CollegeChoiceActivity::class.java)
                    intent.putExtras(bundle)
                    it.context.startActivity(intent)
                }
                9 -> {
                    analysisModel.postNodeRequest(1, 56, thirdChannel = 0)

                    val intent = Intent(it.context, ThirdPartCategoryActivity::class.java)
                    intent.putExtras(bundle)
                    it.context.startActivity(intent)
                }
            }
        }
    }
}
