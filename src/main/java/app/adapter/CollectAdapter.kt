/*
 * Shows CollectList images in fixed-width cells whose height follows each bitmap's aspect ratio,
 * and tracks the user's picks in selected. onCreateViewHolder computes itemWidth, which the Glide
 * target later reads to size the image. Taps add or remove items within the maxSelect limit.
 */
package app.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageItemBinding2
import calendar.R
import com.bumptech.glide.Glide
import com.solrivan.collect.bean.CollectList
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.ToastUtil
import com.bumptech.glide.request.target.ImageViewTarget

class CollectAdapter(private val data: List<CollectList>) :
    RecyclerView.Adapter<CollectAdapter.CollectViewHolder>() {

    /**
     * The default of 1 means single choice. Taps read this value when they happen, so setMaxSelect
     * must be called before the user starts picking.
     */
    private var maxSelect = 1
    private var itemWidth = 0

    fun setMaxSelect(c: Int) {
        maxSelect = c
    }

    /**
     * Membership is tested with indexOf, so it relies on CollectList equality; items are kept in
     * the order they were picked.
     */
    val selected: MutableList<CollectList> = ArrayList()

    class CollectViewHolder(var binding: ImageItemBinding2) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectViewHolder {
        val binding =
            ImageItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        // Half of the screen width after subtracting collect_list_margin. For example, (1080 - 40)
        // / 2 gives 520 px.
        itemWidth =
            ((ScreenUtil.getScreenWidth(parent.context) - parent.context.resources.getDimension(
                R.dimen.collect_list_margin
            )) / 2).toInt()
        binding.imageView.layoutParams.width = itemWidth
        return CollectViewHolder(binding)
    }

    override fun getItemCount() = data.size


    override fun onBindViewHolder(holder: CollectViewHolder, position: Int) {
        val binding = holder.binding
        val item = data[position]
        Glide.with(holder.itemView.context)
            .asBitmap()
            .load(item.url)
            .into(object : ImageViewTarget<Bitmap>(binding.imageView) {
                override fun setResource(bitmap: Bitmap?) {
                    if (bitmap != null) {
                        val width = itemWidth
                        // Integer math keeps the bitmap's aspect ratio at the fixed width. For
                        // example, an 800x600 bitmap in a 520 px cell gets a height of 520 * 600 /
                        // 800 = 390.
                        val height = width * bitmap.height / bitmap.width
                        binding.imageView.layoutParams?.height = height
                        binding.imageView.scaleType = ImageView.ScaleType.FIT_XY
                        binding.imageView.setImageBitmap(bitmap)
                    }
                }
            })
        val index = selected.indexOf(item)
        if (index == -1) {
            binding.labelView.setBackgroundResource(R.drawable.cb_label)
        } else {
            binding.labelView.setBackgroundResource(R.drawable.cb_label_selected)
        }

        binding.root.setOnClickListener {
            val idx = selected.indexOf(item)
            if (idx == -1) {
                // In single-choice mode the new item replaces the old one, and a full refresh
                // resets the label on the previously picked cell. In multi-choice mode only this
                // cell's label changes, and a tap past the limit shows a toast and adds nothing.
                if (maxSelect == 1) {
                    selected.clear()
                    selected.add(item)
                    notifyDataSetChanged()
                } else {
                    if (selected.size >= maxSelect) {
                        ToastUtil.showText(it.context, "最多选择 $maxSelect 张图片")
                        return@setOnClickListener
                    }
                    selected.add(item)
                    binding.labelView.setBackgroundResource(R.drawable.cb_label_selected)
                }
            } else {
                selected.removeAt(idx)
                binding.labelView.setBackgroundResource(R.drawable.cb_label)
            }
        }
    }
}
