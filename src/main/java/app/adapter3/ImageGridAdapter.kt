/*
 * Shows image cells from a URL list in one of two modes chosen by showAddButton. When it is true,
 * each URL gets a cell with the add and delete controls hidden, and a tap on the image reports its
 * position and URL. Otherwise existing images show a delete button that reports the same pair, and
 * a trailing add cell invokes onAddClick. bindImage reads back the binding that DataBindingUtil
 * attached in onCreateViewHolder.
 */
package app.adapter3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.CommonLayoutIds
import app.databinding2.FramedImageBinding as UploadItemBinding
import com.bumptech.glide.Glide

class ImageGridAdapter(
    private val images: ArrayList<String>,
    private val showAddButton: Boolean,
    private val onImageClick: (Int, String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ImageGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * With showAddButton true, the count is just images.size. Otherwise one add cell follows the
     * images until nine cells are reached, so 3 images give 4 cells and 9 or more give exactly 9.
     */
    override fun getItemCount(): Int {
        return if (showAddButton) {
            images.size
        } else if (images.size < 9) {
            images.size + 1
        } else {
            9
        }
    }

    fun bindImage(holder: ImageGridViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<UploadItemBinding>(holder.itemView)
        // Clears any click handler left from an earlier binding, since rows are recycled between
        // image and add positions.
        holder.itemView.setOnClickListener(null)
        if (showAddButton) {
            binding?.addIcon?.visibility = View.INVISIBLE
            binding?.deleteButton?.visibility = View.INVISIBLE
            val imageUrl = images[position]
            if (imageUrl.isNotEmpty()) {
                binding?.imageView?.visibility = View.VISIBLE
                binding?.imageView?.let { it1 ->
                    Glide.with(holder.itemView.context)
                        .load(imageUrl)
                        .into(it1)
                }
            }
            binding?.imageView?.setOnClickListener {
                onImageClick(position,imageUrl)
            }
        } else if (position < images.size) {
            val imageUrl = images[position]
            if (imageUrl.isNotEmpty()) {
                binding?.imageView?.visibility = View.VISIBLE
                binding?.imageView?.let { it1 ->
                    Glide.with(holder.itemView.context)
                        .load(imageUrl)
                        .into(it1)
                }
                binding?.deleteButton?.visibility = View.VISIBLE
                binding?.addIcon?.visibility = View.INVISIBLE
            } else {
                binding?.deleteButton?.visibility = View.INVISIBLE
                binding?.addIcon?.visibility = View.VISIBLE
                binding?.imageView?.visibility = View.INVISIBLE
            }
            binding?.deleteButton?.setOnClickListener {
                onImageClick(position,imageUrl)
            }

        } else {
            // Positions at or past images.size are the add cell. onAddClick is nullable, so taps
            // do nothing until it is assigned.
            binding?.addIcon?.visibility = View.VISIBLE
            binding?.imageView?.visibility = View.INVISIBLE
            binding?.deleteButton?.visibility = View.INVISIBLE
            holder.itemView.setOnClickListener {
                onAddClick?.invoke()
            }
        }

    }

    var onAddClick: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageGridViewHolder {
        val binding = DataBindingUtil.inflate<UploadItemBinding>(
            LayoutInflater.from(parent.context),
            CommonLayoutIds.imageGridItem,
            parent,
            false
        )
        return ImageGridViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindImage(holder as ImageGridViewHolder, position)
    }
}
