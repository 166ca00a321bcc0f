/*
 * Shows a grid of library images in one of two modes, fixed at construction by maxCount. When
 * maxCount is null or -1 it is a browse grid: a tap sends the adapter position to onItemClick, and
 * a long press sends sourceType and the image to longClickListener. Otherwise it is a picker that
 * reads selectedUrls to draw a checked or unchecked icon on each tile and enforces the maxCount
 * limit; the adapter never edits selectedUrls, so the onItemClick handler must change the
 * selection. onCreateViewHolder computes the tile size into shared fields that bind later reads to
 * request a matching thumbnail.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageTextBaseBinding
import calendar.DimenIds
import calendar.DrawableIds
import calendar.LayoutRes
import calendar.StringResExtra
import com.bumptech.glide.Glide
import com.solrivan.common.bean.ImageLibraryList
import com.solrivan.utils.DeviceUtil
import com.solrivan.utils.StringUtil
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.ToastUtil

class ImageSelectAdapter(
    private val items: List<ImageLibraryList.ImageInfo.Image>,
    val maxCount: Int?,
    var selectedUrls: ArrayList<String>?,
    val sourceType : Int,
    val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<ImageSelectAdapter.ImageViewHolder>() {

    /**
     * Set by the owner and used only in browse mode.
     */
    var longClickListener : ((Int, ImageLibraryList.ImageInfo.Image) -> Unit)? = null

    /**
     * Written in onCreateViewHolder and read by every holder's bind, so all tiles use the last
     * computed size.
     */
    private var itemWidth = 0
    private var itemHeight = 0

    override fun getItemCount(): Int = items.size

    private var selectedIndex: Int = -1


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImageViewHolder {
        val binding: ImageTextBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LayoutRes.image_text_base,
            parent,
            false
        )
        // The check icon appears only in picker mode. INVISIBLE keeps its space in the layout
        // instead of collapsing it.
        binding.avatarImage.visibility = if (maxCount != null && maxCount != -1) View.VISIBLE else View.INVISIBLE
        // Four columns on a pad, three on a phone; items keep a 105:130 aspect ratio
        if (DeviceUtil.isPad(parent.context)){
            itemWidth = (ScreenUtil.getScreenWidth(parent.context) - parent.context.resources.getDimension(
                DimenIds.image_grid_margin_pad).toInt()) / 4
            // Width is multiplied before dividing to keep integer precision. For example, a 1080px
            // screen and a 60px margin give a width of 1020 / 3 = 340 and a height of 340 * 130 /
            // 105 = 420.
            itemHeight = itemWidth * 130 / 105
            binding.imageFilter.layoutParams = FrameLayout.LayoutParams(itemWidth, itemHeight)
        } else {
            itemWidth = (ScreenUtil.getScreenWidth(parent.context) - parent.context.resources.getDimension(
                DimenIds.image_grid_margin).toInt()) / 3
            itemHeight = itemWidth * 130 / 105
            binding.imageFilter.layoutParams = FrameLayout.LayoutParams(itemWidth, itemHeight)
        }
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ImageViewHolder(private val binding: ImageTextBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(bean: ImageLibraryList.ImageInfo.Image) {
            // Requests a thumbnail sized to the tile's width and height rather than the full
            // image.
            val url = StringUtil.getThumbnailUrl(bean.url,itemWidth,itemHeight)
            Glide.with(binding.root.context)
                .load(url)
                .error(DrawableIds.ic_library_image_default)
                .into(binding.imageFilter)
            if (maxCount == null || maxCount == -1){
                binding.imageFilter.setOnClickListener {
                    // absoluteAdapterPosition is read at tap time, so the index stays correct even
                    // if rows moved after binding.
                    onItemClick.invoke(absoluteAdapterPosition)
                }
                binding.imageFilter.setOnLongClickListener {
                    longClickListener?.invoke(sourceType, bean)
                    // Returning true consumes the long press, so no normal click follows it.
                    return@setOnLongClickListener true
                }
            } else {

                if (selectedUrls != null){
                    if (selectedUrls!!.contains(bean.url)) {
                        binding.avatarImage.setImageResource(DrawableIds.ic_checked)
                        // The root tag records whether this tile was drawn as checked.
                        binding.root.tag = true
                    } else {
                        binding.avatarImage.setImageResource(DrawableIds.ic_unchecked)
                        binding.root.tag = false
                    }
                } else {
                    binding.avatarImage.setImageResource(DrawableIds.ic_unchecked)
                    binding.root.tag = false
                }
                binding.root.setOnClickListener {
                    // With a limit of one, every tap is forwarded and the whole grid is rebound,
                    // so all check icons are redrawn from selectedUrls after the caller's change.
                    if (maxCount == 1) {
                        onItemClick.invoke(absoluteAdapterPosition)
                        notifyDataSetChanged()
                    } else {
                        // At the limit, only taps on an already selected image are forwarded, and
                        // that tile is rebound; a tap on any other image shows the limit hint with
                        // maxCount. For example, with maxCount 3 and three URLs selected, tapping
                        // a fourth image only raises the hint.
                        if (selectedUrls != null && selectedUrls!!.size >= maxCount!!) {
                            if (selectedUrls != null && selectedUrls!!.contains(bean.url)) {
                                onItemClick.invoke(absoluteAdapterPosition)
                                notifyItemChanged(absoluteAdapterPosition)
                            } else {
                                ToastUtil.showText(
                                    it.context,
                                    it.context.resources.getString(
                                        StringResExtra.max_select_count_hint,
                                        maxCount
                                    )
                                )
                            }
                        } else {
                            // Below the limit every tap is passed on. Only this holder's icon is
                            // redrawn, with no rebind, from the selection the caller has just changed.
                            onItemClick.invoke(absoluteAdapterPosition)
                            if (selectedUrls != null && selectedUrls!!.contains(bean.url)) {
                                binding.avatarImage.setImageResource(DrawableIds.ic_checked)
                            } else {
                                binding.avatarImage.setImageResource(DrawableIds.ic_unchecked)
                            }
                        }
                    }
                }
            }
        }
    }


}
