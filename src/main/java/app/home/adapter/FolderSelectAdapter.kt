/*
 * Shows a grid of image URLs as numbered cover cells and, when selection is on, lets the user pick
 * up to maxCount of them. onCreateViewHolder sizes each image to a third of the usable screen
 * width and stores that width in itemWidth. onBindViewHolder then uses itemWidth to build each
 * thumbnail URL. Picks are kept as URL strings in the public selectedItems list, which bind reads
 * to draw each check icon and clicks change; with selection off, a click reports the row position
 * to the listener.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemHeaderBinding
import app.home.DimenRes
import app.home.DrawableRes2
import app.home.LayoutIds
import app.home.StringRes2
import calendar.DrawableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.StringUtil
import com.solrivan.utils.ToastUtil

/**
 * 选封面
 *
 * @property items 数据
 * @property selectable 是否可选
 * @property maxCount 最多选择
 */
class FolderSelectAdapter(
    val items: List<String>,
    private val selectable: Boolean? = false,
    private val maxCount: Int? = 3
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private var listener: OnItemClickListener? = null
    /**
     * Holds the chosen URLs by value, so if the same URL appears at two positions, selecting one
     * marks both on the next bind.
     */
    val selectedItems = ArrayList<String>() // 用于标记已选中项的集合
    /**
     * Cell width in pixels, shared by all holders and rewritten each time a holder is created.
     */
    private var itemWidth = 0


    inner class ItemHolder(var binding: ItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ItemHeaderBinding>(inflater, LayoutIds.itemHeader, parent, false)
        val imgLaguoutParam = binding.imageFilter.layoutParams
        // Example: a 1080 px screen with a 60 px margin gives (1080 - 60) / 3 = 340 px wide, and
        // 340 * 150 / 108 = 472 px tall after integer division.
        val screenWidth =
            ((ScreenUtil.getScreenWidth(parent.context) - parent.context.resources.getDimension(
                DimenRes.coverGridMargin
            )) / 3).toInt()
        itemWidth = screenWidth
        imgLaguoutParam.height = screenWidth * 150 / 108
        imgLaguoutParam.width = screenWidth

        return ItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hold = holder as ItemHolder

        val data = items[position]
        // Positions 0 to 8 are shown zero-padded as 01 to 09; from position 9 the title reads 10,
        // 11 and so on.
        if (position < 9) {
            hold.binding.title.text = "0${position + 1}"
        } else {
            hold.binding.title.text = "${position + 1}"
        }

        // selectable must be non-null here; the constructor default is false.
        hold.binding.ivSelect.visibility = if (selectable!!) View.VISIBLE else View.GONE

        var covert = StringUtil.getThumbnailUrl(data,itemWidth)
        Glide.with(holder.itemView.context)
            .load(covert)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(DrawableIds.imagePlaceholder)
            .into(hold.binding.imageFilter)
        if (selectable == true) {
            // Every mode restores the icon on bind, so a recycled row shows its own item's state.
            if (selectedItems.contains(data)) {
                hold.binding.ivSelect.setImageResource(DrawableRes2.icChecked)
            } else {
                hold.binding.ivSelect.setImageResource(DrawableRes2.icUnchecked)
            }

        }


        holder.itemView.setOnClickListener {
            // While fewer than maxCount items are picked (3 if maxCount is null), a click toggles
            // the item. When the list is full and maxCount is 1, the click replaces the single
            // pick and redraws every row so the old icon clears. When full with a larger limit,
            // only deselecting works, and picking a new item shows the limit toast. Example with
            // maxCount 3 and [a, b, c] picked: clicking b removes it, clicking d shows the toast.
            if (selectable == true) {
                // 在此可以处理点击事件，如显示或隐藏勾选图标
                if (selectedItems.size < (maxCount ?: 3)) {
                    if (selectedItems.contains(data) ) {
                        selectedItems.remove(data)
                        hold.binding.ivSelect.setImageResource(DrawableRes2.icUnchecked)
                    } else {
                        selectedItems.add(data)
                        hold.binding.ivSelect.setImageResource(DrawableRes2.icChecked)
                    }
                } else if (maxCount == 1) {
                    selectedItems.clear()
                    selectedItems.add(data)

                    notifyDataSetChanged()
                } else {
                    if (selectedItems.contains(data)) {
                        selectedItems.remove(data)
                        hold.binding.ivSelect.setImageResource(DrawableRes2.icUnchecked)
                    }else {
                        ToastUtil.showText(it.context, it.resources.getString(StringRes2.maxSelectTip, maxCount))
                    }


                }
            }else{
                listener?.onItemClick(position)
            }
        }
    }
}
