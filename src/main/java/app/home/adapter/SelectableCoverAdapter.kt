/*
 * Shows CommonData entries as named or numbered cover cells and, when selection is on, lets the
 * user pick up to maxCount of them. The cell shape depends on menuPosition, which is compared with
 * EnumHomeMenu positions when a holder is created. Each pick is stored in selectedItems as the
 * item's hdurl when that is non-empty, and as its url otherwise. Bind checks both keys to draw the
 * icon. With selection off, a click reports the row position to the listener.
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
import com.solrivan.core.bean.CommonData
import com.solrivan.home.bean.EnumHomeMenu
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.ToastUtil

/**
 * 封面选择适配器
 */
class SelectableCoverAdapter(
    private val items: List<CommonData>,
    private val menuPosition: Int,
    private val selectable: Boolean?,
    private val maxCount: Int?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private var listener: OnItemClickListener ?=null
    /**
     * Keeps picks as URL strings, not positions, so entries sharing an hdurl or url are marked
     * together.
     */
    val selectedItems = ArrayList<String>() // 用于标记已选中项的集合

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    inner class CoverHolder(val binding: ItemHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemHeaderBinding>(inflater, LayoutIds.itemHeader, parent, false)
        val imgLaguoutParam = binding.imageFilter.layoutParams
        val lp = binding.ivSelect.layoutParams
        /**
         * BOOK uses three columns at a 108:150 width-to-height ratio and TEACHING uses two columns
         * at 335:224; VIDEOS and any other value keep the sizes from the layout file. Example for
         * TEACHING: a 1080 px screen with a 40 px margin gives 520 px wide and 224 * 520 / 335 =
         * 347 px tall.
         */
        if (menuPosition == EnumHomeMenu.BOOK.position) {
            val screenWidth =
                (ScreenUtil.getScreenWidth(parent.context) - parent.context.resources.getDimension(
                    DimenRes.coverGridMargin
                )) / 3
            imgLaguoutParam.height = (150 * screenWidth / 108).toInt()
            imgLaguoutParam.width = screenWidth.toInt()

        }else if(menuPosition == EnumHomeMenu.VIDEOS.position){

        }else if(menuPosition == EnumHomeMenu.TEACHING.position){

            val screenWidth = (ScreenUtil.getScreenWidth(parent.context) - parent.context.resources.getDimension(DimenRes.teachingGridMargin)) / 2
            imgLaguoutParam.height = (224 * screenWidth / 335).toInt()
            imgLaguoutParam.width = screenWidth.toInt()

        }
        return CoverHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hold = holder as CoverHolder

        val data = items[position]
        // A null or empty name falls back to the position number, zero-padded for positions 0 to 8
        // (01 to 09).
        if(data.name.isNullOrEmpty()){
            if(position < 9) {
                hold.binding.title.text = "0${position + 1}"
            }else{
                hold.binding.title.text = "${position + 1}"
            }
        }else{
            hold.binding.title.text = "${data.name}"
        }
        // selectable must be non-null here.
        hold.binding.ivSelect.visibility = if (selectable!!) View.VISIBLE else View.GONE

        Glide.with(holder.itemView.context)
            .load(data.url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(DrawableIds.imagePlaceholder)
            .into(hold.binding.imageFilter)

        if(selectable == true){
            // Bind restores the icon in every mode, so a recycled row shows its own item's state.
            // Both keys are checked because a click stores hdurl when it is non-empty and url
            // otherwise.
            if (selectedItems.contains(data.hdurl)|| selectedItems.contains(data.url)) {
                hold.binding.ivSelect.setImageResource(DrawableRes2.icSelected)
            } else {
                hold.binding.ivSelect.setImageResource(DrawableRes2.icUnselected)
            }

        }


        holder.itemView.setOnClickListener {
            // While fewer than maxCount items are picked (3 if maxCount is null), a click toggles
            // the item's key. When full and maxCount is 1, the click replaces the only pick, and
            // notifyDataSetChanged redraws every row so the previous icon is cleared. When full
            // with a higher limit, a selected item can still be removed, but a new one only shows
            // the limit toast. Example with maxCount 2 and a and b picked: clicking a removes it,
            // clicking c shows the toast.
            if (selectable == true) {
                // 在此可以处理点击事件，如显示或隐藏勾选图标
                if (selectedItems.size < (maxCount?:3)) {
                    if (selectedItems.contains(data.hdurl)|| selectedItems.contains(data.url) ) {
                        // Removal uses the same key rule as adding, hdurl first and url when hdurl
                        // is empty, so the removed string is the one that was stored.
                        if(!data.hdurl.isNullOrEmpty()) {
                            data.hdurl?.let { selectedItems.remove(it) }
                        }else{
                            data.url?.let{selectedItems.remove(it) }
                        }
                        hold.binding.ivSelect.setImageResource(DrawableRes2.icUnselected)
                    } else {
                        if(!data.hdurl.isNullOrEmpty()) {
                            data.hdurl?.let { selectedItems.add(it) }
                        }else{
                            data.url?.let{selectedItems.add(it) }
                        }
                        hold.binding.ivSelect.setImageResource(DrawableRes2.icSelected)
                    }
                } else if (maxCount == 1) {
                    selectedItems.clear()
                    if(!data.hdurl.isNullOrEmpty()) {
                        data.hdurl?.let { selectedItems.add(it) }
                    }else{
                        data.url?.let{selectedItems.add(it) }
                    }

                    notifyDataSetChanged()
                } else {
                    if (selectedItems.contains(data.hdurl)|| selectedItems.contains(data.url)) {
                        if(!data.hdurl.isNullOrEmpty()) {
                            data.hdurl?.let { selectedItems.remove(it) }
                        }else{
                            data.url?.let{selectedItems.remove(it) }
                        }
                        hold.binding.ivSelect.setImageResource(DrawableRes2.icUnselected)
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
