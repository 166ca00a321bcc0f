/*
 * Shows a grid of image thumbnails from a list of URLs. When clicks are enabled, tapping a
 * thumbnail opens an image detail screen through the router at the tapped index.
 * onCreateViewHolder can fix each cell to thumbWidth by thumbHeight, and the bind step loads a
 * thumbnail URL built for those sizes with Glide. updateData replaces the shown URLs in place. The
 * detail screen receives either the separate imageUrls list or the displayed URLs.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FrameImageViewBinding
import calendar.DrawableIds
import calendar.LayoutRes
import com.bumptech.glide.Glide
import com.solrivan.utils.StringUtil
import com.alibaba.android.arouter.launcher.ARouter as Router

class ImageGridAdapter(
    val data: ArrayList<String>,  // 图片URL列表
    val thumbWidth: Int = 0,
    val thumbHeight: Int = 0,
    val formPath:Int? = null,
    private val imageUrls:List<String>? = null, // 原始图片URL列表
    private val clickable:Boolean? = true
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ImageViewHolder(binding: FrameImageViewBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    private fun openImageDetail(position: Int, view: View) {

        val position_ = position

        // The route gets an empty title, form_path (-1 when formPath is null), the tapped position
        // and the URL list built below.
        val resourceUrls = ArrayList<String>()

        // imageUrls is used only when it is non-empty and at least as long as data, so the tapped
        // position always indexes into it. For example, 3 thumbnails with 2 originals fall back to
        // the 3 displayed URLs.
        if (imageUrls != null && imageUrls!!.isNotEmpty() && imageUrls!!.size >= data.size) {
            resourceUrls.addAll(imageUrls)
        } else {

            resourceUrls.addAll(data)
        }



        // 跳转到图片详情页
        Router.getInstance()
            .build("/home/imageDetail")
            .withString("title", "")
            .withInt("form_path", formPath ?: -1)
            .withInt("position", position_)
            .withStringArrayList("resource_url", resourceUrls)
            .navigation()

    }

    // 公共绑定逻辑抽离为扩展函数
    private fun ImageViewHolder.bindViewHolder(position: Int) {

        // findBinding returns the binding created by DataBindingUtil.inflate in
        // onCreateViewHolder. If it is null, no image is loaded and no click is set.
        val binding = DataBindingUtil.findBinding<FrameImageViewBinding>(itemView)

        binding?.let {
            it.filterImage?.let { it1 ->
                Glide.with(itemView)
                    .load(StringUtil.getThumbnailUrl(data[position], thumbWidth, thumbHeight))
                    .error(DrawableIds.image_default)
                    .into(it1)
            }
        }

        // clickable is nullable, so both null and false leave the thumbnail without a click
        // listener.
        if (clickable == true) {
            // 点击监听...
            binding?.filterImage?.setOnClickListener { v ->
                openImageDetail(position, v)
            }
        }
    }

    /**
     * 单次绑定（数据变化时调用）
     */
    private fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bindViewHolder(position)
    }

    /**
     * 创建视图
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = DataBindingUtil.inflate<FrameImageViewBinding>(
            LayoutInflater.from(parent.context), LayoutRes.item_image_grid,
            parent, false
        )

        // 动态设置尺寸
        if (thumbHeight !=0 && thumbWidth != 0) {
            val layoutParams = FrameLayout.LayoutParams(
                thumbWidth,
                thumbHeight
            )
            binding.filterImage.layoutParams = layoutParams
        }

        return ImageViewHolder(binding)
    }

    // 批量数据更新方法
    fun updateData(imageData: List<String>) {
        // data is cleared and refilled in place, so the ArrayList the caller passed to the
        // constructor changes as well.
        data.clear()
        data.addAll(imageData)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder as ImageViewHolder, position)
    }

}
