/*
 * Shows resources as a three-column grid of cover images with titles and opens the detail screen
 * for a tapped item. The constructor reads two stored integers once from MMKV. onCreateViewHolder
 * sizes the cover to the column width. onBindViewHolder loads the cover with Glide and wires the
 * click that packs the item's fields into the launch Intent.
 */
package app.home.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding2
import extension.clickWithTrigger
import app.home.DimenRes
import app.home.DrawableRes2
import app.home.LayoutIds
import calendar.DrawableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tencent.mmkv.MMKV
import com.solrivan.core.bean.ResourceData
import com.solrivan.home.BookDetailActivity
import com.solrivan.utils.ScreenUtil

/**
 * 资源列表适配器
 */
class ResourceAdapter2(private val resources: List<ResourceData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var vipFlag:Int =0
    private var clientType:Int =1
    /**
     * Both values are read once at construction, so an existing adapter does not see later changes
     * in storage; 0 and 1 are the fallbacks when the keys are absent.
     */
    init {
        vipFlag= MMKV.defaultMMKV().getInt("user_vip", 0)
        clientType  = MMKV.mmkvWithID("sp_device").getInt("client_type", 1)
    }

    inner class ResourceHolder(val binding: ImageTextBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourceHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ImageTextBinding2>(inflater, LayoutIds.imageText, parent, false)
        /**
         * Column width is a third of the screen minus the grid margin, less the per-item margin.
         * Example: 1080 px, 30 px and 10 px give 1050 / 3 - 10 = 340 px, and a height of 340 * 121
         * / 105 = 391.8, truncated to 391 px.
         */
        val screenWidth = (ScreenUtil.getScreenWidth(parent.context) - parent.context.resources.getDimension(DimenRes.resourceGridMargin)) / 3 - parent.context.resources.getDimension(DimenRes.resourceItemMargin)
        val lp = binding.iconImage.layoutParams
        lp.height = (screenWidth * 121 / 105).toInt()
        lp.width = screenWidth.toInt()

        return ResourceHolder(binding)
    }

    override fun getItemCount(): Int {
        return resources.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hold = holder as ResourceHolder
        val data = resources[position]
        Glide.with(holder.itemView.context)
            .load(data.cover)
            .override(hold.binding.iconImage.width, hold.binding.iconImage.height)
            .error(DrawableRes2.icImageError)
            .placeholder(DrawableIds.imagePlaceholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(hold.binding.iconImage)
        hold.binding.textView.text = data.title

        holder.itemView.clickWithTrigger {
            val intent = Intent(it.context, BookDetailActivity::class.java)
            val bundle = Bundle()
            // classifyId and weikeFlag are added only when non-null, while the string extras are
            // put even when their values are null.
            data.classifyId?.let { it1 -> bundle.putInt("category_id", it1.toInt()) }
            bundle.putString("bean_id", data.id.toString())
            bundle.putString("title", data.title)
            bundle.putString("cover", data.cover)
            bundle.putString("resource_author", data.authorName)
            // This second put on category_id replaces any value stored from classifyId above, so
            // the detail screen always receives 1.
            bundle.putInt("category_id", 1)
            data.weikeFlag?.let { it1 -> bundle.putInt("weike", it1.toInt()) }
            bundle.putInt("image_type", 2)
            intent.putExtras(bundle)
            it.context.startActivity(intent)
        }
    }
}
