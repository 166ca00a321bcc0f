/*
 * Shows a list of image URLs in a grid, loading each into its item view with Glide and falling
 * back to a default drawable when a load fails. Each holder's view is inflated once and sized to
 * the given width and height only when both are nonzero. Tapping an image opens the
 * "/home/imageDetail" route with a copy of the whole URL list and the tapped position, so the
 * detail screen can page through every image.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FrameImageViewBinding
import extension.clickWithTrigger as debounceClick
import app.ids.DrawableRes2
import app.ids.LayoutIds
import com.bumptech.glide.Glide

/**
 * 显示图片
 */
class ImageAdapter(
    private var images: ArrayList<String>,
    private var itemWidth: Int = 0,
    private var itemHeight: Int = 0
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ImageViewHolder(binding: FrameImageViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<FrameImageViewBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.item_image_grid,
            parent,
            false
        )
        /**
         * Both sizes must be nonzero to apply; with the defaults of 0, or with a pair such as 0 x
         * 200, the layout's own size is kept.
         */
        if (itemHeight != 0 && itemWidth != 0) {
            val layoutParam = FrameLayout.LayoutParams(
                itemWidth,
                itemHeight
            )
            binding.filterImage.layoutParams = layoutParam
        }
        return ImageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: RecyclerView.ViewHolder = holder
        if (item is ImageViewHolder) {
            bindImage(item, position)
        }
    }

    /**
     * 图片
     */
    private fun bindImage(holder: ImageViewHolder, position: Int) {
        // The binding is looked up from the item view, not kept in the holder; if none is found,
        // neither the image load nor the click handler is set.
        val binding: FrameImageViewBinding? = DataBindingUtil.findBinding(holder.itemView)
        binding?.filterImage?.let {
            Glide.with(holder.itemView)
                .load(images[position])
                .error(DrawableRes2.default_image)
                .into(it)
        }

        binding?.filterImage?.debounceClick {
            // A new list is filled from the adapter's URLs at click time and passed along with the
            // tapped index.
            val urls = ArrayList<String>()
            urls.addAll(images)
            //点击查看大图
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/home/imageDetail")
                .withString("title", "")
                .withInt("position", position)
                .withStringArrayList("resource_url", urls)
                .navigation()
        }
    }
}
