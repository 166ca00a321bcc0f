/*
 * Binds resource items to one of two row layouts, chosen by the category passed in: a card for the
 * NEWS and TIPS menus and an icon row for every other category. Covers load with Glide, and
 * onCreateViewHolder sizes icon-row images from the screen width. A tap may post a node request
 * through analysisModel with a category-specific code, then start a detail activity chosen by
 * category, resource type and image type, with ids and titles passed in a Bundle. When isSelect is
 * true, items of type 2 toggle in selectData instead, keyed by url and capped at selectNum.
 */
package app.home.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconRowBinding2 as IconRowBinding
import app.databinding.ItemCardBinding3 as ItemCardBinding
import extension.clickWithTrigger
import app.home.DimenRes
import app.home.DrawableRes2
import app.home.LayoutIds
import app.home.StringRes2
import app.viewmodel2.NodeViewModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import calendar.DrawableIds
import com.bumptech.glide.Glide
import com.solrivan.common.bean.SelectData
import com.solrivan.core.bean.EnumResourceType
import com.solrivan.core.bean.ResourceData
import com.solrivan.home.BookDetailActivity
import com.solrivan.home.ImagesDetailActivity
import com.solrivan.home.TeachDetailActivity
import com.solrivan.home.VideoDetailActivity
import com.solrivan.home.WebDescActivity
import com.solrivan.home.bean.EnumHomeMenu
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.StringUtil
import com.solrivan.utils.ToastUtil

class HomeResourceAdapter(
    private val data: List<ResourceData>, private val category: Int, private val analysisModel: NodeViewModel,
    private var isSelect:Boolean? = false,
    private val selectNum:Int?=3
) : RecyclerView.Adapter<HomeResourceAdapter.ResourceViewHolder>() {

    /**
     * Pixel width computed for icon rows in onCreateViewHolder; it is zero until an icon-row
     * holder is created and is shared by all rows.
     */
    private var width = 0
    /**
     * Chosen items keyed by url, each a SelectData built from the item's title, url and cover.
     */
    val selectData = hashMapOf<String, SelectData>()
    inner class ResourceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun clearSelection() {
        selectData.clear()
    }

    /**
     * 布局
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourceViewHolder {
        // The category is fixed for the adapter, so every holder gets the same layout and viewType
        // is not consulted.
        return if (category == EnumHomeMenu.NEWS.position || category == EnumHomeMenu.TIPS.position) {
            val binding = DataBindingUtil.inflate<ItemCardBinding>(
                LayoutInflater.from(parent.context),
                LayoutIds.itemNews,
                parent,
                false
            )
            ResourceViewHolder(binding.root)
        } else {
            val binding = DataBindingUtil.inflate<IconRowBinding>(
                LayoutInflater.from(parent.context),
                LayoutIds.itemItemData,
                parent,
                false
            )
            //调整图片尺寸
            val params = binding.iconImage.layoutParams
            // Book rows fit three per line in 76% of the screen width minus book_item_spacing,
            // with a 110:85 height ratio. For a 1080 px screen and 30 px spacing, (820.8 - 30) / 3
            // = 263.6 gives a width of 263 and a height of 263.6 * 110 / 85, about 341.
            if (category == EnumHomeMenu.BOOK.position) {
                //教材
                val itemSize = (ScreenUtil.getScreenWidth(parent.context) * 0.76 -
                        parent.context.resources.getDimension(DimenRes.book_item_spacing)) / 3
                width = itemSize.toInt()
                params.width = width
                params.height = (itemSize * 110 / 85).toInt()
                // Fixes the title's width to the image width.
                binding.valueText.setWidth(width)
            } else {
                // Other icon rows fit two per line with a 90:130 ratio; with 1080 px and 30 px
                // spacing, (820.8 - 30) / 2 = 395.4 gives a width of 395 and a height of 273.
                val itemSize = (ScreenUtil.getScreenWidth(parent.context) * 0.76 -
                        parent.context.resources.getDimension(DimenRes.item_spacing)) / 2
                width = itemSize.toInt()
                params.width = width
                params.height = (itemSize * 90 / 130).toInt()
                binding.valueText.setWidth(width)
            }
            ResourceViewHolder(binding.root)
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ResourceViewHolder, position: Int) {
        val item = data[position]
        if (category == EnumHomeMenu.NEWS.position || category == EnumHomeMenu.TIPS.position) {
            val binding = DataBindingUtil.getBinding<ItemCardBinding>(holder.itemView)
            binding?.subtitle?.text = item.title
            binding?.title?.text = item.createTime
            // When width is zero the raw cover URL is used; otherwise StringUtil builds a
            // thumbnail URL for that width.
            val imgUrl = if (width == 0) item.cover else StringUtil.getThumbnailUrl(item.cover, width)
            imgUrl.let {
                // Skips the memory cache and uses automatic disk caching; a failed load shows the
                // news default drawable.
                binding?.image?.let { imagView ->
                    Glide.with(holder.itemView.context)
                        .load(it).error(DrawableRes2.ic_news_default)
                        .placeholder(DrawableIds.ic_placeholder).skipMemoryCache(true).override(
                            imagView.width,
                            imagView.height)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(imagView)
                }
            }
            // News and tips post different request codes, then both open WebDescActivity with the
            // item id, the category and the optional weike flag.
            holder.itemView.setOnClickListener {
                if (category == EnumHomeMenu.NEWS.position) {
                    analysisModel.postNodeRequest(
                        2,
                        20,
                        item.id?.toInt(),
                        0,
                    )
                } else {
                    analysisModel.postNodeRequest(
                        2,
                        21,
                        item.id?.toInt(),
                        0,
                    )
                }
                val intent = Intent(
                    it.context,
                    WebDescActivity::class.java
                )
                val bundle = Bundle().apply {
                    // The id goes in through a string template, so a null id becomes the text
                    // "null".
                    putString("bean_id", "${item.id}")
                    putInt("category_id", category)
                    // weike is added only when weikeFlag is non-null, so the receiver has to treat
                    // it as optional.
                    item.weikeFlag?.let { id -> putInt("weike", id) }
                }
                intent.apply { putExtras(bundle) }
                it.context.startActivity(intent)
            }
        } else {
            val binding = DataBindingUtil.getBinding<IconRowBinding>(holder.itemView)
            // Only video rows set the arrow's visibility here, showing it in select mode and
            // hiding it otherwise; other categories keep the layout's default.
            if(category == EnumHomeMenu.VIDEOS.position) {
                binding?.arrowImage?.visibility = if (isSelect == true) View.VISIBLE else View.GONE
            }
            binding?.valueText?.text = item.title
            binding?.iconImage?.let {
                Glide.with(holder.itemView.context)
                    .load(item.cover).centerCrop()
                    .skipMemoryCache(true).override(it.width, it.height)
                    .placeholder(DrawableIds.ic_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(it)
            }
            // Select mode applies only to items of type 2; other items keep the normal open-detail
            // click even when isSelect is true.
            if (isSelect == true && item.type == 2) {
                // Each bind sets the arrow from whether selectData holds the item.
                binding?.arrowImage?.setImageResource(if (selectData.containsKey(item.url)) DrawableRes2.ic_selected else DrawableRes2.ic_unselected)
                holder.itemView.setOnClickListener {
                    // The limit is checked before adding. Once the map is full, taps on
                    // unselected items show the warning; selected items can still be removed.
                    if (selectData.containsKey(item.url) || selectData.size < (selectNum ?: 3)) {
                        // Items with a null or empty url never change the map, so tapping them
                        // does nothing unless the limit warning fires.
                        if (selectData.containsKey(item.url)) {
                            if (!item.url.isNullOrEmpty()) {
                                selectData.remove(item.url)
                                // The icon is set on this holder's binding directly, without a
                                // rebind.
                                binding?.arrowImage?.setImageResource(DrawableRes2.ic_unselected)
                            }
                        } else {
                            // With selectNum 3 and two items chosen, this adds the third; the next
                            // tap on an unselected item fails the size check and shows the
                            // warning.
                            if (!item.url.isNullOrEmpty()) {
                                //添加
                                selectData[item.url!!] = SelectData(2, item.title!!, videoUrl = item.url!!, cover = item.cover)
                                binding?.arrowImage?.setImageResource(DrawableRes2.ic_selected)
                            }
                        }
                    } else {
                        // The warning text is formatted with selectNum as its argument.
                        ToastUtil.showText(it.context,it.resources.getString(StringRes2.select_num_warn,selectNum))
                    }
                }
            } else {
                // Node requests go out only for BOOK, TEACHING and VIDEOS, and only when weikeFlag
                // is set, with weike as the last argument; the detail screen opens either way.
                holder.itemView.clickWithTrigger {
                    if (category == EnumHomeMenu.BOOK.position) {
                        item.weikeFlag?.let { weike ->
                            analysisModel.postNodeRequest(
                                2,
                                17,
                                item.id?.toInt(),
                                weike.toInt(),
                            )
                        }
                    } else if (category == EnumHomeMenu.TEACHING.position) {
                        item.weikeFlag?.let { weike ->
                            analysisModel.postNodeRequest(
                                2,
                                18,
                                item.id?.toInt(),
                                weike.toInt(),
                            )
                        }
                    } else if (category == EnumHomeMenu.VIDEOS.position) {
                        item.weikeFlag?.let { weike ->
                            analysisModel.postNodeRequest(
                                2,
                                19,
                                item.id?.toInt(),
                                weike.toInt(),
                            )
                        }
                    }
                    // The destination depends on type: images branch further on imageType, videos
                    // open VideoDetailActivity and HTML opens WebDescActivity; any other type
                    // starts nothing.
                    when (item.type) {
                        EnumResourceType.IMAGE.type -> {
                            //图片资源区分类型
                            when (item.imageType) {
                                // imageType 1 opens ImagesDetailActivity with title and cover, 2
                                // opens BookDetailActivity, which also gets the author and the
                                // select settings, and 3 opens TeachDetailActivity; other values
                                // do nothing.
                                1 -> {
                                    val intent = Intent(
                                        it.context,
                                        ImagesDetailActivity::class.java
                                    )
                                    val bundle = Bundle().apply {
                                        putInt("category_id", category)
                                        putString("bean_id", "${item.id}")
                                        putString("title", item.title)
                                        putString("cover", item.cover)
                                        putInt("image_type", 1)
                                        item.weikeFlag?.let { weike -> putInt("weike", weike) }
                                    }
                                    intent.apply { putExtras(bundle) }
                                    it.context.startActivity(intent)
                                }

                                2 -> {
                                    val intent = Intent(
                                        it.context,
                                        BookDetailActivity::class.java
                                    )
                                    val bundle = Bundle().apply {
                                        putInt("category_id", category)
                                        putString("bean_id", "${item.id}")
                                        putString("title", item.title)
                                        putString("resource_author", item.authorName)
                                        putString("cover", item.cover)
                                        // select is false when isSelect is null, and select_num is
                                        // left out when selectNum is null.
                                        putBoolean("select", isSelect ?: false)
                                        selectNum?.let { num -> putInt("select_num", num) }
                                        item.weikeFlag?.let { weike -> putInt("weike", weike) }
                                        putInt("image_type", 2)
                                    }
                                    intent.apply { putExtras(bundle) }
                                    it.context.startActivity(intent)
                                }

                                3 -> {
                                    val intent = Intent(
                                        it.context,
                                        TeachDetailActivity::class.java
                                    )
                                    val bundle = Bundle().apply {
                                        putInt("category_id", category)
                                        putString("bean_id", "${item.id}")
                                        putString("title", item.title)
                                        item.weikeFlag?.let { weike -> putInt("weike", weike) }
                                    }
                                    intent.apply { putExtras(bundle) }
                                    it.context.startActivity(intent)
                                }
                            }
                        }

                        EnumResourceType.VIDEO.type -> {
                            val intent = Intent(
                                it.context,
                                VideoDetailActivity::class.java
                            )
                            // The video detail screen gets the same select flag and limit handling
                            // as the book detail screen.
                            val bundle = Bundle().apply {
                                putString("bean_id", "${item.id}")
                                putString("title", item.title)
                                putString("cover", item.cover)
                                putInt("category_id", category)
                                putBoolean("select", isSelect ?: false)
                                selectNum?.let { num -> putInt("select_num", num) }
                                item.weikeFlag?.let { weike -> putInt("weike", weike) }
                            }
                            intent.apply { putExtras(bundle) }
                            it.context.startActivity(intent)

                        }

                        // HTML resources open the same web screen as news, with id, category and
                        // the optional weike flag.
                        EnumResourceType.HTML.type -> {
                            val intent = Intent(
                                it.context,
                                WebDescActivity::class.java
                            )
                            val bundle = Bundle().apply {
                                putString("bean_id", "${item.id}")
                                putInt("category_id", category)
                                item.weikeFlag?.let { id -> putInt("weike", id) }
                            }
                            intent.apply { putExtras(bundle) }
                            it.context.startActivity(intent)
                        }
                    }
                }
            }
        }
    }
}
