/*
 * Shows ResourceData items in one of two row layouts chosen by menuPosition and opens a detail
 * screen when an item is tapped. onCreateViewHolder inflates item_news for the NEWS and TIPS menus
 * and item_item_data for every other menu, sizing the cover from the screen width.
 * onBindViewHolder repeats the same menuPosition test to read the matching binding back, fills
 * title and cover, and sets a click handler that packs a Bundle and starts one of five detail
 * activities. getItemViewType is not overridden, so all rows share one view type.
 * updateMenuPosition requests no redraw, and holders that already exist keep the layout they were
 * inflated with.
 */
package app.home.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solrivan.core.bean.EnumResourceType
import com.solrivan.core.bean.ResourceData
import com.solrivan.home.BookDetailActivity
import com.solrivan.home.ImagesDetailActivity
import com.solrivan.home.TeachDetailActivity
import com.solrivan.home.VideoDetailActivity
import com.solrivan.home.WebDescActivity
import com.solrivan.home.bean.EnumHomeMenu
import com.solrivan.utils.ScreenUtil
import app.databinding.IconRowBinding2 as IconRowBinding
import app.databinding.ItemCardBinding3 as ItemCardBinding
import extension.clickWithTrigger
import home.R
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * selectable and selectNum are read only for image type 2, where they go to BookDetailActivity as
 * "select" and "select_num".
 */
class ResourceListAdapter(
    private val items: MutableList<ResourceData>,
    private var menuPosition: Int,
    private var selectable: Boolean? = false,
    private val selectNum: Int? = 3
) : RecyclerView.Adapter<ResourceListAdapter.ResourceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourceViewHolder {
        return when (menuPosition) {
            EnumHomeMenu.NEWS.position, EnumHomeMenu.TIPS.position -> {
                ResourceViewHolder(
                    DataBindingUtil.inflate<ItemCardBinding>(
                        LayoutInflater.from(
                            parent.context
                        ), R.layout.item_news, parent, false
                    ).root
                )
            }

            else -> {
                val binding = DataBindingUtil.inflate<IconRowBinding>(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.item_item_data, parent, false
                )

                // The sizes are written into the inflated layout params before the row is
                // attached, so the first layout already uses them.
                val itemViewLayout = binding.iconImage.layoutParams
                // BOOK and menu position 9 use a three-column cover: width = (screen -
                // cell_resource_nine_margin) / 3 and height = width * 100 / 76. For example, with
                // a 1080 px screen and a 60 px margin the cover is 340 px wide and 447 px high.
                if (menuPosition == EnumHomeMenu.BOOK.position || menuPosition == 9) {
                    val im =
                        (ScreenUtil.getScreenWidth(parent.context) - parent.context.resources.getDimension(
                            R.dimen.cell_resource_nine_margin
                        )) / 3
                    itemViewLayout.height = (im * 100 / 76).toInt()
                    itemViewLayout.width = im.toInt()
                    // Setting the title width to the image width keeps the text within the cover's
                    // column.
                    binding.valueText.width = im.toInt()
                } else {
                    val im =
                        (ScreenUtil.getScreenWidth(parent.context) - parent.context.resources.getDimension(
                            R.dimen.cell_resource_content_magin
                        )) / 2
                    // Two-column cover: with a 1080 px screen and a 40 px
                    // cell_resource_content_magin, width = 520 and height = 520 * 90 / 118, which
                    // is 396 after truncation.
                    itemViewLayout.height = (im * 90 / 118).toInt()
                    itemViewLayout.width = im.toInt()
                    binding.valueText.width = im.toInt()
                }
                ResourceViewHolder(binding.root)
            }
        }
    }

    override fun onBindViewHolder(holder: ResourceViewHolder, position: Int) {

        val data = items[position]
        when (menuPosition) {
            EnumHomeMenu.NEWS.position, EnumHomeMenu.TIPS.position -> {
                val binding = DataBindingUtil.getBinding<ItemCardBinding>(holder.itemView)
                // The subtitle view receives the item title and the title view receives
                // createTime.
                binding?.subtitle?.text = data.title
                binding?.title?.text = data.createTime
                binding?.image?.let {
                    Glide.with(holder.itemView.context)
                        .load(data.cover)
                        .error(R.drawable.default_image)
                        .skipMemoryCache(true)
                        .override(binding.image.width, binding.image.height)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(it)
                }

                // NEWS and TIPS rows always open WebDescActivity, whatever data.type is. bean_id
                // is passed as a string, and weike is added only when weikeFlag is not null, so
                // the receiving screen has to cope with the key being absent.
                holder.itemView.setOnClickListener { view ->
                    val intent = Intent(view.context, WebDescActivity::class.java)
                    var bundle = Bundle()
                    bundle.putString("bean_id", data.id.toString())
                    bundle.putInt("category_id", menuPosition)
                    data.weikeFlag?.let {
                        bundle.putInt("weike", it)
                    }
                    intent.putExtras(bundle)
                    view.context.startActivity(intent)
                }
            }

            else -> {
                val binding = DataBindingUtil.getBinding<IconRowBinding>(holder.itemView)
                binding?.valueText?.text = data.title
                binding?.iconImage?.let {
                    Glide.with(holder.itemView.context)
                        .load(data.cover)
                        .centerCrop()
                        .skipMemoryCache(true)
                        .override(binding.iconImage.width, binding.iconImage.height)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.iconImage)
                }

                // The target screen is picked by data.type and, for images, also by imageType; a
                // value that matches no branch makes the tap do nothing.
                holder.itemView.clickWithTrigger { view ->

                    when (data.type) {
                        EnumResourceType.IMAGE.type -> {
                            when (data.imageType) {
                                1 -> {
                                    val intent = Intent(view.context, ImagesDetailActivity::class.java)
                                    var bundle = Bundle()
                                    bundle.putInt("category_id", menuPosition)
                                    bundle.putString("bean_id", data.id.toString())
                                    bundle.putString("title", data.title)
                                    bundle.putString("cover", data.cover)
                                    bundle.putInt("image_type", 1)
                                    data.weikeFlag?.let {
                                        bundle.putInt("weike", it)
                                    }
                                    intent.putExtras(bundle)
                                    view.context.startActivity(intent)
                                }
                                2 -> {
                                    val intent = Intent(view.context, BookDetailActivity::class.java)
                                    var bundle = Bundle()
                                    bundle.putInt("category_id", menuPosition)
                                    bundle.putString("bean_id", data.id.toString())
                                    bundle.putString("title", data.title)
                                    bundle.putString("cover", data.cover)
                                    // A null selectable is sent as false, while a null selectNum
                                    // leaves "select_num" out of the bundle.
                                    bundle.putBoolean("select", selectable ?: false)
                                    selectNum?.let {
                                        bundle.putInt("select_num", it)
                                    }
                                    data.weikeFlag?.let {
                                        bundle.putInt("weike", it)
                                    }
                                    bundle.putInt("image_type", 2)
                                    intent.putExtras(bundle)
                                    view.context.startActivity(intent)
                                }
                                3 -> {
                                    // Unlike the other image branches, this one passes no cover
                                    // and no image_type.
                                    val intent = Intent(view.context, TeachDetailActivity::class.java)
                                    var bundle = Bundle()
                                    bundle.putInt("category_id", menuPosition)
                                    bundle.putString("bean_id", data.id.toString())
                                    bundle.putString("title", data.title)
                                    data.weikeFlag?.let {
                                        bundle.putInt("weike", it)
                                    }
                                    intent.putExtras(bundle)
                                    view.context.startActivity(intent)
                                }
                            }
                        }

                        EnumResourceType.VIDEO.type -> {
                            // Videos get the id, the title and the menu only; the cover is not
                            // passed.
                            val intent = Intent(view.context, VideoDetailActivity::class.java)
                            var bundle = Bundle()
                            bundle.putString("bean_id", data.id.toString())
                            bundle.putString("title", data.title)
                            bundle.putInt("category_id", menuPosition)
                            data.weikeFlag?.let {
                                bundle.putInt("weike", it)
                            }
                            intent.putExtras(bundle)
                            view.context.startActivity(intent)
                        }

                        EnumResourceType.HTML.type -> {
                            // HTML items open the same WebDescActivity as NEWS and TIPS rows, with
                            // the same keys.
                            val intent = Intent(view.context, WebDescActivity::class.java)
                            var bundle = Bundle()
                            bundle.putString("bean_id", data.id.toString())
                            bundle.putInt("category_id", menuPosition)
                            data.weikeFlag?.let {
                                bundle.putInt("weike", it)
                            }
                            intent.putExtras(bundle)
                            view.context.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * The count comes from the list passed to the constructor; this class itself never changes
     * that list.
     */
    override fun getItemCount(): Int = items.size

    fun updateMenuPosition(position: Int) {
        // Holders created before this call keep their old layout, while holders created later and
        // every later bind use the new value.
        menuPosition = position
    }

    inner class ResourceViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
