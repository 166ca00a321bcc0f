/*
 * Shows an upload grid of at most nine cells. Cells inside data show their image, and one trailing
 * extra cell shows an add button. Taps go to the optional listener interfaces: image cells report
 * their position and URL, and the add cell reports only that it was tapped. Bindings are inflated
 * with DataBindingUtil in onCreateViewHolder and recovered from the item view during binding.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FramedImageBinding as UploadItemBinding
import calendar.LayoutRes
import com.bumptech.glide.Glide

class ImageUploadAdapter(
    val data: ArrayList<String>,  // 图片URL列表
    val text: String,  // 提示文本
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface AddClickListener {
        fun onAddClick()
    }
    var addClickListener: AddClickListener? = null
    interface ImageClickListener {
        fun onImageClick(position: Int, url: String)
    }
    var imageClickListener: ImageClickListener? = null
    inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    private fun bindItem(holder: PhotoViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<UploadItemBinding>(holder.itemView)
        // Positions within data are image slots. An empty URL string in a slot shows the add
        // button and hides the image area instead of loading anything.
        if (position < data.size) {
            val item = data[position]
            if (item.length > 0) {
                binding?.imageView?.visibility = View.VISIBLE
                binding?.imageView?.let { Glide.with(holder.itemView.context).load(item).into(it) }
                binding?.imageClickArea?.visibility = View.VISIBLE
                binding?.addButton?.visibility = View.INVISIBLE
            } else {
                binding?.imageClickArea?.visibility = View.INVISIBLE
                binding?.addButton?.visibility = View.VISIBLE
                binding?.imageView?.visibility = View.INVISIBLE
            }
            // 点击监听...
            binding?.imageClickArea?.setOnClickListener { v ->
                imageClickListener?.onImageClick(position, item)
            }
        } else {
            // The position past the end of data is the add cell: its image and click area are
            // hidden and its whole item view reports taps to addClickListener.
            binding?.addButton?.visibility = View.VISIBLE
            binding?.imageView?.visibility = View.INVISIBLE
            binding?.imageClickArea?.visibility = View.INVISIBLE

            holder.itemView.setOnClickListener {
                addClickListener?.onAddClick()
            }
        }
    }

    /**
     * 创建视图
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = DataBindingUtil.inflate<UploadItemBinding>(
            LayoutInflater.from(parent.context), LayoutRes.item_upload_picture,
            parent, false
        )
        // An empty text keeps whatever hint the layout defines.
        if (text.isNotEmpty()) {
            binding.hintView.text = text
        }

        return PhotoViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        // One extra add cell is counted while there are fewer than 9 images. At 9 or more the
        // count stays 9, so no add cell appears and images past the ninth are not shown. For
        // example, 3 images give 4 cells and 9 images give 9.
        return if (data.size < 9) data.size + 1 else 9
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as PhotoViewHolder, position)
    }

}
