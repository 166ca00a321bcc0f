/*
 * Lays out BookHistory.Bean items as a grid of covers with titles, reporting taps to onItemClick.
 * Each cover loads through Glide and falls back to the bookCover drawable. Cell size is fixed when
 * a view holder is created: the screen width, minus a device-specific margin, is split into four
 * columns on a pad or three on a phone.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSearchBinding
import calendar.DimenIds
import calendar.DrawableIds
import com.bumptech.glide.Glide
import com.solrivan.home.bean.BookHistory
import com.solrivan.utils.DeviceUtil
import com.solrivan.utils.ScreenUtil

class BookGridAdapter(
    private val items: List<BookHistory.Bean>,
    val onItemClick: (BookHistory.Bean) -> Unit
) : RecyclerView.Adapter<BookGridAdapter.BookViewHolder>() {

    /**
     * Both sizes are recomputed in every onCreateViewHolder call and used only there, so the last
     * computed value wins.
     */
    private var itemWidth  = 0
    private var itemHeight = 0

    inner class BookViewHolder(private val binding: ItemSearchBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindBook(bean: BookHistory.Bean) {
            Glide.with(binding.root.context)
                .load(bean.cover)
                .error(DrawableIds.bookCover)
                .into(binding.filterImage)

            binding.label.text = bean.title
            binding.root.setOnClickListener { onItemClick.invoke(bean) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        val binding = ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        if (DeviceUtil.isPad(parent.context)) {
            // getDimension returns pixels as a float, which is truncated before the integer
            // division into four columns.
            itemWidth = (ScreenUtil.getScreenWidth(parent.context) - parent.context.resources.getDimension(DimenIds.gridMarginPad).toInt()) / 4
            itemHeight = (itemWidth * 130) / 105 // 封面宽高比 105:130
            binding.filterImage.layoutParams = LinearLayout.LayoutParams(itemWidth, itemHeight)

        } else {
            // Example on a phone: a width of 1080 px and a margin of 30 px give (1080 - 30) / 3 =
            // 350 px per cell.
            itemWidth = (ScreenUtil.getScreenWidth(parent.context) - parent.context.resources.getDimension(DimenIds.gridMarginPhone).toInt()) / 3
            // Continuing the example, 350 * 130 / 105 = 45500 / 105, which truncates to 433 px of
            // cover height.
            itemHeight = (itemWidth * 130) / 105 // 封面宽高比 105:130
            binding.filterImage.layoutParams = LinearLayout.LayoutParams(itemWidth, itemHeight)
            // Only the phone branch narrows the title label to the cover width; on a pad the label
            // keeps its layout width.
            binding.label.layoutParams.width = itemWidth
        }
        return BookViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        holder.bindBook(items[position])
    }
}
